/*
 * Tracks whether a fragment is really visible to the user by merging onHiddenChanged,
 * setUserVisibleHint, onResume and onPause into one visibleToUser flag. Every source goes through
 * setVisibleToUser, which ignores repeated values and calls onVisibilityChanged only on a real
 * change. visible holds the last hidden or hint state and is passed down to child fragments by
 * dispatchVisibilityToChildren. A parent that is a BaseVisibleFragment gates onResume through
 * isParentVisible.
 */
package com.vv.bodylib.vbody.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.trello.rxlifecycle3.components.support.RxFragment

abstract class BaseVisibleFragment : RxFragment() {
    val isParentVisible: Boolean
        get() {
            val parentFragment: Fragment? = parentFragment
            return if (parentFragment is BaseVisibleFragment) {
                // Reads the parent's visible flag, not its visibleToUser; with no
                // BaseVisibleFragment parent the result is true, so top-level fragments are never
                // held back.
                parentFragment.visible
            } else true
        }

    // 对用户可见
    private var isVisibleToUser: Boolean = false
    val visibleToUser: Boolean
        get() = isVisibleToUser

    fun setVisibleToUser(visibleToUser: Boolean) {
        if (isVisibleToUser == visibleToUser) {
            // 对用户可见没有变化
            return
        }
        isVisibleToUser = visibleToUser
        // Any real change clears created, so the created-and-hinted path in onResume only applies
        // to a resume before the first change after onCreate.
        created = false
        if (isVisibleToUser) {
            visible = true
        }
        onVisibilityChanged()
    }

    open fun onVisibilityChanged() {}

    private var shown: Boolean = false
    open fun setShown(shown: Boolean) {
        // 显示与隐藏
        if (this.shown == shown) {
            return
        }
        this.shown = shown
    }

    fun dispatchVisibilityToChildren(visibilityToUser: Boolean) {
        // 可见性通知给孩子
        val context = context ?: return
        val fragments: List<Fragment> = childFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is BaseVisibleFragment) {
                // Only children whose own visible flag is set are updated, so a child hidden on
                // its own stays invisible when its parent is shown.
                if (fragment.visible) {
                    fragment.setVisibleToUser(visibilityToUser)
                }
            }
        }
    }

    private var created: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        created = true
    }

    protected var visible: Boolean = false

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visible = !hidden
        setVisibleToUser(visible)
        setShown(visible)
        dispatchVisibilityToChildren(visible)
    }

    override fun onPause() {
        super.onPause()
        // Skipped when already hidden, since onHiddenChanged(true) has already reported the
        // fragment as invisible.
        if (!visible) {
            // 已经隐藏却收到了onPause()事件
            return
        }
        setVisibleToUser(false)
        setShown(false)
    }

    override fun onResume() {
        super.onResume()
        // && binds tighter than ||, so this reads (created && userVisibleHint) || (visible &&
        // isParentVisible). Example: a fresh fragment with the default hint of true resumes as
        // visible through the first branch even though visible is still false.
        if (created && userVisibleHint || visible && isParentVisible) {
            // 此时Fragment根据visible()方法判断其是否可见的结果为可见,
            // 那么更改visibleToUser属性，触发OnVisibilityChanged
            setVisibleToUser(true)
            setShown(true)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
//        此时Fragment根据visible()方法判断其是否可见的结果为可见(当前Fragment内部的NestedFragment为不可见，需要对其进行更新),
//        那么更改visibleToUser属性
        visible = isVisibleToUser // visible表示Fragment可见
//        总会触发
        setVisibleToUser(isVisibleToUser) //触发OnVisibilityChanged

        // 更新ChildFragment的visible属性
        dispatchVisibilityToChildren(visible)
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private var viewCache: HashMap<Int, View>? = null

}
