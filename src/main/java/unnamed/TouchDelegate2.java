package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** One touch target that a GestureTouchDelegate installed on its parent hands touches to. */
public interface TouchDelegate2 {
    View getView();

    /** The view whose touch delegate serves this target. */
    View getParentView();

    boolean onTouchEvent(MotionEvent event);
}
