/*
 * Opens the live-chat screen, restyles its root and toolbar, then prepares the visitor. If a chat
 * is still in progress and the user is not fully logged in, the user is sent to the me page and
 * the screen closes. Otherwise the email extra, or the session email when that extra is empty,
 * becomes the visitor email, and the part before '@' becomes the name. The order-number and
 * product-link extras are joined into one message, which is sent about a second later. With no
 * valid email, no visitor info is set and nothing is sent.
 */
package com.ixviria.android.module.zendesk;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vv.bodylib.vbody.utils.ImmersionBarUtils;
import com.vv.bodylib.vbody.utils.LanguageUtil;
import com.vv.bodylib.vbody.utils.toast.ToastUtil;
import com.zopim.android.sdk.R;
import com.zopim.android.sdk.api.ZopimChatApi;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import unnamed.ActionUtils;
import unnamed.ResourceUtils;
import unnamed.UserSession;

@Route(path = "/activity/zendesk/chat", extras = 2)
public class ZendeskChatActivity extends ZopimChatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root_container = findViewById(R.id.root_container);
        ImmersionBarUtils.INSTANCE.initImmersionBar(this, root_container, 2131099680, true);
        // Set after the immersion bar setup so the root is inset from the system bars.
        root_container.setFitsSystemWindows(true);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.zopim_chat_log_toolbar);
        mToolbar.setNavigationIcon(2131231206);
        mToolbar.setTitleTextAppearance(this, 2131952317);
        // Assumes the toolbar's first child is its title TextView, because the cast needs that
        // view type. The title is then blanked, so only the navigation icon shows.
        TextView textView = (TextView) mToolbar.getChildAt(0);
        textView.setTextColor(ResourceUtils.INSTANCE.getColor(2131100534));
        textView.setText("");

        String email = getIntent().getStringExtra("email");
        String orderSn = getIntent().getStringExtra("orderSn");
        String productUrl = getIntent().getStringExtra("productUrl");
        //会话未结束且当前未登录，则需要跳转到Me界面
        if (!ZopimChatApi.resume(this).hasEnded() && !UserSession.INSTANCE.isFullyLoggedIn()) {
            ActionUtils.INSTANCE.openLink(this, "vovalink://me");
            ToastUtil.INSTANCE.showGravityToast(ResourceUtils.getString(2131886745));
            finish();
            return;
        }
        if (TextUtils.isEmpty(email)) {
            email = UserSession.INSTANCE.getEmail();
        }
        // Tapping the chat service notification reopens this activity with an intent that has no
        // extras, so a reopened screen falls back to the session email and sends no order or
        // product message.
        final Intent intent = new Intent(this, ZendeskChatActivity.class);
        ZopimChatApi.setServiceNotificationContentIntent(intent);
        // A null email, or one without '@', skips both the visitor info and the pending message.
        if (email != null && email.contains("@")) {
            // Only the "tw" language value gets the built-in Traditional Chinese labels; every
            // other language takes its labels from string resources.
            boolean zh = "tw".equals(LanguageUtil.INSTANCE.getSelectedLanguageValue());
            String pendingMessage = "";
            if (!TextUtils.isEmpty(orderSn)) {
                pendingMessage = zh ? "訂單編號：" + orderSn : ResourceUtils.getString(2131886182) + orderSn;
            }
            if (!TextUtils.isEmpty(productUrl)) {
                // With both extras, the product part is appended straight after the order number
                // with no separator, giving one line of the form order label + number + product
                // label + URL.
                pendingMessage += zh ? "商品鏈接：" + productUrl : ResourceUtils.getString(2131886183) + productUrl;
            }
            ZopimChatApi.setVisitorInfo(new VisitorInfo.Builder()
                    .email(email)
                    .name(email.split("@")[0])//用邮箱前缀做称谓
                    .build());
            if (!TextUtils.isEmpty(pendingMessage)) {
                String finalPendingMessage = pendingMessage;
                // The Handler is bound to the looper of the thread running onCreate, the main
                // thread. The send waits 1000 ms and is skipped if the activity is finishing or
                // already destroyed by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing() && !isDestroyed()) {
                            ZopimChatApi.start(ZendeskChatActivity.this).send(finalPendingMessage);
                        }
                    }
                }, 1000);
            }
        }
    }
}
