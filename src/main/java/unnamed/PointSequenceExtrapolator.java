/*
 * Returns a key frame for any index, extrapolating past either end of the list from the nearest
 * end frame.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class PointSequenceExtrapolator {

    public static KeyFrame pointAt(List<KeyFrame> keyFrames, int index) {
        // The list must be non-empty; otherwise get throws.
        if (index >= 0 && index <= keyFrames.size() - 1) {
            return keyFrames.get(index);
        }

        // Outside the range a new frame is built: fields a, c, e and g move by rate times
        // endPoint.c(), while b, d, f and h are copied. With three frames, index 5 gives rate 3
        // from the last frame and index -2 gives rate -2 from the first.
        KeyFrame point = new KeyFrame();
        KeyFrame endPoint;
        int rate;
        if (index < 0) {
            endPoint = keyFrames.get(0);
            rate = index;
        } else {
            endPoint = keyFrames.get(keyFrames.size() - 1);
            rate = index - keyFrames.size() + 1;
        }
        point.a = endPoint.a + endPoint.c() * rate;
        point.b = endPoint.b;
        point.c = endPoint.c + endPoint.c() * rate;
        point.d = endPoint.d;
        point.e = endPoint.e + endPoint.c() * rate;
        point.f = endPoint.f;
        point.g = endPoint.g + rate * endPoint.c();
        point.h = endPoint.h;

        return point;
    }

}
