/*
 * Adapts a ContentBody to Commons FileUpload's UploadContext so a multipart parser can read it;
 * each getter delegates straight to the body.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yanzhenjie.andserver.util.MimeType;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.fileupload.UploadContext;

public class ContentUploadContext implements UploadContext {

    public final ContentBody body;

    public ContentUploadContext(@NonNull ContentBody body) {
        this.body = body;
    }

    @Override
    public String getCharacterEncoding() {
        return body.contentEncoding();
    }

    @Override
    public String getContentType() {
        MimeType type = body.contentType();
        // A body with no MIME type yields null here rather than a placeholder string.
        return type == null ? null : type.toString();
    }

    @Override
    public int getContentLength() {
        long length = contentLength();
        // Lengths past the int range are clamped: a 3,221,225,472-byte body reports
        // Integer.MAX_VALUE here while contentLength keeps the full value.
        return length > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) length;
    }

    @Override
    public long contentLength() {
        return body.length();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return body.stream();
    }

    @Override
    public String toString() {
        return String.format("ContentLength=%s, Mime=%s",
                contentLength(), getContentType());
    }

}
