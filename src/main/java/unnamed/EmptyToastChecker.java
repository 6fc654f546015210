/*
 * Toast filter that reports a message as empty when the text is null or its string form is "".
 */
package unnamed;

import android.widget.Toast;

public class EmptyToastChecker implements ToastFilter {
    public EmptyToastChecker() {
    }

    @Override
    public boolean isEmptyMessage(Toast toast, CharSequence text) {
        return text == null || "".equals(text.toString());
    }
}
