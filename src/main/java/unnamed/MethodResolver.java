package unnamed;

import com.yanzhenjie.andserver.framework.mapping.Path;

/** The path a debug API route answers (AndServer's Path). */
public class MethodResolver extends Path {

    public void setPath(String path) {
        addRule(path);
    }
}
