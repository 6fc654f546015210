/*
 * Shows queued dialog fragments one at a time on top of an activity. enqueue makes the manager
 * each dialog's dismiss callback and adds the dialog to a priority queue. showNextDialog peeks at
 * the head and shows it only when the manager is enabled, the activity counts as resumed, no
 * dialog is showing and the app's tab index is 0. onDismissed removes the shown dialog and tries
 * the next one, and the lifecycle callbacks flip the resumed flag and try again on resume. When
 * the queue is empty, showing passes to the home navigation fragment's scene notice.
 */
package com.ixviria.android.base.manager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.ixviria.android.MyApplication;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.main.home.nav.NavigationFragment;
import com.vv.bodylib.vbody.ui.dialog.base.BaseDialogFragment;

import java.util.PriorityQueue;

import unnamed.Logger2;

/**
 * 为顺序显示弹窗类
 */

public class DialogManager implements LifecycleObserver, BaseDialogFragment.DismissCallback {

    public final String tag = getClass().getSimpleName();

    public AppCompatActivity activity;
    public boolean enabled = true;//本类是否被激活,常用于某个弹窗显示时防止其它弹窗抢占
    public boolean activityResumed;//activity是否处于resume状态,如果处于显示弹窗,否则不显示
    /**
     * Set only when showNextDialog actually shows a dialog, and cleared by onDismissed or
     * clearQueue; while it is true, enqueue and showNextDialog show nothing new.
     */
    public boolean dialogShowing;//是否正有弹窗正处于show状态
    //DialogFragment弹框优先级队列
    public PriorityQueue<BaseDialogFragment> dialogQueue;
    //当前正在显示的弹窗
    private BaseDialogFragment showingDialog;

    public DialogManager(AppCompatActivity activity) {
        this.activity = activity;
        // Starts as resumed, so a dialog enqueued before the first ON_RESUME event can still show.
        activityResumed = true;
        dialogShowing = false;
        // No comparator is passed, so dialogs are ordered by their own compareTo and the head is
        // the least one, not the oldest one added.
        dialogQueue = new PriorityQueue<>();
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onDismissed() {
        Logger2.d(tag, "弹窗消失,显示队列中下个弹窗");
        // Clear the flag before showNextDialog, or its showing check returns early. Remove the
        // dismissed dialog first so it is not shown again.
        dialogShowing = false;
        dialogQueue.remove(showingDialog);//消失后,出队列
        showingDialog = null;
        showNextDialog();//显示下一个弹窗
    }

    public boolean isShowing() {
        return dialogShowing;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public final boolean hasQueuedDialogs() {
        return dialogQueue.size() > 0;
    }

    /**
     * Leaves showingDialog as it is; with the flag cleared, the next enqueue or showNextDialog can
     * show a dialog right away.
     */
    public void clearQueue() {
        dialogQueue.clear();
        dialogShowing = false;
    }

    /**
     * Tries again because showNextDialog refuses while the tab index is not 0; it returns early on
     * an empty queue, so the scene notice is not triggered from here.
     */
    public void onHomeClicked() {
        Logger2.d(tag, "点击到了首页");
        if (null == dialogQueue || dialogQueue.size() == 0) {
            return;
        }
        showNextDialog();//显示下一个弹窗
    }

    public void enqueue(BaseDialogFragment dialogFragment) {

        // The callback is set before the dialog can be shown, so its dismissal comes back to
        // onDismissed.
        dialogFragment.setDismissCallback(this);
        dialogQueue.add(dialogFragment);
        Logger2.d(tag, "QueueSize:"+dialogQueue.size()+"--"+enabled+"---"+dialogShowing+"-----"+dialogFragment);

        // When disabled or busy, the dialog waits in the queue until enable, onDismissed,
        // onHomeClicked or a resume calls showNextDialog.
        if (enabled && !dialogShowing) {
            showNextDialog();//显示下一个弹窗
        }
    }

    /**
     * Drops the head without touching dialogShowing or showingDialog.
     */
    public final void pollHead() {
        dialogQueue.poll();
    }

    public void enable() {
        enabled = true;
        showNextDialog();
    }

    public final void showNextDialog() {
        if (!enabled) {
            //与其它弹框处于逻辑竞争关系，不显示弹窗
            Logger2.d(tag, "弹窗管理器未激活");
            return;
        }

        //Activity是否处于显示状态
        if (!activityResumed) {
            Logger2.d(tag, "Activity未活动状态");
            return;
        }

        if (dialogShowing) {
            Logger2.d(tag, "当前有正在showing Dialog");
            return;
        }

        // Dialogs only show on tab index 0, and onHomeClicked is the retry for this case.
        if (MyApplication.Companion.getTabIndex() != 0) {
            Logger2.d(tag, "当前不在首页");
            return;
        }


        if (!hasQueuedDialogs()) {
            Logger2.d(tag, "队列为空");
            //将弹窗的显示的权限给到场景消息处理器
            if (activity instanceof MainActivity) {
                // Only the first fragment of MainActivity is asked, and only if it is a
                // NavigationFragment.
                Fragment fragment = ((MainActivity) activity).getFragments()[0];
                if (fragment instanceof NavigationFragment) {
                    ((NavigationFragment) fragment).showSceneNoticeIfReady();
                }
            }
            return;
        }

        // element() only peeks, so the shown dialog stays queued until onDismissed removes it.
        BaseDialogFragment dialogFragment = dialogQueue.element();
        if (dialogFragment == null) {
            Logger2.d(tag, "队列为空");
        } else {
            Logger2.d(tag, "Dialog Priority:" + dialogFragment.priority);
            // If the head is already added, nothing is shown and dialogShowing stays false, so a
            // later call checks the same head again.
            if(!dialogFragment.isAdded()) {
                dialogFragment.replaceAndShow(activity.getSupportFragmentManager());
                dialogShowing = true;
                showingDialog = dialogFragment;
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        //Activity已恢复到显示状态,那么此时应该显示Dialog
        activityResumed = true;
        if (enabled) {
            //恢复时,显示弹窗
            showNextDialog();//显示下一个弹窗
        }
    }

    /**
     * The flag is cleared on ON_STOP rather than ON_PAUSE, so a paused but still visible activity
     * can still show new dialogs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onActivityStop() {
        activityResumed = false;
    }
}
