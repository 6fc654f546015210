/*
 * Contract for loading share-to-earn chances and then claiming the reward.
 */
package com.vv.commonkit.share

interface DistributionSharePresenter {
    fun initShadowContentVisible()
    fun showDistributionMoneyAnimation()
}
