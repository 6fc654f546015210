/*
 * Forwards each click to a callback together with the position fixed at construction, then reports
 * the click to the analytics auto-track helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class IndexedClickListener implements View.OnClickListener {
    public final IndexedClickCallback listener;
    public final int position;

    public IndexedClickListener(IndexedClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The callback runs first, so if it throws, the tracking call is skipped.
        listener.onItemClick(position, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface IndexedClickCallback {
        void onItemClick(int position, View view);
    }
}
