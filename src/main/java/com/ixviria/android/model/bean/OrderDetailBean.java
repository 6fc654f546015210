/*
 * Holds one order's detail as three levels of plain data. The top level carries the status text
 * and id, the cancel and refund flags and a refund link. OrderInfoBean carries amounts, carrier
 * and payment data and the goods list, and ShippingAddressBean carries the delivery address. Goods
 * lines reuse CheckoutGoodsInfo, so that class's thumbnail caching applies here too. None of these
 * three classes implements Serializable, unlike CheckoutGoodsInfo, and no accessor computes
 * anything.
 */
package com.ixviria.android.model.bean;

import java.util.List;

public class OrderDetailBean {

    /**
     * Null until set, so any read of the nested order data needs a null check at this level first.
     */
    private OrderInfoBean order_info;
    /**
     * order_status and order_status_id are stored independently; nothing here keeps the text and
     * the number consistent.
     */
    private String order_status;
    //是否可以取消订单
    private boolean canCancel;

    /**
     * The accessors for can_refund come before its declaration below; member order in Java does
     * not affect this.
     */
    public boolean isCan_refund() {
        return can_refund;
    }

    public void setCan_refund(boolean can_refund) {
        this.can_refund = can_refund;
    }

    private int order_status_id;
    /**
     * Primitive flag, so an absent value reads as false rather than null.
     */
    private boolean can_refund;
    /**
     * Kept independently of can_refund. A link may be present while the flag is false, or the
     * reverse, because no code here ties them together.
     */
    private String refund_link;

    public String getRefund_link() {
        return refund_link;
    }

    public void setRefund_link(String refund_link) {
        this.refund_link = refund_link;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public String getOrder_status() {
        return order_status;
    }

    /**
     * Returns 0 when the id was never set, which cannot be told apart from a real 0.
     */
    public int getOrder_status_id() {
        return order_status_id;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setOrder_info(OrderInfoBean order_info) {
        this.order_info = order_info;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrder_status_id(int order_status_id) {
        this.order_status_id = order_status_id;
    }

    /**
     * Every amount here is a String, unlike the double prices in CheckoutGoodsInfo. Arithmetic
     * needs parsing, and a null or non-numeric value must be handled by the reader.
     */
    public static class OrderInfoBean {
        private String order_sn;
        private String order_time;
        private String goods_amount;
        private String coupon_fee;
        /**
         * The raw amounts and the display_*_exchange strings are separate fields; nothing here
         * derives one from the other.
         */
        private String order_amount;
        private String shipping_fee;
        private String shipment_name;
        private String payment_name;
        private String currency_code;
        private String display_coupon_fee_exchange;
        private String display_goods_amount_exchange;
        private String display_order_amount_exchange;
        private String display_shipping_fee_exchange;
        private String track_number;
        /**
         * Holds a boolean flag rather than a string, and reads false when never set.
         */
        private boolean carrier_url;
        private String shipping_carrier;
        /**
         * shipment_id is a String while payment_id is an int, so the two are compared and passed
         * in different forms. An unset payment_id reads as 0.
         */
        private String shipment_id;
        private int payment_id;
        /**
         * Stored as given and not computed from order_goods_list, so the count and the list size
         * can differ.
         */
        private int total_goods;
        private ShippingAddressBean shipping_address;
        /**
         * Null until set. Its elements are CheckoutGoodsInfo, whose thumbnail getter caches its
         * first converted result.
         */
        private List<CheckoutGoodsInfo> order_goods_list;


        /**
         * The accessors of OrderInfoBean are plain field reads and writes, with no validation or
         * conversion.
         */
        public String getCoupon_fee() {
            return coupon_fee;
        }

        public String getCurrency_code() {
            return currency_code;
        }

        public String getDisplay_coupon_fee_exchange() {
            return display_coupon_fee_exchange;
        }

        public String getDisplay_goods_amount_exchange() {
            return display_goods_amount_exchange;
        }

        public String getDisplay_order_amount_exchange() {
            return display_order_amount_exchange;
        }

        public String getDisplay_shipping_fee_exchange() {
            return display_shipping_fee_exchange;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public String getShipment_name() {
            return shipment_name;
        }

        public String getShipment_id() {
            return shipment_id;
        }

        public int getPayment_id() {
            return payment_id;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public int getTotal_goods() {
            return total_goods;
        }

        public String getTrack_number() {
            return track_number;
        }

        public boolean isCarrier_url() {
            return carrier_url;
        }

        public List<CheckoutGoodsInfo> getOrder_goods_list() {
            return order_goods_list;
        }

        public ShippingAddressBean getShipping_address() {
            return shipping_address;
        }

        public void setCoupon_fee(String coupon_fee) {
            this.coupon_fee = coupon_fee;
        }

        public void setCurrency_code(String currency_code) {
            this.currency_code = currency_code;
        }

        public void setDisplay_coupon_fee_exchange(String display_coupon_fee_exchange) {
            this.display_coupon_fee_exchange = display_coupon_fee_exchange;
        }

        public void setDisplay_goods_amount_exchange(String display_goods_amount_exchange) {
            this.display_goods_amount_exchange = display_goods_amount_exchange;
        }

        public void setDisplay_order_amount_exchange(String display_order_amount_exchange) {
            this.display_order_amount_exchange = display_order_amount_exchange;
        }

        public void setDisplay_shipping_fee_exchange(String display_shipping_fee_exchange) {
            this.display_shipping_fee_exchange = display_shipping_fee_exchange;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public void setPayment_name(String payment_name) {
            this.payment_name = payment_name;
        }

        public void setShipment_name(String shipment_name) {
            this.shipment_name = shipment_name;
        }

        public void setShipment_id(String shipment_id) {
            this.shipment_id = shipment_id;
        }

        public void setPayment_id(int payment_id) {
            this.payment_id = payment_id;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public void setTotal_goods(int total_goods) {
            this.total_goods = total_goods;
        }

        public void setTrack_number(String track_number) {
            this.track_number = track_number;
        }

        public void setCarrier_url(boolean carrier_url) {
            this.carrier_url = carrier_url;
        }

        public void setOrder_goods_list(List<CheckoutGoodsInfo> order_goods_list) {
            this.order_goods_list = order_goods_list;
        }

        public void setShipping_address(ShippingAddressBean shipping_address) {
            this.shipping_address = shipping_address;
        }

        /**
         * Carrier text, held apart from track_number and carrier_url; nothing here combines them.
         */
        public String getShipping_carrier() {
            return shipping_carrier;
        }

        public void setShipping_carrier(String shipping_carrier) {
            this.shipping_carrier = shipping_carrier;
        }

        /**
         * Delivery address held as separate text parts. Country, province and city are kept only
         * as display text, with no codes, and any part may be null.
         */
        public static class ShippingAddressBean {

            /**
             * Each part is returned exactly as stored; no formatting or joining of the address
             * happens here.
             */
            private String consignee;
            private String address;
            private String zip_code;
            private String tel;
            private String email;
            private String country_text;
            private String province_text;
            private String city_text;
            private String sign_building;

            public String getAddress() {
                return address;
            }

            public String getCity_text() {
                return city_text;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getCountry_text() {
                return country_text;
            }

            public String getEmail() {
                return email;
            }

            public String getProvince_text() {
                return province_text;
            }

            public String getSign_building() {
                return sign_building;
            }

            public String getTel() {
                return tel;
            }

            public String getZip_code() {
                return zip_code;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCity_text(String city_text) {
                this.city_text = city_text;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public void setCountry_text(String country_text) {
                this.country_text = country_text;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setProvince_text(String province_text) {
                this.province_text = province_text;
            }

            public void setSign_building(String sign_building) {
                this.sign_building = sign_building;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setZip_code(String zip_code) {
                this.zip_code = zip_code;
            }
        }
    }
}
