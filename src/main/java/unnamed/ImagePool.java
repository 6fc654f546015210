/*
 * Pool of Image objects, needing API 19; releasing an item closes the Image whether or not the
 * discard flag is set.
 */
package unnamed;

import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(19)
public class ImagePool extends ObjectPool<Image> {

    public ImagePool(int initialCapacity) {
        super(initialCapacity, Image.class);
    }

    @Override
    public void releaseItem(@NonNull Image thing, boolean discard) {
        try {
            thing.close();
        } catch (Exception ex) {
            // failures while closing are ignored
        }
    }
}
