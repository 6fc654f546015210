// Stand-in for constraintlayout 2.x's Layer helper (androidx.constraintlayout.helper.widget.Layer);
// the build takes constraintlayout 1.1.3, whose resources aapt compiles, and 1.1.3 has no Layer.
// The home top bar's layout declares one over its icons; nothing moves or rotates the layer, so a
// plain helper that holds its referenced ids is enough.
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintHelper;

public class Layer extends ConstraintHelper {
    public Layer(Context context) {
        super(context);
    }

    public Layer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Layer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
