package unnamed;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Callback for changes in refresh state. The states are SmartRefreshLayout constants, and the
 * layout is this package's RefreshLayout.
 */
public interface RefreshStateListener {
    /**
     * 刷新状态变更回调
     *
     * @param refreshLayout SmartRefreshLayout 实例
     * @param oldState      旧的状态
     * @param newState      新的状态
     */
    void onStateChanged(RefreshLayout refreshLayout, com.scwang.smartrefresh.layout.constant.RefreshState oldState, com.scwang.smartrefresh.layout.constant.RefreshState newState);
}
