// Stand-in for ImmersionBar 2.x under its shrunk name e (e.a(activity) is with(activity)); no registry
// serves that library. All the work is in ImmersionBar.
package com.gyf.barlibrary;

import android.app.Activity;

public class e extends ImmersionBar {
    private e(Activity activity) {
        super(activity, null);
    }

    public static e a(Activity activity) {
        return new e(activity);
    }
}
