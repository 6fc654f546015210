package unnamed;

import android.view.View;

/**
 * The click listener that data-binding classes hand to their views: each instance carries the
 * source id of its view and passes the click on to the binding.
 */
public final class BindingClickListener implements View.OnClickListener,
        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public BindingClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    /** The same callback under the name some bindings implement. */
    public interface Listener extends ClickCallback {
    }
}
