package renbenor.com.fasterxml.jackson.core.async;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Feeder used for non-blocking (asynchronous) parsers where data to
 * parse is fed from a Java NIO {@link ByteBuffer}.
 */
public interface ByteBufferFeeder extends NonBlockingInputFeeder
{
    /**
     * Method called to feed more input for the parser, to allow parser
     * to parse tokens.
     *
     * @param buffer Buffer that contains input to parse
     */
    void feedInput(ByteBuffer buffer) throws IOException;
}
