/*
 * Runs the change-password screen. It sets up three password fields and feeds their text changes
 * and a keyboard-hide event into ChangePwdViewModel, then reacts to the view model's results. The
 * view model clears a field by index through focusField, starts submission through
 * keyboardHideEvent and reports the outcome through resultCode: 1 shows success and closes the
 * screen, and 0 shows an error. Error messages reach the user through the shared
 * ErrorToastObserver. doTransaction reads mBinding throughout, so it must run after the binding
 * exists.
 */
package com.ixviria.android.module.usercenter.settings.changePwd

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityChangepasswordLayoutBinding
import com.ixviria.android.model.TitleBarModule
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.rootlib.utils.KeyboardUtils
import unnamed.LoadingDialogHelper
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.addFilter
import unnamed.capitalize

@Route(path = "/activity/changePassword")
class ChangePwdActivity : BaseActivity<ActivityChangepasswordLayoutBinding>() {

    /**
     * Lazy, so the provider is asked only on first access, once the activity exists; the view
     * model outlives configuration changes.
     */
    val viewModel: ChangePwdViewModel by lazy { ViewModelProvider(this)[ChangePwdViewModel::class.java] }

    override fun doTransaction() {

        mBinding.titlebar.titleBarLayout.setBackgroundColor(resources.getColor(R.color.color_f8f9fb))

        mBinding.titlebar.titleBarModule = TitleBarModule(ResourceUtils.getString2(R.string.p_user_5458), true, true, false, R.drawable.icon_x_circle, -1)

        initPasswordFields()

        // 提示语含有冒号时去掉最后一个字符
        val hint = mBinding.curPassEdit.hint
        // Both the ASCII colon and the full-width colon match, and a one-character hint is left
        // alone. The last character is dropped whatever it is, so "Password:" becomes "Password".
        if (hint != null && (hint.toString().contains(":") || hint.toString().contains("："))) {
            if (hint.length > 1) {
                mBinding.curPassEdit.hint = hint.subSequence(0, hint.length - 1)
            }
        }

        viewModel.focusField.observe(this) { fIndex: Int? ->
            if (fIndex != null) {
                when (fIndex) {
                    1 -> mBinding.curPassEdit.setText("")
                    2 -> mBinding.newPassEdit.setText("")
                    3 -> mBinding.reenterPassEdit.setText("")
                }
            }
        }
        // LiveData replays its current value to a new observer, so a true left over from earlier,
        // for example after recreation, would submit at once. This flag swallows that first
        // replay.
        var skipStaleSubmit = viewModel.keyboardHideEvent.value == true
        viewModel.keyboardHideEvent.observe(this) {
            if (skipStaleSubmit) {
                skipStaleSubmit = false
                return@observe
            }
            if (it) {
                viewModel.changePassword(this, mBinding.curPassEdit.text.toString(),
                    mBinding.newPassEdit.text.toString(), mBinding.reenterPassEdit.text.toString())
            }
        }


        // The shared instance shows any non-empty message as a toast; observeForever keeps it
        // receiving even while the activity is stopped.
        viewModel.errorMessage.observeForever(ErrorToastObserver.instance)

        viewModel.resultCode.observe(this) {
            // The loading dialog is dismissed for every result code, including codes other than 0
            // and 1, which show no toast.
            LoadingDialogHelper.dismiss(this@ChangePwdActivity)
            when (it) {
                1 -> {
                    ToastUtil.showToast(ResourceUtils.getString2(R.string.pc_password_success))
                    finish()
                }
                0 -> ToastUtil.showToast(ResourceUtils.getString2(R.string.pc_password_error))
            }
        }

        mBinding.hideText.text = ResourceUtils.getString2(R.string.pc_password_desc).capitalize()
        mBinding.viewModel = viewModel
    }


    fun setPasswordVisibility(editText: EditText, visible: Boolean) {
        if (visible) {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Moving the cursor to the end stops it from jumping to the start when the transformation
        // method changes.
        editText.setSelection(editText.text.length)
    }

    /**
     * 密码明/暗文开关，以及输入框的空格过滤和输入监听
     */
    fun initPasswordFields() {
        // The switch works in reverse: checked means masked (password transformation) and
        // unchecked means plain text.
        mBinding.showPasswordSwitch.setOnCheckedChangeListener { _, isChecked ->
            setPasswordVisibility((mBinding.curPassEdit as EditText), !isChecked)
            setPasswordVisibility((mBinding.newPassEdit as EditText), !isChecked)
            setPasswordVisibility((mBinding.reenterPassEdit as EditText), !isChecked)
        }

        // 默认选中：密文
        mBinding.showPasswordSwitch.isChecked = true

        // In right-to-left layouts the text is pinned to the right edge and kept centred
        // vertically.
        if (ScreenUtils.isRtl()) {
            mBinding.curPassEdit.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            mBinding.newPassEdit.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            mBinding.reenterPassEdit.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }

        // 确保不包含任何空格字符
        (mBinding.curPassEdit as EditText).addFilter()
        (mBinding.newPassEdit as EditText).addFilter()
        (mBinding.reenterPassEdit as EditText).addFilter()

        // Each index identifies its field to the view model and matches the indexes handled by the
        // focusField observer.
        this.addPasswordWatcher((mBinding.curPassEdit as EditText), 1)
        this.addPasswordWatcher((mBinding.newPassEdit as EditText), 2)
        this.addPasswordWatcher((mBinding.reenterPassEdit as EditText), 3)
    }

    fun addPasswordWatcher(editText: EditText, fieldIndex: Int) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Fires after every edit, including the clears made through focusField, so each
                // clear also reaches the view model.
                viewModel.onTextChanged(editText, fieldIndex)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return SnowBaseEntity("change_password")
    }

    override fun onStop() {
        super.onStop()

        // 延迟200ms隐藏软键盘
        window.decorView.postDelayed({
            KeyboardUtils.hideSoftInput(window.decorView);
        }, 200)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_changepassword_layout
    }

}
