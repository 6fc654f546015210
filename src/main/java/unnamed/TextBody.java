package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yanzhenjie.andserver.util.MediaType;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.commons.io.Charsets;

/**
 * <p>The response body of the plain text object.</p>
 */
public class TextBody implements ResponseBody2 {

    public byte[] mBody;
    public MediaType mMediaType;

    /**
     * Create a custom text body, and set the {@code Content-Type} to {@code text/plain}.
     *
     * @param body the text body data.
     */
    public TextBody(String body) {
        this(body, MediaType.TEXT_PLAIN);
    }

    /**
     * Create a custom text body.
     *
     * @param body the text body data.
     * @param mediaType media type.
     */
    public TextBody(String body, MediaType mediaType) {
        // A null or empty body is rejected at construction, so a TextBody never wraps missing
        // content.
        if (TextUtils.isEmpty(body))
        {
            throw new IllegalArgumentException("The content cannot be null or empty.");
        }

        mMediaType = mediaType;
        // A null media type falls back to text/plain with UTF-8.
        if (mMediaType == null) {
            mMediaType = new MediaType(MediaType.TEXT_PLAIN, Charsets.UTF_8);
        }

        Charset charset = mMediaType.getCharset();
        // The text is encoded once here. If the media type has no charset, UTF-8 is used.
        mBody = body.getBytes(charset == null ? Charsets.UTF_8 : charset);
    }

    @Nullable
    @Override
    public MediaType getMediaType() {
        // Reports UTF-8 when no charset is set, so the advertised type matches the bytes encoded
        // in the constructor.
        return mMediaType.getCharset() == null ? new MediaType(mMediaType.getType(), mMediaType.getSubtype(), Charsets.UTF_8) : mMediaType;
    }

    @Override
    public long contentLength() {
        return mBody.length;
    }

    @Override
    public void writeTo(@NonNull OutputStream outputStream) throws IOException {
        StreamUtils.write(outputStream, mBody);
    }
}
