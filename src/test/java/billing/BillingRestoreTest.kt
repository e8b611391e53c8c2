/*
 * Checks how BillingManager restores owned purchases against purchases set on BillingClient for
 * the test. Its singleton is shared across tests, so each test resets it afterwards.
 */
package billing

import com.android.billingclient.api.BillingClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BillingRestoreTest {
    @After
    fun tearDown() {
        // Setting INAPP with no ids empties the store's purchases. Clearing instance makes the
        // next getInstance build a fresh manager.
        BillingClient.setPurchasesForTest(BillingClient.ProductType.INAPP)
        BillingManager.instance = null
    }

    @Test
    fun theRestoreAtStartLeavesTheAppUnpaid() {
        // GlobalApp.onCreate has connected the billing client and restored purchases
        val manager = BillingManager.getInstance()
        assertTrue(manager.setupFinished)
        assertFalse(manager.ownedFound)
    }

    @Test
    fun aPurchaseTheStoreReportsIsRestoredAsOwned() {
        BillingClient.setPurchasesForTest(BillingClient.ProductType.INAPP, "quran_lifetime_4.99")
        // The manager created at app start queried an empty store. A new instance lets the restore
        // see the purchase set just above.
        BillingManager.instance = null
        val manager = BillingManager.getInstance()
        manager.inAppProducts = BillingManager.buildProductList("inapp", listOf("quran_lifetime_4.99"))
        manager.subscriptionProducts = BillingManager.buildProductList("subs", emptyList())
        val client = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
            .setListener(manager.purchasesUpdatedListener).enablePendingPurchases().build()
        manager.billingClient = client
        // The state listener runs the restore. Asserting right after startConnection relies on
        // that restore completing within this call.
        client.startConnection(manager.billingClientStateListener)
        assertTrue(manager.ownedFound)
        assertEquals(listOf("quran_lifetime_4.99"), manager.ownedInAppIds)
    }
}
