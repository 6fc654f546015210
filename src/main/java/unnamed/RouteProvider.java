package unnamed;

import androidx.annotation.Nullable;

/**
 * Route request provider.
 *
 */
public interface RouteProvider extends HandlerFactory {

    /**
     * Get the route handler.
     *
     * @return route handler.
     */
    @Nullable
    RequestMethodsHolder getRouteHandler();
}
