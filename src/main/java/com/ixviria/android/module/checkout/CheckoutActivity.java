/*
 * Runs the checkout screen. doTransaction reads intent extras and lucky-star parameters, creates a
 * CheckoutPresenter and asks it to load the checkout. The presenter answers through the
 * CheckoutView callbacks, which copy order, coupon, shipment, tax and payment data into the inner
 * CheckoutViewState that the layout binding observes. Totals come from a script page loaded into
 * binding.webView: calculateSummary sends it the inputs, and the answer returns through
 * applySummary. Once an order is created, onPayMethodSubmit picks a payer helper by pay type, and
 * the screens those helpers open report back through onActivityResult. Coupon, shipment, address,
 * fromType and preOrderSn state lives in public fields shared by these callbacks, and viewState
 * from baseContentView must exist before doTransaction and the presenter callbacks read it.
 */
package com.ixviria.android.module.checkout;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixviria.android.base.adapter.QuickAdapter;
import com.ixviria.android.base.manager.CouponsCountdownManager;
import com.ixviria.android.databinding.ActivityCheckoutLayoutBinding;
import com.ixviria.android.extensions.view.ViewExtensionsKt;
import com.ixviria.android.model.PalPayFail;
import com.ixviria.android.model.TitleBarModule;
import com.ixviria.android.model.bean.CheckoutGoodsInfo;
import com.ixviria.android.model.bean.CreditCardInfo;
import com.ixviria.android.model.bean.PaymentInfoData;
import com.ixviria.android.model.bean.PaymentResultInfo;
import com.ixviria.android.model.bean.Paymethod;
import com.ixviria.android.model.bean.ValidPaymentsBean;
import com.ixviria.android.model.bean.ValidShipmentsBean;
import com.ixviria.android.model.bean.type.PayType;
import com.ixviria.android.model.bean.wrapper.ValidPaymentWrapper;
import com.ixviria.android.model.businessobj.BubbleMessage;
import com.ixviria.android.model.businessobj.RetentionCouponData;
import com.ixviria.android.model.businessobj.SummaryInfo;
import com.ixviria.android.model.businessobj.UserCouponBean;
import com.ixviria.android.model.businessobj.UserCouponWrapper;
import com.ixviria.android.model.checkout.BrazilTaxBean;
import com.ixviria.android.model.checkoutv2.ShippingAddress;
import com.ixviria.android.model.luckystar.RetainingDialogData;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.luckystar.H5ActivityHelper;
import com.ixviria.android.module.main.cart.RetainCouponManager;
import com.ixviria.android.module.order.OrderModelClickUtils;
import com.ixviria.android.module.payment.braintree.BraintreeUtils;
import com.ixviria.android.module.payment.credit.CreditCardAddViewModel;
import com.ixviria.android.view.dialog.CouponSelectDialog;
import com.ixviria.android.web.JsMethodHelper;
import com.ixviria.android.web.Summary;
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity;
import com.vv.bodylib.vbody.annotation.PushJumpExcludeAnno;
import com.vv.bodylib.vbody.base.BaseActivity;
import com.vv.bodylib.vbody.bean.base.BaseResponse;
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil;
import com.vv.bodylib.vbody.utils.CountryUtil;
import com.vv.bodylib.vbody.utils.CurrencyUtil;
import com.vv.bodylib.vbody.utils.ImmersionBarUtils;
import com.vv.bodylib.vbody.utils.point.SnowPointUtil;
import com.vv.bodylib.vbody.utils.toast.ToastUtil;
import com.vv.eventbus.EventType;
import com.vv.eventbus.MessageEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AdyenPayer;
import unnamed.AppLog;
import unnamed.AppNavigator;
import unnamed.AppPreferences;
import unnamed.ArgumentsUtil;
import unnamed.CardPayer;
import unnamed.CheckoutFlags;
import unnamed.CheckoutModel;
import unnamed.CheckoutPresenter;
import unnamed.CheckoutTracker;
import unnamed.CheckoutView;
import unnamed.CouponCalculator;
import unnamed.CouponListUtils;
import unnamed.CouponTracker;
import unnamed.CpfCnpjViewModel;
import unnamed.CreditCardHelper;
import unnamed.DefaultJsHandler;
import unnamed.DisplayUtils;
import unnamed.DlocalAmanPayer;
import unnamed.DlocalWalletPayer;
import unnamed.DokuPayer;
import com.vv.rootlib.log.ErrorLogger;
import unnamed.LuckyTracker;
import unnamed.PaymentValidators;
import unnamed.PaymethodRegistry;
import unnamed.PaypalPayer;
import unnamed.ResourceUtils;
import unnamed.ShipmentPicker;
import unnamed.SimpleTextWatcher;
import unnamed.StringUtils;
import unnamed.TextStyler;

/**
 * Declares the router path that opens the checkout. As a CheckoutView it receives its data from
 * the presenter, and baseContentView registers it as the click listener of btnConfirm.
 */
@PushJumpExcludeAnno({0, 3, 2, 4})
@Route(extras = 1, path = "/activity/vvcheckout")
public class CheckoutActivity extends BaseActivity<ActivityCheckoutLayoutBinding> implements CheckoutView, View.OnClickListener {


    // Configures the payment list and styles a fixed set of labels. The wallet switch forwards
    // straight to the presenter through setUseWallet; this is separate from the ivUseWallet toggle
    // in onViewClick, which flips viewState.useWallet.
    @Override
    public void initView() {
        super.initView();
        // With nested scrolling off, the payment list lays out inside binding.scrollView and
        // scrolls with it. The cast on the next line expects the default SimpleItemAnimator and
        // throws ClassCastException if another animator is set. With change animations off and all
        // four durations at zero, rows are replaced in place without a fade or slide when the
        // selected payment changes.
        binding.rvPayments.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) binding.rvPayments.getItemAnimator()).setSupportsChangeAnimations(false);
        // 禁用 RecyclerView 的 item动画
        binding.rvPayments.getItemAnimator().setChangeDuration(0L);
        binding.rvPayments.getItemAnimator().setAddDuration(0L);
        binding.rvPayments.getItemAnimator().setMoveDuration(0L);
        binding.rvPayments.getItemAnimator().setRemoveDuration(0L);
        binding.switchWallet.setOnCheckedChangeListener((button, isChecked) -> onUseWalletChanged(button, isChecked));
        // Each call pairs a view id with a string resource id. applyLabelStyle skips views that
        // are not TextViews and passes ":" to TextStyler along with the text.
        applyLabelStyle(findViewById(2131364549), 2131886659);
        applyLabelStyle(findViewById(2131364443), 2131887516);
        applyLabelStyle(findViewById(2131362898), 2131887514);
        applyLabelStyle(findViewById(2131362104), 2131886367);
        applyLabelStyle(findViewById(2131362102), 2131886367);
        applyLabelStyle(findViewById(2131362686), 2131886658);
        applyLabelStyle(findViewById(2131363956), 2131886971);
        applyLabelStyle(findViewById(2131362428), 2131886997);
        applyLabelStyle(findViewById(2131362128), 2131886706);
    }

    // Listener for binding.switchWallet; only the checked state is forwarded, and the button
    // argument is not used.
    private void onUseWalletChanged(CompoundButton button, boolean isChecked) {
        setUseWallet(isChecked);
    }

    // doTransaction installs this on one view so that every touch it receives is also passed to
    // the view looked up here. Returning false leaves the event unconsumed, so the touched view
    // still runs its own handling.
    private boolean onTouchPlaceOrder(View v, MotionEvent event) {
        findViewById(2131362332).onTouchEvent(event);
        return false;
    }

    // instanceof is false for null, so a view that findViewById did not find is ignored rather
    // than throwing.
    public final void applyLabelStyle(View v, int stringId) {
        if (v instanceof TextView) {
            TextView textView = (TextView) v;
            TextStyler.applyStyle(textView, stringId, ":");
        }
    }

    // Kotlin callback for the leave-payment dialog; it only records the back click, and the null
    // return takes the place of a Unit value.
    private Unit onPaymentEditBack() {
        AnalyticsAssistUtil.CheckOut.INSTANCE.payment_edit_order_back_click(this);
        return null;
    }

    // Chooses one exit path, in priority order. First comes the H5 retaining dialog when it has
    // body copy and a helper; h5Helper exists only for fromTypes accepted in bindOrderData. For a
    // new checkout it then tries the retain-coupon dialog and finishes when none is shown. For an
    // order being edited it shows the leave-payment dialog instead.
    public final void onBackClicked() {
        if (retainingDialogData != null
                && !TextUtils.isEmpty(retainingDialogData.getCopy_body())
                && h5Helper != null) {
            h5Helper.showRetainingDialog(retainingDialogData, preOrderSn);
            return;
        }
        // An empty edit order number means a new checkout rather than paying for an existing order
        // being edited.
        if (TextUtils.isEmpty(presenter.getEditOrderSn())) {
            // tryRetainCoupon returns false when no retain dialog is shown; only in that case is
            // the activity finished here.
            if (!tryRetainCoupon()) {
                //无挽留弹窗，直接关闭
                finish();
            }
        } else {
            //编辑支付订单时的离开确认弹窗
            PaymentBackPressUtils.instance.showLeavePaymentDialog(this,
                    presenter.getEditOrderSn(),
                    orderType,
                    PayType.NONE,
                    () -> onPaymentEditBack());
        }
    }

    // super.onBackPressed is not called, so the system back key follows the same logic as the
    // title bar's left button set in doTransaction.
    @Override
    public void onBackPressed() {
        onBackClicked();
    }

    public final void openLinkedPage() {
        // Opens the goods page for the current goodsList, which bindOrderData assigns.
        AppNavigator.instance.openGoodsPage(this, goodsList);
    }


    // The picker opens only when there are at least two shipments; with zero or one the click does
    // nothing. A pick comes back through onShipmentSelected.
    public final void openShipmentPicker() {
        List<ValidShipmentsBean> validShipments = this.validShipments;
        if (validShipments != null && validShipments.size() > 1) {
            ShipmentPicker.
                    show(this, this.validShipments, selectedShipmentPos, (position, bean) -> onShipmentSelected(position, bean));
        }
    }

    // The dialog's index points into userCoupons, the same list openCouponDialog passed to it. It
    // is stored as selectedCouponPos, and that coupon's bean goes to the presenter with false as
    // the second argument. doTransaction and onRetainCouponChanged pass true instead.
    private Unit onCouponSelected(Integer selectedIndex, UserCouponWrapper userCouponWrapper) {
        selectedCouponPos = selectedIndex;
        presenter.selectCoupon(userCoupons.get(selectedIndex).getMUserCouponbean(), false);
        return null;
    }

    public final void openCouponDialog() {
        // Opens the coupon dialog with the current list and selectedCouponPos as its initial
        // selection; the choice returns through onCouponSelected.
        CouponSelectDialog.Companion.newInstance("checkout", userCoupons, null, selectedCouponPos, this::onCouponSelected).show(getSupportFragmentManager());

    }

    // The body runs once per activity because goodsAdapter is kept. bindOrderData calls this each
    // time order data arrives; after the first call only the goodsList field is reassigned, while
    // the adapter keeps the list it was built with.
    public final void setupGoodsList() {
        if (goodsAdapter == null) {
            goodsAdapter = new CheckoutGoodsAdapter(this, goodsList);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // Lays the goods out in one horizontal row.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            binding.rvGoods.setLayoutManager(layoutManager);
            binding.rvGoods.setAdapter(goodsAdapter);

            // A click on the list view itself opens the linked goods page.
            binding.rvGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLinkedPage();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558457;
    }


    // Passes the switch state to the presenter; viewState.useWallet is not changed here.
    public final void setUseWallet(boolean useWallet) {
        presenter.setUseWallet(useWallet);
    }

    // One map is reused for every placeOrder call, so tax entries put once stay in it for later
    // submits; 8 is only the initial capacity.
    public HashMap<String, String> orderParams = new HashMap<>(8);
    // The tracking calls run on every attempt, before any check. The address toast branch runs
    // when viewState.isLoading is false and noAddressFilled is also false. isLoading is set by
    // showLoading2 when an address is bound and cleared by hideLoading2 before the address editor
    // opens. When the tax checker is showing, the order is submitted only after taxState.isValid
    // passes. Any exception is logged and swallowed, so the tap ends without further action.
    public void placeOrder() {
        try{
            trackPayMethodClick();
            AnalyticsAssistUtil.CheckOut checkOut = AnalyticsAssistUtil.CheckOut.INSTANCE;
            checkOut.click_button_checkout_placeOrder(this);
            AnalyticsAssistUtil.CreditCard.INSTANCE.placeorder_click();
            if (!TextUtils.isEmpty(presenter.getEditOrderSn())) {
                checkOut.payment_edit_order_continue_click(this);
            }
            if (!viewState.isLoading.get() && !noAddressFilled) {
                //添加地址
                ToastUtil.showToast(2131886294, 0);
            } else if (taxState.getShowTaxChecker().get()) {
                //验证商税是否合格
                if (taxState.isValid()) {
                    // Tax type 2 is sent as "2"; any other value, including the default 1, is sent
                    // as "1". A null tax code is sent as an empty string.
                    orderParams.put("tax_code_type", taxState.getTaxCodeType().get() == 2 ? "2" : "1");
                    orderParams.put("tax_code_value", taxState.getTaxCodeValue().get() == null ? "" : taxState.getTaxCodeValue().get());
                    presenter.submitOrder(orderParams);
                } else {
                    // An invalid tax code blocks the submit and scrolls the tax section into view
                    // instead.
                    ViewExtensionsKt.scrollToView(binding.scrollView,
                            binding.layoutTax.getRoot());
                }
            } else {
                presenter.submitOrder(orderParams);
            }
            // This tracking call runs after every branch above, including the toast and the
            // scroll, which do not submit.
            LuckyTracker.instance.track("LuckyorderPlaceButton", preOrderSn);
        }catch (Exception exception){
            ErrorLogger.log(exception);

        }

    }

    // bindTaxData creates this lazily. placeOrder reads it without a null check, so bindOrderData,
    // which calls bindTaxData, must run before the first place-order tap.
    public CpfCnpjViewModel taxState = null;

    // Binds the tax section to taxState and refreshes it from the server bean. A null bean hides
    // the checker but keeps the last type and value; a null type becomes 1 and a null value
    // becomes "". Each call adds one more text watcher to etTaxCode, and each watcher only clears
    // showError when the text changes.
    public final void bindTaxData(BrazilTaxBean brazilTaxBean) {
        if (taxState == null) {
            taxState = new CpfCnpjViewModel();
        }
        binding.layoutTax.setTaxModel(taxState);
        binding.layoutTax.rgTaxType
                .setOnCheckedChangeListener((group, checkedId) -> onTaxCodeTypeChanged(group, checkedId));
        if (brazilTaxBean != null) {
            taxState.getShowTaxChecker().set(
                    brazilTaxBean.getShowTaxChecker() != null ? brazilTaxBean.getShowTaxChecker() : false);
            taxState.getTaxCodeType().set(brazilTaxBean.getTaxCodeType() == null ? 1 : brazilTaxBean.getTaxCodeType());
            taxState.getTaxCodeValue()
                    .set(brazilTaxBean.getTaxCodeValue() == null ? "" : brazilTaxBean.getTaxCodeValue());
        } else {
            taxState.getShowTaxChecker().set(false);
        }
        binding.layoutTax.etTaxCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
                taxState.getShowError().set(false);
            }
        });
    }

    // StringUtils.toInt converts the address id text before the tax lookup. onBrazilAddressResult
    // then applies the result together with the address itself.
    public final void loadTaxForAddress(ShippingAddress address) {
        presenter.loadBrazilTax(StringUtils.toInt(address.getAddress_id()),
                (isSuccess, tax) -> onBrazilAddressResult(address,
                        isSuccess,
                        tax));
    }

    // On failure nothing changes, so the screen keeps the previous address and tax state. On
    // success the new address is shown, showLoading2 sets isLoading, and the tax section is
    // rebound.
    private Unit onBrazilAddressResult(ShippingAddress address, Boolean isSuccess,
                                       BrazilTaxBean brazilTaxBean) {
        if (isSuccess) {
            viewState.showLoading2();
            viewState.setAddressLine(address.getConsignee());
            // Concatenating with "" turns the phone value into text; a null tel becomes the text
            // "null".
            viewState.setPhone("" + address.getTel());
            String fullAddress = DisplayUtils.instance.
                    getFullAddress(address.getCountry_text(),
                            address.getProvince_text(),
                            address.getCity_text(),
                            address.getZipcode());
            // The street and building are joined with a space for tvAddress. The country,
            // province, city and zip line becomes the detail text, which updateAddressEllipsis
            // shows unless the street text takes exactly two lines.
            viewState.setAddress(address.getAddress() + " " + address.getSign_building(), fullAddress);
            bindTaxData(brazilTaxBean);
        }
        return null;
    }

    // The CPF radio id gives type 1 and any other id gives type 2. Each switch clears the typed
    // value and the error, so a number entered for one type is never submitted as the other.
    private void onTaxCodeTypeChanged(RadioGroup group, int checkedId) {
        boolean isCPF = checkedId == 2131364109;
        taxState.getTaxCodeType().set(isCPF ? 1 : 2);
        taxState.getTaxCodeValue().set("");
        taxState.getShowError().set(false);
    }

    // onPayMethodSubmit calls this for the DOTPAY pay type; it only hands the order to
    // checkoutTracker with the edit flag and the order type.
    public final void payPaypal(String orderSn) {
        checkoutTracker.payPaypal(orderSn, !TextUtils.isEmpty(presenter.getEditOrderSn()), orderType);
    }


    // Used for the PAYPAL pay type; paypalPayer's result returns through onActivityResult under
    // its request code.
    public final void payPaypalWeb(String orderSn) {
        paypalPayer.pay(orderSn, !TextUtils.isEmpty(presenter.getEditOrderSn()), orderType);
    }

    // Shared by IDEAL, DLOCAL_UPI and DLOCAL_NET_BANKING in onPayMethodSubmit. cardPayer receives
    // an empty string and viewState.couponTitle as its second and third arguments.
    public final void payIdeal(String orderSn) {
        cardPayer.pay(orderSn,
                "",
                viewState.couponTitle.get(), !TextUtils.isEmpty(presenter.getEditOrderSn()),
                orderType);
    }

    // The pay type of the chosen method tells adyenPayer which of the five pay types routed here
    // it is handling.
    public final void payAdyen(String orderSn, Paymethod paymethodBean) {
        adyenPayer.pay(orderSn, paymethodBean.getPayType(), !TextUtils.isEmpty(presenter.getEditOrderSn()), orderType);
    }

    // baseContentView does not create dokuPayer, so it is built on first use, either here or in
    // onActivityResult.
    public final void payDoku(String orderSn, Paymethod paymethodBean) {
        if (dokuPayer == null) {
            dokuPayer = new DokuPayer(this);
        }
        dokuPayer.pay(orderSn, paymethodBean.getPayType(), orderType);
    }

    // Lazy creation like dokuPayer; onActivityResult repeats the same null check for this field.
    public final void payDlocalAman(String orderSn) {
        if (dlocalAmanPayer == null) {
            dlocalAmanPayer = new DlocalAmanPayer(this);
        }
        dlocalAmanPayer.pay(orderSn, !TextUtils.isEmpty(presenter.getEditOrderSn()), orderType);
    }
    // Handles the three pay types routed here from onPayMethodSubmit; unlike the other payers,
    // this one takes the pay type before the order number.
    public final void payDlocalWallet(String orderSn, PayType payType) {

        if (dlocalWalletPayer == null) {
            dlocalWalletPayer = new DlocalWalletPayer(this);
        }
        dlocalWalletPayer.pay(payType, orderSn, !TextUtils.isEmpty(presenter.getEditOrderSn()), orderType);


    }

    // baseContentView already creates braintreeUtils, so this check matters only if the field is
    // cleared. shippingAddressId arrives as addressId converted to text.
    public final void payBraintree(String orderSn, String shippingAddressId) {
        if (braintreeUtils == null) {
            braintreeUtils = new BraintreeUtils(this);
        }
        braintreeUtils.pay(orderSn,
                shippingAddressId,
                viewState.authorizedStatus,
                !TextUtils.isEmpty(presenter.getEditOrderSn()),
                orderType);
    }


    // Writes the order number onto shippingAddress, so onAddressSelected, onActivityResult or
    // onNewIntent must have set that field first.
    public final void payCod(String orderSn) {
        shippingAddress.setOrder_sn(orderSn);
        // The boolean preference read here chooses a fixed prefix instead of the country's COD
        // area code; the prefixed number goes to the presenter.
        if (AppPreferences.instance.getBoolean("is_cod_test_email",
                false, "vova_sharedpreferences")) {
            presenter.payCod(orderSn, "86" + shippingAddress.getTel());
        } else {
            presenter.payCod(orderSn, CountryUtil.INSTANCE.getCODSupportAreaCode(shippingAddress.getCountry()) + shippingAddress.getTel());
        }
    }

    // With a saved card selected and the view model present, payment runs in place through
    // payWithSavedCard. The spinner shown here is hidden by the view-model observers or by
    // onActivityResult. Otherwise the payment screen opens and this activity finishes, so leaving
    // that screen does not return to checkout.
    public final void payCreditCard(String orderSn) {
        if (viewState.hasCreditCards && viewState.selectedCardId != null
                && creditCardViewModel != null) {
            showLoading();
            // The order number is kept in the view model because onMessageEventReceived and the
            // card result handlers read it back later.
            creditCardViewModel.getOrderSn().setValue(orderSn);
            creditCardViewModel.setEditOrder(
                    !TextUtils.isEmpty(presenter.getEditOrderSn()));
            AnalyticsAssistUtil.CreditCard.INSTANCE.chooseACreditCard_purchase_click();
            creditCardViewModel.payWithSavedCard(this,
                    orderSn,
                    null,
                    viewState.selectedCardId,
                    viewState.cardBillingFlag,
                    viewState.couponTitle.get(),
                    null);
        } else {
            AppNavigator.instance.openPayment(this,
                    orderSn,
                    !TextUtils.isEmpty(presenter.getEditOrderSn()),
                    fromType,
                    null,
                    viewState.couponTitle.get(),
                    retainingDialogData,viewState.hasCreditCards);
            finish();
        }

    }


    // Returns true when the manager shows its retain dialog, in which case onBackClicked keeps the
    // activity open, and false otherwise. The dialog's outcome comes back through
    // onRetainCouponResult.
    public final boolean tryRetainCoupon() {
        //挽留优惠券弹窗
        return RetainCouponManager.Companion.getInstance()
                .showRetainDialog(this, 1,
                        (data, isSuccess) -> onRetainCouponResult(data, isSuccess));

    }

    // On success the retained coupon is reported, placed at the front of userCoupons and selected.
    // An unsuccessful outcome leaves the list and the selection unchanged.
    private Unit onRetainCouponResult(RetentionCouponData data, Boolean isSuccess) {
        if (isSuccess) {
            AnalyticsAssistUtil.RetainCoupon.INSTANCE.
                    click_quitCoupon_CheckoutPopup_submit(this);
            if (data != null) {
                // Only the first coupon of the retention list is reported, with an empty code when
                // its code is null.
                List<UserCouponBean> list = data.getCart_retention_coupon_list();
                if (list != null && list.size() > 0) {
                    String couponCode = list.get(0).getCoupon_code();
                    if (couponCode == null) couponCode = "";
                    HashMap<String, String> map = new HashMap<>();
                    map.put("element_content", couponCode);
                    map.put("element_url", "/quitCoupon_checkoutPopupWindow/");
                    SnowPointUtil.clickBuilder("quitCoupon_checkoutPopupWindow")
                            .setElementName("quitCoupon_CheckoutPopup_submit").
                            setExtra(map).track();
                }
            }
            // The list can still be null when no coupons came from the intent or the order data,
            // so one is created before the insert.
            if (userCoupons == null) {
                userCoupons = new ArrayList<>();
            }
            //弹窗之后领取的优惠券
            UserCouponWrapper couponWrapper = RetainCouponManager.Companion.getInstance().getRetainCoupon();
            // This guard checks viewState and goodsList; the coupon itself comes from the manager.
            if (viewState != null && goodsList != null) {
                CouponTracker.instance.trackCouponUse(couponWrapper,
                        null);
            }
            //放到用户的优惠券列表的第一个位置
            userCoupons.add(0, couponWrapper);
            // Inserting at index 0 shifts every earlier entry up by one. The selection is
            // therefore moved to 0 so it points at the new coupon, not at whatever now sits at the
            // old index.
            selectedCouponPos = 0;
            presenter.selectCoupon(
                    userCoupons.get(selectedCouponPos).getMUserCouponbean(),
                    false);
        }
        return null;
    }



    // Sets the place-order button for the selected payment. For a method that shows the ID input,
    // the button is enabled only when the text in viewState.couponTitle (null treated as "")
    // passes the PAN or CNIE check for that method. An input method that matches neither check
    // leaves the button disabled. Any other method enables it.
    public void updateCpfInput(ValidPaymentsBean payment) {
        ValidPaymentWrapper paymentWrapper = new ValidPaymentWrapper(payment);
        if (paymentWrapper.isShowInputCPF()) {
            String cpfNum =
                    viewState.couponTitle.get() != null ? viewState.couponTitle.get() : "";
            boolean isCPFValid = false;
            if (paymentWrapper.isIndiaPan()) {
                isCPFValid = PaymentValidators.isValidPan(cpfNum);
            } else if (paymentWrapper.isMoroccoCnie()) {
                isCPFValid = PaymentValidators.isValidCnie(cpfNum);
            }
            setPlaceOrderEnabled(isCPFValid);
        } else {
            setPlaceOrderEnabled(true);
        }
    }

    // Rebuilds the payment list. select is a list index and is used only when it lies in
    // 0..size-1; otherwise the first method is selected. paymentList must be non-null and
    // non-empty because it is sized here and indexed at the end. A non-null card argument replaces
    // the stored card info; a null one keeps the earlier cards.
    public final void setupPaymentMethods(List<ValidPaymentWrapper> paymentList, CreditCardInfo creditcardInfo, int select) {
        int selectedIndex = 0;
        if (select >= 0 && select < paymentList.size()) {
            selectedIndex = select;
        }
        if (creditcardInfo != null) {
            this.creditCardInfo = creditcardInfo;
        }
        if (this.creditCardInfo != null && this.creditCardInfo.getCard_list() != null
                && this.creditCardInfo.getCard_list()
                .size() > 0) {
            viewState.hasCreditCards = true;
            // The view model and its observers are created once per activity, so
            // observeCreditCardData never attaches duplicate observers. The CreditCardHelper is
            // rebuilt on every call around that same view model.
            if (creditCardViewModel == null) {
                creditCardViewModel = new ViewModelProvider(this).get(CreditCardAddViewModel.class);
                observeCreditCardData();
            }
            creditCardHelper = new CreditCardHelper(this, creditCardViewModel, "checkout", null);
        }

        if (paymentList != null) {
            // authorizedStatus is reset on every call and then taken from the method with payment
            // id 216; when several methods match, the last one wins.
            viewState.authorizedStatus = "";
            viewState.isCodOnly.set(false);
            for (int i = 0; i < paymentList.size(); i++) {
                if (216 == paymentList.get(i)
                        .getPaymentsBean()
                        .getPayment_id()) {
                    viewState.authorizedStatus = paymentList.get(i)
                            .getPaymentsBean()
                            .getAuthorized_status();
                }
            }

            // The COD-only state uses the raw select argument, not the clamped index. With status
            // "2", select 0 gives true. An out-of-range select such as -1 is clamped to index 0
            // above but still gives false here.
            if ("2".equals(viewState.authorizedStatus)) {
                if (select == 0) {
                    viewState.isCodOnly.set(true);
                } else {
                    viewState.isCodOnly.set(false);
                }
            }
        }
        // Builds one of three adapter shapes. For methods [A, B, C] with status "2", COD-only
        // passes [A] and [B, C], and otherwise the full [A, B, C] and [B, C]. Without status "2",
        // or with a single method, the one-list constructor is used.
        if (paymentList != null && paymentList.size() > 1
                && "2".equals(viewState.authorizedStatus)) {
            if (viewState.isCodOnly.get()) {

                List<ValidPaymentWrapper> newCod = new ArrayList<>();
                newCod.add(paymentList.get(0));
                // Copying the subList into a new ArrayList gives the adapter its own list rather
                // than a view tied to paymentList.
                List<ValidPaymentWrapper> newPay = new ArrayList<>(
                        paymentList.subList(1, paymentList.size()));
                payMethodAdapter = new PayMethodAdapter(this,
                        presenter,
                        newCod,
                        newPay,
                        this.creditCardInfo,
                        selectedIndex,
                        fromType,
                        viewState);

            } else {

                List<ValidPaymentWrapper> newPay = new ArrayList<>(
                        paymentList.subList(1, paymentList.size()));
                payMethodAdapter = new PayMethodAdapter(this,
                        presenter,
                        paymentList,
                        newPay,
                        this.creditCardInfo,
                        selectedIndex,
                        fromType,
                        viewState);
            }
        } else {
            payMethodAdapter = new PayMethodAdapter(this,
                    presenter,
                    paymentList,
                    this.creditCardInfo,
                    selectedIndex,
                    fromType,
                    viewState);
        }
        // A new layout manager and adapter are attached on every call, replacing the rows shown
        // before.
        binding.rvPayments.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPayments.setAdapter(payMethodAdapter);
        // The selected method's id goes to the binding, and updateCpfInput then sets the
        // place-order button for that method.
        ValidPaymentsBean payment =
                paymentList.get(selectedIndex).getPaymentsBean();
        viewState.paymentMethodId.set(payment.getPayment_id());
        updateCpfInput(payment);
    }

    // Writes the flag and the button's enabled state together, so the view state matches what the
    // user sees.
    public void setPlaceOrderEnabled(boolean enabled) {
        viewState.placeOrderEnabled = enabled;
        binding.btnPlaceOrder.setEnabled(enabled);
    }

    // Shared by the coupon dialog, the retain-coupon handlers, doTransaction and bindOrderData.
    // selectedCouponPos is an index into this list, and the handlers that insert, remove or
    // replace entries also reset it.
    public ArrayList<UserCouponWrapper> userCoupons;
    public int selectedCouponPos;

    public QuickAdapter goodsAdapter;

    public List<CheckoutGoodsInfo> goodsList;
    public ShippingAddress shippingAddress;
    // Starts empty; doTransaction overwrites it from the intent or the lucky-star map, and it can
    // become null there. A non-empty value loads the pre-order. Together with isPreOrderLocked it
    // blocks the address picker and hides the wallet row.
    public String preOrderSn = "";
    public boolean isPreOrderLocked = false;
    public boolean isFreeSale = false;
    // bindOrderData sets this for supported fromTypes. onBackClicked shows the H5 dialog when its
    // body copy is non-empty, and payCreditCard forwards it to the payment screen.
    public RetainingDialogData retainingDialogData;


    // Supplies the selected payment id for click tracking and for the pay-fail result; it stays
    // null until the first payment list arrives.
    public PayMethodAdapter payMethodAdapter;
    public CreditCardHelper creditCardHelper;

    @Override
    public void initImmersionBar() {
        ImmersionBarUtils.INSTANCE.initImmersionBar(this,
                binding.getRoot(),
                2131099680,
                true);
    }

    // Creates viewState and the payers that exist from the start, then loads the local calculation
    // page that calculateSummary later calls through JsMethodHelper. dokuPayer and the two dLocal
    // payers are created lazily instead.
    @Override
    public void baseContentView(@NotNull ActivityCheckoutLayoutBinding binding) {
        super.baseContentView(binding);
        this.binding = binding;
        viewState = new CheckoutViewState();
        this.binding.setModel(this.viewState);
        paypalPayer = new PaypalPayer(this);
        cardPayer = new CardPayer(this);
        adyenPayer = new AdyenPayer(this);
        braintreeUtils = new BraintreeUtils(this);

        this.binding.webView.setDefaultHandler(new DefaultJsHandler());
        this.binding.webView.loadUrl("file:///android_asset/html/CartCalculate.html");
        checkoutTracker = new CheckoutTracker(this);
        // Clicks on btnConfirm go to this activity as its View.OnClickListener.
        this.binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    @Nullable
    public SnowBaseEntity createSnowBaseParam() {
        // Default page entity; bindOrderData replaces it with one that carries the collected
        // extras before tracking the page view.
        return new SnowBaseEntity("checkout", "", null, "", null, false, false, true);
    }

    // Applies the checkout response. For fromTypes accepted by H5ActivityHelper it also sets up
    // the retaining dialog and picks the default coupon. For every fromType it then binds the
    // address, tax, tracking extras, notes, item count and goods.
    @Override
    public void bindOrderData(@NotNull CheckoutModel.CheckoutInfo checkoutInfo) {
        // The response's fromType overrides the intent value only when it is non-empty.
        orderType = checkoutInfo.getOrderInfo().getOrder_type();
        if (!TextUtils.isEmpty(checkoutInfo.getFromType())) {
            fromType = checkoutInfo.getFromType();
        }
        if (H5ActivityHelper.Companion.isSupported(fromType)) {
            h5Helper = new H5ActivityHelper(this);
            RetainingDialogData dialogData = checkoutInfo.getRetainingDialogData();
            if (dialogData != null) {
                List<BubbleMessage> list = dialogData.getBubble_user_info();
                // At most 15 bubble messages are kept; the subList view of the first 15 is written
                // back onto the dialog data.
                if (list != null && list.size() > 15) {
                    list = list.subList(0, 15);
                }
                this.retainingDialogData = dialogData;
                dialogData.setBubble_user_info(list);
            }
            List<UserCouponBean> userCouponlist = checkoutInfo.getUserCoupons();
            if (userCouponlist != null && !userCouponlist.isEmpty()) {
                // Turned on whenever coupons arrive here; the fromType check further down can turn
                // it off again.
                viewState.walletButtonEnabled.set(true);
                CouponCalculator calculator = CouponCalculator.instance;
                int defaultCouponType = calculator.getCouponIndex(checkoutInfo.getOrderInfo());
                // The filtered list replaces userCoupons, including any list handed over through
                // OrderModelClickUtils in doTransaction.
                userCoupons = calculator.filterCoupons(
                        checkoutInfo.getOrderInfo().getOrder_amount(),
                        defaultCouponType,
                        userCouponlist);

                UserCouponBean couponCode = calculator.pickBestCoupon(checkoutInfo.getOrderInfo().getOrder_amount(),
                        calculator.getCouponIndex(checkoutInfo.getOrderInfo()),
                        userCoupons);

                // A missing best pick or a null code leaves selectCode empty, and the loop below
                // skips coupons whose codes are null.
                String selectCode = "";
                if (couponCode != null && couponCode.getCoupon_code() != null) {
                    selectCode = couponCode.getCoupon_code();
                }

                // The position of the last coupon whose code matches the best pick wins. When
                // nothing matches, selectedCouponPos keeps its earlier value, which may have come
                // from the intent, unless that value is out of range, in which case it becomes 0.
                for (int position = 0; position < userCoupons.size(); position++) {
                    UserCouponWrapper userCoupon = userCoupons.get(position);
                    if (userCoupon == null) continue;
                    if (userCoupon.getMUserCouponbean() == null) continue;
                    if (userCoupon.getMUserCouponbean()
                            .getCoupon_code() == null) continue;
                    if (selectCode.equals(userCoupon.getMUserCouponbean()
                            .getCoupon_code())) {
                        selectedCouponPos = position;
                    }
                }
                if (selectedCouponPos < 0 || selectedCouponPos >= userCoupons.size()) {
                    selectedCouponPos = 0;
                }
                //刷新优惠券
                if (!userCoupons.isEmpty()) {
                    // This check keeps index 0 from being read when filtering removed every
                    // coupon.
                    presenter.selectCoupon(
                            userCoupons.get(selectedCouponPos).getMUserCouponbean(),
                            false);
                }
            }
            // Records whether the checkout opened without a pre-order number.
            CheckoutFlags.instance.setPreOrderEmpty(TextUtils.isEmpty(preOrderSn));
        }
        // notifyChange forces a rebind even when the value did not change, because set notifies
        // only when the value changes.
        noAddressFilled = !checkoutInfo.isAddressFilled();
        viewState.isPlaceOrderVisible.set(!noAddressFilled);
        viewState.isPlaceOrderVisible.notifyChange();
        // Runs on every order load and creates taxState on first use.
        bindTaxData(checkoutInfo.getTaxInfo());

        HashMap<String, String> hashMap = new HashMap<>();
        if (checkoutInfo.hasSavedAddress()) { //服务器有地址
            // With a server-side address, the address rows are filled and showLoading2 sets
            // isLoading; the two mark calls are made on the response object.
            addressId = checkoutInfo.getAddressId();
            viewState.setAddressLine(checkoutInfo.getConsignee());
            viewState.setPhone(checkoutInfo.getPhone());
            viewState.setAddress(checkoutInfo.getAddressLine(),
                    checkoutInfo.getAddressDetail());
            viewState.showLoading2();
            checkoutInfo.markCartDirty();
            checkoutInfo.markAddressDirty();
            hashMap.put("showtype", "create");
        } else if (!hasShownAddressPrompt && !noAddressFilled) {
            // hasShownAddressPrompt stays true afterwards, so the address editor opens at most
            // once per activity. This branch runs when no address is saved but the response
            // reports the address as filled, and it clears isLoading first.
            hasShownAddressPrompt = true;
            viewState.hideLoading2();
            AppLog.info("CheckoutActivity::   toAddressEditActivity 00");
            AnalyticsAssistUtil.Cart.INSTANCE.buy_address_unfill(this);
            AppNavigator.instance.openAddressEdit(this,
                    null, null, 1, false, "", false, 4098);
            hashMap.put("address", "empty");
            hashMap.put("showtype", "create");
        }
        // The two freebies types and auction are different values, so at most one "event" entry is
        // written.
        if ("free_sale".equals(fromType) || "freebies_discount".equals(fromType)) {
            hashMap.put("event", "freebies");
        }
        if ("auction".equals(fromType)) {
            hashMap.put("event", "auction_checkout");
        }
        if (checkoutInfo.getDiscountFee() != null
                && checkoutInfo.getDiscountFee() > 0) {
            // A positive discount fee disables the wallet and shows the fee as a negative amount;
            // 3.5, for example, shows as "-" plus the formatted 3.5.
            viewState.isWalletDisabled.set(true);
            viewState.setWalletHint("-" + CurrencyUtil.INSTANCE.getCurrencyValue(Math.abs(checkoutInfo.getDiscountFee())));
        }
        // Paypal status "2", "1" and "0" map to authorized, pending and cancelled; any other
        // value, including null, adds no entry.
        if ("2".equals(checkoutInfo.getPaypalStatus())) {
            hashMap.put("paypal_status", "authorized");
        } else if ("1".equals(
                checkoutInfo.getPaypalStatus())) {
            hashMap.put("paypal_status", "pending_authorized");
        } else if ("0".equals(checkoutInfo.getPaypalStatus())) {
            hashMap.put("paypal_status", "cancelled");
        }
        // The entity is replaced before trackPVShow, so the page view carries the extras collected
        // above.
        super.setMSnowBaseParam(new SnowBaseEntity("checkout",
                "",
                hashMap,
                "",
                null,
                false,
                true,
                true));
        trackPVShow();
        viewState.setPayNote(checkoutInfo.getPayNote());
        viewState.setPaymentNote(checkoutInfo.getPaymentNote());
        if ("free_sale".equals(fromType) ||
                "auction".equals(fromType) ||
                "freebies_discount".equals(fromType) ||
                "daily_gift".equals(fromType)) {
            // These four fromTypes turn the wallet button off even if the coupon block above
            // turned it on.
            viewState.walletButtonEnabled.set(false);
        }
        String itemCount;
        // Counts above 999999 are capped for display: 1200000 shows as the label followed by
        // "999999+". Locale.US keeps the digits ASCII whatever the device locale.
        if (checkoutInfo.getItemCount() > 999999) {
            itemCount =
                    String.format(Locale.US, "%s: %d+", getString(2131886306), 999999);
        } else {
            itemCount = String.format(Locale.US, "%s: %d", getString(2131886306), checkoutInfo.getItemCount());
        }
        viewState.setItemCount(itemCount);
        goodsList = checkoutInfo.getGoodsList();
        setupGoodsList();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivCouponArrow.getLayoutParams();
        if (!TextUtils.isEmpty(presenter.getEditOrderSn())) {
            // In the edit flow the coupon arrow gets zero width and takes no space; otherwise it
            // is 22 dp wide.
            layoutParams.width = 0;
        } else {
            layoutParams.width = DisplayUtils.dp(22f);
        }
        binding.ivCouponArrow.setLayoutParams(layoutParams);
        viewState.isReturningFlow.set(!TextUtils.isEmpty(presenter.getEditOrderSn()));
        RetainCouponManager.Companion retainCouponManager = RetainCouponManager.Companion;
        // A retain-coupon timer already running in the manager is shown at once, without waiting
        // for the timerShown observer.
        if (retainCouponManager.getInstance().isTimerRunning()) {
            viewState.timerModule.set(retainCouponManager.getInstance().getTimerModule());
        }
        if ("free_sale".equals(fromType) || "freebies_discount".equals(fromType)) {
            //统计freebies
            AnalyticsAssistUtil.FreeBies.INSTANCE.freebies_pageview_checkout();
        }
        // Recomputed because the response above may have replaced fromType.
        viewState.isFreeSale.set("free_sale".equals(fromType));
    }

    // Stores the picked index, which calculateSummary later uses to read validShipments, and sends
    // the choice to the presenter.
    private void onShipmentSelected(int shipmentPos, ValidShipmentsBean shipmentsBean) {
        selectedShipmentPos = shipmentPos;
        viewState.shippingTitle.set(validShipments.get(shipmentPos).getSml_title());
        presenter.selectShipment(shipmentsBean);
        viewState.setShippingDesc(shipmentsBean.getSml_desc());
    }

    @Override
    public void onShipmentsReceived(List<ValidShipmentsBean> shipments, int selectedPos) {
        // The index is stored as given; the title and description change only when the list exists
        // and the index is below its size.
        this.validShipments = shipments;
        this.selectedShipmentPos = selectedPos;
        if (shipments != null && selectedPos < shipments.size()) {
            ValidShipmentsBean shipment = this.validShipments.get(this.selectedShipmentPos);
            viewState.shippingTitle.set(shipment.getSml_title());
            viewState.setShippingDesc(shipment.getSml_desc());
        }
    }

    // Handles three cases. A free-sale order hides the shipping row and shows the tax row without
    // its note. An unlocked order shows shipping and the tax note but not the tax row. A locked
    // order shows shipping and the tax row without the note. The wallet row is hidden only for a
    // locked order that has a pre-order number.
    @Override
    public void applyFreeSaleFlags(boolean lockedPre, boolean isFreeSale) {
        this.isPreOrderLocked = lockedPre;
        this.isFreeSale = isFreeSale;
        if (isFreeSale) {
            viewState.showShippingRow.set(false);
            viewState.showTaxRow.set(true);
            viewState.showTaxNote.set(false);
        } else if (!lockedPre) {
            viewState.showShippingRow.set(true);
            viewState.showTaxRow.set(false);
            viewState.showTaxNote.set(true);
        } else {
            viewState.showShippingRow.set(true);
            viewState.showTaxNote.set(false);
            viewState.showTaxRow.set(true);
        }
        if (TextUtils.isEmpty(preOrderSn) || !lockedPre) {
            viewState.showWalletRow.set(true);
        } else {
            viewState.showWalletRow.set(false);
        }
    }


    @Override
    public void hideLoading() {
        // Drives the activity's progress bar, which is separate from viewState.isLoading.
        showProgressBar(false);
    }

    @Override
    public void showLoading() {
        showProgressBar(true);
    }

    @Override
    public void doTransaction() {
        // Sets up the title bar, whose left button goes through onBackClicked. The launch
        // arguments are then read inside one try block. An exception there is logged and skips the
        // rest of that block, but the page tracking and retain-coupon observers after it still
        // run.
        binding.titleBar.setModule(new TitleBarModule(getString(2131886305),
                true,
                true,
                false,
                2131231213,
                -1) {
            @Override
            public void leftClick(@NotNull View view) {
                onBackClicked();
            }
        });
        try {
            Intent intent = getIntent();
            // Lucky-star parameters arrive as one serializable extra and are parsed into a string
            // map. The presenter receives this map, and it also supplies fallbacks for
            // pre_order_sn and from_page.
            Object objectMap = intent.getSerializableExtra("intent_lucky_star_params");
            HashMap<String, String> map = ArgumentsUtil.parseArguments(objectMap);
            presenter = new CheckoutPresenter(this, map);
            presenter.takeView(this);
            // Defaults to 0 when the extra is absent.
            selectedCouponPos = intent.getIntExtra("user_coupon_selected_pos", 0);
            OrderModelClickUtils clickUtils = OrderModelClickUtils.INSTANCE;
            ArrayList<UserCouponWrapper> couponWrapperList = clickUtils.getCouponList();
            if (couponWrapperList != null && !couponWrapperList.isEmpty()) {
                // Coupons handed over through OrderModelClickUtils are copied and then cleared at
                // the source, so only this activity uses them. clone makes a shallow copy that
                // shares the wrapper objects.
                userCoupons = (ArrayList<UserCouponWrapper>) couponWrapperList.clone();
                clickUtils.clearCouponList();
            }
            preOrderSn = intent.getStringExtra("pre_order_sn");
            if (TextUtils.isEmpty(preOrderSn)) {
                preOrderSn = map.get("pre_order_sn");
            }
            if (userCoupons != null && userCoupons.size() > 0) {
                // A negative position becomes 0; a position past the end of the list skips the
                // preselection instead.
                if (selectedCouponPos < 0) {
                    selectedCouponPos = 0;
                }
                if (userCoupons.size() > selectedCouponPos) {
                    presenter.selectCoupon(userCoupons.get(selectedCouponPos).getMUserCouponbean(), true);
                }
            }

            recIds = intent.getStringArrayListExtra("rec_ids");
            fromType = intent.getStringExtra("fromType");
            if (TextUtils.isEmpty(fromType)) {
                fromType = map.get("from_page");
            }
            viewState.isFreeSale.set("free_sale".equals(fromType));
            if (!TextUtils.isEmpty(preOrderSn)) {
                // A non-empty pre-order number is requested before the main checkout load below.
                presenter.loadPreOrder(preOrderSn);
                AnalyticsAssistUtil.CheckOut.INSTANCE.payment_edit_order_qty(this);
            }

            if (!TextUtils.isEmpty(fromType)) {
                skuId = intent.getStringExtra("sku_id");
                // The two freebies types record a page view and fall through to default, which
                // does nothing. bindOrderData records the same event again when the order data
                // arrives.
                switch (fromType) {
                    case "freebies_discount":
                    case "free_sale":
                        AnalyticsAssistUtil.FreeBies.INSTANCE.freebies_pageview_checkout();//统计freebies
                    default:
                        break;
                }
            }
            // Starts the main load; results return through bindOrderData and the other
            // CheckoutView callbacks.
            presenter.loadCheckout(recIds, skuId, fromType);
            // onTouchPlaceOrder forwards touches on this view.
            findViewById(2131362333).setOnTouchListener(this::onTouchPlaceOrder);
            // The wallet button is turned off unless the list has valid coupons and at least two
            // of them are enabled; three coupons with one enabled give a count of 1 and turn it
            // off.
            if (!CouponListUtils.instance.hasValidCoupons(userCoupons)) {
                viewState.walletButtonEnabled.set(false);
            } else {
                //可用优惠券少于 2 张时隐藏
                int count = 0;
                for (UserCouponWrapper userCouponWrapper : userCoupons) {
                    if (userCouponWrapper.isEnable()) {
                        count++;
                    }
                }
                if (count < 2) {
                    viewState.walletButtonEnabled.set(false);
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        //订单支付页面曝光
        AnalyticsAssistUtil.CheckOut.INSTANCE.checkout_qty(this);
        AnalyticsAssistUtil.FireBase2AppFireEvent.INSTANCE.CheckoutEvent();
        RetainCouponManager.Companion retainCouponManager = RetainCouponManager.Companion;
        // Both observers follow this activity's lifecycle. A received coupon goes to
        // onRetainCouponChanged, and a shown timer goes to onRetainCouponShown.
        retainCouponManager.getInstance().getCouponReceived().observe(this, isShow -> onRetainCouponChanged(isShow));
        retainCouponManager.getInstance().getTimerShown().observe(this, isShow -> onRetainCouponShown(isShow));
        binding.slideToPay.setOnSlideListener(slideOver ->
                onSwipeOrderSlide(slideOver)
        );
    }

    // Both slide outcomes are tracked, as swipeMore or swipeLess, but only a completed slide
    // places the order.
    private void onSwipeOrderSlide(boolean slideOver) {
        if (slideOver) {
            placeOrder();
            HashMap<String, String> map = new HashMap<>();
            map.put("list_uri", "checkout_swipe");
            map.put("element_content", "swipeMore");
            SnowPointUtil.clickBuilder("checkout")
                    .setElementName("papalPlaceOrder").setExtra(map).track();
        } else {
            HashMap<String, String> map2 = new HashMap<>();
            map2.put("list_uri", "checkout_swipe");
            map2.put("element_content", "swipeLess");
            SnowPointUtil.clickBuilder("checkout")
                    .setElementName("papalPlaceOrder").setExtra(map2).track();
        }
    }

    private void onRetainCouponShown(Boolean isShow) {
        // The null check avoids unboxing a null Boolean.
        if (isShow != null && isShow) {
            showRetainTimer(true);
        }
    }

    // Shows or hides the timer row; when shown, a timer module whose end time is 0 hides the row
    // again at once.
    public final void showRetainTimer(boolean isShow) {
        if (viewState != null) {
            binding.llRetainTimer.setVisibility(isShow ? View.VISIBLE : View.GONE);

            if (isShow) {
                TimerModule module = RetainCouponManager.Companion.
                        getInstance().
                        getTimerModule();
                viewState.timerModule.set(module);
                if (module.getMEndTime() == 0L) {
                    binding.llRetainTimer.setVisibility(View.GONE);
                }
            }
        }

    }

    // After a retained coupon arrives, the timer row is hidden and the first entry whose code
    // matches the manager's coupon is removed. The presenter then picks the new selection; if it
    // returns -1 for a non-empty list, the last entry is chosen. The checkout is reloaded and
    // reset is called on the manager.
    private void onRetainCouponChanged(Boolean isShow) {
        if (isShow == null || !isShow) {
            return;
        }
        showRetainTimer(false);
        if (userCoupons != null) {
            int position = -1;
            for (int i = 0; i < userCoupons.size(); i++) {
                UserCouponWrapper userCoupon = userCoupons.get(i);
                //这个是从保留的优惠券管理类中取出来的
                UserCouponWrapper couponWrapper = RetainCouponManager.Companion.getInstance().getRetainCoupon();
                // Entries without a bean or a code, on either side, cannot match and are skipped.
                if (userCoupon.getMUserCouponbean() == null) {
                    continue;
                }
                if (couponWrapper.getMUserCouponbean() == null) {
                    continue;
                }
                if (userCoupon.getMUserCouponbean()
                        .getCoupon_code() == null) {
                    continue;
                }
                if (couponWrapper.getMUserCouponbean()
                        .getCoupon_code() == null) {
                    continue;
                }
                if (userCoupon.getMUserCouponbean()
                        .getCoupon_code()
                        .equals(couponWrapper.getMUserCouponbean()
                                .getCoupon_code())) {
                    // Only the first match is removed.
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                userCoupons.remove(position);
            }

            // findCouponIndex picks the new position in the shortened list.
            selectedCouponPos = presenter.findCouponIndex(userCoupons);
            if (selectedCouponPos == -1 && userCoupons.size() > 0) {
                selectedCouponPos = userCoupons.size() - 1;
            }
            if (selectedCouponPos < userCoupons.size()) {
                //更新优惠券状态
                presenter.selectCoupon(
                        userCoupons.get(selectedCouponPos).getMUserCouponbean(),
                        true);
            }
            //重新计算一次
            presenter.loadCheckout(recIds, skuId, fromType);
            RetainCouponManager.Companion.getInstance().reset();
        }
    }

    // Assigned in baseContentView; the methods here reach their views through it.
    public ActivityCheckoutLayoutBinding binding;
    public CheckoutViewState viewState;
    public PaypalPayer paypalPayer;
    public CardPayer cardPayer;
    public AdyenPayer adyenPayer;
    public DokuPayer dokuPayer;
    public BraintreeUtils braintreeUtils;
    public DlocalAmanPayer dlocalAmanPayer;
    public DlocalWalletPayer dlocalWalletPayer;
    // Created in baseContentView, resumed in onResume and released in onDestroy.
    public CheckoutTracker checkoutTracker;
    // Read from the intent in doTransaction. It is reused for each loadCheckout call and for the
    // orderedSuccess event posted in onPayMethodSubmit.
    public ArrayList<String> recIds;
    // True when the response reports no filled address; it drives isPlaceOrderVisible and takes
    // part in the placeOrder address check.
    public boolean noAddressFilled;
    /** 订单类型 */
    public int orderType;
    // Replaced on each shipments callback; calculateSummary returns early while it is null or
    // empty.
    public List<ValidShipmentsBean> validShipments;
    public int selectedShipmentPos;
    // The last total shown by applySummary, passed as text to the order-success screen.
    public float orderTotal = 0F;
    public CreditCardInfo creditCardInfo;
    /** 地址ID */
    public int addressId;

    /**
     * 是否已跳转过地址填写页
     */
    public boolean hasShownAddressPrompt = false;
    // setupPaymentMethods creates this only when saved cards exist. The saved-card payment, the
    // 3DS event and the card result handlers read it.
    public CreditCardAddViewModel creditCardViewModel;

    // Taken from the intent or the lucky-star from_page entry, and the response may override it.
    // It selects coupon handling, wallet availability and how the subtotal and total are chosen.
    public String fromType;
    public String skuId;
    public H5ActivityHelper h5Helper;
    // Created in doTransaction; every getEditOrderSn call depends on it existing.
    public CheckoutPresenter presenter;

    @Override
    public void onResume() {
        super.onResume();
        checkoutTracker.resume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // hideLoading runs first for every result. Results for four request codes return early to
        // their payer. The checks after those are independent ifs, so one result can match several
        // of them, and two of them test the result code rather than the request code.
        super.onActivityResult(requestCode, resultCode, intent);
        hideLoading();
        if (requestCode == 26217) {
            cardPayer.handleResult(requestCode, resultCode, intent);
            return;
        }
        if (requestCode == 26221) {
            if (dlocalAmanPayer == null) {
                dlocalAmanPayer = new DlocalAmanPayer(this);
            }
            dlocalAmanPayer.handleResult(requestCode, resultCode, intent, orderType);
            return;
        }
        if (requestCode == 26222) { // D-local
            if (dlocalWalletPayer == null) {
                dlocalWalletPayer = new DlocalWalletPayer(this);
            }
            dlocalWalletPayer.handleResult(requestCode, resultCode, intent, orderType);
            return;
        }
        if (requestCode == 26214) {
            adyenPayer.handleResult(requestCode, resultCode, intent, orderType);
            return;
        }
        // Any request that returns result code 4097 replaces shippingAddress and refreshes the
        // address id and tax. The intent must carry the address bean, because it is used without a
        // check.
        if (resultCode == 4097) {
            shippingAddress =
                    (ShippingAddress) intent.getParcelableExtra("address_bean");
            shippingAddress.getCountry_text();
            shippingAddress.getCountry();
            addressId = StringUtils.toInt(shippingAddress.getAddress_id());
            loadTaxForAddress(shippingAddress);
        }
        if (requestCode == 26219) {
            paypalPayer.handleResult(requestCode, resultCode, intent, orderType);
        }
        if (requestCode == 26216) {
            if (dokuPayer == null) {
                dokuPayer = new DokuPayer(this);
            }
            dokuPayer.handleResult(resultCode);
        }
        // 信用卡支付返回
        if (requestCode == 26218) {
            // Success with payment info opens the result page. Success without it, or a cancel,
            // opens order-failed when the view model holds an order number. Every outcome finishes
            // the activity.
            if (resultCode == RESULT_OK) {
                PaymentResultInfo paymentInfo =
                        intent.getParcelableExtra("payment_info");
                if (paymentInfo != null) {
                    AppNavigator.instance.openPaymentResult(this,
                            paymentInfo
                            ,
                            PayType.CREDIT.ordinal(),
                            false,
                            null);
                    finish();
                } else {
                    if (creditCardViewModel != null
                            && creditCardViewModel.getOrderSn().getValue() != null) {
                        AppNavigator.instance.openOrderFailed(this,
                                creditCardViewModel.getOrderSn().getValue(),
                                false);
                        finish();
                    } else {
                        finish();
                    }
                }
            } else if (RESULT_CANCELED == resultCode) {
                if (creditCardViewModel != null
                        && creditCardViewModel.getOrderSn().getValue() != null) {
                    AppNavigator.instance.openOrderFailed(this,
                            creditCardViewModel.getOrderSn().getValue(),
                            false);
                    finish();
                } else {
                    finish();
                }
            } else {
                finish();
            }

        }
        if (requestCode == 26229) {
            // Posting the payment info into the view model triggers onPaymentInfoReceived through
            // the observer from observeCreditCardData, which passes it to creditCardHelper;
            // postValue delivers it later on the main thread. This path reads creditCardViewModel
            // without a null check, so saved cards must have created it.
            if (resultCode == RESULT_OK) {
                PaymentResultInfo paymentInfo =
                        intent.getParcelableExtra("payment_info");
                if (paymentInfo != null) {
                    PaymentInfoData paymentInfoData = new PaymentInfoData(paymentInfo,
                            paymentInfo.getOrder_sn(),
                            null, null, null, null, null,
                            null, null, null);
                    creditCardViewModel.getPaymentInfo().postValue(paymentInfoData);
                } else {
                    AppNavigator.instance.openOrderFailed(this
                            ,
                            creditCardViewModel.getOrderSn().getValue(),
                            false);
                    mContext.finish();
                }
            } else {
                // Any result other than OK opens the payment-failed screen for the card order and
                // closes.
                AppNavigator.instance.openPaymentFailed(mContext,
                            creditCardViewModel.getOrderSn().getValue(),
                            PayType.CREDIT.ordinal(),
                        null,
                            false,
                        null,
                        0,
                        0,
                            null,
                        0,"");
                mContext.finish();
            }

        }

        // A pay-fail result closes the activity even when no failure data is attached. With
        // payment id 222 and an original pay status of 1, the order-failed screen opens. Any other
        // combination opens payment-failed with the failure's retaining dialog data and orderType.
        // payMethodAdapter is read without a null check here.
        if (resultCode == 26220) {
            PalPayFail palPayFail =
                    intent.getParcelableExtra("payFail");
            if (palPayFail != null) {
                if (payMethodAdapter.getSelectedPaymentId() == 222 &&
                        palPayFail.getOrigin_pay_status() != null &&
                        palPayFail.getOrigin_pay_status() == 1) {
                    AppNavigator.instance.openOrderFailed(this,
                            palPayFail.getOrder_sn(),
                            false);
                } else {
                    AppNavigator.instance.openPaymentFailed(this,
                            palPayFail.getOrder_sn(),
                            PayType.CREDIT.ordinal(),
                            null,
                            false,
                            null,
                            -1,
                            0,
                            palPayFail.getRetainingDialogData(),
                            orderType,"");
                }
            }
            finish();
        }

        // braintree
        if (requestCode == 16385) {
            // Lazy creation like the other payers, although baseContentView already creates this
            // one.
            if (braintreeUtils == null) {
                braintreeUtils = new BraintreeUtils(this);
            }
            braintreeUtils.handleResult(resultCode,
                    intent,
                    !TextUtils.isEmpty(presenter.getEditOrderSn()),
                    orderType);
        }
    }

    // Turns a summary into display text. The express fee is first added into summaryInfo's total
    // in place, so the object leaves this method holding the sum. The subtotal, total, wallet and
    // discount values are then picked by flow. The edit flow and auctions use the display exchange
    // amounts, while free-sale, freebies-discount and daily-gift orders follow their own rules.
    public final void applySummary(SummaryInfo summaryInfo) {
        boolean isFreeShippingPrice = false;
        summaryInfo.setTotal(summaryInfo.getTotal() + summaryInfo.getActualExpressShipping());
        //拍卖订单且不展示运费时隐藏运费
        boolean is_show_shipping_fee = false;
        // The local is_show_shipping_fee becomes true only for an auction whose summary reports 0.
        // While it is true, the shipping row is hidden and the auction shipping fee is added to
        // the displayed subtotal further down.
        if (summaryInfo.isAuction() && summaryInfo.is_show_shipping_fee() == 0) {
            is_show_shipping_fee = true;
        }
        // Zero or negative shipping shows the free text. Otherwise the free-shipping flag needs a
        // positive mideast threshold that is at least the subtotal. A threshold of 30 with a
        // subtotal of 25 sets the flag and puts 30 into the banner text; a subtotal of 35 clears
        // it.
        if (summaryInfo.getShipping() <= 0) {
            viewState.isFreeShippingFlag.set(false);
            viewState.setShippingFee(getResources().getString(2131886441));
        } else {
            viewState.setShippingFee(CurrencyUtil.INSTANCE.getCurrencyValue(summaryInfo.getShipping()));
            isFreeShippingPrice = summaryInfo.getMideast_freeshipping_amount() > 0
                    && summaryInfo
                    .getMideast_freeshipping_amount()
                    >=
                    summaryInfo.getSubtotal();
            if (isFreeShippingPrice) {
                viewState.isFreeShippingFlag.set(true);
                viewState.freeShippingText.set(String.format(ResourceUtils.getString(2131886914),
                        CurrencyUtil.INSTANCE.getCurrencyValue(Double.valueOf(summaryInfo.getMideast_freeshipping_amount()))));
            } else {
                viewState.isFreeShippingFlag.set(false);
            }
        }

        // For auctions the auction fee replaces the text set above, unless the fee is zero or
        // hidden.
        if (summaryInfo.isAuction()) {
            if (summaryInfo.getAuctionShippingFee() > 0 && !is_show_shipping_fee) {
                viewState.setShippingFee(CurrencyUtil.INSTANCE.getCurrencyValue(summaryInfo.getAuctionShippingFee()));
            } else {
                viewState.setShippingFee(getResources().getString(2131886441));
            }
        }
        viewState.setShippingPrice(CurrencyUtil.INSTANCE.getCurrencyValue(summaryInfo.getShipping_price()));

        // The bonus amount comes from getBonus, or from the coupon exchange value in the edit
        // flow, and is 0 for the four special fromTypes. applyBonus and the deduction text both
        // use it.
        float walletFee = summaryInfo.getBonus();
        if (!TextUtils.isEmpty(presenter.getEditOrderSn())) {
            walletFee =
                    summaryInfo.getDisplay_coupon_fee_exchange();
        }
        if ("free_sale".equals(fromType)
                || "auction".equals(fromType)
                || "freebies_discount".equals(fromType)
                || "daily_gift".equals(fromType)) {
            walletFee = 0F;
        }
        applyBonus(walletFee);
        viewState.setDeduction("-" + CurrencyUtil.INSTANCE.getCurrencyValue(walletFee));
        double subTotal = summaryInfo.getSubtotal();
        // The edit flow and auctions show the exchanged display subtotal.
        if (!TextUtils.isEmpty(presenter.getEditOrderSn()) || summaryInfo.isAuction()) {
            subTotal = summaryInfo.getDisplay_subtotal_exchange();
        }
        if ("free_sale".equals(fromType)
                || "freebies_discount".equals(fromType)
                || "daily_gift".equals(fromType)) {
            // For the three free types, auth-pay and freebies-discount orders show 0, except that
            // a freebies-discount order shows the goods amount. Other orders of these types show
            // the order amount, and the tips label changes with the branch.
            if (summaryInfo.is_auth_pay() || summaryInfo.is_freebies_discount_order()) {
                subTotal = 0;
                if (summaryInfo.is_freebies_discount_order()) {
                    subTotal = summaryInfo.getDisplay_goods_amount_exchange();
                }
                binding.tvSubtotalTips.setText(2131886659);
            } else {
                subTotal =
                        summaryInfo.getDisplay_order_amount_exchange();
                binding.tvSubtotalTips.setText(2131886445);
            }
        }
        viewState.setSubtotal(CurrencyUtil.INSTANCE.getCurrencyValue(subTotal));

        // The total follows the same flow rules as the subtotal, except that a freebies-discount
        // order uses the order amount instead of the goods amount.
        float total = summaryInfo.getTotal();
        if (!TextUtils.isEmpty(
                presenter.getEditOrderSn()) || summaryInfo.isAuction()) {
            total =
                    summaryInfo.getDisplay_order_amount_exchange();
            // In the edit flow and for auctions, a positive wallet price marks the wallet as
            // applied and locks ivUseWallet as selected. The toggle in onViewClick checks
            // isEnabled, so it then ignores taps.
            if (StringUtils.toDouble(summaryInfo.getUseWalletPrice()) > 0) {
                viewState.walletApplied.set(true);
                binding.ivUseWallet.setEnabled(false);
                binding.ivUseWallet.setSelected(true);
                viewState.walletAmountText.set(CurrencyUtil.INSTANCE.getCurrencyValue(summaryInfo.getUseWalletPrice()));
            } else {
                viewState.walletApplied.set(false);
            }
        }
        if ("free_sale".equals(fromType)
                || "freebies_discount".equals(fromType)
                || "daily_gift".equals(fromType)) {
            if (summaryInfo.is_auth_pay() || summaryInfo.is_freebies_discount_order()) {
                total = 0;
                if (summaryInfo.is_freebies_discount_order()) {
                    total = summaryInfo.getDisplay_order_amount_exchange();
                }
            } else {
                total = summaryInfo.getDisplay_order_amount_exchange();
            }
        }
        // Kept for onPlaceOrderResult, which passes it to the order-success screen.
        orderTotal = total;
        viewState.setTotalDisplay(CurrencyUtil.INSTANCE.getCurrencyValue(total));//最后支付
        // applyWalletFee runs after the total is chosen and may set walletApplied; for auctions
        // the flag is forced off right after.
        applyWalletFee(summaryInfo);
        if ("auction".equals(fromType)) {
            viewState.walletApplied.set(false);
        }
        // Stored so that clearWalletPrice can reset its wallet price before a place-order tap.
        viewState.setSummaryInfo(summaryInfo);

        // The store discount follows the same pattern: the exchange value in the edit flow, and 0
        // for the two freebies types and for auctions.
        float coupon = summaryInfo.getStoreDiscount();
        boolean isFacebookFreeOrder = "free_sale".equals(fromType)
                || "freebies_discount".equals(fromType);
        if (!TextUtils.isEmpty(presenter.getEditOrderSn())) {
            coupon =
                    summaryInfo.getDisplay_store_discount_fee_exchange();
        }
        if (isFacebookFreeOrder || summaryInfo.isAuction()) {
            coupon = 0;
        }
        viewState.storeDiscountText.set("-" + CurrencyUtil.INSTANCE.getCurrencyValue(coupon));
        String shippingFeeDisplay = "";
        float shipping_fee_value;
        shipping_fee_value = summaryInfo.getShipping();
        if (summaryInfo.isAuction()) {
            // BigDecimal.valueOf goes through the double's decimal text before narrowing to float.
            shipping_fee_value = BigDecimal.valueOf(summaryInfo.getAuctionShippingFee()).floatValue();
        }
        // A zero fee shows the free text in one colour; any other amount shows the formatted fee
        // in another.
        if (shipping_fee_value == 0) {
            shippingFeeDisplay = getString(2131886441);
            binding.tvShippingFee.setTextColor(getResources().getColor(2131099862));
        } else {
            shippingFeeDisplay = CurrencyUtil.INSTANCE.getCurrencyValue(shipping_fee_value);
            binding.tvShippingFee.setTextColor(getResources().getColor(2131099728));
        }
        viewState.shippingFeeDisplay.set(shippingFeeDisplay);
        // Overrides the shipping row that applyFreeSaleFlags set: the row is hidden for free-sale
        // orders or when the auction fee is hidden.
        viewState.showShippingRow.set(!is_show_shipping_fee && !isFreeSale);
        // With a hidden auction fee of 5 and a subtotal of 20, the subtotal is shown again as 25.
        if (is_show_shipping_fee && summaryInfo.getAuctionShippingFee() != 0) {
            subTotal += summaryInfo.getAuctionShippingFee();
            viewState.setSubtotal(CurrencyUtil.INSTANCE.getCurrencyValue(subTotal));
        }
        // Each of these rows is visible only when its amount is above zero.
        viewState.hasBonus.set(walletFee > 0);
        viewState.isMideast.set(summaryInfo.is_mideast());
        viewState.hasStoreDiscount.set(coupon > 0);
        float paymentDiscount = summaryInfo.getPaymentDiscountFee();
        viewState.showPaymentDiscountRow.set(paymentDiscount > 0);
        viewState.paymentDiscountText.set("-" + CurrencyUtil.INSTANCE.getCurrencyValue(paymentDiscount));
        float codCommissionFee = summaryInfo.getCodServiceFee();
        viewState.showCodFeeRow.set(codCommissionFee > 0);
        viewState.codFeeText.set(CurrencyUtil.INSTANCE.getCurrencyValue(codCommissionFee));
        // Express shipping of exactly 0 shows the free text; the raw values are also stored for
        // the binding.
        if (summaryInfo.getActualExpressShipping() == 0) {
            binding.tvExpressShipping.setTextColor(getResources().getColor(2131099862));
            viewState.expressShippingText.set(getString(2131886441));
        } else {
            binding.tvExpressShipping.setTextColor(getResources().getColor(2131099728));
            viewState.expressShippingText.set(CurrencyUtil.INSTANCE.getCurrencyValue(summaryInfo.getActualExpressShipping()));
        }
        viewState.expressShippingFee.set(summaryInfo.getActualExpressShipping());
        viewState.totalExpressShipping.set(summaryInfo.getTotalExpressShipping());
    }

    public final void applyWalletFee(SummaryInfo summaryInfo) {
        // Applies only outside the edit flow, where applySummary handles the wallet itself. Both
        // the maximum and the display wallet fee must be positive. The display fee is then capped
        // at the maximum, so 12 with a maximum of 10 becomes 10, and the USD fee is formatted into
        // useWalletPrice.
        if (TextUtils.isEmpty(presenter.getEditOrderSn())) {
            if (!(summaryInfo.getMaxWalletFee() <= 0.0F) && !(summaryInfo.getDisplay_wallet_fee_exchange() <= 0.0F)) {
                viewState.walletApplied.set(true);
                //钱包抵扣不超过最大可用金额
                if (summaryInfo.getDisplay_wallet_fee_exchange() > summaryInfo.getMaxWalletFee()) {
                    summaryInfo.setDisplay_wallet_fee_exchange(summaryInfo.getMaxWalletFee());
                } else {
                    summaryInfo.setDisplay_wallet_fee_exchange(summaryInfo.getDisplay_wallet_fee_exchange());
                }
                viewState.walletAmountText.set(CurrencyUtil.INSTANCE.getCurrencyValue(summaryInfo.getDisplay_wallet_fee_exchange()));
                summaryInfo.setUseWalletPrice(StringUtils.formatPrice(summaryInfo.getWalletFeeUsd()));
            } else {
                viewState.walletApplied.set(false);
            }
        }
    }

    public final void applyBonus(float bonus) {
        // A positive bonus shows its amount, the bonus row and one arrow image. Zero or less shows
        // a default string, hides the row and switches the image.
        if (bonus > 0.0F) {
            CurrencyUtil currencyUtil = CurrencyUtil.INSTANCE;
            String.format(Locale.US, "%s-%s", getString(2131886272), currencyUtil.getCurrencyValue(bonus));
            viewState.bonusText.set(currencyUtil.getCurrencyValue(bonus));
            viewState.showBonusRow.set(true);
            binding.ivCouponArrow.setImageResource(2131230978);
        } else {
            viewState.bonusText.set(getString(2131886290));
            viewState.showBonusRow.set(false);
            binding.ivCouponArrow.setImageResource(2131231485);
        }
    }

    @Override
    public ArrayList<String> getRecIds() {
        // Returns recIds as read from the intent in doTransaction.
        return recIds;
    }

    @Override
    public void onAddressSelected(ShippingAddress addressBean) {
        // Stored for payCod and for the order-success screen in onPlaceOrderResult.
        shippingAddress = addressBean;
    }

    /**
     * 刷新 Summary 内容
     */
    @Override
    public void calculateSummary(List<CheckoutGoodsInfo> wrappedList,
                                 UserCouponBean userCouponBean, Double discountFee,
                                 ValidShipmentsBean shimpment,
                                 SummaryInfo summaryInfo) {

        // Sends the current inputs to the WebView calculation. The wallet amount is sent only when
        // viewState.useWallet is set. Nothing happens while no shipments are known, so
        // onShipmentsReceived must run first. The two express values are captured before the call
        // and written back in the callback, so applySummary sees the values from the time of the
        // request.
        double useWalletFee = summaryInfo.getDisplay_wallet_fee_exchange();
        // 未使用钱包时不抵扣
        if (!viewState.useWallet) {
            useWalletFee = 0;
        }
        if (validShipments == null
                || validShipments.size() == 0) {
            return;
        }
        float shippingTemp = summaryInfo.getActualExpressShipping();
        float totalTemp = summaryInfo.getTotalExpressShipping();

        JsMethodHelper.INSTANCE.calculateCheckoutSummaryPirce(binding.webView,
                wrappedList ,
                userCouponBean,
                useWalletFee,
                discountFee,
                validShipments.get(
                selectedShipmentPos), summaryInfo, it ->
                    applyExpressShipping(summaryInfo, shippingTemp, totalTemp, it));
    }

    private void applyExpressShipping(SummaryInfo summaryInfo,
                                      float shippingTemp, float totalTemp, Summary it) {
        summaryInfo.setActualExpressShipping(shippingTemp);
        summaryInfo.setTotalExpressShipping(totalTemp);
        //重新计算账单
        applySummary(summaryInfo);
    }

    @Override
    public void onPlaceOrderResult(String orderSn, Boolean success, PaymentInfoData result,
                                   String msg) {
        // A successful, paid result opens the payment result page with the COD type. Any other
        // outcome, including success false, opens order-success when an address is set, and
        // otherwise shows the message and opens order-failed. The activity finishes in every case.
        if (success && result.is_paid()) {
            AppNavigator.instance.openPaymentResult(this,
                    result.getPaymentResultInfo(),
                    PayType.COD.ordinal()
                    ,
                    !TextUtils.isEmpty(presenter.getEditOrderSn()),
                    null);
        } else {
            if (shippingAddress != null) {
                AppNavigator.instance.openOrderSuccess(this
                        ,
                        "" + orderTotal,
                        shippingAddress,
                        msg,
                        orderType, null);
            } else {
                ToastUtil.showToast(msg, 0);
                AppNavigator.instance.openOrderFailed(this,
                        orderSn,
                        false);
            }
        }
        finish();
    }

    @Override
    public void onMessageEventReceived(MessageEvent event) {
        // A 3DS event with data is verified against the order number stored by payCreditCard and
        // the selected card; creditCardViewModel must exist.
        if (event.getEventType() == EventType.CREDITPAY_3D) {
            if (event.getData() != null) {
                String orderSn =
                        creditCardViewModel.getOrderSn().getValue();
                creditCardViewModel.verify3ds(this,
                        event.getData(),
                        orderSn,
                        null,
                        viewState.selectedCardId,
                        viewState.cardBillingFlag);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLog.info("CheckoutActivity::onNewIntent");
        // The new intent's address replaces shippingAddress even when it is null. With an address,
        // the first-time tracking fires while isLoading is false, and then the id and tax are
        // refreshed.
        ShippingAddress addressBean = (ShippingAddress) intent
                .getParcelableExtra("address_bean");
        this.shippingAddress = addressBean;
        if (addressBean != null) {
            //统计首次新增地址
            if (!viewState.isLoading.get()) {
                AnalyticsAssistUtil.Cart.INSTANCE.buy_address_fill_success(this);
                SnowPointUtil.clickBuilder("checkout").setElementName("addAddressSuccessFirstTime").track();
            }
            addressId = StringUtils.toInt(shippingAddress.getAddress_id());
            shippingAddress.getCountry_text();
            shippingAddress.getCountry();
            loadTaxForAddress(shippingAddress);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkoutTracker.release();
    }

    // Inner state class read by the layout binding. It is non-static, so setAddress and onClick2
    // can reach the activity's binding and onViewClick. Setting the Observable fields triggers a
    // rebind. The plain fields, such as selectedCardId, useWallet and hasCreditCards, are read
    // only by code and do not notify the layout.
    public class CheckoutViewState {
        public SummaryInfo summaryInfo;
        //卡信息
        public String selectedCardId;
        /**
         * Set from the method with payment id 216 in setupPaymentMethods; the value "2" turns on
         * the split payment list.
         */
        public String authorizedStatus;
        /**
         * Set by showLoading2 when an address is bound and cleared by hideLoading2; placeOrder and
         * onNewIntent branch on it.
         */
        public final ObservableBoolean isLoading = new ObservableBoolean();
        public final ObservableBoolean hasBonus = new ObservableBoolean();
        public final ObservableBoolean isMideast = new ObservableBoolean();
        public final ObservableBoolean hasStoreDiscount = new ObservableBoolean();
        public final ObservableBoolean isWalletDisabled =
                new ObservableBoolean();
        public final ObservableBoolean showAddressEllipsis = new ObservableBoolean();
        public final ObservableBoolean showDiscountRow = new ObservableBoolean();
        public final ObservableBoolean showBonusRow = new ObservableBoolean();
        //COD
        public final ObservableBoolean showCodFeeRow =
                new ObservableBoolean();
        public final ObservableBoolean showPaymentDiscountRow =
                new ObservableBoolean();
        /**
         * Starts visible; applyFreeSaleFlags and applySummary change it.
         */
        public final ObservableBoolean showShippingRow =
                new ObservableBoolean(true);
        public final ObservableField<String> addressLine = new ObservableField<>();
        public final ObservableField<String> phone = new ObservableField<>();
        public final ObservableField<String> addressDetail = new ObservableField<>();
        public final ObservableField<String> bonusText = new ObservableField<>();
        public final ObservableField<String> deductionText = new ObservableField<>();
        public final ObservableField<String> itemCountText = new ObservableField<>();
        public final ObservableField<String> shippingTitle = new ObservableField<>();
        public final ObservableField<String> shippingFeeText = new ObservableField<>();
        public final ObservableField<String> shippingDescText = new ObservableField<>();
        public final ObservableField<Boolean> isFreeShippingFlag = new ObservableField<>();
        public final ObservableField<String> freeShippingText = new ObservableField<>();
        public final ObservableField<String> paymentNote = new ObservableField<>();
        public final ObservableField<String> payNote = new ObservableField<>();
        public final ObservableField<String> subtotalText = new ObservableField<>();
        public final ObservableField<String> paymentDiscountText = new ObservableField<>();
        public final ObservableField<String> codFeeText = new ObservableField<>();
        public final ObservableField<String> shippingPriceText = new ObservableField<>();
        public final ObservableField<String> storeDiscountText = new ObservableField<>();
        public final ObservableField<String> shippingFeeDisplay = new ObservableField<>();
        /** 最终需要支付的金额 */
        public final ObservableField<String> totalDisplay = new ObservableField<>();
        public final ObservableField<String> walletText = new ObservableField<>();
        public final ObservableField<Boolean> isReturningFlow = new ObservableField<>();
        public final ObservableField<TimerModule> timerModule = new ObservableField<>();
        public final ObservableField<Boolean> isFreeSale = new ObservableField<>();
        public final ObservableField<Integer> paymentMethodId = new ObservableField<>();
        public final ObservableBoolean walletApplied = new ObservableBoolean();
        /**
         * Starts enabled; doTransaction turns it off for too few enabled coupons, and
         * bindOrderData for the special fromTypes.
         */
        public final ObservableBoolean walletButtonEnabled = new ObservableBoolean(true);
        public final ObservableField<String> walletAmountText = new ObservableField<>();
        public final ObservableField<String> walletHint = new ObservableField<>();
        public final ObservableField<String> couponTitle = new ObservableField<>();
        public final ObservableBoolean isCodOnly = new ObservableBoolean(false);
        public final ObservableBoolean isPlaceOrderVisible = new ObservableBoolean(true);
        public final ObservableField<String> expressShippingText = new ObservableField<>();
        public final ObservableBoolean showTaxRow = new ObservableBoolean(true);
        public final ObservableBoolean showTaxNote = new ObservableBoolean(true);
        public final ObservableFloat expressShippingFee = new ObservableFloat(0f);
        public final ObservableFloat totalExpressShipping = new ObservableFloat(0f);
        public final ObservableBoolean showWalletRow = new ObservableBoolean(true);
        //使用的钱包
        public boolean useWallet = false;
        /**
         * Set when the card info lists saved cards; payCreditCard uses it to choose between paying
         * in place and opening the payment screen.
         */
        public boolean hasCreditCards = false;
        /**
         * Passed as the billing flag to payWithSavedCard and verify3ds.
         */
        public boolean cardBillingFlag = true;

        /**
         * Mirrors the place-order button's enabled state, as written by setPlaceOrderEnabled.
         */
        public boolean placeOrderEnabled = true;

        public void onClick2(View view) {
            // Forwards the click to the activity's onViewClick.
            onViewClick(view);
        }

        public void setPhone(String phoneStr) {
            phone.set(phoneStr);
        }

        public void setAddress(String tvStr, String addressStr) {

            binding.tvAddress.setText(tvStr);
            // The line count is read in a posted runnable because it is correct only after the new
            // text has been laid out; read at once, it can still reflect the old text or be 0.
            binding.tvAddress.post(() -> {
                updateAddressEllipsis(addressStr);
            });
        }

        private void updateAddressEllipsis(String addressStr) {
            // Exactly two lines hides the extra detail; one line, or any other count, shows it
            // with the detail text.
            if (binding.tvAddress.getLineCount() == 2) {
                showAddressEllipsis.set(false);
            } else {
                showAddressEllipsis.set(true);
                addressDetail.set(addressStr);
            }
        }

        public void setDeduction(String deduction) {
            deductionText.set(deduction);
        }

        public void setShippingFee(String shippingFee) {
            shippingFeeText.set(shippingFee);
        }

        public void setShippingDesc(String shippingDesc) {
            shippingDescText.set(shippingDesc);
        }

        public void setPaymentNote(String paymentNote) {
            this.paymentNote.set(paymentNote);
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle.set(couponTitle);
        }

        public void setWalletHint(String text) {
            walletHint.set(text);
        }

        public void setPayNote(String payNote) {
            this.payNote.set(payNote);
        }

        public void setItemCount(String itemCount) {
            itemCountText.set(itemCount);
        }

        public void setUseWallet(boolean useWallet) {
            this.useWallet = useWallet;
        }

        public void setShippingPrice(String price) {
            shippingPriceText.set(price);
        }

        public void setSubtotal(String subtotalStr) {
            subtotalText.set(subtotalStr);
        }

        public void setSummaryInfo(SummaryInfo summaryInfo) {
            this.summaryInfo = summaryInfo;
        }

        public void setTotalDisplay(String totalStr) {
            totalDisplay.set(totalStr);
        }

        public void setAddressLine(String address) {
            addressLine.set(address);
        }

        public void clearWalletPrice() {
            // Sets the stored summary's wallet price to "0.00"; onViewClick calls this before
            // placing an order without the wallet.
            if (summaryInfo != null) {
                summaryInfo.setUseWalletPrice("0.00");
            }
        }

        public void hideLoading2() {
            isLoading.set(false);
        }

        public void showLoading2() {
            isLoading.set(true);
        }
    }



    @Override
    public void onViewClick(View view) {
        // Dispatches clicks from the binding by view id.
        switch (view.getId()) {
            //地址编辑
            case 2131361932:
                AppLog.info("CheckoutActivity::   toAddressEditActivity 11");
                // Opens the address editor with request code 272.
                AppNavigator.instance.openAddressEdit(this,
                        null, null, 1, false, "", false, 272);
                break;
            //优惠券选择
            case 2131362100:
            case 2131362103:
                openCouponDialog();
                break;
            case 2131362216: {
                // Without the wallet, the stored price is reset before ordering. The order is
                // skipped while a payment is in progress, so a second tap does not submit again.
                if (!viewState.useWallet) {
                    viewState.clearWalletPrice();
                }
                if (!AppNavigator.instance.isPaymentInProgress()) {
                    placeOrder();
                }
            }
                break;
            case 2131362332:
            case 2131362333:
                // Both views open the goods page; one of them also forwards its touches through
                // onTouchPlaceOrder.
                openLinkedPage();
                break;
            case 2131362647:
                // Address changes are blocked for a locked pre-order; otherwise the picker opens
                // at the current addressId.
                if (!TextUtils.isEmpty(preOrderSn) && isPreOrderLocked) {
                    return;
                }
                if (!TextUtils.isEmpty(presenter.getEditOrderSn())) {
                    AnalyticsAssistUtil.CheckOut.INSTANCE.payment_edit_order_address_click(this);
                }
                AppNavigator.instance.openAddressPicker(this, addressId, null);
                break;
            case 2131362651:
                // 切换物流方式
                openShipmentPicker();
                break;
            case 2131363933:
                // The toggle works only while ivUseWallet is enabled, and applySummary turns that
                // off once a wallet price is applied. The flag and the selection flip together,
                // presenter.refreshSummary is called, and only switching the wallet on is tracked.
                if (binding.ivUseWallet.isEnabled()) {
                    // 是否使用钱包
                    viewState.setUseWallet(!viewState.useWallet);
                    binding.ivUseWallet.setSelected(viewState.useWallet);
                    presenter.refreshSummary();
                    if (viewState.useWallet) {
                        HashMap<String, String> extra = new HashMap<>();
                        extra.put("list_uri", "distribution_click");
                        SnowPointUtil.clickBuilder("checkout")
                                .setElementName("button_checkout_useMoney")
                                .setExtra(extra)
                                .track();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    @Nullable
    public Map<String, Object> createFirebasePageViewExtra() {
        // Adds the current coupon count to the Firebase page-view extras.
        HashMap<String, Object> bundle =  new HashMap<>(  );
        bundle . put( "coupon_count",
                CouponsCountdownManager.Companion.getCouponCount());
        return bundle;
    }

    @Override
    public void onPaymentsReceived(
            List<ValidPaymentWrapper> paymentMethods,
            CreditCardInfo creditCards, int defaultMethodId) {
        // setupPaymentMethods uses the third argument as a list index.
        setupPaymentMethods(paymentMethods, creditCards, defaultMethodId);
    }

    private void onPaymentInfoReceived(PaymentInfoData paymentInfo) {
        // Hides the spinner from payCreditCard before handing the data to creditCardHelper, which
        // setupPaymentMethods builds in the same call that attaches these observers.
        hideLoading();
        creditCardHelper.handlePaymentInfo(paymentInfo);
    }

    private void onOrderCreated(BaseResponse<PaymentInfoData> result) {
        // A missing response or missing data gives an empty order number; a null response only
        // hides the spinner.
        PaymentInfoData paymentInfoData = result != null && result.getData() != null ? result.getData() : null;
        String orderSn = paymentInfoData != null ? paymentInfoData.getOrder_sn() : "";
        hideLoading();
        HashMap<String, String> extra = new HashMap<>();
        extra.put("order_type", String.valueOf(orderType));
        extra.put("order_sn", orderSn);
        extra.put("shipping_address_id_bundle_tag", String.valueOf(addressId));
        if (result != null) {
            creditCardHelper.handleOrderResponse(result, extra);
        }

    }

    private void onPaymentDataFetched(PaymentInfoData payment) {
        hideLoading();
        creditCardHelper.handlePaymentData(payment);
    }

    /** 数据观察区域 */
    public final void observeCreditCardData() {
        // Must run once per view model; setupPaymentMethods calls it only when it creates the view
        // model.
        creditCardViewModel.getPaymentInfo().observe(this, result -> onPaymentInfoReceived(result));

        creditCardViewModel.getOrderResponse().observe(this, result -> onOrderCreated(result));

        creditCardViewModel.getPaymentData().observe(this, result -> onPaymentDataFetched(result));
    }

    @Override
    public void onPayMethodSubmit(Paymethod paymethod, String orderSn) {
        // Called with the created order number. It refreshes the coupon countdown, posts
        // orderedSuccess with recIds when present, and routes the pay type to its payer. Pay types
        // without a case, such as BOLETO, reach no payer.
        CouponsCountdownManager.Companion.refresh( this, "" , true , null);
        if (recIds != null) {
            EventBus.getDefault()
                    .post(new MessageEvent(EventType.orderedSuccess, recIds));
        }
        switch (paymethod.getPayType()) {
            case CREDIT:
                payCreditCard(orderSn);
                break;
            case PAYPAL:
                payPaypalWeb(orderSn);
                break;
            case COD:
                payCod(orderSn);
                break;
            case DOTPAY:
                payPaypal(orderSn);
                break;
            case IDEAL:
            case DLOCAL_UPI:
            case DLOCAL_NET_BANKING:
                payIdeal(orderSn);
                break;
            case IDEAL_ADYEN:
            case ADYEN_GIROPAY:
            case ADYEN_SOFORT:
            case ADYEN_YANDEX:
            case ADYEN_QIWI_WALLET:
                payAdyen(orderSn, paymethod);
                break;
            case DOKU_CONVENIENCE_STORE:
            case DOKU_BANK_TRANSFER:
            case DOKU_INTERNET_BANKING:
            case DOKU_CREDIT_CARD:
            case DOKU_WALLET:
                payDoku(orderSn, paymethod);
                break;
            case DLOCAL_AMANPAY:
                payDlocalAman(orderSn);
                break;
            case BRAINTREE_PAYPAL:
                // The address id is passed as text.
                payBraintree(orderSn, addressId + "");
                break;
            case DLOCAL_RETAIL_OUTLET:
            case DLOCAL_BANK_TRANSFER:
            case DLOCAL_E_WALLET:
                payDlocalWallet(orderSn, paymethod.getPayType());
                break;
            default:
                break;
        }

        LuckyTracker.instance.track("LuckyorderPlaced", orderSn);
    }

    @Override
    public void onPayMethodChosen(ValidPaymentsBean payment, String payNote) {
        // For payment id 170 the tracked type is existingCard when a saved card is selected and
        // the view model exists, and addCard otherwise; other methods use their payment name.
        if (payment.getPayment_id() == 170) {
            if (viewState.hasCreditCards && viewState.selectedCardId != null
                    && creditCardViewModel != null) {
                trackCreditCardClick(payNote, "existingCard");
            } else {
                trackCreditCardClick(payNote, "addCard");
            }
        } else {
            trackCreditCardClick(payNote, payment.getPayment_name());
        }
    }

    public final void trackCreditCardClick(String payNote,
                                      String payType) {
        // A null payType or payNote becomes an empty string; tracking failures are caught and
        // printed.
        try {
            String elementType;
            if (payType == null) {
                elementType = "";
            } else {
                elementType = payType;
            }
            HashMap<String, String> extra = new HashMap<>();
            extra.put("element_content",
                    payNote == null ? "" : payNote);
            SnowPointUtil.clickBuilder("checkout_credit_card")
                    .setElementName("checkoutPlaceOrderClick")
                    .setElementType(elementType)
                    .setExtra(extra)
                    .track();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 按选中的支付方式上报点击
     */
    public final void trackPayMethodClick() {
        // Returns early before the first payment list arrives. The registry lookup result is used
        // without a check, and pay types without a case are not tracked.
        if (payMethodAdapter == null) {
            return;
        }
        int selectedPaymentId = payMethodAdapter.getSelectedPaymentId();
        PayType payType = PaymethodRegistry.instance.getPaymethod(selectedPaymentId).getPayType();
        switch (payType) {
            case CREDIT:
                AnalyticsAssistUtil.CheckOut.INSTANCE.checkout_pay_card(this);
                break;
            case PAYPAL:
                AnalyticsAssistUtil.CheckOut.INSTANCE.checkout_pay_paypal(this);
                break;
            case DOTPAY:
                AnalyticsAssistUtil.CheckOut.INSTANCE.checkout_dotpay(this);
                break;
            case IDEAL:
                AnalyticsAssistUtil.CheckOut.INSTANCE.checkout_ideal(this);
                break;
            case IDEAL_ADYEN:
                AnalyticsAssistUtil.CheckOut.INSTANCE.checkout_ideal_adyen(this);
                break;
            case BOLETO:
                AnalyticsAssistUtil.CheckOut.INSTANCE.checkout_boleto(this);
                break;
            default:
                break;
        }
    }
}
