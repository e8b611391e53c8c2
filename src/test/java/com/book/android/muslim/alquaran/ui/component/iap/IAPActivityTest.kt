/*
 * Runs the in-app purchase screen against a BillingClient whose purchases and product details are
 * set through static test hooks, with BillingManager as a shared singleton. openPurchaseScreen
 * gives the lifetime product a price, connects the manager's client, builds the screen, and checks
 * the price and that nothing is owned yet. tearDown clears both hooks and the singleton, so each
 * test starts unconnected and unowned.
 */
package com.book.android.muslim.alquaran.ui.component.iap

import app.dialog.SubscriptionSuccessDialog
import billing.BillingManager
import com.android.billingclient.api.BillingClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class IAPActivityTest {
    private val lifetime = IAPActivity.PRODUCT_LIFETIME

    @After
    fun tearDown() {
        BillingClient.setPurchasesForTest(BillingClient.ProductType.INAPP)
        BillingClient.setProductDetailsForTest(lifetime, null)
        // Clearing the instance makes the next getInstance call build a fresh manager.
        BillingManager.instance = null
    }

    /** The store lists the lifetime product at $4.99; the screen shows that price. */
    private fun openPurchaseScreen(): IAPActivity {
        BillingClient.setProductDetailsForTest(lifetime, "$4.99")
        val manager = BillingManager.getInstance()
        // The connection starts before the screen is built; the price assertion right after setup
        // relies on the details already being available.
        manager.billingClient.startConnection(manager.billingClientStateListener)
        val iap = Robolectric.buildActivity(IAPActivity::class.java).setup().get()
        assertEquals("$4.99", iap.binding.lifetimePriceText.text.toString())
        assertFalse(manager.ownedFound)
        return iap
    }

    @Test
    fun aPurchaseTheStoreConfirmsShowsTheSuccessDialogAndOwnsTheApp() {
        val iap = openPurchaseScreen()
        // The lifetime purchase is registered before the buy tap, so the purchase check that
        // follows the tap finds it.
        BillingClient.setPurchasesForTest(BillingClient.ProductType.INAPP, lifetime)
        iap.binding.byText.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is SubscriptionSuccessDialog)
        assertTrue(BillingManager.getInstance().ownedFound)
    }

    @Test
    fun withThePlainStandInABuyLeavesTheAppUnpaid() {
        openPurchaseScreen().binding.byText.performClick()
        // With no purchase registered, no dialog was ever shown and ownership stays false.
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(BillingManager.getInstance().ownedFound)
    }
}
