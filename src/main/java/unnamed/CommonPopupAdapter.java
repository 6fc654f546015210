/*
 * Binds each row of the popup's list. It shows the item's toString() as the label, marks the radio
 * icon as selected when the row's position equals the owning window's position, and attaches an
 * ItemClickListener built from this adapter and the row's holder. Each view lookup is
 * null-checked, so a row layout that lacks one of these views skips that step.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixviria.android.R;
import com.ixviria.android.base.adapter.QuickAdapter;

import java.util.List;

public class CommonPopupAdapter<T> extends QuickAdapter<T> {
    public final CommonPopupWindow popupWindow;

    public CommonPopupAdapter(CommonPopupWindow popupWindow, List<T> items) {
        super(items);
        this.popupWindow = popupWindow;
    }

    @Override
    public void onBindItem(VH holder, T itemData, final int position) {
        ImageView radioBt = (ImageView) holder.findView(R.id.iv_radio_flag);
        TextView nameTx = (TextView) holder.findView(R.id.tx_spinner_item);

        LinearLayout linearLayout = (LinearLayout) holder.findView(R.id.ll_spinner_item_root);
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new ItemClickListener(this,holder));
        }

        if (nameTx != null) {
            nameTx.setText(itemData.toString());
        }

        if (radioBt != null) {
            // The highlighted row is read from the window each time a row is bound, not cached in
            // the adapter.
            radioBt.setBackgroundResource(CommonPopupWindow.getPosition(popupWindow) == position ? R.drawable.icon_choise_bts_select : R.drawable.icon_choise_bts_pre);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_spinner_popup_item;
    }
}
