// Stand-in for SmartRefreshLayout 1.x's OnMultiPurposeListener (header movement); no registry
// serves that library.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public interface OnMultiPurposeListener {
    /** The finger pulls the header: offset px of headerHeight, percent = offset / headerHeight. */
    void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight);

    /** The header moves back on its own after release, down to offset. */
    void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight);
}
