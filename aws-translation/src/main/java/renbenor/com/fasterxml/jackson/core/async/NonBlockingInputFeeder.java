package renbenor.com.fasterxml.jackson.core.async;

/**
 * This basic interface is needed by non-blocking (async) parsers
 * to indicate pieces of input they need to avoid blocking of parser.
 * Actual feeder methods are not added here since signature differs
 * between different parsers due to type of input.
 */
public interface NonBlockingInputFeeder
{
    /**
     * Method that can be called on input feeders, to know
     * whether they need more input (if {@code true}), or not
     * (if {@code false}). If more input is needed, caller can
     * use feeding methods (like {@link ByteArrayFeeder#feedInput(byte[], int, int)})
     * to supply more content.
     *
     * @return True if feeder requires more input to be fed via
     *   one of "feedInput" methods; false if not.
     */
    boolean needMoreInput();

    /**
     * Method that should be called when end-of-input has occurred:
     * no more content is available.
     */
    void endOfInput();
}
