/*
 * Lists order-list filters, each with a type string; only All's is empty.
 */
package com.ixviria.android.module.order

enum class OrderListStatus(val typeString:String){
       All(""),
       HAVE_RECEIVE("receive"),
       REVIEW("review"),
       UNPAID("unpaid"),
       RETURN("return")
}
