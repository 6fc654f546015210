package unnamed;

import com.yanzhenjie.andserver.framework.mapping.Addition;

/** The extra values of a debug API route (AndServer's Addition); the routes set none. */
public class HandlerMeta extends Addition {
}
