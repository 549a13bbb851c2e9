package renbenor.com.fasterxml.jackson.core.async;

import java.io.IOException;

/**
 * Feeder used for non-blocking (asynchronous) parsers where data to
 * parse is fed from a byte array.
 */
public interface ByteArrayFeeder extends NonBlockingInputFeeder
{
    /**
     * Method called to feed more input for the parser, to allow parser
     * to parse tokens.
     *
     * @param buffer Buffer that contains input to parse
     * @param offset Offset of the first available data byte in {@code buffer}
     * @param len Length of data to parse, from {@code buffer} (starting at {@code offset}).
     */
     void feedInput(byte[] buffer, int offset, int len) throws IOException;
}
