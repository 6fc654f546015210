package unnamed;

import android.view.View;

/**
 * The focus-change listener that data-binding classes give their views: each instance carries the
 * source id of its view and passes the change on to the binding.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    final FocusCallback mListener;
    final int mSourceId;

    public FocusChangeHandler(FocusCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        mListener.onCallbackFocusChange(mSourceId, view, hasFocus);
    }

    public interface FocusCallback {
        void onCallbackFocusChange(int sourceId, View view, boolean hasFocus);
    }
}
