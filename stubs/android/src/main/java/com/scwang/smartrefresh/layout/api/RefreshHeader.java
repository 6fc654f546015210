// Stand-in for SmartRefreshLayout 1.x's RefreshHeader; no registry serves that library.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
