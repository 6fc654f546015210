/*
 * Hosts a routed React Native page and decides how its module bundle is obtained: by a full
 * download, by a patch, from the bundled assets or from a checked local file. checkModuleUpdate
 * gets the assets version asynchronously, stores the first-version-load flag and reports
 * checkNeedUpdate's answer. buildModuleSource2 then repeats that decision, clears the flag and
 * goes to one of three paths: checkModuleFile2 (full download, which can call buildModuleSource2
 * again), downloadRnPatch, or loadModuleFile3. loadModuleFile3 chooses between assets and the
 * local file, and getModuleFile accepts the local file only if its MD5 matches the saved one. The
 * activity also acts as the photo presenter's view and the React permission host, wraps its
 * lifecycle methods with aspect advice and relays EventBus messages to the page.
 */
package com.ixviria.android.rn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.adyen.threeds2.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.react.ReactPermissionManager;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.ixviria.android.base.photo.BasePhotoAtyPresenterImpl;
import com.ixviria.android.base.photo.CropType;
import com.vv.bodylib.vbody.aop.ApiAspect;
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist;
import com.vv.bodylib.vbody.utils.LanguageUtil;
import com.vv.bodylib.vbody.utils.PictureDirectoryUtil;
import com.vv.commonkit.share.interfaze.impl.ShareCallBackImpl;
import com.vv.eventbus.EventType;
import com.vv.eventbus.MessageEvent;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.ActionManager;
import unnamed.ActivityStack;
import unnamed.JoinPointFactory;
import unnamed.Logger2;
import unnamed.Md5Utils;
import unnamed.ModuleUpdateCallback;
import unnamed.PageTimingAspect;
import unnamed.PhotoConfig;
import unnamed.PhotoPresenter;
import unnamed.PhotoView2;
import unnamed.ZipUtils;

@Route(path = "/activity/rnPage")
public class RnActivity extends RnBaseActivity implements PhotoView2, PermissionAwareActivity {
    /**
     * Built once in ajc$preClinit and passed to JoinPointFactory.makeJoinPoint in the matching
     * lifecycle method.
     */
    public static JoinPoint.StaticPart onCreateStaticPart;
    public static JoinPoint.StaticPart onResumeStaticPart;
    public static JoinPoint.StaticPart onDestroyStaticPart;
    /**
     * Stays null until onCreate gets past the soLoaded check.
     */
    public PhotoPresenter presenter;
    /**
     * Created at the very start of onCreate, before super.onCreate. Callers still check it for
     * null.
     */
    public ReactPermissionManager permissionManager = null;
    /**
     * Set only when onCreate gets past the soLoaded check, so it stays 0 otherwise.
     */
    public long createTimeMillis = 0L;
    /**
     * Inflated on the first setContentView call and reused by every later call.
     */
    public ViewGroup rootContainer = null;
    /**
     * Written by the getAssetsVersion callback in checkModuleUpdate and used once by
     * buildModuleSource2, which resets it to false.
     */
    public boolean isFistAppVersionLoad = false;

    static {
        // Runs ajc$preClinit when the class loads, so the static parts exist before any lifecycle
        // method builds a join point.
        ajc$preClinit();
    }

    /* Join point metadata for the aspects woven into onCreate, onResume and onDestroy. */
    public static void ajc$preClinit() {
        JoinPointFactory factory = new JoinPointFactory("RnActivity.java", RnActivity.class);
        onCreateStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("4", "onCreate", "com.ixviria.android.rn.RnActivity", "android.os.Bundle", "savedInstanceState", "",
                "void"), 60);
        onResumeStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("4", "onResume", "com.ixviria.android.rn.RnActivity", "", "", "", "void"), 130);
        onDestroyStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onDestroy", "com.ixviria.android.rn.RnActivity", "", "", "", "void"), 186);
    }

    public static Context attachBaseContextLanguage(Context context) {
        return LanguageUtil.INSTANCE.attachBaseContextLanguage(context);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The Calligraphy wrap is applied first and the language context on top of it, so the base
        // context gets both.
        super.attachBaseContext(attachBaseContextLanguage(CalligraphyContextWrapper.wrap(newBase)));
    }

    public long getCreateTimeMillis() {
        return createTimeMillis;
    }

    /**
     * With no local module version, a first app version load returns true without asking RnHelper;
     * otherwise needFullUpdate decides. With a local version, needPatchUpdate decides. Example: no
     * local version and isFistAppVersionLoad true gives true.
     */
    public final boolean checkNeedUpdate(String module_name, boolean isFistAppVersionLoad) {
        Logger2.d("RnHelper", "RnActivity isNeedUpdate:  " + module_name + "   isFistAppVersionLoad: " + isFistAppVersionLoad);
        boolean isNeedUpdate;
        if (RnHelper.INSTANCE.getLocalModuleVersion(module_name) == null) {
            if (!isFistAppVersionLoad) {
                isNeedUpdate = RnHelper.INSTANCE.needFullUpdate(module_name);
            } else {
                isNeedUpdate = isFistAppVersionLoad;
            }
        } else {
            isNeedUpdate = RnHelper.INSTANCE.needPatchUpdate(this, module_name);
        }
        return isNeedUpdate;
    }

    public boolean isReactReady() {
        return moduleFileChecked;
    }

    @Override
    public void checkModuleUpdate(String moduleName, ModuleUpdateCallback callback) {
        Logger2.d("RnHelper", "RnActivity isNeedUpdate: start  ");
        // The callback supplies both values. The flag is saved to the field before deciding, so
        // buildModuleSource2 later sees the same value.
        RnHelper.INSTANCE.getAssetsVersion(this, moduleName, (assetsVersion, isFistAppVersionLoad) -> {
            this.isFistAppVersionLoad = isFistAppVersionLoad;
            boolean isNeedUpdate = checkNeedUpdate(moduleName, isFistAppVersionLoad);
            Logger2.d("RnHelper", "RnActivity isNeedUpdate callback: assetsVersion:  " + assetsVersion + "   isFistAppVersionLoad: " + isFistAppVersionLoad + "  isNeedUpdate: " + isNeedUpdate);
            callback.onResult(isNeedUpdate);
        });
    }

    public boolean isReactStarted() {
        return initializingBase;
    }

    @Override
    public void buildModuleSource2(String module_name) {
        // The flag is cleared right after use. A second pass, such as the one onModuleFileChecked
        // starts, is then not forced to update by the first-load flag alone.
        boolean isNeedUpdate = checkNeedUpdate(module_name, isFistAppVersionLoad);
        isFistAppVersionLoad = false;

        Logger2.d("RnHelper", "RnActivity buildModuleSource: isNeedUpdate: " + isNeedUpdate);
        // No local version: the module file is downloaded. Passing true asks onModuleFileChecked
        // to run buildModuleSource2 again afterwards.
        if (isNeedUpdate && RnHelper.INSTANCE.getLocalModuleVersion(module_name) == null) {
            Logger2.d("RnHelper", "RnActivity buildModuleSource: checkModuleFile()");
            checkModuleFile2(module_name, true);
        } else {
            // When a local version exists, isNeedUpdate already equals needPatchUpdate. This
            // branch asks again before downloading the patch.
            if (isNeedUpdate && RnHelper.INSTANCE.needPatchUpdate(this, module_name)) {
                Logger2.d("RnHelper", "RnActivity buildModuleSource: downLoadRnPatch() ");
                RnHelper.INSTANCE.downloadRnPatch(this, module_name, (patchLoadSuccess -> {
                    onRnPatchDownloaded(module_name, patchLoadSuccess);
                }));
            } else {
                Logger2.d("RnHelper", "RnActivity buildModuleSource: loadModuleFile() ");
                loadModuleFile3(module_name);
            }
        }
    }

    /**
     * Loading goes ahead the same way after the patch download, and loadModuleFile3 chooses
     * between the assets and the local file.
     */
    private void onRnPatchDownloaded(String module_name, boolean isPatchSuccess) {
        loadModuleFile3(module_name);
    }

    public final void loadModuleFile3(String moduleName) {
        // Callbacks can arrive after the activity has started finishing. In that case nothing is
        // loaded.
        if (isFinishing()) {
            return;
        }
        String assetsVersion = RnHelper.INSTANCE.getAssetsVersion(this, moduleName, null);
        String localVersion = RnHelper.INSTANCE.resolveLocalVersion(assetsVersion, RnHelper.INSTANCE.getSavedVersion(moduleName, false));
        // Assets are used when the resolved local version equals the assets version. getModuleFile
        // runs only when they differ, and its null result also picks assets. Example: assets "1.2"
        // and local "1.3" with a bad MD5 means getModuleFile clears the saved data, deletes the
        // file and returns null, so assets load.
        boolean isAssets = assetsVersion.equals(localVersion) || getModuleFile(moduleName) == null;
        Logger2.d("RnHelper", "RnActivity loadModuleFile: isAssets: " + isAssets + "   localVersion: " + localVersion + "   assetsVersion: " + assetsVersion);
        loadModuleFile2(isAssets);
    }

    @Override
    public void checkModuleFile2(String module_name, boolean isCheckedSuccess) {
        super.checkModuleFile2(module_name, isCheckedSuccess);
        Logger2.d("RnHelper", "RnActivity checkModuleFile: start  needLoad: " + isCheckedSuccess);
        // isCheckedSuccess is captured here and handed to the callback unchanged.
        RnHelper.INSTANCE.checkModuleFile(this, module_name, (isSuccess) -> {
            onModuleFileChecked(module_name, isCheckedSuccess, isSuccess);
        });
    }

    private void onModuleFileChecked(String module_name, boolean isCheckedSuccess, boolean isSuccess) {
        Logger2.d("RnHelper", "RnActivity checkModuleFile: end  isSuccess: " + isSuccess);
        // When the caller did not ask to continue, or the activity is finishing, a successful
        // check only sets isLoadFromNet. Otherwise buildModuleSource2 decides again.
        if (!isCheckedSuccess || isFinishing()) {
            if (isSuccess) {
                ActionManager.getInstance().isLoadFromNet = true;
            }
        } else {
            buildModuleSource2(module_name);
        }
    }

    public void showProgressBar() {
        showProgressView();
    }

    @Override
    public void showLoading() {
        // The presenter's loading states map onto the progress bar's visibility.
        showProgressBar();
    }

    @Override
    public void hideLoading() {
        hideProgressBar();
    }

    public void hideProgressBar() {
        // If the layout has no progressBar view, nothing happens.
        View progressBar = findViewById(R.id.progressBar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void showProgressView() {
        View progressBar = findViewById(R.id.progressBar);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View progressBar = findViewById(R.id.progressBar);
        // While the progress bar is visible, every touch is consumed here and never reaches the
        // page.
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            return true;
        }
        // An exception from normal dispatch is swallowed and the event is reported as not handled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the share callback first, then to the photo presenter.
        ShareCallBackImpl.INSTANCE.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public File getModuleFile(String module_name) {

        File p = RnHelper.INSTANCE.getLocalModuleFile(module_name);
        // A missing or empty file clears the saved version and MD5, so later checks treat the
        // module as absent.
        if (p == null || p.length() == 0) {
            RnHelper.INSTANCE.saveModuleVersion(module_name, "", false);
            RnHelper.INSTANCE.saveModuleMd5(module_name, "");
            return null;
        }
        String file_md5 = RnHelper.INSTANCE.getModuleMd5(module_name);
        File new_file = p;
        String local_file_md5 = Md5Utils.getFileMd5(new_file);
        // The stored MD5 and the freshly computed one must both be non-empty and equal. If the
        // stored MD5 is empty, even an intact file is reset and deleted recursively.
        if (TextUtils.isEmpty(file_md5) || TextUtils.isEmpty(local_file_md5) || !file_md5.equals(local_file_md5)) {
            RnHelper.INSTANCE.saveModuleVersion(module_name, "", false);
            RnHelper.INSTANCE.saveModuleMd5(module_name, "");
            ZipUtils.deleteRecursively(p);
            return null;
        }
        return new_file;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The ApiAspect create advice runs before anything else. A Throwable from it is rethrown
        // as a RuntimeException, which stops onCreate.
        JoinPoint point = JoinPointFactory.makeJoinPoint(onCreateStaticPart, this, this, savedInstanceState);
        try { ApiAspect.aspectOf().onRNActivityCreateMethod(point); } catch (Throwable adviceError) { throw new RuntimeException(adviceError); }
        PageTimingAspect.aspectOf().onActivityCreated(point);
        permissionManager = new ReactPermissionManager(this);
        super.onCreate(savedInstanceState);
        // When soLoaded is false, the method stops here: no create time, no presenter and no
        // EventBus registration.
        if (!soLoaded) {
            return;
        }
        this.createTimeMillis = System.currentTimeMillis();
        ActivityStack.Companion.getInstance().finishExcessInstances(this, 5);
        PhotoConfig photoConfig = new PhotoConfig(true, File.separator + "VovaLm", "pic_", CropType.NONE);
        presenter = new BasePhotoAtyPresenterImpl(this, photoConfig);
        // The activity is attached as the presenter's PhotoView2, so the presenter calls back into
        // onImageSelected and the photo hooks below.
        presenter.attachView(this);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setContentView(View view) {
        // The first call inflates the container and makes it the content view. Later calls remove
        // the child at index 0 only if its String tag ends with "react_view". Example: a tag
        // "home_react_view" is replaced, but a null tag is kept and the new view stacks on top of
        // it.
        if (rootContainer == null) {
            rootContainer = (ViewGroup) getLayoutInflater().inflate(2131558457, null);
            super.setContentView(rootContainer);
        } else {
            if (rootContainer.getChildCount() > 0) {
                if (rootContainer.getChildAt(0).getTag() instanceof String && ((String) rootContainer.getChildAt(0).getTag()).endsWith("react_view")) {
                    rootContainer.removeViewAt(0);
                }
            }
        }
        // The new view always goes in at index 0, behind the container's other children.
        rootContainer.addView(view, 0);
    }

    /**
     * The casts rely on onCreate having created a BasePhotoAtyPresenterImpl. The picture directory
     * comes from the config's directory name, and the gallery opens after debug mode is turned
     * off.
     */
    public void initPresenter() {
        ((BasePhotoAtyPresenterImpl) presenter).setPictureDirectory(PictureDirectoryUtil.INSTANCE.makePictureDirectory(this, ((BasePhotoAtyPresenterImpl) presenter).getPhotoConfig().getMyDirName()));
        ((BasePhotoAtyPresenterImpl) presenter).setDebugMode(false);
        ((BasePhotoAtyPresenterImpl) presenter).openGallery();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result reaches the photo presenter first, then the React permission manager.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.permissionManager != null) {
            this.permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // If the manager is null, the request is dropped and the listener is never called.
        if (this.permissionManager != null) {
            this.permissionManager.requestPermissions(permissions, requestCode, listener);
        }
    }

    @Override
    public void onDestroy() {
        JoinPoint point = JoinPointFactory.makeJoinPoint(onDestroyStaticPart, this, this);
        // The finally block makes the ApiAspect destroy advice run even when RnHelper,
        // super.onDestroy or unregister throws.
        try {
            RnHelper.INSTANCE.onActivityDestroy(this);
            super.onDestroy();
            EventBus.getDefault().unregister(this);
        } finally {
            try { ApiAspect.aspectOf().onRNActivityDestroyMethod(point); } catch (Throwable adviceError) { throw new RuntimeException(adviceError); }
        }
    }

    /**
     * Events are delivered on the main thread, so handlers can work directly with the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        onMessageEventReceived(event);
    }

    public void onMessageEventReceived(MessageEvent event) {
        // Null events and events without a type are ignored.
        if (event == null || event.getEventType() == null) {
            return;
        }
        // Login success calls onModuleLoaded and handles nothing else.
        if (event.getEventType().equals(EventType.H5_LOGIN_SUCCESS)) {
            onModuleLoaded();
            return;
        } else if (event.getEventType().equals(EventType.NOTIFY_TO_RN_PAGE)) {
            if (!TextUtils.isEmpty(event.getFrom())) {
                notifyRnPage(event.getFrom(), event.getData());
            }
        } else if (event.getEventType().equals(EventType.H5_NOTIFY_APP_EVENT)) {
            if (!TextUtils.isEmpty(event.getFrom())) {
                // The sender must be non-empty, but the page is notified under the event type
                // string rather than under the sender.
                notifyRnPage(event.getEventTypeString(), event.getData());
            }
        } else if (event.getEventType().equals(EventType.NATIVE_NOTIFY_TO_RN_PAGE)) {
            if (!TextUtils.isEmpty(event.getFrom())) {
                // Native notifications go to notifyRnPageService instead of notifyRnPage. Events
                // with an empty sender are dropped.
                notifyRnPageService(event.getFrom(), event.getData());
            }
        }
    }

    @Override
    public void onImageSelected(@NotNull File file) {
        // When no callback is registered the chosen file is not passed on.
        if (ActionManager.getInstance().moduleCallback != null) {
            ActionManager.getInstance().moduleCallback.onImageChosen(this, file);
        }
    }

    /**
     * The photo dialog and camera/gallery hooks of PhotoView2 are left empty.
     */
    @Override
    public void onPhotoDialogShown() {
    }

    @Override
    public void onPhotoDialogCancel() {
    }

    @Override
    public void onCameraStart() {
    }

    @Override
    public void onGalleryStart() {
    }

    @Override
    public void onResume() {
        // The inner finally runs PageTimingAspect's resume hook after the body even if it throws.
        // The outer finally then runs the ApiAspect resume advice last.
        JoinPoint point = JoinPointFactory.makeJoinPoint(onResumeStaticPart, this, this);
        try {
            try {
                super.onResume();
                FirebaseAnalyticsAssist.INSTANCE.logScreenNoData(this, null);
                if (this.permissionManager != null) {
                    this.permissionManager.onResume();
                }
            } finally {
                PageTimingAspect.aspectOf().onActivityResumed(point);
            }
        } finally {
            try { ApiAspect.aspectOf().onRNActivityResumeMethod(point); } catch (Throwable adviceError) { throw new RuntimeException(adviceError); }
        }
    }

    /**
     * These lifecycle-style hooks are empty.
     */
    public void initView() {

    }

    public void initData() {

    }

    public void onModuleReady() {

    }

    public void onModuleRelease() {

    }

    public void initListener() {

    }

}
