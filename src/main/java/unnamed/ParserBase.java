/*
 * Serves as the base for a JSON parser that takes a text buffer from its I/O context and may hold
 * a name-copy buffer. Closing runs the subclass's closeInternal once and then gives both buffers
 * back.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class ParserBase extends ParserMinimalBase {
    public static final BigInteger MIN_INT_AS_BIG_INTEGER = BigInteger.valueOf(Integer.MIN_VALUE);
    public static final BigInteger MAX_INT_AS_BIG_INTEGER = BigInteger.valueOf(Integer.MAX_VALUE);
    public static final BigInteger MIN_LONG_AS_BIG_INTEGER = BigInteger.valueOf(Long.MIN_VALUE);
    public static final BigInteger MAX_LONG_AS_BIG_INTEGER = BigInteger.valueOf(Long.MAX_VALUE);
    public boolean _closed;
    public final IOContext _ioContext;
    public int _inputPtr;
    public long _tokenInputTotal;
    public int _tokenInputRow = 1;
    public int _tokenInputCol;

    public char[] _nameCopyBuffer;
    public final TextBuffer _textBuffer;

    static {
        new BigDecimal(MIN_LONG_AS_BIG_INTEGER);
        new BigDecimal(MAX_LONG_AS_BIG_INTEGER);
        new BigDecimal(MIN_INT_AS_BIG_INTEGER);
        new BigDecimal(MAX_INT_AS_BIG_INTEGER);
    }

    public ParserBase(IOContext ioContext, int features) {
        super(features);
        this._ioContext = ioContext;
        this._textBuffer = ioContext.constructTextBuffer();
        // A root path node gets a duplicate detector only when STRICT_DUPLICATE_DETECTION is
        // enabled in features; otherwise it gets null.
        PathNode.createRoot(JsonParser.Feature.STRICT_DUPLICATE_DETECTION.enabledIn(features) ? DupDetector.forParser(this) : null);
    }

    @Override
    public void close() throws IOException {
        // The flag makes close idempotent, so a second call does nothing. Because it is set before
        // closeInternal runs, the parser stays closed even if closeInternal throws.
        if (!this._closed) {
            this._closed = true;
            try {
                closeInternal();
            } finally {
                // The finally block returns the buffers even when closeInternal throws.
                releaseBuffers();
            }
        }
    }

    public void releaseBuffers() throws IOException {
        this._textBuffer.releaseBuffers();
        char[] buffer = this._nameCopyBuffer;
        if (buffer != null) {
            // The field is cleared before the buffer is released, so a repeated call cannot hand
            // the same array back twice.
            this._nameCopyBuffer = null;
            this._ioContext.releaseNameCopyBuffer(buffer);
        }
    }

    /**
     * This is the subclass hook, and here it is called only from the first close.
     */
    public abstract void closeInternal() throws IOException;

}
