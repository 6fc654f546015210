package com.vv.commonkit.login.vm

import androidx.lifecycle.MutableLiveData

/**
 * 注册 ViewModel
 */
class RegisterViewModel : BaseLoginRegisterViewModel() {
    
    // 手机号
    val phone = MutableLiveData<String>()
    
    // 验证码
    val verifyCode = MutableLiveData<String>()
    
    // 密码
    val password = MutableLiveData<String>()
    
    // 用户协议是否勾选
    val agreementChecked = MutableLiveData<Boolean>()
    
    // 密码是否可见
    val passwordVisible = MutableLiveData<Boolean>()
    
    // 发送验证码按钮是否可用
    val sendCodeEnabled = MutableLiveData<Boolean>()
    
    // 注册按钮是否可用
    val registerEnabled = MutableLiveData<Boolean>()
    
    // 注册成功
    val registerSuccess = MutableLiveData<Boolean>()
    
    // 错误信息
    val errorMessage = MutableLiveData<String>()
    
    // Toast消息
    val toastMessage = MutableLiveData<String>()
}
