package com.vv.bodylib.vbody.viewmodel

/**
* 功能描述：基类ViewModel</p>
*
 */
@Deprecated("不再维护")
abstract class VVBaseViewModel<T> : RxViewModel()
