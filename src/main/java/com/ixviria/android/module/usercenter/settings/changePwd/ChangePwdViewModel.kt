/*
 * Backs a change-password screen that tracks three input fields by id (1 current, 2 new, 3
 * re-entered) through LiveData flags the view observes. Text and focus callbacks update each
 * field's filled flag, and text changes also recompute submitEnabled. On submit, changePassword
 * runs validateInputs first, then shows a loading dialog and sends the old and new passwords to
 * the shop API, reporting the outcome only through resultCode.
 */
package com.ixviria.android.module.usercenter.settings.changePwd

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.ResultBean
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.ApiFactory
import unnamed.LoadingDialogHelper
import unnamed.ResourceStringUtil
import unnamed.ResultCallback
import unnamed.runBaseResponse

class ChangePwdViewModel : ViewModel() {

     val curPassFilled = MutableLiveData(false)
     val newPassFilled = MutableLiveData(false)
     val reenterPassFilled = MutableLiveData(false)
     /**
      * Holds the id of the field last passed to resetFieldState; 0 means no field has been reset
      * yet.
      */
     val focusField = MutableLiveData(0)
     val submitEnabled = MutableLiveData(false)
     val keyboardHideEvent = MutableLiveData(false)
     val resultCode = MutableLiveData(-1) // 0-error, 1-success
     val errorMessage = MutableLiveData("")


    /**
     * Clears only the filled flag of the given field and records it as focused; an unknown id
     * still updates focusField.
     */
    fun resetFieldState(fieldId: Int) {
        focusField.postValue(fieldId)
        when (fieldId) {
            1 -> curPassFilled.postValue(false)
            2 -> newPassFilled.postValue(false)
            3 -> reenterPassFilled.postValue(false)
        }
    }


    fun hideKeyboard() {
        keyboardHideEvent.postValue(true)
    }

    fun changePassword(activity: Activity?, curPass: String?, newPass: String?, reenterPass: String?) {

        // Validate inputs
        if (!validateInputs(curPass, newPass, reenterPass)) {
            return
        }

        // Show loading
        activity?.let {
            LoadingDialogHelper.show(it)
        }

        val api = ApiFactory.getInstance().getShopApi()
        // The non-null assertions hold because validateInputs has already rejected null or empty
        // values.
        val observable = api.changePassword(pass_old = curPass!!, pass_new = newPass!!)

        observable.runBaseResponse(object : ResultCallback<ResultBean> {
            override fun success(resultBean: ResultBean?) {
                resultCode.postValue(1)
            }
            // The failure code and message are dropped, so observers only see 0.
            override fun onFailure(code: Int, msg: String?) {
                resultCode.postValue(0)
            }
        })
    }

    fun onFocusChanged(editText: View, hasFocus: Boolean, fieldId: Int) {
        if (editText is EditText) {
            // The filled flag is recomputed from the current text whether the field is gaining or
            // losing focus.
            val isFilled = !editText.text.toString().isNullOrEmpty()
            when (fieldId) {
                1 -> curPassFilled.postValue(isFilled)
                2 -> newPassFilled.postValue(isFilled)
                3 -> reenterPassFilled.postValue(isFilled)
            }
        }
    }

    fun onTextChanged(editText: EditText, fieldId: Int) {
        val text = editText.text.toString()
        when (fieldId) {
            1 -> curPassFilled.postValue(!text.isNullOrEmpty())
            2 -> newPassFilled.postValue(!text.isNullOrEmpty())
            3 -> reenterPassFilled.postValue(!text.isNullOrEmpty())
        }

        // Update submit button state
        val filled = !text.isNullOrEmpty()
        val currentSubmitState = (if (fieldId == 1) filled else curPassFilled.value == true) &&
                (if (fieldId == 2) filled else newPassFilled.value == true) &&
                (if (fieldId == 3) filled else reenterPassFilled.value == true)
        submitEnabled.postValue(currentSubmitState)

    }


    fun validateInputs(curPass: String?, newPass: String?, reenterPass: String?): Boolean {
        // 检查输入是否为空
        if (curPass.isNullOrEmpty() || newPass.isNullOrEmpty() || reenterPass.isNullOrEmpty()) {
            return false
        }

         // The empty check above smart-casts newPass to non-null, which lets length be read here;
         // "abcd" (4 characters) fails, "abcde" passes.
         if (newPass.length < 5) {
            val msg = ResourceStringUtil.getString2(R.string.verify_pwd_s)
            errorMessage.postValue(msg)
            return false
        }

        // Check if passwords match
        if (newPass != reenterPass) {
            ToastUtil.showToast(ResourceStringUtil.getString2(R.string.text_pwd_unmatched))
            return false
        }

        return true
    }

}
