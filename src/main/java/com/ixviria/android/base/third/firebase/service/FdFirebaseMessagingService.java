/*
 * Receives Firebase Cloud Messaging callbacks and turns them into app behaviour. onMessageReceived
 * first passes each message to the Airship integration when an application context exists. For
 * messages with a notification payload, it converts the data map into a PushMessageNode and routes
 * it by event type or coupon flag to an in-app jump, a system notification, a full-screen
 * notification or a coupon notification. Notifications with images go through ImageLoadTask, which
 * downloads the bitmap off the main thread and then calls showNotification. The static
 * notificationCount and lastPushTimeMillis are shared by every message the process handles.
 */
package com.ixviria.android.base.third.firebase.service;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.ixviria.android.MyApplication;
import com.ixviria.android.R;
import com.ixviria.android.bean.PushMessageNode;
import com.ixviria.android.module.jump.PushJumpActivity;
import com.vv.bodylib.vbody.utils.GoogleSafeCheckUtil;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import unnamed.ActivityStack;
import unnamed.AppUtils2;
import unnamed.DeviceInfoHelper;
import unnamed.EventReporter;
import unnamed.ImageCompressor;
import unnamed.JsonUtils2;
import unnamed.Logger2;
import unnamed.PushJumpGuard;
import com.urbanairship.push.fcm.AirshipFirebaseIntegration;
import unnamed.PushTokenManager;
import unnamed.ThrowableLogger;

public class FdFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Low part of every notification id built by showNotification and showCouponNotification. It
     * starts at 100 and the shown code only ever increments it, once per notification built.
     */
    public static int notificationCount = 100;

    /**
     * Time of the last in-app push shown, in epoch milliseconds. It is zero until the first one,
     * so the first in-app push always passes the 3-second check.
     */
    public static long lastPushTimeMillis;

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Airship sees the message before any local handling, so its processing still happens when
        // the branches below return early.
        if (getApplicationContext() != null) {
            AirshipFirebaseIntegration.processMessageSync(getApplicationContext(), remoteMessage);
        }
        // A notification payload selects the display paths below. Messages without one are
        // data-only and handled in the else branch.
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();

            // An empty or null title falls back to a fixed app title, so the notification heading
            // is not blank.
            if (TextUtils.isEmpty(title)) {
                title = "Vova";
            }

            Logger2.debug("FdFirebaseMessagingService", "title=" + title + "--body=" + body);
            PushMessageNode pushMessage = null;
            if (remoteMessage.getData() != null) {
                // The data map is round-tripped through JSON to build the PushMessageNode. If that
                // parse returns null, nothing is shown for this message.
                String json = JsonUtils2.INSTANCE.toJson2(remoteMessage.getData());
                pushMessage = JsonUtils2.INSTANCE.fromJsonClass(json, PushMessageNode.class);
                Logger2.debug("FdFirebaseMessagingService", "data=" + json);

            }
            if (pushMessage != null) {
                pushMessage.setTitle(title);
                pushMessage.setBody(body);
                // Event types 111 and 114 are delivered in-app. Type 114 also posts a system
                // notification first, before the guard and throttle checks, so that notification
                // appears even when the in-app part is skipped.
                if ("111".equals(pushMessage.getEvent_type()) || "114".equals(pushMessage.getEvent_type())) {
                    if ("114".equals(pushMessage.getEvent_type())) {
                        loadImageAndNotify(title, body, pushMessage, false);
                    }
                    // The in-app jump is dropped when the guard says to skip it or the message
                    // carries no freebie right type.
                    if (PushJumpGuard.INSTANCE.shouldSkipPush() || pushMessage.getFreebie_right_type() == null) {
                        return;
                    }
                    // 3秒内只显示一次
                    if (System.currentTimeMillis() - lastPushTimeMillis < 3000) {
                        return;
                    }
                    // Suppose a push is shown at t=10000. One at t=12500 is dropped (2500 < 3000)
                    // and one at t=13000 is shown. The timestamp moves only when a push is
                    // actually shown, so dropped pushes do not extend the window.
                    lastPushTimeMillis = System.currentTimeMillis();
                    showInAppPush(pushMessage);
                }
                // 优惠券推送
                else if (pushMessage.is_coupon() != null && "1".equals(pushMessage.is_coupon())) {
                        // Coupon messages, where is_coupon equals "1", get a notification whose
                        // tap goes to NotificationClickReceiver instead of an activity, and they
                        // skip image loading.
                        showCouponNotification(title, body, pushMessage);
                // 弹窗信息
                } else if ("138".equals(pushMessage.getEvent_type())) {
                    // For event type 138, a full-screen notification is posted only when
                    // canJumpPush returns true. Otherwise the message is discarded with no
                    // notification at all.
                    boolean skipped = PushJumpGuard.INSTANCE.canJumpPush();
                    if (skipped) {
                        loadImageAndNotify(title, body, pushMessage, true);
                    }
                }
                // 其他消息  显示通知栏
                else {
                    // Every other event type becomes a regular system notification with an
                    // optional downloaded image.
                    loadImageAndNotify(title, body, pushMessage, false);
                }
            }
        }
        // 如果是通知栏为null 为数据消息
        else {
            // 检查应用是否在前台
            if (!DeviceInfoHelper.instance.isAppInForeground()) {
                // Data-only messages are ignored while the app is in the background. This return
                // also skips setOpenedFromPush below.
                return;
            }
            // 检查当前Activity栈是否存在
            Activity currentActivity = ActivityStack.Companion.getInstance().getCurrentActivity();
            if (currentActivity != null) {
                if (remoteMessage.getData() != null && !remoteMessage.getData().isEmpty()) {
                    String eventType = remoteMessage.getData().get("event_type");
                    String questionCode = remoteMessage.getData().get("question_code");
                    // Only event type 139 is acted on, by reporting its question_code. A missing
                    // question_code is passed on as null.
                    if (eventType != null && eventType.equals("139")) {
                        EventReporter.instance.report(questionCode, null);
                    }
                }
            }
        }
        // Reached only on paths that did not return early. Skipped or throttled in-app pushes and
        // background data messages leave the flag untouched.
        MyApplication.Companion.setOpenedFromPush(true);
    }

    // 异步加载推送图片后显示通知
    public void loadImageAndNotify(String title, String body, PushMessageNode pushNode, boolean isFullScreen) {
        // The image URL is fetched on a background thread, and showNotification runs from
        // onPostExecute on the main thread. The notification therefore appears only after the
        // download finishes or fails. A failed or absent image gives a null bitmap and the bundled
        // large icon.
        new ImageLoadTask(bitmap -> showNotification(title, body, pushNode, bitmap, isFullScreen))
                .execute(pushNode.getImage());
    }

    //  直接显示在应用内部
    public final void showInAppPush(PushMessageNode pushNode) {
        // The node is marked as in-app before the activity check, so the flag is set even when no
        // activity is available and nothing is started.
        pushNode.setInApp(true);
        Activity activity = ActivityStack.Companion.getInstance().getCurrentActivity();
        // Without a current activity that is still running, the in-app push is dropped and nothing
        // else shows it.
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(this, PushJumpActivity.class);
            intent.putExtra("fire_push_message", pushNode);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    public final void showNotification(String title, String body, PushMessageNode pushNode, Bitmap largeIcon, boolean isFullScreen) {
        Intent intent = new Intent(this, PushJumpActivity.class);
        intent.putExtra("fire_push_message", pushNode);
        // The node is handed to PushJumpActivity.helper as the pending push as soon as the
        // notification is prepared, whether or not the user ever taps it.
        PushJumpActivity.helper.setPendingPush(pushNode);
        intent.putExtra("push_source", "firebase");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        // One value serves as both notification id and PendingIntent request code: a random 0 to
        // 999 times 1000, plus the counter. For example, random 0.4273 and counter 100 give 427 *
        // 1000 + 100 = 427100. Different request codes keep each notification's PendingIntent,
        // with its own extras, from replacing another's.
        int code = ((int) (Math.random() * 1000)) * 1000 + notificationCount++;
        // The id is written onto the same node object that was put in the intent extras and given
        // to the helper.
        pushNode.setNotify_code(code);
        PendingIntent pendingIntent = GoogleSafeCheckUtil.safePendingIntentActivity(this, intent, code);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // If the service is unavailable nothing is posted, though the id, the counter value and
        // the pending push have already been used.
        if (notificationManager == null) {
            return;
        }
        NotificationCompat.Builder notificationBuilder;
        String channelId = "1";
        // From Android 8.0 a notification must belong to a channel. Channel "1" is created with
        // high importance on every call; once it exists, the platform leaves its importance
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "Channel1";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The downloaded bitmap is the large icon when present; otherwise a bundled image is
        // decoded. PRIORITY_HIGH applies below Android 8.0, where channels do not exist.
        notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.icon_logo)
                .setColor(Color.parseColor("#FF8A00"))
                .setLargeIcon(largeIcon == null ? BitmapFactory.decodeResource(AppUtils2.getApplication().getResources(), R.mipmap.icon_push_big) : largeIcon)
                .setContentTitle(title)
                .setContentText(body)
                .setShowWhen(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setContentIntent(pendingIntent);
        if (isFullScreen) {
            // Full-screen notifications reuse the tap PendingIntent as their full-screen intent.
            notificationBuilder = notificationBuilder.setFullScreenIntent(pendingIntent, true);
        }

        notificationManager.notify(code, notificationBuilder.build());
        // Only the downloaded bitmap is recycled, after notify has been called. The decoded
        // fallback image is never recycled here.
        if (largeIcon != null) {
            largeIcon.recycle();
        }
    }

    /**
     * Receives the result of ImageLoadTask on the main thread. The bitmap is null when loading
     * failed.
     */
    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * Downloads the first URL passed to execute and decodes it into a Bitmap, then hands the
     * result to the callback.
     */
    public static class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
        public BitmapCallback callback;

        public ImageLoadTask(BitmapCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Bitmap doInBackground(String... urls) {
            Bitmap map = null;
            // With no URL argument the task returns null. A null or malformed URL string throws
            // inside the try and also yields null.
            if (urls != null && urls.length > 0) {
                InputStream in = null;
                BufferedInputStream bin = null;
                try {
                    URL url = new URL(urls[0]);
                    // The connection is wrapped by Firebase Performance so the download is
                    // recorded as a network request. Its connect phase is limited to 3000 ms.
                    URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    urlConnection.setConnectTimeout(3000);
                    in = urlConnection.getInputStream();
                    bin = new BufferedInputStream(in);
                    // decodeStream returns null for data that is not a decodable image, which
                    // makes showNotification fall back to the bundled icon.
                    map = BitmapFactory.decodeStream(bin);
                    ImageCompressor.instance.compressToSize(map, 500);
                } catch (Exception e) {
                    // Network and decode failures are passed to ThrowableLogger instead of being
                    // rethrown. The task then returns whatever map held at that point.
                    ThrowableLogger.printIfDebug(e);
                } finally {
                    try {
                        if (in != null) {
                            in.close();
                        }
                        if (bin != null) {
                            bin.close();
                        }
                    } catch (Exception e) {
                        ThrowableLogger.printIfDebug(e);
                    }
                }
            }

            return map;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Runs on the main thread. Without a callback, the bitmap is simply discarded.
            if (callback != null) {
                callback.onBitmapLoaded(bitmap);
            }
        }
    }


    /**
     * Taps reach NotificationClickReceiver through a broadcast PendingIntent, so no activity opens
     * directly. The id follows the same random-plus-counter scheme as showNotification.
     */
    public final void showCouponNotification(String title, String body, PushMessageNode pushNode) {
        Intent couponIntent = new Intent(this, NotificationClickReceiver.class);
        couponIntent.putExtra("fire_push_message", pushNode);
        int code = ((int) (Math.random() * 1000)) * 1000 + notificationCount++;
        pushNode.setNotify_code(code);
        PendingIntent couponPendingIntent = GoogleSafeCheckUtil.safePendingIntentBroadcast(this, couponIntent, code);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The builder starts without a channel, and the channel id is set only on Android 8.0 and
        // later, where channel "1" is created. No priority is set, so the default priority
        // applies.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "1";
                String channelName = "Channel1";
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder.setChannelId(channelId);
            }
            notificationBuilder.setSmallIcon(R.mipmap.icon_logo)
                    .setColor(Color.parseColor("#FF8A00"))
                    .setLargeIcon(BitmapFactory.decodeResource(AppUtils2.getApplication().getResources(), R.mipmap.ic_google_push_small_icon))
                    .setContentTitle(title)
                    .setContentText(body)
                    .setShowWhen(true)
                    .setAutoCancel(true)
                    .setSound(notificationSound)
                    .setContentIntent(couponPendingIntent);

            // When the NotificationManager is null, nothing is posted or logged, though the id and
            // counter value are already used.
            notificationManager.notify(code, notificationBuilder.build());
            Logger2.info("FdFirebaseMessagingService", "sendNotification notify finished");
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // Airship is told about the token refresh first. The raw token is then uploaded through
        // PushTokenManager with a null second argument.
        if (getApplicationContext() != null) {
            AirshipFirebaseIntegration.processNewToken(getApplicationContext());
        }
        PushTokenManager.instance.uploadTokens(token, null);
    }
}
