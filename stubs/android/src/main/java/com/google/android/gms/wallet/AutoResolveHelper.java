// Stand-in for Google Pay's (play-services-wallet) AutoResolveHelper, which no registry here serves.
// There is no payment sheet to show: once the task ends, its outcome goes back to the activity's
// onActivityResult under the request code (RESULT_OK with the PaymentData JSON, else RESULT_ERROR).
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    public static <T> void resolveTask(Task<T> task, final Activity activity, final int requestCode) {
        task.addOnCompleteListener(new OnCompleteListener<T>() {
            @Override
            public void onComplete(Task<T> t) {
                Intent data = new Intent();
                int resultCode;
                if (t.isSuccessful() && t.getResult() instanceof PaymentData) {
                    data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, ((PaymentData) t.getResult()).toJson());
                    resultCode = Activity.RESULT_OK;
                } else {
                    Exception e = t.getException();
                    Status status = e instanceof ApiException ? new Status(((ApiException) e).getStatusCode(), e.getMessage())
                            : new Status(CommonStatusCodes.INTERNAL_ERROR);
                    data.putExtra(EXTRA_STATUS, status);
                    resultCode = RESULT_ERROR;
                }
                try { // as the sheet's result would come: to the activity's own onActivityResult
                    Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    result.setAccessible(true);
                    result.invoke(activity, requestCode, resultCode, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(EXTRA_STATUS);
    }
}
