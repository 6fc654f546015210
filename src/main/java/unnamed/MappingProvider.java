package unnamed;

import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Mapping;

import java.util.Map;

/** A route table that AndServer's dispatcher asks for the handler of each request. */
public abstract class MappingProvider extends MappingAdapter {

    public abstract Map<RequestConfig, RequestHandler> getRoutes();

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected Map<Mapping, RequestHandler> getMappingMap() {
        return (Map) getRoutes();
    }

    @Override
    protected Object getHost() {
        return null;
    }
}
