/*
 * Lets the user choose an app language from a list backed by LanguageAdapter. Leaving the screen
 * runs confirmLanguageChange, which closes at once if the selection is unchanged. On a change it
 * requests the host config for the new language's web code and the current country, with a
 * progress bar shown. A non-null config leads to applyLanguage, which stores the language, clears
 * caches, refreshes the cart and restarts the app. onDestroy is wrapped so ApiAspect advice runs
 * after it.
 */
package com.ixviria.android.module.usercenter.settings.language;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixviria.android.R;
import com.ixviria.android.base.manager.DyHostConfigManager;
import com.ixviria.android.databinding.ActivityLanguageBinding;
import com.ixviria.android.model.TitleBarModule;
import com.ixviria.android.module.main.cartv2.CartInfoManager;
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity;
import com.vv.bodylib.vbody.aop.ApiAspect;
import com.vv.bodylib.vbody.base.BaseActivity;
import com.vv.bodylib.vbody.base.BodyApplication;
import com.vv.bodylib.vbody.utils.CountryUtil;
import com.vv.bodylib.vbody.utils.CurrencyUtil;
import com.vv.bodylib.vbody.utils.LanguageUtil;
import com.vv.bodylib.vbody.utils.toast.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CacheUtils;
import unnamed.HomeListCacheHelper;
import unnamed.JoinPointFactory;
import unnamed.PreferenceStore2;

@Route(path = "/activity/language")
public class LanguageActivity extends BaseActivity<ActivityLanguageBinding> implements View.OnClickListener {
    /**
     * Built once in the static block and reused for every onDestroy join point.
     */
    public static JoinPoint.StaticPart onDestroyPart;
    public LanguageAdapter languageAdapter;

    // join point for the onDestroy execution advised by ApiAspect
    static {
        JoinPointFactory factory = new JoinPointFactory("LanguageActivity.java", LanguageActivity.class);
        onDestroyPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("4", "onDestroy", "com.ixviria.android.module.usercenter.settings.language.LanguageActivity", "", "",
                        "", "void"), 94);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Nullable
    @Override
    public SnowBaseEntity createSnowBaseParam() {
        return new SnowBaseEntity("change_language",
                "",
                null,
                "",
                null,
                false, true, true);
    }

    @Override
    public void doTransaction() {
        mBinding.titleBar.setVariable(114, new TitleBarModule(getString(R.string.string_195), true, false, false,
                R.drawable.icon_titlebar_back, -1) {
            // The title-bar back arrow follows the same confirmation path as the system back
            // button.
            @Override
            public void leftClick(@NotNull View v) {
                LanguageActivity.this.confirmLanguageChange();
            }
        });
    }

    @Override
    public void initView() {

        RecyclerView mSizeRecyclerView = findViewById(R.id.rvSize);
        languageAdapter = new LanguageAdapter();
        mSizeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSizeRecyclerView.setAdapter(languageAdapter);
    }

    @Override
    public void onViewClick(View view) {

    }

    /**
     * The selection lives in the adapter, so initView must have run before this is called.
     */
    public final void confirmLanguageChange() {
        String selectedLanguage = languageAdapter.getSelectedLanguage();

        if (!LanguageUtil.INSTANCE.getSelectedLanguage().equals(selectedLanguage)) {
            showProgressBar(true);
            String language = LanguageUtil.INSTANCE.getWebCodeFromLanguageName(selectedLanguage);
            String country = CountryUtil.INSTANCE.getSelectedCountryCode();

            DyHostConfigManager.INSTANCE.loadConfig(language, country, ((dyHostConfig) -> {
                // The progress bar is hidden before either outcome is handled, so it never stays
                // up after the request returns.
                showProgressBar(false);
                boolean isRequestSuccess = dyHostConfig != null;
                // A null config counts as failure: a toast is shown and the screen stays open, so
                // pressing back again retries the request while the selection still differs.
                if (isRequestSuccess) {
                    applyLanguage(selectedLanguage);
                } else {
                    ToastUtil.INSTANCE.showGravityToast(getString(R.string.string_164));
                }
                // The lambda returns null because the callback type requires a return value.
                return null;
            }));
        } else {
            // This calls super rather than this.onBackPressed, which would loop back into this
            // method.
            super.onBackPressed();
        }
    }

    /**
     * The preference is written and the caches and cart are handled before BodyApplication restart
     * is requested; finish then closes this screen.
     */
    public final void applyLanguage(String selectedLanguage) {
        CurrencyUtil.INSTANCE.setSymbol_is_back(null);

        PreferenceStore2.INSTANCE.put("language", selectedLanguage, "vova_sharedpreferences");
        HomeListCacheHelper.INSTANCE.clearHomeCache();
        CartInfoManager.INSTANCE.refreshCart(false);
        CacheUtils.INSTANCE.clearMemoryCache();
        CacheUtils.INSTANCE.clearDiskCache2();
        BodyApplication.Companion.restart();

        this.finish();
    }

    @Override
    public void onBackPressed() {
        this.confirmLanguageChange();
    }

    @Override
    public void onDestroy() {
        // The join point is built before super.onDestroy. The finally block runs the ApiAspect
        // advice even if super throws, and any Throwable from the advice is rethrown unchecked.
        JoinPoint point = JoinPointFactory.makeJoinPoint(onDestroyPart, this, this);
        try {
            super.onDestroy();
        } finally {
            try {
                ApiAspect.aspectOf().onActivityDestroyMethod(point);
            } catch (Throwable throwable) {
                throw new RuntimeException(throwable);
            }
        }
    }
}
