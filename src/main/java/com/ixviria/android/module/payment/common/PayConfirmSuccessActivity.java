/*
 * Shows the order-confirmation screen after a payment succeeds, reading the order result, boleto
 * document data, popup info and pay type from the launching intent in initView. initView does most
 * of the work: it fills the amount, points and title through showPaymentResult, and picks either
 * the boleto layout or the normal success layout. It then fires purchase and page-view analytics
 * and may show the freebies coupon dialog, the phone-auth popup and the register prompt.
 * doTransaction installs the title bar and a PaySuccessPresenter that reports back through the
 * PaymentView callbacks for loading state and the lucky-star entrance. Button handling lives in
 * onViewClick, which navigates home or to the order, copies the boleto barcode, or downloads the
 * boleto image once storage permission is granted.
 */
package com.ixviria.android.module.payment.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.ixviria.android.R;
import com.ixviria.android.binding.PayConfirmSuccessBinding;
import com.ixviria.android.constant.AppConstants2;
import com.ixviria.android.model.TitleBarModule;
import com.ixviria.android.model.bean.BoletoUrlInfo;
import com.ixviria.android.model.bean.PaymentPopUpInfo;
import com.ixviria.android.model.bean.PaymentResultInfo;
import com.ixviria.android.model.bean.type.PayType;
import com.ixviria.android.model.businessobj.PaySuccessInfo;
import com.ixviria.android.module.payment.common.contract.PaymentView;
import com.ixviria.android.net.api.provider.NetworkServiceProvider;
import com.ixviria.android.utils.AutoFillHelper;
import com.ixviria.android.utils.jump.PageJumper;
import com.ixviria.android.utils.view.DialogUtils;
import com.ixviria.android.view.dialog.FreebiesCouponDialog;
import com.vv.bodylib.vbody.api.ApiCallback;
import com.vv.bodylib.vbody.format.StringFormatUtil;
import com.vv.bodylib.vbody.api.ObservableHelper;
import com.vv.bodylib.vbody.base.BaseActivity;
import com.vv.bodylib.vbody.glide.loader.GlideBitmapLoader;
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil;
import com.vv.bodylib.vbody.pointout.facebook.FaceBookEventUtil;
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist;
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut;
import com.vv.bodylib.vbody.user.login.Utils;
import com.vv.bodylib.vbody.utils.BUIUtils;
import com.vv.bodylib.vbody.utils.CurrencyUtil;
import com.vv.bodylib.vbody.utils.LanguageUtil;
import com.vv.bodylib.vbody.utils.ToastUtil;
import com.vv.bodylib.vbody.widget.dialog.commonDialog.CommonDialog;
import com.vv.bodylib.vbody.widget.dialog.commonDialog.CommonDialogBuilder;
import com.vv.rootlib.download.FileDownloader;
import com.vv.rootlib.log.ErrorLogger;
import com.vv.rootlib.bean.CodeMsgBean;
import com.vv.rootlib.cache.kv.KVUtils;
import com.vv.rootlib.utils.DateUtil;
import com.vv.rootlib.utils.UrlUtil;
import com.vv.rootlib.utils.VovaUIUtil;
import com.vv.rootlib.utils.algorithms.ArithUtil;
import com.vv.rootlib.utils.constant.EventType;
import com.vv.rootlib.utils.json.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PayConfirmSuccessActivity extends BaseActivity implements View.OnClickListener, PaymentView {
    /**
     * View model handed to data binding in showPaymentResult; rebuilt from paymentResultInfo and
     * payType each time that method runs.
     */
    private PaySuccessInfo paySuccessInfo;
    /**
     * Order result from the intent extra "payment_info"; when it is null, initView skips all
     * result display, analytics and dialogs, and only wires the click listeners and the register
     * prompt.
     */
    private PaymentResultInfo paymentResultInfo;
    /**
     * Boleto barcode and document URL from "payment_info_data"; the copy and save actions do
     * nothing when it is null.
     */
    private BoletoUrlInfo boletoUrlInfo;
    private PaymentPopUpInfo paymentPopUpInfo;

    /**
     * Resolved in initView by indexing PayType.values() with the "pay_code" extra, so a missing
     * extra maps to the first constant.
     */
    private PayType payType;
    private PayConfirmSuccessBinding binding;
    /**
     * Set from "is_edit_order"; for the CREDIT, DOTPAY and IDEAL cases showPaymentResult also logs
     * an edit-order success event when it is true.
     */
    private boolean isEditOrder;
    private PaySuccessPresenter presenter;

    /**
     * Title bar for this screen: a styled confirmation title with the go_back drawable as the left
     * icon, plus extra click tracking on that icon.
     */
    class PaySuccessTitleBarModule extends TitleBarModule {

        public PaySuccessTitleBarModule() {
            super(StringFormatUtil.toTitleText(getString(R.string.app_confirmation_title)), true, true, false, R.drawable.go_back);
        }

        @Override
        public void leftClick(@NotNull Context context) {
            // The base class handles the actual back action; the tracking below runs after it.
            super.leftClick(context);
            // Reads the outer paymentResultInfo with no null check, so this relies on the intent
            // having carried "payment_info". Payment id "203" is the same id that switches
            // initView to the boleto layout.
            if ("203".equals(paymentResultInfo.getPayment_id())) {
                SnowPlowPointOut.click.INSTANCE.commonClick("payment_success", "backButton", "", "", "", "");
            }
        }
    }

    private FreebiesCouponDialog freebiesCouponDialog;

    @Override
    public void doTransaction() {
        // Builds the title bar here rather than in initView; its leftClick reads
        // paymentResultInfo, which initView fills from the intent.
        binding.titleBar.setTitleBarModule(new PaySuccessTitleBarModule());
        AnalyticsAssistUtil.Payment.INSTANCE.payment_success_all(this);
        presenter = new PaySuccessPresenter(this);
        // The view must be attached before loadLuckyStarEntrance, because the presenter answers
        // through showLuckyStarEntrance and the loading callbacks on this view.
        presenter.attachView((PaymentView) this);
        presenter.loadLuckyStarEntrance();
    }

    @Override
    public void baseContentView(@NotNull ViewDataBinding binding) {
        super.baseContentView(binding);
        // Keeps the layout binding as the concrete generated type so the rest of the class can
        // reach views such as layoutBoleto and tvAmount directly.
        this.binding = (PayConfirmSuccessBinding) binding;
    }

    @Override
    public void initStatusBar() {
        BUIUtils.INSTANCE.initStatusBar(this, binding.getRoot(), R.color.background_color, true);
    }

    @Override
    protected void initView() {
        super.initView();

        String email = "";
        Intent intent = getIntent();
        boletoUrlInfo = intent.getParcelableExtra("payment_info_data");
        paymentPopUpInfo = intent.getParcelableExtra("payment_pop_up_info");
        paymentResultInfo = intent.getParcelableExtra("payment_info");
        // An index outside the enum's range throws ArrayIndexOutOfBoundsException here, before any
        // view is filled; a missing extra defaults to index 0.
        payType = PayType.values()[intent.getIntExtra("pay_code", 0)];
        isEditOrder = intent.getBooleanExtra("is_edit_order", false);

        if (paymentResultInfo != null) {
            // Runs first so the title, amount, points and data-bound info are in place whichever
            // of the two layouts is chosen below.
            showPaymentResult(paymentResultInfo);
            email = paymentResultInfo.getEmail();
            // Payment id "203" shows the boleto block (barcode, pay-within note, save tip,
            // document-sent text) and hides the normal success layout; any other id does the
            // reverse.
            if ("203".equals(paymentResultInfo.getPayment_id())) {
                binding.layoutBoleto.boletoContainer.setVisibility(View.VISIBLE);
                binding.normalSuccessLayout.setVisibility(View.GONE);
                if (boletoUrlInfo != null) {
                    // Without boleto data the barcode text keeps its layout default, and the copy
                    // and save buttons later do nothing.
                    binding.layoutBoleto.tvBarcode.setText(boletoUrlInfo.getPayment_barcode());
                }
                binding.layoutBoleto.tvPayWithin.setText(StringFormatUtil.toStyledText(VovaUIUtil.INSTANCE.getString(R.string.pay_within_three_day)));
                binding.layoutBoleto.tvSaveTip.setText(StringFormatUtil.toStyledText(VovaUIUtil.INSTANCE.getString(R.string.save_boleto_document_album_tip)));

                String documentSentTip = VovaUIUtil.INSTANCE.getString(R.string.document_has_been_sent);
                if (!TextUtils.isEmpty(documentSentTip)) {
                    documentSentTip = documentSentTip.replaceAll("", email);
                }
                binding.layoutBoleto.tvDocumentSent.setText(documentSentTip);
                // Logs impressions for both boleto-layout buttons as soon as that layout is shown.
                SnowPlowPointOut.click.INSTANCE.commonClick("payment_success", "checkOrderButtonImp", "", "", "", "");
                SnowPlowPointOut.click.INSTANCE.commonClick("payment_success", "showNowButtonImp", "", "", "", "");
            } else {
                binding.layoutBoleto.boletoContainer.setVisibility(View.GONE);
                binding.normalSuccessLayout.setVisibility(View.VISIBLE);
            }
            //埋点,谷歌分析
            String purchaseAmount = ArithUtil.add(paymentResultInfo.getGoods_amount(), paymentResultInfo.getShipping_fee(), 2);
            FaceBookEventUtil.INSTANCE.logPurchasedEvent(paymentResultInfo.getOrder_sn(), purchaseAmount);
            //googleanalysis
            if (paymentResultInfo.isIs_free_sale_order()) {
                AnalyticsAssistUtil.FreeBies.INSTANCE.freebies_pageview_payment_success(this);
            }
            //firebase-purchase
            try {
                // If purchaseAmount is not numeric, NumberFormatException jumps to the empty
                // catch, and none of the Firebase purchase events or the payment-success page view
                // in this block are sent.
                double value = Double.parseDouble(purchaseAmount);
                Bundle bundle = new Bundle();
                bundle.putDouble("value", value);
                // Only the value is meaningful here; the currency parameter is passed as an empty
                // string.
                bundle.putString("currency", "");
                FirebaseAnalyticsAssist.INSTANCE.logEvent("purchase", bundle);
                if (paymentResultInfo.isIs_free_sale_order()) {
                    FirebaseAnalyticsAssist.INSTANCE.logEvent("freebies_purchase", bundle);
                }
                // Flag for the page view: 1 when the stored coupon-countdown display time equals
                // DateUtil.getCurrentTimeMonth(), otherwise 0. The stored default "-1" keeps it at
                // 0 when nothing was saved.
                int isHasShow = 0;
                String last_coupon_time = KVUtils.INSTANCE.getData("coupon_countdown_last_display_time", "-1",
                        "vova_sharedpreferences");
                if (last_coupon_time != null && last_coupon_time.equals(DateUtil.getCurrentTimeMonth())) {
                    isHasShow = 1;
                }
                AnalyticsAssistUtil.Payment.INSTANCE.pageview_payment_success(this, isHasShow, value);

            } catch (Exception ignored) {
            }

            // Query parameters for the payment_success page view. wallet and event are added only
            // when the order used wallet balance or is a freebies order.
            HashMap<String, String> pageMap = new HashMap<>();
            pageMap.put("payment_method", AutoFillHelper.Companion.getPaymentMethodName(payType));
            if (paymentResultInfo.isIs_use_wallet_balance()) {
                pageMap.put("wallet", "1");
            }
            pageMap.put("order_sn", paymentResultInfo.getOrder_sn());
            if (paymentResultInfo.isIs_free_sale_order()) {
                pageMap.put("event", "freebies");
            }
            // Only the two boleto pay types get a payment_channel entry: empty for BOLETO,
            // "dlocal" for DLOCAL_BOLETO.
            if (PayType.BOLETO == payType) {
                pageMap.put("payment_channel", "");
            } else if (PayType.DLOCAL_BOLETO == payType) {
                pageMap.put("payment_channel", "dlocal");
            }
            SnowPlowPointOut.PageView.INSTANCE.pageView("payment_success", UrlUtil.transform2Uri(pageMap), "");

            // 免费赠品下单成功后领取优惠券
            if (paymentResultInfo.isIs_free_sale_order() && paymentResultInfo.getFreebies_order_gift_coupon() != null) {
                HashMap<String, String> couponPageMap = new HashMap<>();
                // A freebies discount order is tagged "freecoupon"; any other freebies order is
                // tagged "freesale".
                couponPageMap.put("order_type", paymentResultInfo.isIs_freebies_discount_order() ? "freecoupon" : "freesale");
                SnowPlowPointOut.PageView.INSTANCE.pageView("freesale_paymentsuccess_couponPopup",
                        UrlUtil.transform2Uri(couponPageMap), "");
                freebiesCouponDialog = FreebiesCouponDialog.Companion
                        .newInstance(paymentResultInfo.getFreebies_order_gift_coupon());
                // Not cancelable, so the popup only goes away through its own buttons, whose
                // handlers below just log clicks.
                freebiesCouponDialog.setCancelable(false);
                freebiesCouponDialog.setOnUseCouponClick(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        SnowPlowPointOut.click.INSTANCE.freebiesCommonClick("freesale_paymentsuccess_couponPopup",
                                "goUseCoupon", "freesale_coupon_click", "", "", "", "");
                        // Kotlin Function0 returning Unit; from Java, returning null is accepted.
                        return null;
                    }
                });
                freebiesCouponDialog.setOnCloseClick(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        SnowPlowPointOut.click.INSTANCE
                                .freebiesCommonClick("freesale_paymentsuccess_couponPopup", "closePopup",
                                        "freesale_coupon_click", "", "", "", "");
                        return null;
                    }
                });
                freebiesCouponDialog.showDialog(getSupportFragmentManager());
            }

            // Called only inside the paymentResultInfo branch, because showAuthDialog reads the
            // order number and phone from it.
            showAuthDialog();
        }

        // These listeners are attached even when paymentResultInfo is null, so the shop and
        // check-order buttons still respond.
        findViewById(R.id.shop_btn).setOnClickListener(this);
        findViewById(R.id.check_your_order_btn).setOnClickListener(this);
        findViewById(R.id.tv_check_order).setOnClickListener(this);
        findViewById(R.id.tv_shop_now).setOnClickListener(this);
        findViewById(R.id.pay_confirm_iv_banner).setOnClickListener(this);
        findViewById(R.id.ll_copy_bar_code).setOnClickListener(this);
        findViewById(R.id.ll_save_document).setOnClickListener(this);

        //purchase
        AnalyticsAssistUtil.FireBase2AppFireEvent.INSTANCE.PurchaseEventWithNOFireBase();
        // email stays "" when there is no payment result; showRegisterDialog does not use it.
        showRegisterDialog(email);
    }

    /**
     * Asks once per phone number for the popup described by paymentPopUpInfo, remembering answers
     * in a JSON map stored under the phone-auth key. Nothing happens when paymentPopUpInfo is
     * null. A number already in the map skips the dialog; for the "whatsapp" type the auth request
     * is then sent straight away.
     */
    private void showAuthDialog() {
        String orderSn = paymentResultInfo.getOrder_sn();
        String tel = paymentResultInfo.getTel();
        String data = KVUtils.INSTANCE.getData(AppConstants2.KvKey.Companion.getPhoneAuthKey(),
                "", "vova_sharedpreferences");
        // Map from phone number to "authed", decoded from the stored JSON. The stored default is
        // "" when nothing was saved yet.
        HashMap<String, String> map = JsonUtils.INSTANCE.toMap(data, false);

        if (paymentPopUpInfo != null) {
            if (!map.containsKey(tel)) {
                String okString = "";
                String cancelString = " ";
                // Button labels are only filled from resources for the "whatsapp" popup type;
                // other types keep the preset strings.
                if ("whatsapp".equals(paymentPopUpInfo.getType())) {
                    okString = VovaUIUtil.INSTANCE.getString(R.string.app_sure);
                    cancelString = VovaUIUtil.INSTANCE.getString(R.string.app_cod_pop_up_button_later);
                }

                // Neither cancelable nor closable, so the user must press one of the two buttons.
                CommonDialogBuilder builder = new CommonDialogBuilder()
                        .setTitle(paymentPopUpInfo.getTitle())
                        .setContent(paymentPopUpInfo.getMsg())
                        .setIcon(paymentPopUpInfo.getIcon())
                        .setIsCanCancel(false)
                        .setIsShowClose(false)
                        .setPositiveName(okString)
                        .setNegativeName(cancelString);
                CommonDialog dialog = CommonDialog.Companion.newInstance(builder);
                dialog.setOnPositiveClick(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if ("whatsapp".equals(paymentPopUpInfo.getType())) {
                            // For the "whatsapp" type, positive confirmation is what triggers the
                            // server request for this order.
                            sendAuthRequest(orderSn);
                        }
                        // The phone is recorded and the whole map is written back on the positive
                        // button only, so a negative answer lets the dialog appear again on a
                        // later success screen.
                        map.put(tel, "authed");
                        KVUtils.INSTANCE.saveData(AppConstants2.KvKey.Companion.getPhoneAuthKey(), JsonUtils.INSTANCE.toJSON(map),
                                "vova_sharedpreferences");
                        dialog.dismiss();
                        return null;
                    }
                });
                dialog.setOnNegativeClick(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        dialog.dismiss();
                        return null;
                    }
                });
                dialog.showDialog(getSupportFragmentManager());
            } else {
                if ("whatsapp".equals(paymentPopUpInfo.getType())) {
                    sendAuthRequest(orderSn);
                }
            }
        }
    }


    /**
     * Sends the WhatsApp authorization for orderSn with the currently selected web language.
     * ObservableHelper.subscribe is given this activity along with the callback; both the success
     * and error callbacks leave the screen unchanged.
     */
    private void sendAuthRequest(String orderSn) {
        ObservableHelper
                .subscribe(NetworkServiceProvider.getInstance().getApiService()
                        .authWhatsApp(LanguageUtil.INSTANCE.getSelectedLanguageValueForWeb(), orderSn), this, new ApiCallback() {

                    @Override
                    public void onError(int code, @Nullable String message) {

                    }

                    @Override
                    public void sucess(@Nullable Object data) {
                        // The success payload is cast to CodeMsgBean; any other payload type
                        // throws ClassCastException here.
                        handleCodeMsg((CodeMsgBean) data);
                    }

                    public void handleCodeMsg(@Nullable CodeMsgBean bean) {

                    }
                });
    }

    @Override
    public void showLoading() {
        // Skips the progress bar once the activity is finishing, since presenter responses can
        // arrive after the user has left.
        if (isFinishing()) {
            return;
        }
        showProgressBar(true);
    }

    @Override
    public void hideLoading() {
        if (isFinishing()) {
            return;
        }
        showProgressBar(false);
    }

    @Override
    public void showLuckyStarEntrance(boolean isShow, String imgUrl) {
        binding.ivLuckyStar.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(imgUrl)) {
            GlideBitmapLoader.Companion
                    .loadImage(this, binding.ivLuckyStar, UrlUtil.refactorUrl(imgUrl), RequestOptions.centerCropTransform(), false);
            HashMap<String, String> pageMap = new HashMap<>();
            pageMap.put("list_uri", "lucky_star_imp");
            pageMap.put("element_name", "paysuccessentrance");
            SnowPlowPointOut.PageView.INSTANCE
                    .pageView("payment_success", UrlUtil.transform2Uri(pageMap), "");
        }
    }


    /**
     * Fills the shared success UI: the title, per-pay-type analytics, the data-bound
     * PaySuccessInfo, the formatted amount and the points row. It finishes by notifying other
     * screens to refresh the order list. Both the parameter and the field are used below; initView
     * passes the field itself, so they are the same object.
     */
    private void showPaymentResult(PaymentResultInfo paymentResultInfo) {

        // The success string is split at its first newline by setSuccessTitle, which shrinks the
        // second part.
        setSuccessTitle(VovaUIUtil.INSTANCE.getString(R.string.app_confirmation_success_tip));

        // Only PAYPAL, CREDIT, DOTPAY, IDEAL and IDEAL_ADYEN log pay-type-specific events; each
        // splits between freebies and regular events. Other pay types fall through to default with
        // no extra tracking.
        switch (payType) {
            case PAYPAL:
                String currencyCode = paymentResultInfo.getOrder_currency_code();
                CurrencyUtil.INSTANCE.isSupportForPayPalWithCurrency(currencyCode);
                if (this.paymentResultInfo != null && this.paymentResultInfo.isIs_free_sale_order()) {
                    AnalyticsAssistUtil.FreeBies.INSTANCE.freebies_payment_success_paypal(this);
                } else {
                    AnalyticsAssistUtil.Payment.INSTANCE.payment_success_paypal(this);
                }
                break;
            case CREDIT:
                if (this.paymentResultInfo != null && this.paymentResultInfo.isIs_free_sale_order()) {
                    AnalyticsAssistUtil.FreeBies.INSTANCE.freebies_payment_success_card(this);
                } else {
                    AnalyticsAssistUtil.Payment.INSTANCE.payment_success_card(this);
                }
                // Edit-order success is logged in addition to the pay-type event, not instead of
                // it.
                if (isEditOrder) {
                    if (this.paymentResultInfo != null && this.paymentResultInfo.isIs_free_sale_order()) {
                        AnalyticsAssistUtil.FreeBies.INSTANCE.freebies_payment_edit_order_success(this);
                    } else {
                        AnalyticsAssistUtil.CheckOut.INSTANCE.payment_edit_order_success(this);
                    }
                }
                break;
            case DOTPAY:
                if (this.paymentResultInfo != null && this.paymentResultInfo.isIs_free_sale_order()) {
                    AnalyticsAssistUtil.FreeBies.INSTANCE
                            .freebies_payment_success_dotpay(this);
                } else {
                    AnalyticsAssistUtil.Payment.INSTANCE.payment_success_dotpay(this);
                }
                if (isEditOrder) {
                    if (this.paymentResultInfo != null && this.paymentResultInfo.isIs_free_sale_order()) {
                        AnalyticsAssistUtil.FreeBies.INSTANCE.freebies_payment_edit_order_success(this);
                    } else {
                        AnalyticsAssistUtil.CheckOut.INSTANCE.payment_edit_order_success(this);
                    }
                }
                break;
            case IDEAL:
            // IDEAL and IDEAL_ADYEN share one case, so both log the same ideal events.
            case IDEAL_ADYEN:
                if (this.paymentResultInfo != null && this.paymentResultInfo.isIs_free_sale_order()) {
                    AnalyticsAssistUtil.FreeBies.INSTANCE.payment_success_ideal(this);
                } else {
                    AnalyticsAssistUtil.Payment.INSTANCE.payment_success_ideal(this);
                }
                if (isEditOrder) {
                    if (this.paymentResultInfo != null && this.paymentResultInfo.isIs_free_sale_order()) {
                        AnalyticsAssistUtil.FreeBies.INSTANCE.freebies_payment_edit_order_success(this);
                    } else {
                        AnalyticsAssistUtil.CheckOut.INSTANCE.payment_edit_order_success(this);
                    }
                }
                break;
            default:
                break;
        }

        paySuccessInfo = new PaySuccessInfo(this.paymentResultInfo, payType);
        // Data binding reads from this object, so it is created after payType and the result are
        // known.
        binding.setPaySuccessInfo(paySuccessInfo);

        String currencyCode = paymentResultInfo.getOrder_currency_code();
        String amount = paymentResultInfo.getOrder_currency_amount();
        // Amount shown is the order-currency amount formatted with its currency code, which
        // differs from the goods-plus-shipping value sent to analytics.
        String showText = CurrencyUtil.INSTANCE.getAmountWithCurrency(currencyCode, amount);
        binding.tvAmount.setText(showText);

        // Zero or negative points hide the whole points row; otherwise the count is shown as plain
        // text, for example 120 becomes "120".
        if (paymentResultInfo.getPoints_obtain() <= 0) {
            binding.pointsLayout.setVisibility(View.GONE);
        } else {
            binding.tvPoints.setText("" + paymentResultInfo.getPoints_obtain());
        }

        binding.primaryButton.setOnClickListener(this);
        binding.secondaryButton.setOnClickListener(this);
        // Broadcasts orderListRefresh so a screen that lists orders can reload and include this
        // order.
        notifyEvent(EventType.orderListRefresh, "", "");
    }

    /**
     * Opens home, tracks the click as a freebies or regular shop click, then finishes so this
     * success page is not left on the back stack.
     */
    private void goToShop() {
        PageJumper.Companion.jumpToHome(this);
        SnowPlowPointOut.click.INSTANCE.commonClick("payment_success", "showNowButton", "", "", "", "");
        if (paymentResultInfo != null && paymentResultInfo.isIs_free_sale_order()) {
            AnalyticsAssistUtil.FreeBies.INSTANCE.freebies_pay_success_shop_click(this);
        } else {
            AnalyticsAssistUtil.Payment.INSTANCE.pay_success_shop_click(this);
        }
        this.finish();
    }


    @Override
    public void onClick(View view) {
        // Only delegates to the base class; the per-view actions are handled in onViewClick.
        super.onClick(view);
    }


    /**
     * The click is tracked even without a payment result, but navigation to the order detail and
     * finishing the screen only happen when paymentResultInfo is non-null.
     */
    private void onCheckOrderClick() {
        AnalyticsAssistUtil.Payment.INSTANCE.pay_success_check_click(this);
        SnowPlowPointOut.click.INSTANCE.commonClick("payment_success", "checkOrderButton", "", "", "", "");
        if (paymentResultInfo != null) {
            PageJumper.Companion.jumpToOrderDetail(this, paymentResultInfo.getOrder_sn(), paymentResultInfo.getOrder_type());
            this.finish();
        }
    }

    /**
     * Shrinks everything after the first newline to 70% size. With "Success\nThank you", index is
     * 7, so the span covers 8 to 16. When there is no newline, index is -1, so the span starts at
     * 0 and the whole title is shrunk.
     */
    private void setSuccessTitle(String title) {
        int index = title.indexOf('\n');
        int len = title.length();

        SpannableString spannableString = new SpannableString(title);
        spannableString.setSpan(new RelativeSizeSpan(0.7f), index + 1, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvSuccessTitle.setText(spannableString);
    }


    @Override
    protected void onViewClick(View v) {
        // Two buttons map to each of shop and check-order, one per layout (normal and boleto), so
        // both layouts behave the same.
        switch (v.getId()) {
            case R.id.tv_shop_now://shop now
            case R.id.shop_btn:
                goToShop();
                break;
            case R.id.tv_check_order://check now
            case R.id.check_your_order_btn:
                onCheckOrderClick();
                break;
            case R.id.ll_copy_bar_code://复制条形码
                if (boletoUrlInfo != null) {
                    // Copies the barcode to the clipboard and confirms with a toast; nothing
                    // happens without boleto data.
                    VovaUIUtil.INSTANCE.copyTextToBoard(boletoUrlInfo.getPayment_barcode());
                    ToastUtil.INSTANCE.showCenterToast(
                            VovaUIUtil.INSTANCE.getString(R.string.barcode_copied_clipboard), 1, true);
                    SnowPlowPointOut.click.INSTANCE
                            .commonClick("payment_success", "copyCodeButton", "", "", "", "");
                }
                break;
            case R.id.ll_save_document://保存图片

                // Writing to external storage needs WRITE_EXTERNAL_STORAGE. If it is missing, the
                // request uses code 200, and onRequestPermissionsResult resumes the save when that
                // code comes back granted.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            200);
                } else {
                    saveBoletoImage();
                }
                break;
            case R.id.pay_confirm_iv_banner:
                presenter.onBannerClick(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        // Only the first result is checked because a single permission was requested; a denial
        // ends the flow silently.
        if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveBoletoImage();
        }
    }


    /**
     * Downloads the boleto document image into a boleto_img folder under external storage and adds
     * it to the gallery. The visible progress indicator acts as a busy flag, so repeated taps
     * during a download are ignored. Every exit after that point (error, completion, or an
     * exception) restores the save icon and hides the progress.
     */
    private void saveBoletoImage() {
        if (binding.layoutBoleto.progressSaving.getVisibility() == View.VISIBLE) {
            return;
        }
        try {
            // The download click is logged before the URL check, so it is recorded even when there
            // is nothing to download.
            SnowPlowPointOut.click.INSTANCE.commonClick("payment_success",
                    "boletoFileDownload", "", "", "", "");
            if (boletoUrlInfo == null || TextUtils.isEmpty(boletoUrlInfo.getPayment_url())) {
                return;
            }
            // Progress is shown only after the URL check, so the early return above cannot leave
            // the busy flag stuck on.
            binding.layoutBoleto.progressSaving.setVisibility(View.VISIBLE);
            binding.layoutBoleto.ivSave.setVisibility(View.GONE);


            File file = new File(Environment.getExternalStorageDirectory(), "boleto_img");
            if (!file.exists()) {
                file.mkdirs();
            }
            // System.nanoTime gives each save a fresh file name, so repeated saves do not
            // overwrite earlier images.
            final String fileName = System.nanoTime() + ".jpg";
            final File destinationFile = new File(file, fileName);
            if (!destinationFile.exists()) {
                destinationFile.createNewFile();
            }

            // Results are observed on the main thread because the callbacks touch views and show
            // toasts.
            FileDownloader.download(boletoUrlInfo.getPayment_url(), destinationFile)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver() {
                        @Override
                        public void onNext(Object o) {
                            // The downloader emits progress values as Double, and this cast
                            // depends on that.
                            onProgress((Double) o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            SnowPlowPointOut.click.INSTANCE
                                    .commonClick("payment_success", "downloadFailure", "", "", "", "");
                            binding.layoutBoleto.ivSave.setVisibility(View.VISIBLE);
                            binding.layoutBoleto.progressSaving.setVisibility(View.GONE);
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                            try {
                                SnowPlowPointOut.click.INSTANCE
                                        .commonClick("payment_success", "downloadSuccess", "", "", "", "");
                                // Registers the finished file with MediaStore and broadcasts a
                                // media scan so the image shows up in the gallery.
                                MediaStore.Images.Media.insertImage(getContentResolver(),
                                        destinationFile.getAbsolutePath(), fileName, null);
                                sendBroadcast(
                                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(
                                                "file://" + destinationFile.getPath())));
                                ToastUtil.INSTANCE.showCenterToast(
                                        VovaUIUtil.INSTANCE
                                                .getString(R.string.boleto_has_been_saved),
                                        1, true);
                                binding.layoutBoleto.ivSave.setVisibility(View.VISIBLE);
                                binding.layoutBoleto.progressSaving.setVisibility(View.GONE);
                            } catch (Exception e) {
                                binding.layoutBoleto.ivSave.setVisibility(View.VISIBLE);
                                binding.layoutBoleto.progressSaving.setVisibility(View.GONE);
                                ErrorLogger.Companion.logException(e);
                            }
                        }

                        public void onProgress(Double aDouble) {

                        }
                    });


        } catch (Exception e) {
            binding.layoutBoleto.ivSave.setVisibility(View.VISIBLE);
            binding.layoutBoleto.progressSaving.setVisibility(View.GONE);
            e.printStackTrace();
        }


    }

    /**
     * Prompts only users who are not logged in, offering to open login. Both buttons are tracked,
     * and only the positive one navigates.
     */
    private void showRegisterDialog(String email) {
        if (!Utils.isNotLogin()) {
            return;
        }
        AnalyticsAssistUtil.Payment.INSTANCE.payment_success_temp_dialog(this);
        String tips = VovaUIUtil.INSTANCE.getString(R.string.register_at_payment_success);
        DialogUtils.showCommonDialog(this,
                DialogUtils.getMsgTwoBtnUnSwitchCntDialogWithPositiveParams(this,
                tips, R.string.app_cancel, R.string.app_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsAssistUtil.Payment.INSTANCE.payment_success_temp_dialog_close(PayConfirmSuccessActivity.this);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsAssistUtil.Payment.INSTANCE.payment_success_temp_dialog_sure(PayConfirmSuccessActivity.this);
                        PageJumper.Companion.jumpToLogin(PayConfirmSuccessActivity.this, 0, null, "");
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by the base activity; baseContentView then receives its binding, cast to
        // PayConfirmSuccessBinding.
        return R.layout.activity_pay_confirm_sucess_layout;
    }
}
