package com.vv.bodylib.vbody.user

/** The gender chosen on the welcome screen for this run: 1 male, 2 female, 0 not chosen. */
object GenderHolder {
    @Volatile
    var current = 0
        private set

    fun setGender(gender: Int) {
        current = gender
    }
}
