/*
 * Wraps one ValidPaymentsBean with an enabled flag and derives tip text and display checks from
 * the bean's payment id. getPaymentTips returns only a string resource id. getPaymentTips2 builds
 * the finished text from a Context's resources, sometimes adding an inline drawable or two
 * numbered lines with the payment name filled in. isCodePay checks for cash on delivery through
 * PaymethodRegistry. setPaymentsBean swaps the bean, and every method reads the current one.
 */
package com.ixviria.android.model.bean.wrapper;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;

import com.ixviria.android.R;
import com.ixviria.android.model.bean.ValidPaymentsBean;
import com.ixviria.android.model.bean.type.PayType;
import com.vv.bodylib.vbody.utils.CurrencyUtil;

import java.util.Locale;

import unnamed.CenteredImageSpan;
import unnamed.PaymethodRegistry;
import unnamed.ResourceUtils;

public class ValidPaymentWrapper {
    private boolean isEnable;
    private ValidPaymentsBean paymentsBean;

    public ValidPaymentWrapper(ValidPaymentsBean paymentsBean) {
        this.paymentsBean = paymentsBean;
        // New wrappers start enabled, and only setEnable changes that.
        this.isEnable=true;
    }

    public String getInputCpfHint() {
        return ResourceUtils.instance.getString(R.string.input_cpf_item_hint) + ":";
    }


    public String getInputCpfTitle() {
        return ResourceUtils.instance.getString(R.string.input_cpf_item_title) + ":";
    }

    /**
     * Returns a resource id for ids 170 and 97, and for 216 only when the authorized status is
     * "2". It returns 0 when the CurrencyUtil support check for that id fails, and -1 for a null
     * bean or any other case, so callers must treat both 0 and -1 as no tip.
     */
    public int getPaymentTips() {
        if (paymentsBean != null) {
            if (paymentsBean.getPayment_id() == 170) {

                return R.string.order_confirm_pay_tip_email;

            } else if (paymentsBean.getPayment_id() == 97) {

                if (!CurrencyUtil.INSTANCE.isSupportForPayPal()) return 0;

                return R.string.order_confirm_pay_paypal_free;

            } else if (paymentsBean.getPayment_id() == 216 && "2".equals(paymentsBean.getAuthorized_status())) {

                if (!CurrencyUtil.INSTANCE.isSupportForBraintree()) return 0;

                return R.string.order_confirm_pay_brain_free;
            }
        }
        return -1;
    }

    public CharSequence getPaymentTips2(Context context,String selected_wallet) {
        if (paymentsBean != null) {

            Resources resources = context.getResources();

            int payment_id = paymentsBean.getPayment_id();
            if (payment_id == 170) {
                // For id 170 there is text only when the selected wallet is "free_sale"; any other
                // wallet gives null.
                if ("free_sale".equals(selected_wallet)) {
                    String line1 = "icon   " + resources.getString(R.string.app_freebie_creidtCard_payment_tip);
                    SpannableString spannableString = new SpannableString(line1);
                    // The span covers indexes 0 to 4, exactly the placeholder "icon", and leaves
                    // the three spaces as a gap before the tip text.
                    spannableString.setSpan(new CenteredImageSpan(R.drawable.icon_checked_orange), 0, 4, 1);
                    return spannableString;
                }
                return null;

            } else if (payment_id == 97) {

                StringBuilder builder = new StringBuilder();
                if (CurrencyUtil.INSTANCE.isSupportForPayPal()) {
                    builder.append(resources.getString(R.string.order_confirm_pay_paypal_free));
                    return builder;
                }

                String line1 = "1." + resources.getString(R.string.order_confirm_pay_paypal_free) + "\n";
                String line2 = "2." + resources.getString(R.string.order_confirm_pay_notice);
                // The two lines are joined before formatting, so the payment name fills whatever
                // format specifier they contain, and Locale.US keeps the result independent of the
                // device locale.
                return String.format(Locale.US, line1 + line2, paymentsBean.getPayment_name());


            } else if (payment_id == 216) {
                // Status "2" returns before the currency check; any other status takes the same
                // two branches as id 97.
                if ("2".equals(paymentsBean.getAuthorized_status())) {
                    return resources.getString(R.string.order_confirm_pay_brain_free);
                }


                StringBuilder builder = new StringBuilder();
                if (CurrencyUtil.INSTANCE.isSupportForBraintree()) {
                    builder.append(resources.getString(R.string.order_confirm_pay_paypal_free));
                    return builder;
                }
                String line1 = "1." + resources.getString(R.string.order_confirm_pay_paypal_free) + "\n";
                String line2 = "2." + resources.getString(R.string.order_confirm_pay_notice);
                return String.format(Locale.US, line1 + line2, paymentsBean.getPayment_name());

            } else {
                return null;
            }

        }
        return null;
    }

    public ValidPaymentsBean getPaymentsBean() {
        return paymentsBean;
    }

    /**
     * This reads paymentsBean without a null check, so a bean must be set and the registry must
     * return a Paymethod for its id.
     */
    public boolean isCodePay() {
        return PaymethodRegistry.instance.getPaymethod(paymentsBean.getPayment_id()).getPayType() == PayType.COD;
    }

    public boolean isEnable() {
        return isEnable;
    }

    /**
     * Returns true whatever the bean holds.
     */
    public boolean isIndiaPan() {
        return true;
    }

    public boolean isMoroccoCnie() {
        return false;
    }

    public boolean isNeedTips() {
        return paymentsBean!=null&&((paymentsBean.getPayment_id()==97)||(paymentsBean.getPayment_id()==216));
    }

    public boolean isShowInputCPF() {
        // True for id 170 only when the bean's isShowIndiaPan is set, and for ids 217 and 218
        // always; this needs a non-null bean.
        return (paymentsBean.getPayment_id() == 170 && paymentsBean.isShowIndiaPan()) || paymentsBean.getPayment_id() == 217 || paymentsBean.getPayment_id() == 218;
    }


    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setPaymentsBean(ValidPaymentsBean paymentsBean) {
        this.paymentsBean = paymentsBean;
    }
}
