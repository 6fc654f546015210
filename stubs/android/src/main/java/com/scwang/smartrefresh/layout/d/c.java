// Stand-in for SmartRefreshLayout 1.x's density helper (shrunk name d.c); no registry serves that library.
package com.scwang.smartrefresh.layout.d;

import android.content.res.Resources;

public class c {
    /** dp to px. */
    public int b(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
