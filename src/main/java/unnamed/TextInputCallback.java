/*
 * Callback for edited text, given together with the text before the change, and for dismissal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TextInputCallback {

  void onInputChanged(@NotNull CharSequence s, @NotNull String beforeText);

  void onDismiss();
}
