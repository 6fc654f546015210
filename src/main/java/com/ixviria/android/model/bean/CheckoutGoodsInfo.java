/*
 * Holds the data of one checkout goods line as plain fields with getters and setters, plus a list
 * of name/value style entries. The only computed accessor is getConvert_goods_thumb, which derives
 * a resized thumbnail address from goods_thumb and keeps it in a field. The class and its nested
 * ShowStyleBean both implement Serializable, so the whole object can go through Java
 * serialization, cached thumbnail included.
 */
package com.ixviria.android.model.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.StringUtils;

public class CheckoutGoodsInfo implements Serializable {
    private String rec_id;
    private String goods_name;
    private String goods_number;
    private int is_join_fbv;
    private double display_market_price_exchange;
    private double display_shop_price_exchange;
    private double display_shop_price_amount_exchange;
    private double real_shop_price;
    /**
     * Source address that getConvert_goods_thumb resizes. It is also the fallback whenever no
     * converted value exists.
     */
    private String goods_thumb;
    /**
     * Cache for the converted thumbnail. Null means it has not been computed yet or the conversion
     * gave null. It has no setter and is filled only by getConvert_goods_thumb.
     */
    private String convert_goods_thumb;
    private int storage_type;
    private int display_storage;
    private double shop_price;
    private double market_price;
    private double real_shipping_fee;
    private double shipping_fee;
    private int fbv_display_storage;
    private float shipping_disocunt;
    private double unit_origin_shipping_fee;
    private int virtual_goods_id;
    /**
     * Boxed Float, so null stays distinct from zero. Unboxing a null returned by its getter into a
     * float throws NullPointerException.
     */
    private Float fbv_shipping_fee;
    private Float fbv_shipping_fee_exchange;
    /**
     * Null until set. Its elements must be Serializable for the list to serialize together with
     * this object.
     */
    private List<ShowStyleBean> show_style;

    public String getRec_id() {
        return rec_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public int getIs_join_fbv() {
        return is_join_fbv;
    }

    public double getDisplay_market_price_exchange() {
        return display_market_price_exchange;
    }

    public double getDisplay_shop_price_exchange() {
        return display_shop_price_exchange;
    }

    public double getDisplay_shop_price_amount_exchange() {
        return display_shop_price_amount_exchange;
    }

    public double getReal_shop_price() {
        return real_shop_price;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    /**
     * The width and height matter only on the call that fills the cache. Once a non-null value is
     * stored, later calls return it whatever sizes they pass. For example, a first call with 200
     * and 200 fixes the result, and a later call with 400 and 400 gets the same string.
     */
    public String getConvert_goods_thumb(int imageWidth, int imageHeight) {
        // While the cache is null the conversion runs again, so each call retries until it yields
        // a non-null string.
        if (convert_goods_thumb == null) {
            convert_goods_thumb = StringUtils.replaceImageSizeIfLarger(goods_thumb, imageWidth, imageHeight);
        }
        // A null conversion result falls back to the raw goods_thumb, which may itself be null.
        return convert_goods_thumb == null ? goods_thumb : convert_goods_thumb;
    }

    public int getStorage_type() {
        return storage_type;
    }

    public int getDisplay_storage() {
        return display_storage;
    }

    public double getShop_price() {
        return shop_price;
    }

    public double getMarket_price() {
        return market_price;
    }

    public double getReal_shipping_fee() {
        return real_shipping_fee;
    }

    public double getShipping_fee() {
        return shipping_fee;
    }

    public int getFbv_display_storage() {
        return fbv_display_storage;
    }

    public float getShipping_disocunt() {
        return shipping_disocunt;
    }

    public double getUnit_origin_shipping_fee() {
        return unit_origin_shipping_fee;
    }

    public int getVirtual_goods_id() {
        return virtual_goods_id;
    }

    public Float getFbv_shipping_fee() {
        return fbv_shipping_fee;
    }

    public Float getFbv_shipping_fee_exchange() {
        return fbv_shipping_fee_exchange;
    }

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public void setIs_join_fbv(int is_join_fbv) {
        this.is_join_fbv = is_join_fbv;
    }

    public void setDisplay_market_price_exchange(double display_market_price_exchange) {
        this.display_market_price_exchange = display_market_price_exchange;
    }

    public void setDisplay_shop_price_exchange(double display_shop_price_exchange) {
        this.display_shop_price_exchange = display_shop_price_exchange;
    }

    public void setDisplay_shop_price_amount_exchange(double display_shop_price_amount_exchange) {
        this.display_shop_price_amount_exchange = display_shop_price_amount_exchange;
    }

    public void setReal_shop_price(double real_shop_price) {
        this.real_shop_price = real_shop_price;
    }

    /**
     * Changing goods_thumb leaves convert_goods_thumb as it is, so a value already cached keeps
     * being returned.
     */
    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }


    public void setStorage_type(int storage_type) {
        this.storage_type = storage_type;
    }

    public void setDisplay_storage(int display_storage) {
        this.display_storage = display_storage;
    }

    public void setShop_price(double shop_price) {
        this.shop_price = shop_price;
    }

    public void setMarket_price(double market_price) {
        this.market_price = market_price;
    }

    public void setReal_shipping_fee(double real_shipping_fee) {
        this.real_shipping_fee = real_shipping_fee;
    }

    public void setShipping_fee(double shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public void setFbv_display_storage(int fbv_display_storage) {
        this.fbv_display_storage = fbv_display_storage;
    }

    public void setShipping_disocunt(float shipping_disocunt) {
        this.shipping_disocunt = shipping_disocunt;
    }

    public void setUnit_origin_shipping_fee(double unit_origin_shipping_fee) {
        this.unit_origin_shipping_fee = unit_origin_shipping_fee;
    }

    public void setVirtual_goods_id(int virtual_goods_id) {
        this.virtual_goods_id = virtual_goods_id;
    }

    public void setFbv_shipping_fee(Float fbv_shipping_fee) {
        this.fbv_shipping_fee = fbv_shipping_fee;
    }

    public void setFbv_shipping_fee_exchange(Float fbv_shipping_fee_exchange) {
        this.fbv_shipping_fee_exchange = fbv_shipping_fee_exchange;
    }

    public List<ShowStyleBean> getShow_style() {
        return show_style;
    }

    public void setShow_style(List<ShowStyleBean> show_style) {
        this.show_style = show_style;
    }

    /**
     * Name/value pair shown for the goods; either part is null when never set. It implements
     * Serializable because it sits inside show_style of a Serializable outer object.
     */
    public static class ShowStyleBean implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
