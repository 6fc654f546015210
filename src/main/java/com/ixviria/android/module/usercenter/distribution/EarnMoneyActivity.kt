/*
 * Shows a distribution wallet screen. On each resume it fetches wallet data from the shop API
 * behind a loading dialog and passes it to updateDistribution. That method picks one of three
 * balance layouts, may show an unlock dialog, sets the call-to-action text and fills a two-column
 * grid of activity entries. It also stores balanceUnlock and balanceLockInfo, which
 * ActionClickListener reads later to decide what a balance tap does. ActiveAdapter binds each
 * entry's title, wrapping it onto two lines when it is too wide, loads its icon with Glide and
 * opens the entry's link on tap.
 */
package com.ixviria.android.module.usercenter.distribution

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.databinding.ActivityEarnMoneyBinding
import com.ixviria.android.model.WallerActive
import com.ixviria.android.model.WalletDistribution
import com.ixviria.android.view.recyclerspacing.SpaceGridItemDecoration
import com.ixviria.android.web.bridge.H5Utils
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.commonkit.login.ui.LoginRegisterActivity
import java.net.URLEncoder
import unnamed.AppNavigator
import unnamed.ActionUtils
import unnamed.ApiFactory
import unnamed.CustomDialog
import unnamed.DialogHelper
import unnamed.GlideApp
import com.gyf.barlibrary.ImmersionBar
import unnamed.LoadingDialogHelper
import unnamed.PageVisibility
import unnamed.ScreenUtils
import unnamed.UrlUtils
import unnamed.runWithContext

@Route(path = "/activity/distributionWallet", extras = 1)
class EarnMoneyActivity : BaseActivity<ActivityEarnMoneyBinding>() {

    /**
     * Observable holder for the call-to-action text; it is bound as the view model, so each
     * setButtonText call updates the bound layout without touching the view directly.
     */
    class ButtonTextHolder {
        val buttonText = ObservableField<String>()
        fun setButtonText(buttonText: String) {
            this.buttonText.set(buttonText)
        }
    }

    /**
     * Created in doTransaction; until then the null-safe calls in updateDistribution skip setting
     * the button text.
     */
    private var buttonTextHolder: ButtonTextHolder? = null
    /**
     * Copy of user_wallet.is_balance_unlock from the last response; null, 0 and any other value
     * select the three branches in both updateDistribution and onBalanceClick, and it stays null
     * until a response with a user_wallet arrives.
     */
    private var balanceUnlock: Int? = null
    /**
     * Server-supplied lock message shown by onBalanceClick when the balance is locked.
     */
    private var balanceLockInfo: String? = null

    /**
     * Starts with an empty list in doTransaction; each response replaces its items in
     * updateDistribution.
     */
    private var activeAdapter: ActiveAdapter? = null

    override fun getLayoutId() = R.layout.activity_earn_money

    override fun createSnowBaseParam(): SnowBaseEntity? {
        //给页面创建入口埋点参数
        return SnowBaseEntity("distribution_wallet", autoPageViewType = true)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).init()

        // Pushes the reward layout down by the status bar height, so its content starts below the
        // status bar that ImmersionBar leaves over the page.
        mBinding.rewardLayout.setPadding(
            0,
            ScreenUtils.getStatusBarHeightSafe(), 0, 0
        )
    }

    override fun doTransaction() {
        buttonTextHolder = ButtonTextHolder()

        mBinding.clickHandler = ActionClickListener()
        // The header grows by the status bar height. For example, at a density of 3, 205 dp is 615
        // px, and with a 72 px status bar the header is 687 px tall.
        mBinding.walletRelTopBalance.layoutParams.height =
            ScreenUtils.dpToPx(205f) + ScreenUtils.getStatusBarHeightSafe()

        // Two columns, with a 1-unit spacing decoration between cells.
        mBinding.rcyWalletActive.layoutManager = GridLayoutManager(this, 2)
        activeAdapter = ActiveAdapter(this, arrayListOf())

        mBinding.rcyWalletActive.addItemDecoration(
            SpaceGridItemDecoration(
                this, 1f, 1f
            )
        )
        mBinding.rcyWalletActive.adapter = activeAdapter
    }

    override fun finish() {
        // Clears the shared PageVisibility flag on every finish, including the back button and the
        // finish triggered by error code 10107.
        PageVisibility.setVisible(false)
        super.finish()
    }

    override fun onStop() {
        super.onStop()
        // The bar is released only when the activity is actually closing, not on a plain stop such
        // as moving to the background.
        if (isFinishing) {
            ImmersionBar.with(this).destroy()
        }
    }

    override fun onResume() {
        super.onResume()

        // The fetch runs on every resume, not just on creation, so returning from the balance,
        // transaction or login screens shows fresh values.
        LoadingDialogHelper.show(mContext)
        ApiFactory.instance.shopApi.walletDistribution().runWithContext(
            mContext,
            error = { errorCode, msg ->
                if (10107 == errorCode) {
                    finish()

                    ToastUtil.showToast(msg)

                    val loginIntent =
                        Intent(mContext, LoginRegisterActivity::class.java)
                    mContext.startActivityForResult(loginIntent, 4734)
                }
                LoadingDialogHelper.hide(mContext)
            }) {
            // On success the dialog is hidden before the UI is updated.
            LoadingDialogHelper.hide(mContext)
            this.updateDistribution(it)
        }
    }

    /**
     * A null response changes nothing, so the screen keeps whatever the previous response showed.
     */
    fun updateDistribution(walletDistribution: WalletDistribution?) {
        walletDistribution?.run {
            balanceLockInfo = balance_lock_info
            // Three layouts. A null flag shows the single balance with
            // display_wallet_balance_exchange; 0 shows the single balance with the total; any
            // other value shows the split layout with the total and the available amount. A
            // missing amount falls back to "0".
            user_wallet?.let {
                balanceUnlock = it.is_balance_unlock
                if (it.is_balance_unlock == null) {
                    mBinding.walletLinTopBalance.visibility = View.VISIBLE
                    mBinding.walletLinNewTopBalance.visibility = View.GONE
                    mBinding.walletTvBalanceAmountUnit.text =
                        CurrencyUtil.getCurrencyValueWithDollarForHtml(
                            CurrencyUtil.getSelectedCurrencyInfo(),
                            it.display_wallet_balance_exchange ?: "0",
                            bigSize = 41,
                            smallSize = 30
                        )
                } else if (it.is_balance_unlock == 0) {
                    mBinding.walletLinTopBalance.visibility = View.VISIBLE
                    mBinding.walletLinNewTopBalance.visibility = View.GONE
                    mBinding.walletTvBalanceAmountUnit.text =
                        CurrencyUtil.getCurrencyValueWithDollarForHtml(
                            CurrencyUtil.getSelectedCurrencyInfo(),
                            it.display_wallet_total_balance_exchange ?: "0",
                            bigSize = 41,
                            smallSize = 30
                        )
                } else {
                    mBinding.walletLinTopBalance.visibility = View.GONE
                    mBinding.walletLinNewTopBalance.visibility = View.VISIBLE

                    mBinding.walletTvNewBalanceTotal.text =
                        CurrencyUtil.getCurrentCurrencyValueString(it.display_wallet_total_balance_exchange ?: "0")
                    mBinding.walletTvNewTopBalanceUnitWithAvailable.text =
                        CurrencyUtil.getCurrencyValueWithDollarForHtml(
                            CurrencyUtil.getSelectedCurrencyInfo(),
                            it.display_wallet_balance_exchange ?: "0",
                            bigSize = 25,
                            smallSize = 20
                        )
                }
            }

            // Only a true value shows the congratulations dialog. Because onResume fetches again
            // each time, the dialog reappears on every response that carries true.
            trigger_unlock?.let {
                if (it) {
                    SnowPointUtil.screenViewBuilder("distribution_autounlock_wallet")
                        .track()

                    val customDialog = CustomDialog(mContext, R.style.CustomDialog)
                    customDialog.setContent(getString(R.string.Congratulations_pop), Gravity.START)
                    customDialog.setCanceledOnTouchOutside(false)
                    customDialog.setButtonText(getString(R.string.Congratulations_desc))

                    customDialog.onConfirmCallback = object : CustomDialog.ButtonCallback {
                        override fun onConfirm() {
                            SnowPointUtil.clickBuilder("distribution_autounlock_wallet")
                                .setElementName("distributionCheckItWallet")
                                .setExtra(hashMapOf("list_uri" to "distribution_click"))
                                .track()

                            // The page URL and the colour are URL-encoded so their own characters
                            // cannot break the outer query; for example "#4C30A6" becomes
                            // "%234C30A6". The title is encoded with Uri.encode instead.
                            val share_url =
                                "vovalink://web?url=" + URLEncoder.encode(H5Utils.buildUrl("distribution-reward"), "UTF-8") +
                                        "&theme=light&immersive=1&immersiveTitleColor=" + URLEncoder.encode("#4C30A6", "UTF-8") +
                                        "&title=" + Uri.encode(getString(R.string.title_my_balance))

                            ActionUtils.openLink(this@EarnMoneyActivity, share_url)
                        }
                    }
                    DialogHelper.show(mContext, customDialog)
                }
            }

            // If the invite count, converted to Int, is above 0, the text is "keep earning". Zero
            // or a negative count gives "earn money now". A null count leaves the previous text in
            // place.
            total_invite?.let {
                if (it.toInt() > 0) {
                    buttonTextHolder?.setButtonText(getString(R.string.app_wallet_keep_earning))
                } else {
                    buttonTextHolder?.setButtonText(getString(R.string.app_wallet_earn_money_now))
                }
            }

            // A non-empty list shows the section title and fills the grid.
            if (activity_entrance != null && activity_entrance!!.isNotEmpty()) {
                val list = activity_entrance
                if (list != null) {
                    mBinding.clActiveTitle.visibility = View.VISIBLE
                    activeAdapter?.setItems(list)
                    activeAdapter?.notifyDataSetChanged()
                }
            } else {
                // A null or empty list hides the title and clears the grid, so entries from an
                // earlier response do not linger.
                mBinding.clActiveTitle.visibility = View.GONE
                activeAdapter?.setItems(arrayListOf())
                activeAdapter?.notifyDataSetChanged()
            }

            // The holder is rebound after each response, along with any text set above.
            mBinding.setViewModel(buttonTextHolder)
        }
    }

    /**
     * Set as the layout's clickHandler in doTransaction. Each handler records a tracking click
     * with the "distribution_click" list_uri before or after navigating.
     */
    inner class ActionClickListener : ClickListener() {
        fun onBackClick() {
            if (mContext is EarnMoneyActivity) {
                (mContext as EarnMoneyActivity).finish()
            }
        }

        fun onTransactionClick() {
            SnowPointUtil.clickBuilder("distribution_wallet")
                .setElementName("distributionMeWalletTransaction")
                .setExtra(hashMapOf("list_uri" to "distribution_click"))
                .track()

            AppNavigator.openTransactions(mContext, "distribution_wallet")
        }

        fun onBalanceClick() {
            // This mirrors the branches of updateDistribution using the cached flag. Before any
            // response the flag is null, so a tap opens the balance screen.
            if (balanceUnlock == null) {
                AppNavigator.openMyBalance(mContext)

                SnowPointUtil.clickBuilder("distribution_wallet")
                    .setElementName("distributionMeWalletBalance")
                    .setExtra(hashMapOf("list_uri" to "distribution_click"))
                    .track()
            } else if (balanceUnlock == 0) {
                // With a locked balance and no lock message, the tap does nothing. When a message
                // exists, the click is tracked only when the dialog is dismissed.
                balanceLockInfo?.let { lockInfo ->
                    val customDialog = CustomDialog(mContext, R.style.CustomDialog)
                    customDialog.setMessage(lockInfo)
                    customDialog.setOnDismissListener {
                        SnowPointUtil.clickBuilder("distribution_wallet")
                            .setElementName("distributionMeWalletLock")
                            .setExtra(hashMapOf("list_uri" to "distribution_click"))
                            .track()
                    }
                    DialogHelper.show(mContext, customDialog)
                }
            } else {
                AppNavigator.openMyBalance(mContext)

                SnowPointUtil.clickBuilder("distribution_wallet")
                    .setElementName("distributionMeWalletAvailableBalance")
                    .setExtra(hashMapOf("list_uri" to "distribution_click"))
                    .track()
            }
        }

        fun onRelationshipClick() {
            SnowPointUtil.clickBuilder("distribution_wallet")
                .setElementName("distributionMeWalletRelationship")
                .setExtra(hashMapOf("list_uri" to "distribution_click"))
                .track()

            AppNavigator.openRelationship(mContext)
        }

        fun onQuestionClick() {
            SnowPointUtil.clickBuilder("distribution_autounlock_wallet")
                .setElementName("distributionQuestion")
                .setExtra(hashMapOf("list_uri" to "distribution_click"))
                .track()

            val customDialog = CustomDialog(mContext, R.style.CustomDialog)
            customDialog.setCanceledOnTouchOutside(false)
            // Both explanation strings are joined with a newline into one start-aligned dialog
            // body.
            customDialog.setContent(
                getString(R.string.unlock_desc1) + "\n" + getString(R.string.unlock_desc2),
                Gravity.START
            )
            customDialog.setButtonText(getString(R.string.button_got_it))

            DialogHelper.show(mContext, customDialog)
        }
    }

    /**
     * Adapter for the activity entries. The list is swapped through setItems, and the caller must
     * call notifyDataSetChanged afterward, as updateDistribution does.
     */
    class ActiveAdapter(private var context: Context, private var mAdapterData: List<WallerActive>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val viewContext: Context = context
        private val inflater = LayoutInflater.from(context)
        /**
         * Used only to measure titles at 14 sp, so the wrap decision in onBindViewHolder matches
         * the button only when the button's text is also 14 sp.
         */
        private var textPaint: Paint? = Paint()

        init {
            textPaint?.textSize = ScreenUtils.spToPx(context, 14f).toFloat()
        }

        fun setItems(items: List<WallerActive>) {
            this.mAdapterData = items
        }

        fun getItems(): List<WallerActive> {
            return mAdapterData
        }

        fun getMContext(): Context {
            return viewContext
        }

        override fun getItemCount(): Int {
            return mAdapterData.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.item_recyclerview_earn, parent, false)
            // The listener is attached once per created view and reads the position from the tag
            // set in onBindViewHolder, so a recycled view always acts on its latest bound item.
            view.setOnClickListener {
                val position = view.tag as Int
                val vovaLink = getItems()[position].vova_link
                // Entries without vova_link ignore taps. The click is tracked only when
                // href_params carries an element_name.
                if (vovaLink != null) {
                    getItems()[position].href_params?.element_name?.let { element_name ->
                        SnowPointUtil.clickBuilder("distribution_wallet")
                            .setElementName(element_name)
                            .setExtra(hashMapOf("list_uri" to "distribution_click"))
                            .track()
                    }

                    // Links containing "distribution-share" open the dedicated distribution page;
                    // every other link goes through ActionUtils.openLink.
                    if (vovaLink.contains("distribution-share")) {
                        AppNavigator.openDistributionWeb(getMContext())
                    } else {
                        ActionUtils.openLink(getMContext(), vovaLink)
                    }
                }
            }
            return DataViewHolder(view)
        }

        class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val icon: ImageView = itemView.findViewById(R.id.iv_wallet_keepEarning)
            val button: TextView = itemView.findViewById(R.id.wallet_btn_keepEarning)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as DataViewHolder).itemView.tag = position
            val title = mAdapterData[position].title
            if (title != null) {
                // measure after layout so the button width is known
                holder.button.post {
                    val width = holder.button.width
                    // The wrap check runs only when the measured text is wider than the button and
                    // contains a space. Only the first space becomes a line break, so "Invite
                    // friends now" becomes "Invite\nfriends now".
                    if ((textPaint?.measureText(title) ?: 0f) > width && title.contains(" ")) {
                        val twoLineVovaText = title.replaceFirst(" ", "\n")
                        holder.button.text = twoLineVovaText
                    } else {
                        holder.button.text = title
                    }
                }
            }

            val url = mAdapterData[position].url
            if (url != null) {
                val context: Any = viewContext
                val view = holder.icon
                // Icons load only while the context is still alive.
                if (PictureUtil.isContextAlive(viewContext)) {
                    // The context is typed as Any so the first matching branch picks the Glide
                    // request manager; a null result ends the bind without loading an icon.
                    val contextRequest = when (context) {
                        is FragmentActivity -> GlideApp.with(context)
                        is Activity -> GlideApp.with(context)
                        is Fragment -> GlideApp.with(context)
                        is Context -> GlideApp.with(context)
                        is android.app.Fragment -> GlideApp.with(context)
                        is View -> GlideApp.with(context)
                        else -> null
                    } ?: return
                    // URLs ending in ".gif" load as animated GIFs, and all others as drawables.
                    // UrlUtils.refactorUrl is applied before loading.
                    val glideRequest = if (url.endsWith(".gif")) {
                        contextRequest.asGif()
                    } else {
                        contextRequest.asDrawable()
                    }.load(UrlUtils.refactorUrl(url))
                    // The ImageView's scale type is mapped to a Glide transform. The five listed
                    // types get no transform, leaving scaling to the ImageView, while CENTER_CROP
                    // and any other type are cropped.
                    val finalRequest = when (view.scaleType) {
                        ImageView.ScaleType.CENTER_INSIDE -> glideRequest.centerInside()
                        ImageView.ScaleType.FIT_CENTER -> glideRequest.fitCenter()
                        ImageView.ScaleType.MATRIX,
                        ImageView.ScaleType.FIT_XY,
                        ImageView.ScaleType.FIT_START,
                        ImageView.ScaleType.CENTER,
                        ImageView.ScaleType.FIT_END -> glideRequest.dontTransform()
                        ImageView.ScaleType.CENTER_CROP -> glideRequest.centerCrop()
                        else -> glideRequest.centerCrop()
                    }
                    finalRequest.into(view)
                }
            }
        }
    }
}
