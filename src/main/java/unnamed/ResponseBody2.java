package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yanzhenjie.andserver.util.MediaType;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 响应体
 */
public interface ResponseBody2 {


    /**
     * Returns the content type of this body.
     *
     * @return the content-type of this body, or null if unspecified.
     */
    @Nullable MediaType getMediaType();

    /**
     * Returns the number of bytes of this body.
     *
     * @return the length in bytes.
     */
    long contentLength();

    /**
     * Write this response body to {@code out}.
     *
     * @param out OutputStream.
     *
     * @throws IOException If an I/O error occurs.
     */
    void writeTo(@NonNull OutputStream out) throws IOException;
}
