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
    public boolean onLongClick(View view) {
        return mListener._internalCallbackOnLongClick(mSourceId, view);
    }

    public interface LongClickCallback {
        boolean _internalCallbackOnLongClick(int sourceId, View view);
    }

    /** The same callback under the name some bindings implement. */
    public interface ClickCallback extends LongClickCallback {
    }
}
