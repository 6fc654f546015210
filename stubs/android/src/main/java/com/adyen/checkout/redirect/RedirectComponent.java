// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
package com.adyen.checkout.redirect;

import android.content.Context;

public class RedirectComponent {
    /** The URL the shopper returns to after a redirect. */
    public static String getReturnUrl(Context context) {
        return "adyencheckout://" + context.getPackageName();
    }
}
