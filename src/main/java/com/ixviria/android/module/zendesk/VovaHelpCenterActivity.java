/*
 * Runs the help-center screen with the font scale pinned to 1.0, so its text stays the same size
 * whatever the system font setting is. Above API 24 the scale is replaced in a new configuration
 * context when the base context is attached. On API 24 and below, getResources rewrites the scale
 * on every call instead. The nested builder points help-center intents at this subclass rather
 * than at the base activity.
 */
package com.ixviria.android.module.zendesk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.List;

import zendesk.commonui.UiConfig;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.guide.HelpCenterUiConfig;

public class VovaHelpCenterActivity extends HelpCenterActivity {

    /**
     * Callers start from this builder instead of the base one so the intent it produces opens this
     * class.
     */
    public static HelpCenterUiConfig.Builder createBuilder() {
        return new HelpCenterIntentBuilder();
    }

    @Override
    public void attachBaseContext(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Configuration configuration = context.getResources().getConfiguration();
            configuration.fontScale = 1.0f;
            super.attachBaseContext(context.createConfigurationContext(configuration));
        } else {
            super.attachBaseContext(context);
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void setSearchEnabled(boolean searchEnabled) {
        // Any exception from the base implementation is printed and dropped, so the screen stays
        // open with whatever search state the base left.
        try {
            super.setSearchEnabled(searchEnabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class HelpCenterIntentBuilder extends HelpCenterUiConfig.Builder {

        @Override
        public Intent intent(@NonNull Context context, List<UiConfig> configurations) {
            Intent intent = super.intent(context, configurations);
            // Keeps every extra and configuration the base builder wrote and changes only the
            // target component.
            intent.setClass(context, VovaHelpCenterActivity.class);
            return intent;
        }
    }
}
