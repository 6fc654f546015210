/*
 * Shows a product's questions and answers and lets the user post a new question. doTransaction
 * reads the goods id from the intent, binds the inner model as the layout handler, and then builds
 * the presenter, decorator and pull-load manager in that order. The presenter reports integer
 * status codes back through a lambda, which hides the progress bar or refreshes the list. A
 * successful submit clears the input and starts a pull-to-refresh.
 */
package com.ixviria.android.module.goods.qa

import androidx.databinding.ObservableField
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.BR
import com.ixviria.android.R
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.ActivityQuestionAndAnswerBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.questionanswer.AskQuestionResult
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.style.SpanUtils
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.ApiFactory
import unnamed.AppNavigator
import unnamed.QuestionAnswerDecorator
import unnamed.RequestCallback
import unnamed.UserSession
import unnamed.ResourceUtils
import unnamed.runBaseResponse
import unnamed.getStringExtraNonNull

@Route(path = "/activity/product_q_and_a")
class QuestionAnswerActivity() : BaseActivity<ActivityQuestionAndAnswerBinding>() {
    /**
     * Created lazily and bound as the layout's handler. Because it is an inner class, it reads
     * virtualGoodsId and uses this activity's progress bar and pullLoadManager.
     */
    val model by lazy {
        AskQuestionModel()
    }
    private var presenter: QuestionAnswerPresenter? = null
    var pullLoadManager: QuickPullLoadManager? = null
        private set
    private var adapter: QuestionAnswerDecorator? = null
    /**
     * Stays empty until doTransaction reads the intent, and submit returns early while it is
     * blank.
     */
    private var virtualGoodsId: String = ""

    override fun doTransaction() {
        // Must run before initPullLoad, because the presenter copies this id when it is
        // constructed and never reads it again.
        virtualGoodsId = intent.getStringExtraNonNull("virtual_goods_id")
        // Stays visible until the presenter reports status 4.
        showProgressBar(true)
        mBinding.handler = model
        AnalyticsAssistUtil.trackEvent("pageview_product_q_and_a")
        initPullLoad()
    }

    override fun getLayoutId(): Int = R.layout.activity_question_and_answer

    override fun initView() {
        mBinding.titleBarBinding.setVariable(BR.viewData, TitleBarModule(""))
        setTitleCount(0)
    }

    fun initPullLoad() {
        // The lambda checks presenter, so a status reported before this assignment completes is
        // dropped. Statuses 2 and 3 match no branch here and are ignored.
        presenter = QuestionAnswerPresenter(this, virtualGoodsId) { status ->
            presenter?.let {
                when (status) {
                    // loading finished
                    4 -> {
                        showProgressBar(false)
                    }

                    // list content changed
                    1 -> {
                        pullLoadManager?.recyclerView?.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        // The decorator and the manager share the presenter instance created just above.
        adapter = QuestionAnswerDecorator(this, presenter!!)
        pullLoadManager = QuickPullLoadManager(mContext, presenter!!, adapter)
        pullLoadManager?.inflateInto(
            mBinding.inputContainer
        )
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return null
    }

    /**
     * num is formatted into the title string, and initView starts it at 0.
     */
    fun setTitleCount(num: Any) {
        mBinding.titleBarBinding.titleText.text = SpanUtils.build(
            ResourceUtils.getString(R.string.string_101480),
            num
        )
    }

    inner class AskQuestionModel {
        val questionText = ObservableField<CharSequence>("")
        fun submit() {
            // Nothing is sent when there is no goods id or when the question is empty or only
            // whitespace.
            if (virtualGoodsId.isBlank() || questionText.get().isNullOrBlank()) return
            // A user who is not logged in is sent to login, and the question stays in the field so
            // it can be sent again.
            if (!UserSession.isFullyLoggedIn()) {
                AppNavigator.openLogin(this@QuestionAnswerActivity)
                return
            }

            showProgressBar(true)

            runBaseResponse(
                ApiFactory.instance.shopApi
                    .askQuestion(question = questionText.get().toString(), virtual_goods_id = virtualGoodsId),
                object : RequestCallback<AskQuestionResult?> {
                    // The typed question is kept on failure so the user can resend it.
                    override fun onFailure(code: Int, msg: String?) {
                        showProgressBar(false)
                        ToastUtil.showToast(msg)
                    }

                    override fun success(t: AskQuestionResult?) {
                        showProgressBar(false)
                        questionText.set("")
                        // Reloads from the first page so the list includes the question just
                        // asked.
                        pullLoadManager?.startPull(true, PullType.TYPE_PULL2REFRESH)
                    }

                }
            )
        }
    }

}
