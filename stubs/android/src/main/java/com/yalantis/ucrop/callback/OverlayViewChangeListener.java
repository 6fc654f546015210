// Stand-in for uCrop (com.yalantis.ucrop), which no registry here serves: hears the crop frame's new bounds.
package com.yalantis.ucrop.callback;

import android.graphics.RectF;

public interface OverlayViewChangeListener {
    void onCropRectUpdated(RectF cropRect);
}
