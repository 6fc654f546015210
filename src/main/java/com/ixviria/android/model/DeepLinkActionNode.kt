package com.ixviria.android.model

import android.content.Intent

/**
 * What a deep link opens: the page's intent, whether the user must log in first (checkLogin 1, or
 * login 1 any account / 2 a full account) and as whom (user_id), and how to open it (actionType,
 * pageTab, doInRoot), read from the link's path.
 */
class DeepLinkActionNode {
    var intent: Intent? = null
    var checkLogin: Int = 0
    var login: Int = 0
    var user_id: String? = null
    var actionType: Int = 0
    var pageTab: Int = 0
    var doInRoot: Int = 0
}
