// Stand-in for the Zendesk Guide SDK's HelpCenterUiConfig (zendesk.support.guide), which no registry
// here serves: builds the intent that opens the help centre.
package zendesk.support.guide;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import zendesk.commonui.UiConfig;

public class HelpCenterUiConfig implements UiConfig {
    public static class Builder {
        public Intent intent(Context context, List<UiConfig> configurations) {
            return new Intent(context, HelpCenterActivity.class);
        }

        public void show(Context context, UiConfig... configurations) {
            Intent intent = intent(context, Arrays.asList(configurations));
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
