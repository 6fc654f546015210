/*
 * Carries the choices gathered for placing an order: coupon code, source page, payment, shipping
 * address and method ids, a pre-order number, a list of record ids, a SKU id, a wallet fee and a
 * points value. It is a mutable holder with one getter and one setter per field and no validation,
 * so callers fill it through the setters before passing it on.
 */
package com.ixviria.android.model.bean;

import java.util.List;

public class OrderParams {
    private String coupon_code;
    private String from_page;
    /**
     * The int ids default to 0 when never set, and nothing here tells an unset id apart from a
     * real 0.
     */
    private int payment_method_id;
    private String pre_order_sn;
    /**
     * The setter stores the caller's list reference as given, so later changes to that list show
     * through the getter; it stays null until set.
     */
    private List<String> rec_ids;
    private int shipping_address_id;
    private int shipping_method_id;
    private String sku_id;
    /**
     * The wallet fee is kept as text rather than a number, so any parsing or formatting is left to
     * the code that reads it.
     */
    private String usable_wallet_fee;
    private int use_points;

    public String getCoupon_code() {
        return coupon_code;
    }

    public String getFrom_page() {
        return from_page;
    }

    public int getPayment_method_id() {
        return payment_method_id;
    }

    public String getPre_order_sn() {
        return pre_order_sn;
    }

    public List<String> getRec_ids() {
        return rec_ids;
    }

    public int getShipping_address_id() {
        return shipping_address_id;
    }

    public int getShipping_method_id() {
        return shipping_method_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getUsable_wallet_fee() {
        return usable_wallet_fee;
    }

    public int getUse_points() {
        return use_points;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public void setFrom_page(String from_page) {
        this.from_page = from_page;
    }

    public void setPayment_method_id(int payment_method_id) {
        this.payment_method_id = payment_method_id;
    }

    public void setPre_order_sn(String pre_order_sn) {
        this.pre_order_sn = pre_order_sn;
    }

    public void setRec_ids(List<String> rec_ids) {
        this.rec_ids = rec_ids;
    }

    public void setShipping_address_id(int shipping_address_id) {
        this.shipping_address_id = shipping_address_id;
    }

    public void setShipping_method_id(int shipping_method_id) {
        this.shipping_method_id = shipping_method_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setUsable_wallet_fee(String usable_wallet_fee) {
        this.usable_wallet_fee = usable_wallet_fee;
    }

    public void setUse_points(int use_points) {
        this.use_points = use_points;
    }
}
