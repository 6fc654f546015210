package unnamed;

import androidx.annotation.Nullable;

import com.yanzhenjie.andserver.util.MediaType;

/**
 * Converts an object into a response body.
 */
public interface BodyConverter {

    /**
     * Converts the given object for the given content type.
     *
     * @param body the object to encode.
     * @return the converted body.
     */
    ResponseBody2 convert(@Nullable Object body, @Nullable MediaType contentType);
}
