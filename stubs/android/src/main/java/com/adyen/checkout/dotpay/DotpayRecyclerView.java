// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
package com.adyen.checkout.dotpay;

import android.content.Context;

import com.adyen.checkout.issuerlist.IssuerListRecyclerView;

public class DotpayRecyclerView extends IssuerListRecyclerView<DotpayComponent> {
    public DotpayRecyclerView(Context context) {
        super(context);
    }
}
