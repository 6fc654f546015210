package unnamed;

import com.yanzhenjie.andserver.framework.handler.MappingHandler;

/** A debug API route's handler over the route's RequestConfig; the host is the DebugToolFacade. */
public abstract class AbstractRequestHandler extends MappingHandler {

    public AbstractRequestHandler(Object host, RequestConfig config, HandlerMeta meta, RequestMethodsHolder holder) {
        super(host, config, meta, holder);
    }
}
