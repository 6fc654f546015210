package unnamed;

import android.view.View;

/**
 * The long-click listener that data-binding classes give their views: each instance carries the
 * source id of its view and passes the long click on to the binding, which answers whether it
 * consumed it.
 */
public final class CardLongClickListener implements View.OnLongClickListener {
    final LongClickCallback mListener;
    final int mSourceId;

    public CardLongClickListener(LongClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View callbackArg_0) {
        return mListener._internalCallbackOnLongClick(mSourceId, callbackArg_0);
    }

    public interface LongClickCallback {
        boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0);
    }

    /** The same callback under the name some bindings implement. */
    public interface ClickCallback extends LongClickCallback {
    }
}
