/*
 * Enumerates five shipping method kinds; NONE comes first, so its ordinal is 0.
 */
package com.ixviria.android.model.bean.type;

public enum ShipMethodType {
    NONE,SHIPPING_FREE,SHIPPING_STANDARD,SHIPPING_EXPRESS,SHIPING_COD
}
