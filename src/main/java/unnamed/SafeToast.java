/*
 * On construction, this Toast subclass uses reflection to reach Toast's internal mTN object and
 * wraps its mHandler in a SafeHandler around the original. A missing or inaccessible field is
 * ignored, leaving the normal handler in place.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

@TargetApi(19)
public final class SafeToast extends CustomToast {

    public SafeToast(Application application) {
        super(application);

        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(this);
            Field handlerField = tnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler handler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new SafeHandler(handler));
        } catch (IllegalAccessException | NoSuchFieldException ignored) {

        }
    }
}
