/*
 * Empty implementation of RefreshEventListener: every header, footer, loading, refresh and
 * state-change callback does nothing, so it can fill a required listener slot or be subclassed to
 * override just the callbacks of interest.
 */
package unnamed;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public class NoOpRefreshListener implements RefreshEventListener {

    @Override
    public void onHeaderMoving(PullRefreshHeader header, float percent, int offset, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderReleased(PullRefreshHeader header, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderStartAnimator(PullRefreshHeader header, int headerHeight, int maxDragHeight) {

    }

    /**
     * The footer parameter here is typed PullRefreshHeader, as the overridden signature requires;
     * changing its type would stop this method from overriding.
     */
    @Override
    public void onFooterMoving(PullRefreshHeader footer, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterReleased(PullRefreshFooter footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterStartAnimator(PullRefreshFooter footer, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onLoadingStarted(PullRefreshLayout layout) {

    }

    @Override
    public void onFooterFinish(PullRefreshFooter footer, boolean success) {

    }

    @Override
    public void onHeaderFinish(PullRefreshHeader header, boolean success) {

    }

    @Override
    public void onRefresh(PullRefreshLayout refreshLayout) {

    }

    @Override
    public void onStateChanged(PullRefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }
}
