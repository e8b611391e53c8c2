/*
 * Sells the single lifetime in-app product through the BillingManager singleton and its billing
 * client. setupViews shows the price from the product details BillingManager already holds.
 * setupData asks the store for past in-app purchases. setupListeners makes this screen
 * BillingManager's purchase callback, and onMessage answers that callback with the success dialog.
 * In a development build the buy button opens BillingTestDialog instead of the store.
 */
package com.book.android.muslim.alquaran.ui.component.iap

import app.callbacks.EventListener
import app.base.BaseActivity
import app.databinding.PurchaseScreenBinding
import app.dialog.SubscriptionSuccessDialog
import app.util.hide
import billing.BillingManager
import billing.BillingTestDialog
import billing.InAppPurchaseQueryListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryPurchasesParams
import com.book.android.muslim.alquaran.R
import environment.DevelopmentMode

/**
 * The purchase screen: the lifetime product at the store's price, bought through the billing
 * client. Purchases made earlier are restored when it opens.
 */
class IAPActivity : BaseActivity<PurchaseScreenBinding>(), EventListener {

    companion object {
        const val PRODUCT_LIFETIME = "quran_lifetime_4.99"
    }

    /**
     * This is read from the singleton on every use; no copy is kept in a field.
     */
    private val billingManager: BillingManager get() = BillingManager.getInstance()

    override fun getLayoutResId(): Int = R.layout.activity_iap

    override fun setupViews() {
        // No subscription is on offer, only the lifetime product.
        hide(binding.monthlyLayout)
        hide(binding.monthlyRadio)
        binding.lifetimeRadio.isChecked = true
        // If no details have been loaded yet, the price text keeps the value from the layout.
        billingManager.inAppDetailsMap[PRODUCT_LIFETIME]?.oneTimePurchaseOfferDetails?.let {
            binding.lifetimePriceText.text = it.formattedPrice
        }
    }

    override fun setupData() {
        // restore: whatever the store reports as bought counts as owned
        billingManager.billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
            InAppPurchaseQueryListener(billingManager)
        )
    }

    override fun setupListeners() {
        // Purchase results come to this screen from now on, until onDestroy clears the callback.
        billingManager.purchaseCallback = this
        binding.closeButton.setOnClickListener { closeWithSlideOut() }
        // Tapping anywhere on the row selects the lifetime radio button.
        binding.lifetimeLayout.setOnClickListener { binding.lifetimeRadio.isChecked = true }
        binding.byText.setOnClickListener { buyLifetime() }
    }

    private fun buyLifetime() {
        val details = billingManager.inAppDetailsMap[PRODUCT_LIFETIME]
        // Development builds open the test dialog even when details is null. In production, a
        // missing product makes the tap do nothing.
        if (DevelopmentMode.enabled) {
            BillingTestDialog(details, this, this).show()
        } else if (details != null) {
            purchase(details)
        }
    }

    /** Opens the store's purchase flow for the product; its answer comes to this screen. */
    fun purchase(details: ProductDetails) {
        billingManager.currentProductId = details.productId
        billingManager.currentProductType = 1
        // This is one ProductDetailsParams for this product with no offer token, which one-time
        // products do not need.
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())
        ).build()
        billingManager.billingClient.launchBillingFlow(this, params)
    }

    /** Bought. */
    override fun onMessage(id: String?, event: String?) {
        // Whatever id and event arrive, the success dialog is shown, and closing it slides the
        // screen out.
        SubscriptionSuccessDialog(this) { closeWithSlideOut() }.show()
    }

    /** The user canceled the purchase. */
    override fun onComplete() {}

    override fun onError(throwable: String?) {}

    override fun onDestroy() {
        // The callback is cleared only if it still points to this screen, so a newer screen that
        // took it over keeps it.
        if (billingManager.purchaseCallback === this) billingManager.purchaseCallback = null
        super.onDestroy()
    }
}
