/*
 * Prompt kinds the account tab can add, such as Update.
 */
package com.ixviria.android.module.main.account

enum class AccountPromptEnum {
    Distribution,
    FreeBuy,
    DailySignIn,
    Wallet,
    Update,//应用更新
    UserNotification//通知
}
