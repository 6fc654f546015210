// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
package com.adyen.checkout.ideal;

import android.content.Context;

import com.adyen.checkout.issuerlist.IssuerListRecyclerView;

public class IdealRecyclerView extends IssuerListRecyclerView<IdealComponent> {
    public IdealRecyclerView(Context context) {
        super(context);
    }
}
