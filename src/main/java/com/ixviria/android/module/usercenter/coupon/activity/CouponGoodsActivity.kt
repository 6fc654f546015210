/*
 * Shows the goods a coupon applies to. It reads the coupon config id from the launch intent, binds
 * the view model and the filter handler, and starts the first load with a loading dialog. Coupon
 * data and extra goods pages arrive through two LiveData fields and are passed to a presenter.
 * Pull-to-refresh reloads without the dialog, and a scroll listener records list impressions under
 * the coupon_activity page.
 */
package com.ixviria.android.module.usercenter.coupon.activity

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.GoodsListScrollerListener
import com.ixviria.android.databinding.ActivityCouponGoodsBinding
import com.ixviria.android.model.TitleBarModule
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import unnamed.CouponFilterClickListener
import unnamed.CouponGoodsPresenter
import unnamed.LoadingDialogHelper
import unnamed.getStringExtraSafely

@Route(path = "/activity/coupon_activity")
class CouponGoodsActivity : BaseActivity<ActivityCouponGoodsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_goods
    }

    private val viewModel: CouponGoodsViewModel by viewModels()

    /**
     * The presenter is created lazily, so it is first built inside an observer callback, after the
     * binding already exists.
     */
    private val presenter: CouponGoodsPresenter by lazy {
        CouponGoodsPresenter(this, mBinding, viewModel)
    }

    override fun doTransaction() {
        mBinding.titleBarBinding.titleBarModule =
            TitleBarModule(getString(R.string.app_coupon_page_title))

        // This must run before the first fetch, because the query parameters read couponConfigId
        // when the request is built.
        initIntent()
        observeViewModel()
        mBinding.viewModel = viewModel

        mBinding.handler = CouponFilterClickListener(this, viewModel)
        viewModel.fetchCouponGoods(this)
        mBinding.refreshLayout.setEnableRefresh(
            true
        )
        mBinding.refreshLayout.setOnRefreshListener {

            // Passing false skips the loading dialog. The refresh indicator is closed by the
            // couponData observer.
            viewModel.fetchCouponGoods(this, false)

        }

        mBinding.goodsList.addOnScrollListener(
            GoodsListScrollerListener(
                null,
                ImpressionParam(
                    "/coupon_activity",
                    "/coupon_activity",
                    1,
                    "coupon_activity", null, null,null,null, true
                )))
    }

    override fun createSnowBaseParam(): SnowBaseEntity {
        return SnowBaseEntity(
            page_code = "coupon_activity",
            autoPageViewType = true,
            betaV2Track = true
        )
    }

    fun initIntent() {
        intent?.apply {
            // If the extra is missing, couponConfigId keeps its empty default.
            getStringExtraSafely("coupon_config_id")?.let { viewModel.couponConfigId = it }
        }
    }

    private fun observeViewModel() {
        // The view model posts null here on error as well as data on success, so the refresh
        // indicator and the dialog are closed in both cases.
        viewModel.couponData.observe(this, Observer { couponGoodsBean ->
            mBinding.refreshLayout.finishRefresh()
            LoadingDialogHelper.dismiss(this)
            presenter.showCouponData(couponGoodsBean)
        })

        viewModel.goodsListData.observe(this, Observer { data ->
            presenter.refreshGoods(data)
        })
    }
}
