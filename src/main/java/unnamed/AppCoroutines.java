package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the app-wide scope, created once when this class loads, together with the shared
 * dispatcher.
 */
public final class AppCoroutines {
    @NotNull
    public static final AppScope appScope = AppScopeFactory.create();

    static {
        // Touch these singletons so they are initialized together with this class
        AppInitializer appInitializer = AppInitializer.INSTANCE;
        AppStartupTask.INSTANCE.get();
    }

    @NotNull
    public static final AppScope getAppScope() {
        return appScope;
    }

    @NotNull
    public static final ReusableState getDispatcher() {
        return DispatcherProvider.dispatcher;
    }
}
