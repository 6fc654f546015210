// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
package com.adyen.checkout.core.log;

import android.util.Log;

public final class Logger {
    /** Debug message. */
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
