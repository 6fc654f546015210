/*
 * Contract for showing dialogs from a fragment, from an activity or for a URL; per the annotations
 * the host or URL may be null, but every text argument must be non-null.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DialogLauncher {
   void showFragmentDialog(@Nullable Fragment fragment, @NotNull String firstText, @NotNull String secondText, @NotNull String thirdText);

   void showActivityDialog(@Nullable Activity activity, @NotNull String firstText, @NotNull String secondText, @NotNull String thirdText);

   /**
    * Takes the same arguments as showFragmentDialog plus a fourth non-null text.
    */
   void showFragmentDialogExtended(@Nullable Fragment fragment, @NotNull String firstText, @NotNull String secondText, @NotNull String thirdText, @NotNull String fourthText);

   void showActivityDialogExtended(@Nullable Activity activity, @NotNull String firstText, @NotNull String secondText, @NotNull String thirdText, @NotNull String fourthText);

   /**
    * Unlike the other methods, takes no fragment or activity and only two texts.
    */
   void showUrlDialog(@Nullable String url, @NotNull String firstText, @NotNull String secondText);
}
