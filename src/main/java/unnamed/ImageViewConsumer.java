/*
 * Callback that receives an ImageView to put an image into.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageViewConsumer {
   void applyImage(ImageView spriteImg);
}
