/*
 * JSON parser backed by a character Reader and a char buffer, with a recycler acquired in each
 * constructor and released in releaseBuffers. The first constructor takes an already filled buffer
 * slice and a flag saying whether the parser owns it; the second gets a token buffer from the IO
 * context and always owns it. closeInternal drops the reader, closing it only if the context
 * manages the resource or AUTO_CLOSE_SOURCE is on; releaseBuffers hands an owned buffer back to
 * the context.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.io.Reader;

public class ReaderBasedJsonParser extends ParserBase {
    public Reader reader;
    public char[] buffer;
    public boolean ownsBuffer;
    public final BufferRecycler2 bufferRecycler;

    public ReaderBasedJsonParser(
        IOContext ctxt,
        int features,
        Reader r,
        ObjectCodec codec,
        BufferRecycler2 rec,
        char[] buf,
        int start,
        int end,
        boolean bufferRecyclable
    ) {
        super(ctxt, features);
        reader = r;
        buffer = buf;
        // inputPtr and inputEnd bound the unread part of buf; for example, start 0 and end 128
        // mean 128 chars are ready.
        inputPtr = start;
        inputEnd = end;
        bufferRecycler = rec;
        bufferRecycler.acquire();
        // When false the buffer belongs to the caller, and releaseBuffers leaves it alone.
        ownsBuffer = bufferRecyclable;
    }

    public ReaderBasedJsonParser(
        IOContext ctxt,
        int features,
        Reader r,
        ObjectCodec codec,
        BufferRecycler2 st
    ) {
        super(ctxt, features);
        reader = r;
        buffer = ctxt.allocTokenBuffer();
        inputPtr = 0;

        bufferRecycler = st;
        bufferRecycler.acquire();
        // The buffer came from the IO context, so releaseBuffers returns it there.
        ownsBuffer = true;
    }

    @Override
    public JsonLocation getCurrentLocation() {
        int col = inputPtr - inputEnd + 1; // 1-based
        return new JsonLocation(
            ioContext.getSourceReference(), -1L,
            tokenStartOffset + inputPtr, numTypesValid, col
        );
    }

    @Override
    public void closeInternal() throws IOException {
        if (reader != null) {
            if (ioContext.isResourceManaged() || isEnabled(JsonParser.Feature.AUTO_CLOSE_SOURCE)) {
                reader.close();
            }
            // Cleared whether or not it was closed, so a second call does nothing.
            reader = null;
        }
    }

    @Override
    public void releaseBuffers() throws IOException {
        super.releaseBuffers();
        bufferRecycler.release();
        if (ownsBuffer) {
            char[] b = buffer;
            if (b != null) {
                // Nulled before being handed back, so a repeated call cannot return the same array
                // twice.
                buffer = null;
                ioContext.releaseTokenBuffer(b);
            }
        }
    }

    static {
        // Runs once, when the class loads, before any parser is built.
        JsonEscaper.initialize();
    }
}
