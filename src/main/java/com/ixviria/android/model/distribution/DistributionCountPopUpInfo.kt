/*
 * Text for the help pop-up: mission type, title and message.
 */
package com.ixviria.android.model.distribution

class DistributionCountPopUpInfo(
    var mission_list : String? = null, //任务类型
    var pop_up_title : String? = null, //内容标题
    var pop_up_message : String? = null //内容
)
