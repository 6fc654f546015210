package unnamed;

import android.view.View;

/**
 * Callback for a click on an item, given its view and position.
 */
public interface ItemClickListener {

    /**
     * item 点击
     *
     * @param view     点击的view
     * @param position 点击的位置
     */
    void onItemClick(View view, int position);
}
