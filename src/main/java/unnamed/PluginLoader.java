package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Plugin的加载器。
 *
 */
public interface PluginLoader {

    /**
     * 加载所有Plugin。
     */
    List<Plugin> loadPlugins(Context context);

    /**
     * 初始化所有Plugin。
     */
    void initPlugins(Context context);

}
