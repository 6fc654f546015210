// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener; no registry serves that library.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.a.j;

public interface OnRefreshListener {
    void onRefresh(j refreshLayout);
}
