package unnamed;

import com.yanzhenjie.andserver.framework.mapping.Method;

/** The HTTP verb a debug API route answers (AndServer's Method). */
public class ErrorHandler extends Method {

    public void setMethod(String method) {
        addRule(method);
    }
}
