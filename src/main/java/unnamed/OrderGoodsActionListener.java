/*
 * Declares callbacks for an order-goods view: loading visibility, enabled and selected state,
 * check changes, retry, refresh and a click on a goods item.
 */
package unnamed;

import com.ixviria.android.model.businessobj.OrderGoodsInfo;

import org.jetbrains.annotations.NotNull;

public interface OrderGoodsActionListener {

    void setLoadingVisible(boolean visible);
    void setEnabled(boolean enabled);
    void onRetry();
    void setSelected(boolean selected);
    void onCheckedChanged(boolean isChecked);
    void onRefresh();
    void onGoodsClick(@NotNull OrderGoodsInfo orderGoodsInfo);
}
