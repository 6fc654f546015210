/*
 * Lets the user pick a display currency from a grid backed by CurrencyAdapter. The title-bar back
 * arrow and the system back button both end in confirmCurrencyChange. That method compares the
 * adapter's choice with the stored currency. On a change it saves the currency, deletes the cached
 * home list, posts a switchCurrency event and refreshes the coupon countdown. It then closes the
 * screen.
 */
package com.ixviria.android.module.usercenter.settings.currency;

import android.view.View;
import android.widget.GridView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixviria.android.R;
import com.ixviria.android.base.manager.CouponsCountdownManager;
import com.ixviria.android.databinding.ActivityCurrencyBinding;
import com.ixviria.android.model.TitleBarModule;
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity;
import com.vv.bodylib.vbody.base.BaseActivity;
import com.vv.bodylib.vbody.utils.CurrencyUtil;
import com.vv.eventbus.EventType;
import com.vv.eventbus.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils2;
import unnamed.CurrencyAdapter;
import unnamed.FileUtils;

@Route(path = "/activity/currency")
public class CurrencyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in initView, so confirmCurrencyChange relies on initView having run first.
     */
    public CurrencyAdapter currencyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_currency;
    }

    @Nullable
    @Override
    public SnowBaseEntity createSnowBaseParam() {
        return new SnowBaseEntity("change_currency",
                "",
                null,
                "",
                null,
                false, true, true);
    }

    @Override
    public void doTransaction() {

        ((ActivityCurrencyBinding) mBinding).titleBar.setVariable(114, new TitleBarModule(getString(R.string.string_194), true, false, false,
                R.drawable.icon_titlebar_back, -1) {
            // Routing the arrow here gives it the same save-and-close path as the system back
            // button.
            @Override
            public void leftClick(@NotNull View v) {
                CurrencyActivity.this.confirmCurrencyChange();
            }
        });
    }

    public final void postEvent(EventType eventType){
        // The event carries an empty string and this activity's tag, and goes to subscribers on
        // the default EventBus.
        EventBus.getDefault().post(new MessageEvent(eventType, "", getTag()));
    }

    @Override
    public void initView() {
        GridView currencyListView = findViewById(R.id.currencyList);
        currencyAdapter = new CurrencyAdapter(this);
        currencyListView.setAdapter(currencyAdapter);
    }

    @Override
    public void onViewClick(View view) {

    }

    /**
     * 保存选择的币种并返回.
     */
    public final void confirmCurrencyChange() {

        String currencyName = currencyAdapter.getCurrencyName();
        String currencyDesc = currencyAdapter.getCurrencyDesc();
        String symbol = currencyAdapter.getSymbol();

        // 用户修改了币种才继续, 否则do nothing
        if (!CurrencyUtil.INSTANCE.getSelectedCurrencyName().equals(currencyName)) {
            // If any of the three values is null, nothing is saved, but the screen still closes
            // below.
            if(null != currencyName && null != currencyDesc && null != symbol){
                // 1.存储币种和symbol
                CurrencyUtil.INSTANCE.setCurrency(currencyName, currencyDesc, symbol);
                // 2.清除首页列表缓存
                FileUtils.INSTANCE.deleteFile(AppUtils2.getApplication().getCacheDir() + "/homelist");
                // 3.发送币种切换事件
                postEvent(EventType.switchCurrency);
                // 4.刷新优惠倒计时
                CouponsCountdownManager.INSTANCE.refreshIfDue(CurrencyActivity.this, "", true, null);
            }
        }

        // This calls super directly because this class's onBackPressed calls back into this method
        // and would recurse without end.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed(){
        confirmCurrencyChange();
    }
}
