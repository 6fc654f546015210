// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (shrunk name a.j); no registry serves that library.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface j {
    /** Ends the running refresh (shrunk name of finishRefresh()). */
    j a();

    j autoRefresh(int delayed);

    j finishRefresh();

    j finishRefresh(int delayed);

    boolean isRefreshing();

    j setOnRefreshListener(OnRefreshListener listener);

    j setEnableRefresh(boolean enabled);
}
