/*
 * Drives a fragment's immersion and lazy-loading callbacks from its lifecycle. The host fragment
 * implements FragmentImmersionOwner and forwards its lifecycle and visibility calls here. The
 * delegate calls back initImmersion, lazyInit, loadData, onVisible and onInvisible, mostly only
 * while the fragment's visibility hint is true. isLazyInited and isDataLoaded make lazyInit and
 * loadData run at most once per delegate. After onDestroy both references are null, so no later
 * callback reaches the owner.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class ImmersionDelegate {

    public Fragment fragment;
    public FragmentImmersionOwner owner;
    public boolean isCreated;
    public boolean isLazyInited;
    public boolean isDataLoaded;

    /**
     * owner is the same object as fragment, cast; a fragment that does not implement
     * FragmentImmersionOwner makes this throw IllegalArgumentException.
     */
    public ImmersionDelegate(Fragment fragment) {
        this.fragment = fragment;
        if (!(fragment instanceof FragmentImmersionOwner)) {
            throw new IllegalArgumentException("Fragment请实现ImmersionOwner接口");
        }

        owner = (FragmentImmersionOwner) fragment;
    }

    /**
     * 相当于Fragment的生命周期 onCreate()方法
     *
     * @param savedInstanceState
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // isCreated lets setUserVisibleHint reach initImmersion, lazyInit and onVisible only after
        // this has run.
        isCreated = true;
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (owner.immersionEnabled()) {
                owner.initImmersion();
            }
            if (!isLazyInited) {
                owner.lazyInit();
                isLazyInited = true;
            }
        }
    }

    /**
     * 相当于Fragment的生命周期 onConfigurationChanged()方法
     *
     * @param newConfig
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (owner.immersionEnabled()) {
                owner.initImmersion();
            }
            owner.onVisible();
        }
    }

    /**
     * 相当于Fragment的生命周期 onActivityCreated()方法
     *
     * @param savedInstanceState
     */
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (fragment != null && fragment.getUserVisibleHint() && !isDataLoaded) {
            owner.loadData();
            isDataLoaded = true;
        }
    }

    /**
     * 相当于Fragment的生命周期 onDestroy()方法
     */
    public void onDestroy() {
        // Immersion teardown is skipped when the fragment is already detached from its activity or
        // immersion is off.
        if (fragment != null && fragment.getActivity() != null && owner.immersionEnabled()) {
            ImmersionController.with(fragment).destroy();
        }
        fragment = null;
        owner = null;
    }

    /**
     * Turns hide and show into the visibility hint, which is the flag the other methods check.
     */
    public void onHiddenChanged(boolean hidden) {
        if (fragment != null) {
            fragment.setUserVisibleHint(!hidden);
        }
    }

    /**
     * Unlike onResume, this calls onInvisible without checking the visibility hint.
     */
    public void onPause() {
        if (fragment != null) {
            owner.onInvisible();
        }
    }

    public void onResume() {
        if (fragment != null && fragment.getUserVisibleHint()) {
            owner.onVisible();
        }
    }

    /**
     * 可以在{@link FragmentPagerAdapter}中对Fragment进行展示和隐藏
     *
     * @param isVisibleToUser
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Branches on fragment.getUserVisibleHint(), not on isVisibleToUser, so the fragment must
        // store the new hint before calling this.
        if (fragment != null) {
            if (fragment.getUserVisibleHint()) {
                // 相当于Fragment的onResume()
                if (!isDataLoaded) {
                    // 保证至少会走一次此方法
                    owner.loadData();
                    isDataLoaded = true;
                }
                // Before onCreate only loadData runs here; onCreate later does the immersion and
                // lazyInit work if the fragment is still visible.
                if (isCreated && fragment.getUserVisibleHint()) {
                    // 向用户展示了Fragment的视图
                    if (owner.immersionEnabled()) {
                        owner.initImmersion();
                    }
                    if (!isLazyInited) {
                        owner.lazyInit();
                        isLazyInited = true;
                    }

                    owner.onVisible();
                }
            } else {
                // 相当于Fragment的onPause()
                if (isCreated) {
                    // 对用户隐藏了Fragment的视图
                    owner.onInvisible();
                }
            }
        }
    }
}
