package unnamed;

import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.body.JsonBody;
import com.yanzhenjie.andserver.http.ResponseBody;
import com.yanzhenjie.andserver.util.MediaType;

import java.io.InputStream;
import java.lang.reflect.Type;

/** Writes each debug API answer as ReturnData JSON (code 0 with the data); reads no request bodies. */
public class JsonBodyMessageConverter implements MessageConverter {

    @Override
    public ResponseBody convert(Object output, MediaType mediaType) {
        return new JsonBody(ReturnDataJson.successJson(output));
    }

    @Override
    public <T> T convert(InputStream stream, MediaType mediaType, Type type) {
        return null;
    }
}
