/*
 * Builds the screen from layout activity_name_of_allah. initView either fills contentFrame with a
 * native ad or empties it, then sets the toolbar title. Each of the three clickable views gets a
 * small action object holding this activity, and ShareHelper.execute receives that action along
 * with the activity.
 */
package com.book.android.muslim.alquaran.ui.component.name_of_allah

import ads.AdManager
import base.BaseBindingActivity
import base.NativeAdCallback
import billing.BillingManager
import com.book.android.muslim.alquaran.R
import app.adconfig.AdConfig
import app.databinding.ActivityNameOfAllahBinding
import helper.ShareHelper
import network.NetworkUtils
import extensions.ClickBinder

class NameOfAllahActivity : BaseBindingActivity<ActivityNameOfAllahBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_name_of_allah
    }

    override fun initView() {
        ShareHelper.nativeAd = null

        // An ad is shown only when billing finds no owned purchase, a network is available and the
        // config flag for this screen's native ad is on.
        if (!BillingManager.getInstance().ownedFound && NetworkUtils.isNetworkAvailable(
                this
            ) && AdConfig.isNativeNameAllahEnabled()
        ) {
            if (ShareHelper.nativeAd != null) {
                AdManager.getInstance().showNativeAd(
                    this,
                    ShareHelper.nativeAd,
                    binding.contentFrame,
                    binding.shimmerNativeList.shimmerLayout
                )
            } else {
                // The shimmer layout is passed so it can stand in while the ad loads into
                // contentFrame.
                AdManager.getInstance().loadNativeAd(
                    this,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    R.layout.layout_native_list_reading,
                    binding.contentFrame,
                    binding.shimmerNativeList.shimmerLayout,
                    NativeAdCallback(this)
                )
            }
        } else {
            // If any condition fails, the frame is emptied so it holds no ad views.
            binding.contentFrame.removeAllViews()
        }
        binding.appBarSecond.tvTitle.text = getString(R.string.name_of_allah)
    }

    override fun setClickListeners() {
        ClickBinder.bind(binding.llListen) {
            ShareHelper.execute(OpenListenActivityAction(this), this)
        }

        ClickBinder.bind(binding.llReadBook) {
            ShareHelper.execute(OpenReadActivityAction(this), this)
        }

        ClickBinder.bind(binding.appBarSecond.icToolbarLeft) {
            ShareHelper.execute(BackPressAction(this), this)
        }
    }

    /**
     * Both the system back key and BackPressAction end here, and finishWithAnimation runs after
     * the superclass handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishWithAnimation()
    }
}
