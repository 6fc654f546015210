/*
 * Text response body that reports application/json with UTF-8; the JSONObject constructor stores
 * the object's toString() form.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yanzhenjie.andserver.util.MediaType;

import org.json.JSONObject;

/**
 * @Description 返回json
 */
public class JsonStringBody extends TextBody {


    public JsonStringBody(String content) {
        super(content);
    }

    public JsonStringBody(JSONObject content) {
        super(content.toString());
    }

    @Nullable
    @Override
    public MediaType getMediaType() {
        return MediaType.APPLICATION_JSON_UTF8;
    }

}
