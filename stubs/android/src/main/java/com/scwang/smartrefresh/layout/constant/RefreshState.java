// Stand-in for SmartRefreshLayout 1.x's RefreshState; no registry serves that library.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, RefreshReleased, Refreshing, Loading, ReleaseToTwoLevel
}
