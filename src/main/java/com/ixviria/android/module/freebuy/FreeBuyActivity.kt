/*
 * Shows a freebie popup whose type, texts and up to three images come from intent extras.
 * doTransaction sizes the window, wires the clicks and then fills the views in bindData. bindData
 * stores the type in freeType, and the join button reads it later to choose the tracking element
 * and where to go next. Joining needs a full login, otherwise the login screen opens. Every close
 * slides the popup out toward the bottom.
 */
package com.ixviria.android.module.freebuy

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityFreeBuyBinding
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.annotation.PushJumpExcludeAnno
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.AppNavigator
import unnamed.FreeBuyType
import unnamed.JsonUtils2
import unnamed.ScreenUtils
import unnamed.UserSession

@PushJumpExcludeAnno(2)
@Route(path = "/activity/freebuyPage")
class FreeBuyActivity : BaseActivity<ActivityFreeBuyBinding>() {
    /**
     * Filled from the "freeType" extra in bindData. If the extra is missing it becomes null, which
     * matches no branch: nothing is tracked and the join tap opens the freebie web page.
     */
    private var freeType: String? = ""

    /**
     * The click handlers read freeType only when tapped, so wiring them before bindData fills it
     * is harmless.
     */
    override fun doTransaction() {
        fitWindowWidth()
        initClick()
        bindData()
    }

    override fun finish() {
        super.finish()
        // The exit animation runs after super.finish, so it applies to every close path, including
        // the ivFirst tap and the close after a join.
        overridePendingTransition(R.anim.activity_notmove, R.anim.anim_out_bottom_dialog)
    }

    override fun getLayoutId(): Int = R.layout.activity_free_buy

    private fun initClick() {
        // ivFirst closes the popup, and bindData also uses it to show the first image.
        mBinding.ivFirst.setOnClickListener {
            finish()
        }
        mBinding.tvJoin.setOnClickListener {
            // Users who are not fully logged in are sent to login, and the popup stays open.
            if(!UserSession.isFullyLoggedIn()){
                AppNavigator.openLoginOrRegister(mContext, "account", 4729)
            }else{
                // Each known type logs the same click event under its own element name; any other
                // value logs nothing.
                when(freeType){
                    FreeBuyType.inviting() -> {
                        SnowPointUtil.clickBuilder("freebies_popup_hp_invite")
                            .setElementName("freebiesCongratInviting")
                            .setExtra(hashMapOf("list_uri" to "freebies_click")).track()
                    }
                    FreeBuyType.registering() -> {
                        SnowPointUtil.clickBuilder("freebies_popup_hp_invite")
                            .setElementName("freebiesCongratRegistering")
                            .setExtra(hashMapOf("list_uri" to "freebies_click")).track()
                    }
                    FreeBuyType.pdInvite() -> {
                        SnowPointUtil.clickBuilder("freebies_popup_hp_invite")
                            .setElementName("freebiespdInvite")
                            .setExtra(hashMapOf("list_uri" to "freebies_click")).track()
                    }
                    FreeBuyType.returning() -> {
                        SnowPointUtil.clickBuilder("freebies_popup_hp_invite")
                            .setElementName("freebiesCongratReturn")
                            .setExtra(hashMapOf("list_uri" to "freebies_click")).track()
                    }
                }
                // The pdInvite type posts an EventBus event instead of opening the freebie web
                // page. In both cases the popup then finishes.
                if(FreeBuyType.pdInvite() == freeType){
                    EventBus.getDefault().post(MessageEvent(EventType.NEW_GOODS_DETAIL_INVITE))
                }else{
                    AppNavigator.openFreeBuyWeb(this)
                }
                finish()
            }
        }
    }

    private fun bindData() {
        freeType = intent.getStringExtra("freeType")
        val images = intent.getStringExtra("images")
        val message = intent.getStringExtra("message")
        val freebieTitle = intent.getStringExtra("freebie_title")
        val freebieMsg = intent.getStringExtra("freebie_msg")
        val freebieButton = intent.getStringExtra("freebie_button")

        mBinding.clContentBg.apply {
            // The content background is the screen width minus 52dp. For example, a 1080px screen
            // at density 3 gives 1080 - 156 = 924px.
            layoutParams.width = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(52f)
        }

        // Extras that are null leave the text from the layout in place.
        freebieTitle?.let {
            mBinding.tvContent.text = it
        }
        freebieMsg?.let {
            mBinding.tvTips.text = it
        }
        freebieButton?.let {
            mBinding.tvJoin.text = it
        }

        when (freeType) {
            FreeBuyType.inviting() -> {
                SnowPointUtil.screenViewBuilder("freebies_popup_congrat_inviting").track()
            }
            FreeBuyType.registering() -> {
                SnowPointUtil.screenViewBuilder("freebies_popup_congrat_registering").track()
            }
            FreeBuyType.returning() -> {
                SnowPointUtil.screenViewBuilder("freebies_popup_congrat_return").track()
            }
            // This runs after the generic texts, so for pdInvite the "message" extra replaces
            // freebie_title and R.string.wait replaces freebie_button.
            FreeBuyType.pdInvite() -> {
                message?.let {
                    mBinding.tvContent.text = it
                }
                mBinding.tvJoin.text = getString(R.string.wait)
                SnowPointUtil.screenViewBuilder("freebies_popup_pd_invite").track()
            }
        }

        // "images" is expected to be a JSON string array. A null extra or a failed parse leaves
        // all three image views as they are.
        images?.let {
            var imageList: Array<String>? = null
            try {
                imageList = JsonUtils2.fromJsonClass<Array<String>>(it, Array<String>::class.java)
            } catch (e: Exception) {
                // unparsable json leaves the image list null
            }
            // Images fill the slots in order. For example, two entries show ivFirst and ivSecond
            // and hide ivThird, an empty array hides all three, and entries past the third are
            // ignored.
            imageList?.let { notNullIt ->
                mBinding.ivFirst.visibility = if (notNullIt.isNotEmpty()) View.VISIBLE else View.GONE
                if (notNullIt.isNotEmpty()) {
                    notNullIt[0].let { image ->
                        mBinding.ivFirst.also {
                            PictureUtil.setPicture(
                                this,
                                it,
                                url = image
                            )
                        }
                    }
                }
                mBinding.ivSecond.visibility = if (notNullIt.size > 1) View.VISIBLE else View.GONE
                if (notNullIt.size > 1) {
                    notNullIt[1].let { image ->
                        mBinding.ivSecond.also {
                            PictureUtil.setPicture(
                                this,
                                it,
                                url = image
                            )
                        }
                    }
                }
                mBinding.ivThird.visibility = if (notNullIt.size > 2) View.VISIBLE else View.GONE
                if (notNullIt.size > 2) {
                    notNullIt[2].let { image ->
                        mBinding.ivThird.also {
                            PictureUtil.setPicture(
                                this,
                                it,
                                url = image
                            )
                        }
                    }
                }
            }
        }
    }

    // 固定弹框宽度
    private fun fitWindowWidth() {
        val window = window
        val wl = window.attributes
        wl.width = ScreenUtils.getScreenWidth()
        // The edited attributes are assigned back to the window so the new width takes effect.
        window.attributes = wl
    }

    /**
     * Returning null gives this screen no base tracking entity.
     */
    override fun createSnowBaseParam(): SnowBaseEntity? {
        return null
    }
}
