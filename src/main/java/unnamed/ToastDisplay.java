/*
 * Contract for showing either a prepared Toast or a plain text message.
 */
package unnamed;

import android.widget.Toast;

public interface ToastDisplay {
   void showToast(Toast toast);

   void showText(CharSequence text);
}
