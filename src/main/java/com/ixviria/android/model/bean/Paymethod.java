/*
 * Describes one payment method for display: two int resource values, a hasQuestion flag and its
 * PayType. The fields are public and are also exposed through accessors; ValidPaymentWrapper looks
 * one up through PaymethodRegistry and compares its PayType with COD.
 */
package com.ixviria.android.model.bean;

import com.ixviria.android.model.bean.type.PayType;

public class Paymethod {
    public int ImageNameRes;
    public int ImageRes;
    public boolean hasQuestion;
    public PayType mPayType;

    public int getImageNameRes() {
        return ImageNameRes;
    }

    public int getImageRes() {
        return ImageRes;
    }

    public PayType getPayType() {
        return mPayType;
    }

    public boolean isHasQuestion() {
        return hasQuestion;
    }

    public void setHasQuestion(boolean hasQuestion) {
        this.hasQuestion = hasQuestion;
    }

    public void setImageNameRes(int imageNameRes) {
        ImageNameRes = imageNameRes;
    }

    public void setImageRes(int imageRes) {
        ImageRes = imageRes;
    }

    public void setPayType(PayType mPayType) {
        this.mPayType = mPayType;
    }
}
