/*
 * Shows a support screen whose clickable rows either open web pages or, for one row, tell a single
 * tap apart from a rapid four-tap burst. Clicks arrive in onViewClick, which tracks an analytics
 * event and opens a bridge web page built from a relative path. The tap-sensitive row instead goes
 * through handleSecretTap and a delayed resetTapRunnable, which share tapPending and
 * tapTimestamps. A single tap leads to openAboutUs after 600 ms, while four taps within 500 ms set
 * tapPending, so the delayed run skips About Us and the channel check runs instead.
 */
package com.ixviria.android.module.usercenter.support;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.ixviria.android.base.manager.DyHostConfigManager;
import com.ixviria.android.databinding.ActivitySupportLayoutBinding;
import com.ixviria.android.model.TitleBarModule;
import com.ixviria.android.module.spalsh.SplashUI;
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity;
import com.vv.bodylib.vbody.base.BaseActivity;
import com.vv.bodylib.vbody.base.BodyApplication;
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil;
import com.vv.bodylib.vbody.utils.toast.ToastUtil;

import org.jetbrains.annotations.Nullable;

import unnamed.AopNotifyManager;
import unnamed.AppNavigator;
import unnamed.FileUtils;
import unnamed.ResourceUtils;

public class SupportActivity extends BaseActivity implements View.OnClickListener {
    public Handler handler = new Handler();
    /**
     * Set by handleSecretTap when a four-tap burst is detected and cleared by every run of
     * resetTapRunnable, so it suppresses About Us only for the run that follows the burst.
     */
    public boolean tapPending = false;
    public Runnable resetTapRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs 600 ms after the latest tap on the sensitive row; any tap in between removes
            // and reposts it, so only a pause ends the wait.
            if (!tapPending) {
                openAboutUs();
            }
            tapPending = false;
        }
    };
    /**
     * 记录事件时间
     */
    public final long[] tapTimestamps = new long[4];

    @Override
    public int getLayoutId() {
        return 2131558527;
    }

    @Nullable
    @Override
    public SnowBaseEntity createSnowBaseParam() {
        return new SnowBaseEntity("my_support", "", null, "", null, false, true, true);
    }

    @Override
    public void initView() {
        findViewById(2131364173).setOnClickListener(this);
        findViewById(2131364178).setOnClickListener(this);
        findViewById(2131364175).setOnClickListener(this);
        findViewById(2131364174).setOnClickListener(this);
        findViewById(2131364172).setOnClickListener(this);
        findViewById(2131364179).setOnClickListener(this);
        findViewById(2131364177).setOnClickListener(this);
        findViewById(2131364011).setOnClickListener(this);
    }

    @Override
    public void doTransaction() {
        ((ActivitySupportLayoutBinding) mBinding).titleBar
                .setVariable(114, new TitleBarModule(getString(2131887875), true, false, false, 2131231206, -1));
    }


    @Override
    public void onViewClick(View view) {
        String eventName = null;
        String apiUrl = null;
        String title = null;
        switch (view.getId()) {
            case 2131364011:
                AopNotifyManager.INSTANCE.onTap();
                break;
            case 2131364172:
                // Cancelling the pending run before reposting restarts the 600 ms wait, so About
                // Us is not opened between taps that come less than 600 ms apart.
                if (resetTapRunnable != null && handler != null)
                    handler.removeCallbacks(resetTapRunnable);
                handleSecretTap();

                // 延迟600ms
                handler.postDelayed(resetTapRunnable, 600);
                break;
            case 2131364177:
                title = ResourceUtils.INSTANCE.getString2(2131887883);
                eventName = "settings_fd_PrivacyPolicy_click";
                AnalyticsAssistUtil.BounceRate.INSTANCE.privacyPolicyShow();

                apiUrl = "privacy-policy";
                break;
            case 2131364179:
                title = ResourceUtils.INSTANCE.getString2(2131887887);
                eventName = "settings_fd_TermsAndConditions_click";
                AnalyticsAssistUtil.BounceRate.INSTANCE.conditionShow();

                apiUrl = "terms-and-conditions";
                break;
        }
        // Any id not matched by the two page cases leaves eventName and apiUrl null, so nothing is
        // tracked or opened for it here.
        if (!TextUtils.isEmpty(eventName)) {
            AnalyticsAssistUtil.INSTANCE.trackEvent(eventName);
        }
        if (apiUrl != null && !TextUtils.isEmpty(apiUrl))
            AppNavigator.INSTANCE.openBridgeWeb(this, DyHostConfigManager.INSTANCE.getH5PageUrl(apiUrl), title, null);
    }

    public final void handleSecretTap() {
        // 将时间事件数组左移一位
        System.arraycopy(tapTimestamps, 1, tapTimestamps, 0, tapTimestamps.length - 1);
        // 将当前事件追加到数组的最后一位
        tapTimestamps[tapTimestamps.length - 1] = SystemClock.uptimeMillis();

        // 如果连续四次点击同一个控件的时间间隔小于500ms
        if (SystemClock.uptimeMillis() - tapTimestamps[0] <= 500) {
            // 标识单击事件是秘密点击
            tapPending = true;
            if (resetTapRunnable != null && handler != null)
                handler.removeCallbacks(resetTapRunnable);

            // The checks below stop at the first one that fails, and each outcome is reported in a
            // toast.
            if (!FileUtils.INSTANCE.isFileExists(SplashUI.Companion.getAppChannelFilePath())) {
                ToastUtil.INSTANCE.showGravityToast("No local source found.");
                return;
            }

            String channel = BodyApplication.Companion.getChannel();
            // A channel already set to anything other than google_play is only displayed; a null
            // or google_play channel falls through and is replaced from the file.
            if (channel != null && !"google_play".equals(channel)) {
                ToastUtil.INSTANCE.showGravityToast("channel number:" + channel);
                return;
            }

            try {
                String channelStr = SplashUI.Companion.readChannelFile();
                if (TextUtils.isEmpty(channelStr)) {
                    ToastUtil.INSTANCE.showGravityToast("The file exists, but the content is wrong.");
                    return;
                }

                // The new channel is the text after the first '='; for example "key=abc" gives
                // "abc" and "a=b=c" gives "b". Text with no '=', or "key=" whose trailing empty
                // piece is dropped by split, yields one piece and is rejected.
                String[] split = channelStr.split("=");
                if (split.length < 2) {
                    ToastUtil.INSTANCE.showGravityToast("The file exists, but the content is wrong.");
                    return;
                }

                BodyApplication.Companion.setChannel(split[1]);
                ToastUtil.INSTANCE.showGravityToast("channel number:" + BodyApplication.Companion.getChannel());
            } catch (Exception e) {
                ToastUtil.INSTANCE.showGravityToast("Failed to read the file");
            }

        }
    }

    /**
     * Called by resetTapRunnable after a tap that no burst followed; it records the About Us
     * analytics and opens the about-us page under the same string resource the screen title uses.
     */
    public final void openAboutUs() {
        AnalyticsAssistUtil.BounceRate.INSTANCE.aboutUsShow();
        AnalyticsAssistUtil.INSTANCE.trackEvent("settings_fd_AboutUs_click");
        AppNavigator.INSTANCE.openBridgeWeb(this, DyHostConfigManager.INSTANCE.getH5PageUrl("about-us"), ResourceUtils.INSTANCE.getString2(2131887875), null);
    }
}
