package com.ixviria.android.model.bean;

/**
 * A payment way offered on the first checkout page: its id and name, its discount (off, a
 * fraction) and fee, a tip, and for saved cards the authorisation status ("2" authorised).
 */
public class ValidPaymentsBean {
    private int payment_id;
    private String payment_name;
    private String authorized_status;
    private String off;
    private String payment_fee;
    private String paymentTip;
    private boolean show_india_pan;

    public int getPayment_id() {
        return payment_id;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public String getAuthorized_status() {
        return authorized_status;
    }

    public String getOff() {
        return off;
    }

    public String getPayment_fee() {
        return payment_fee;
    }

    public String getPaymentTip() {
        return paymentTip;
    }

    /** Whether the card form asks for an Indian PAN. */
    public boolean isShowIndiaPan() {
        return show_india_pan;
    }
}
