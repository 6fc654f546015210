package com.vv.bodylib.vbody.viewmodel

/** The view model lifecycle event that ends the requests bound to it. */
enum class ViewModelEvent { DESTROY }
