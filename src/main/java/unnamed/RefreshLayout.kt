package unnamed

/** The pull-to-refresh layout (SmartRefreshLayout 1.x, a stand-in in stubs/) under the names the screens import. */
typealias RefreshLayout = com.scwang.smartrefresh.layout.api.RefreshLayout

typealias OnRefreshListener = com.scwang.smartrefresh.layout.listener.OnRefreshListener
