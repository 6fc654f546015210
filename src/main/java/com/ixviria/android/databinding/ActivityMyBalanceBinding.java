/*
 * Declares the balance screen's typed views, which are two text views, the immersive title and a
 * withdraw button. It also holds a bindable balance model that the subclass applies through
 * setModel.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.wallet.ImmersiveTitle;
import com.ixviria.android.module.wallet.MyBalanceActivity;

public abstract class ActivityMyBalanceBinding extends ViewDataBinding {

    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView moneyUnit;
    @NonNull
    public final ImmersiveTitle titleBar;
    @NonNull
    public final Button withdrawButton;
    @Bindable
    public MyBalanceActivity.BalanceViewModel mModel;
    /**
     * Parameters named like view ids are stored under other names: tv_balance_text becomes
     * balanceText, tv_balance_num becomes moneyUnit and bt_withdraw becomes withdrawButton.
     */
    public ActivityMyBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tv_balance_text
        , android.widget.TextView tv_balance_num
        , com.ixviria.android.module.wallet.ImmersiveTitle titleBar
        , android.widget.Button bt_withdraw
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceText = tv_balance_text;
        this.moneyUnit = tv_balance_num;
        this.titleBar = titleBar;
        this.withdrawButton = bt_withdraw;
    }

  /**
   * The subclass implements this and accepts null for the model.
   */
  public abstract void setModel(@androidx.annotation.Nullable com.ixviria.android.module.wallet.MyBalanceActivity.BalanceViewModel model);
}
