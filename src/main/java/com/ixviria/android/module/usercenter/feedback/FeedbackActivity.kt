/*
 * Collects a feedback report (a type picked from a server list, a description, an email and up to
 * three optional photos), checks it, and posts it as a form body through FeedbackViewModel. On
 * open, initData fills the email for logged-in users, watches the view model's type list and
 * hot-question list, and then starts both loads. The picked type index, the typeNames list and the
 * types list have to stay lined up, because validateInputs reads both by that one index. On
 * submit, any photos are uploaded first and their paths are stored before the request is built. A
 * success code swaps the form for the success layout.
 */
package com.ixviria.android.module.usercenter.feedback

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.BR
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.base.photo.UploadUtils
import com.ixviria.android.base.video.BasePhotoAndVideoAty
import com.ixviria.android.databinding.ActivityFeedbackBinding
import com.ixviria.android.databinding.ItemFeedbackHotQuestionBinding
import com.ixviria.android.model.TitleBarModule
import com.ixviria.android.model.businessobj.UserInfo
import com.ixviria.android.model.feedback.FeedbackList
import com.ixviria.android.model.feedback.FeedbackType
import com.ixviria.android.model.feedback.GuessQuestion
import com.ixviria.android.module.usercenter.feedback.viewmodel.FeedbackViewModel
import com.ixviria.android.rn.RnHelper
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.Spanny
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.rootlib.utils.json.GsonBuildUtils
import java.io.File
import okhttp3.RequestBody
import unnamed.ActionUtils
import unnamed.AppNavigator
import unnamed.ColorUtils
import unnamed.HelpCenterManager
import unnamed.InputValidator
import unnamed.PhotoConfig
import unnamed.PhotoPickerViewModel
import unnamed.ResourceUtils
import unnamed.StringUtils
import unnamed.UrlUtils
import unnamed.UserSession
import unnamed.WheelPickerPopup
import unnamed.createRequestBody

class FeedbackActivity : BasePhotoAndVideoAty<ActivityFeedbackBinding>() {

    private lateinit var viewModel: FeedbackViewModel

    /**
     * Server feedback types, set by the feedbackList observer; stays null until a non-empty list
     * arrives, so the picker and validation read it with safe calls.
     */
    private var types: List<FeedbackType>? = null

    private var hotQuestionAdapter: QuickAdp<GuessQuestion, ItemFeedbackHotQuestionBinding>? = null

    override fun getLayoutId() = R.layout.activity_feedback
    /**
     * Picker labels, appended in the same order as types so one wheel index points to the matching
     * entry in both lists.
     */
    private val typeNames = ArrayList<String>()
    /**
     * Index of the chosen type, or -1 when none is chosen; validateInputs blocks submission while
     * it is -1.
     */
    private var selectedTypeIndex = -1
    /**
     * Request fields filled by validateInputs and submitFeedbackRequest; it is sent nested under
     * the "data" key.
     */
    private val dataMap = HashMap<String, String?>()

    private val defaultTitle = ResourceUtils.getString2(R.string.str_more_hot_questions)
    /**
     * Fixed first entry of the hot-question list; the item click handler treats position 0 as the
     * entry that opens the full list.
     */
    private val defaultQuestion =  GuessQuestion("", defaultTitle, -1008)
    private val guessQuestionList = ArrayList<GuessQuestion>()

    /**
     * Adds three photo picker slots, then refreshes so the photo list shows them.
     */
    override fun initPhotoItems() {
        getPhotoItems().add(PhotoPickerViewModel(this, 10000))
        getPhotoItems().add(PhotoPickerViewModel(this, 10000))
        getPhotoItems().add(PhotoPickerViewModel(this, 10000))
        refreshPhotoItems()
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity("feedback_on_issues", autoPageViewType = true)
    }

    override fun getPhotoConfig(): PhotoConfig {
        return PhotoConfig(
            myDirName = File.separator + "FeedbackPic",
            tempFilePrefix = "feedback_"
        )
    }

    override fun doTransaction() {
        // The view model is assigned before initData runs, because initData reads and observes it
        // straight away.
        viewModel = ViewModelProvider(this).get(FeedbackViewModel::class.java)
        mBinding.viewModel = viewModel
        // Setting the lifecycle owner lets layout bindings to the view model's observable fields
        // update while the screen is active.
        mBinding.lifecycleOwner = this

        initData()
    }

    override fun getPhotoRecyclerView(): RecyclerView {
        return mBinding.imageList
    }


    override fun initView() {
        mBinding.includeTitleBar.setVariable(BR.module, TitleBarModule(getString(R.string.app_setting_contact_us)))
        mBinding.tipText.text = createHintText(ResourceUtils.getString2(R.string.str_required_item))
        mBinding.counterText.text = createHintText(ResourceUtils.getString2(R.string.str_ifyourequestnotpro))
        mBinding.hintText.text = createHintText(ResourceUtils.getString2(R.string.str_describehtemainvain))

        // Handlers as wired here: submitButton opens the help center, addImageButton runs
        // validation and submission, and sendText opens the type picker.
        mBinding.submitButton.setOnClickListener { onFaqClick() }
        mBinding.cancelButton.setOnClickListener {
            RnHelper.openCoinsRn(this)
        }
        mBinding.sendText.setOnClickListener { showTypePicker() }
        mBinding.addImageButton.setOnClickListener { onSubmitClick() }
        mBinding.includeSuccessLayout.submitButton.setOnClickListener {
            AppNavigator.backToHome(this)
        }
    }

    private fun showTypePicker() {
        // Does nothing until the type list has loaded and filled typeNames.
        if (typeNames.isEmpty()) return

        WheelPickerPopup.showIndexWheelPicker(
            mContext,
            typeNames,
            object : WheelPickerPopup.OnWheelIndexSelectedListener {
                override fun onIndexSelected(view: View?, index: Int) {
                    if (index == -1) return

                    selectedTypeIndex = index
                    mBinding.sendText.text = typeNames[selectedTypeIndex]

                    // 类型 3 时隐藏反馈内容区域并显示客服区域；其他类型则相反。
                    // contactLayout is slot 1, the feedback content root; imageLayout the customer-service root.
                    if (types?.get(index)?.type_id == 3) {
                        mBinding.contactLayout.visibility = View.GONE
                        mBinding.imageLayout.visibility = View.VISIBLE
                    } else {
                        mBinding.contactLayout.visibility = View.VISIBLE
                        mBinding.imageLayout.visibility = View.GONE
                    }
                }
            },
            if (selectedTypeIndex == -1) 0 else selectedTypeIndex,
            false
        )
    }

    /**
     * Adds a leading "*" and styles only that character (span 0 to 1) with the given colour and a
     * 12dp size; the rest of the text keeps the view's own style.
     */
    private fun createHintText(text: String): SpannableString {
        val spannableString = SpannableString("*$text")
        spannableString.setSpan(
            ForegroundColorSpan(ColorUtils.parseColor("#fff06446")),
            0,
            1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(12, true),
            0,
            1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    /**
     * Checks run in order and stop at the first failure, so the user sees one toast at a time.
     * dataMap is written only when every check passes. The description is taken from the view
     * model's contact field.
     */
    private fun validateInputs(): Boolean {
        when {
            selectedTypeIndex == -1 -> {
                ToastUtil.showGravityToast(R.string.feed_back_empty_type)
                return false
            }

            StringUtils.isEmpty(viewModel.contact.get()) -> {
                ToastUtil.showGravityToast(R.string.contact_empty_nickname_1)
                return false
            }

            StringUtils.isEmpty(viewModel.email.get()) -> {
                ToastUtil.showGravityToast(R.string.email_empty)
                return false
            }

            !InputValidator.isValidEmail(viewModel.email.get()) -> {
                ToastUtil.showGravityToast(R.string.input_correct_email)
                return false
            }

            else -> {
                dataMap["question_type_id"] = types?.get(selectedTypeIndex)?.type_id.toString()
                dataMap["question_type_name"] = types?.get(selectedTypeIndex)?.type_name
                dataMap["question_des"] = viewModel.contact.get()
                dataMap["email"] = viewModel.email.get()
            }
        }
        return true
    }

    private fun onSubmitClick() {
        // The click is tracked before validation, so taps that fail validation are counted too.
        SnowPointUtil.clickBuilder("feedback_on_issues")
            .setElementName("Submit")
            .track()

        if (!validateInputs()) return
        showProgressBar(true)

        // With no photos the request goes out at once. Otherwise the upload callback stores the
        // returned image paths as a JSON string and then submits, so img_url is filled before the
        // body is built.
        val files = getSelectedFiles()
        if (files.isEmpty()) {
            submitFeedbackRequest()
        } else {
            uploadFiles(files, UploadUtils.ActionType.FEEDBACK) {
                setUploadedImageUrls(
                    GsonBuildUtils.toJson(it.image_path_arr)
                )

                submitFeedbackRequest()
            }
        }
    }

    private fun onFaqClick() {
        HelpCenterManager.showHelpCenter(mContext)
        SnowPointUtil.clickBuilder("me")
            .setElementName("FAQs")
            .track()
    }

    private fun submitFeedbackRequest(){
        // params holds the same dataMap object, so the img_url entry added on the next line is
        // still part of the query that gets built.
        val params = mapOf<String, Any>("data" to dataMap)
        dataMap["img_url"] = getUploadedImageUrls()
        val json = UrlUtils.httpBuildQuery(params)
        val body: RequestBody = json.createRequestBody()

        viewModel.submitFeedback(body) { code ->
            mContext.showProgressBar(false)
            // Any code other than success leaves the form in place so the user can try again.
            if (code == BaseResponse.RESPONSE_SUCCESS) {
                showSubmitSuccess()
            }
        }
    }

    private fun initData() {
        // The email is filled from the "userInfo" extra only for a fully logged-in session. A
        // missing extra or one of the wrong type sets it to null.
        if (UserSession.isFullyLoggedIn()) {
            val userInfo = intent.getSerializableExtra("userInfo") as? UserInfo
            viewModel.email.set(userInfo?.email)
        }

        viewModel.feedbackList.observe(this, Observer<FeedbackList> {
            if (!it.feed_back_type.isNullOrEmpty()) {
                types = it.feed_back_type
                // Names are appended in types order, which keeps picker indexes valid for both
                // lists.
                types?.forEach { item -> typeNames.add(item.type_name) }
            }
        })

        viewModel.guessQuestions.observe(this, Observer { list ->
            if (list.isNullOrEmpty()) {
                mBinding.problemTypeList.visibility = View.GONE
            } else {
                mBinding.problemTypeList.visibility = View.VISIBLE
                // The list is rebuilt as the default entry followed by the fetched questions. Only
                // the first four entries reach the adapter: for ten fetched questions, that is the
                // default entry plus three questions.
                guessQuestionList.clear()
                guessQuestionList.add(defaultQuestion)
                guessQuestionList.addAll(list)

                hotQuestionAdapter?.let {
                    val newList = guessQuestionList.filterIndexed { index, _ -> index < 4 }
                    it.replaceItems(newList)
                }

            }
        })

        hotQuestionAdapter = QuickAdp(
            this,
            R.layout.item_feedback_hot_question,
            guessQuestionList,
            null){
                adp: ItemFeedbackHotQuestionBinding,
                  position: Int,
                  item: GuessQuestion?,
                  isSelect: Boolean ->

            adp.question = item
            adp.root.setOnClickListener {
                // 第一项是默认的“更多”入口，打开热门问题列表
                if (position == 0){
                    val intent = Intent(this, HotIssuesActivity::class.java)
                    // The full list, including the default entry at index 0, is passed on as
                    // "list".
                    intent.putParcelableArrayListExtra("list", guessQuestionList)
                    startActivity(intent)
                }
                else ActionUtils.openLink(this, item?.link)
            }
        }

        mBinding.problemTypeList.adapter = hotQuestionAdapter

        // The loads start last, after both observers are registered and the adapter is attached.
        viewModel.loadFeedbackList()
        viewModel.loadGuessQuestions()
    }

    private fun showSubmitSuccess(){
        SnowPointUtil.dataBuilder("feedback_on_issues")
            .setElementName("SubmitSuccess")
            .track()

        mBinding.scrollView.visibility = View.GONE
        // The success message is formatted with the entered email, stored in the view model, and
        // also written straight into the success layout's text view.
        val email = Spanny.strReplaceFormat(
            ResourceUtils.getString2(R.string.str_backtopage),
            viewModel.email.get()
        ).toString()
        viewModel.successText.set(email)
        mBinding.includeSuccessLayout.root.findViewById<TextView>(R.id.text_view_4).text = viewModel.successText.get()
        mBinding.includeSuccessLayout.root.visibility = View.VISIBLE
    }

}
