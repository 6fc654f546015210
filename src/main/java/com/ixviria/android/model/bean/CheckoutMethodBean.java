/*
 * Groups checkout options as plain fields with accessors and no logic. It holds the valid
 * shipments and payments, the order and wallet parts of the checkout page, tax data, an exchange
 * rate, a product-per-package limit and free-shipping amounts.
 */
package com.ixviria.android.model.bean;

import com.google.gson.annotations.SerializedName;
import com.ixviria.android.model.checkout.BrazilTaxBean;
import com.ixviria.android.model.checkout.CheckoutPageInfo;

import java.util.List;

/**
 * 下单方式
 */
public class CheckoutMethodBean {

    /**
     * Gson reads the JSON key br_tax_code into taxBean. The other fields carry no annotation and
     * are matched by their own names under Gson's default naming.
     */
    @SerializedName("br_tax_code")
    private BrazilTaxBean taxBean;
    /**
     * The explicit 0 equals the default for a double. When Gson builds the object through the
     * implicit no-argument constructor, an absent key leaves these fields at 0.
     */
    private double mideast_freeshipping_amount = 0;
    private double mideast_freeshipping_amount_usd = 0;
    private int max_fbv_product_to_package;
    private double exchange_rate;
    /**
     * Reuses nested types of CheckoutPageInfo instead of defining its own.
     */
    private CheckoutPageInfo.OrderInfoBean order_info;
    private CheckoutPageInfo.UserWallet user_wallet;
    /**
     * Both lists stay null when never set, so readers must check for null as well as for empty.
     */
    private List<ValidShipmentsBean> valid_shipments;
    private List<ValidPaymentsBean> valid_payments;

    public double getExchange_rate() {
        return exchange_rate;
    }

    public int getMax_fbv_product_to_package() {
        return max_fbv_product_to_package;
    }

    public double getMideast_freeshipping_amount() {
        return mideast_freeshipping_amount;
    }

    public double getMideast_freeshipping_amount_usd() {
        return mideast_freeshipping_amount_usd;
    }

    public CheckoutPageInfo.OrderInfoBean getOrder_info() {
        return order_info;
    }

    public BrazilTaxBean getTaxBean() {
        return taxBean;
    }

    public CheckoutPageInfo.UserWallet getUser_wallet() {
        return user_wallet;
    }

    public List<ValidShipmentsBean> getValid_shipments() {
        return valid_shipments;
    }

    public List<ValidPaymentsBean> getValid_payments() {
        return valid_payments;
    }

    public void setExchange_rate(double exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public void setMax_fbv_product_to_package(int max_fbv_product_to_package) {
        this.max_fbv_product_to_package = max_fbv_product_to_package;
    }

    public void setMideast_freeshipping_amount(double mideast_freeshipping_amount) {
        this.mideast_freeshipping_amount = mideast_freeshipping_amount;
    }

    public void setMideast_freeshipping_amount_usd(double mideast_freeshipping_amount_usd) {
        this.mideast_freeshipping_amount_usd = mideast_freeshipping_amount_usd;
    }

    public void setOrder_info(CheckoutPageInfo.OrderInfoBean order_info) {
        this.order_info = order_info;
    }

    public void setTaxBean(BrazilTaxBean taxBean) {
        this.taxBean = taxBean;
    }

    public void setUser_wallet(CheckoutPageInfo.UserWallet user_wallet) {
        this.user_wallet = user_wallet;
    }

    public void setValid_shipments(List<ValidShipmentsBean> valid_shipments) {
        this.valid_shipments = valid_shipments;
    }

    public void setValid_payments(List<ValidPaymentsBean> valid_payments) {
        this.valid_payments = valid_payments;
    }
}
