/*
 * Turns a user info error code into an event-bus message; only code 10015 is posted, as a
 * USER_INFORMATION_IS_WRONG event carrying the title.
 */
package unnamed;

import com.vv.eventbus.EventType;
import com.vv.eventbus.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorEventPoster {
   @NotNull
   public static final ErrorEventPoster INSTANCE = new ErrorEventPoster();

   public final boolean postUserInfoError(int errorCode, @Nullable String title) {
      boolean handled = true;
      switch(errorCode) {
      case 10015:
         // The title is passed on as given, even when null.
         EventBus.getDefault().post(new MessageEvent(EventType.USER_INFORMATION_IS_WRONG, title, ""));
         break;
      default:
         handled = false;
      }

      // True only for 10015; any other code posts nothing and returns false.
      return handled;
   }
}
