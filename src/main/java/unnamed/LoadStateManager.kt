package unnamed

import android.view.View

/**
 * Every method sets both loadingVisible and errorVisible, so the two flags are never left true
 * together.
 */
class LoadStateManager(private val loadModel: AccountInfo) {

    /**
     * 绑定加载状态的 View，并设置默认的加载中状态和错误状态的重试逻辑。
     *
     * @param loadingView 加载中的 View（必须传 View）。
     * @param errorView 错误状态的 View（必须传 View）。
     * @param reload 错误状态下的重试逻辑（必须传，例如调用 reload()）。
     */
    fun bindLoadState(
        loadingView: View,
        errorView: View,
        reload: () -> Unit
    ) {
        // 初始化默认显示加载中的状态
        showLoadingState()

        // 设置错误状态下的点击事件
        errorView.setOnClickListener {
            // Loading is shown before reload runs, so the error view is hidden for the whole
            // retry.
            showLoadingState() // 设置为加载中
            reload() // 执行重试逻辑
        }
    }

    /**
     * 隐藏所有状态。
     */
    fun hideLoadState() {
        loadModel.loadingVisible.set(false) // 隐藏加载中
        loadModel.errorVisible.set(false) // 隐藏错误状态
    }

    /**
     * 显示错误状态。
     */
    fun showErrorState() {
        loadModel.loadingVisible.set(false) // 隐藏加载中
        loadModel.errorVisible.set(true)  // 显示错误状态
    }

    /**
     * 显示加载中状态。
     */
    fun showLoadingState() {
        loadModel.loadingVisible.set(true)  // 显示加载中
        loadModel.errorVisible.set(false) // 隐藏错误状态
    }
}
