/*
 * Hosts the My Prize list screen, opened through the "/activity/myPrize" route. doTransaction sets
 * up the title bar, then builds the presenter, the controller (which takes the binding and the
 * presenter) and the pull-load manager (which takes both), and attaches the manager to the base
 * container. The hardware back key and the title-bar back button both go through exitPage, so both
 * paths are logged the same way.
 */
package com.ixviria.android.module.daily.signin.prize

import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.QuickPullLoadManager
import com.ixviria.android.databinding.ActivityMyPrizeLayoutBinding
import com.ixviria.android.model.TitleBarModule
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import unnamed.MyPrizeController
import unnamed.ResourceUtils

@Route(path = "/activity/myPrize")
class MyPrizeActivity:BaseActivity<ActivityMyPrizeLayoutBinding>() {

    override fun createSnowBaseParam(): SnowBaseEntity? = SnowBaseEntity("my_prize",null,null,null,
        null,null,true,true)

    /**
     * Assigned in doTransaction, so it must not be read before that has run.
     */
    private lateinit var pullLoadManager:QuickPullLoadManager
    private var presenter:MyPrizePresenter?=null
    private var controller:MyPrizeController?=null

    override fun getLayoutId(): Int {
        return R.layout.activity_my_prize_layout
    }

    override fun doTransaction() {
        mBinding.titleBar?.let {
            it.setModule(object :
                TitleBarModule(ResourceUtils.getString(R.string.aty_daily_prize_aty_title),false,false,false,
                    R.drawable.ic_nav_return_white,0){
                override fun leftClick(clickView: View){
                    exitPage()
                }
            })
        }
        // The order matters: the controller and the pull-load manager both take the presenter, so
        // it must be created first. The !! below relies on the assignment on this line.
        presenter = MyPrizePresenter(this)
        controller = MyPrizeController(this,mBinding,presenter)
        pullLoadManager = QuickPullLoadManager(this,presenter!!,controller)
        pullLoadManager?.setup(mBinding.baseContainer,false,false,true,0,true)

    }

    /**
     * The back key is consumed here so that exitPage logs it. Every other key goes to the base
     * class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * This is shared by the title-bar left click and the back key. The event is tracked before
     * finish is called.
     */
    fun exitPage(){
        AnalyticsAssistUtil.trackEvent("Backward_Myprize_Buttonclick")
        finish()
    }
}
