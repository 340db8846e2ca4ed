/*
 * Wraps BillingDataSource for the screens. Each per-SKU flow is passed straight through, while the
 * overall purchased state is turned into a StateFlow once, in the helper's application scope.
 * Building this class therefore starts collecting the data source's purchase flow at once, with or
 * without any collector. The companion holds the SKU ids and the billing keys.
 */
package repository

import android.app.Activity
import androidx.lifecycle.LifecycleObserver
import com.android.billingclient.api.SkuDetails
import com.talsania.chat.master.billing.BillingDataSource
import config.BillingConfig
import helper.BillingHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * What the screens know of billing, in the shape of the TrivialDrive sample's repository: the
 * details and purchased state of each Plus SKU, whether the user is Plus, and the purchase flow.
 */
class TrivialDriveRepository(
    private val billingDataSource: BillingDataSource,
    private val billingHelper: BillingHelper,
    private val billingConfig: BillingConfig
) {
    /**
     * Whether any Plus SKU is bought. Kept running in the helper's application scope, so a late
     * collector gets the current value at once; false until the store reports a purchase.
     */
    private val purchaseStatus: StateFlow<Boolean> = billingDataSource.isAnyPurchased()
        .stateIn(billingHelper.scope, SharingStarted.Eagerly, false)

    /**
     * Added to a screen's lifecycle, so purchases are queried again when it resumes.
     */
    val billingLifecycleObserver: LifecycleObserver
        get() = billingDataSource

    fun launchBillingFlow(activity: Activity, sku: String, oldSku: String?) =
        billingDataSource.launchBillingFlow(activity, sku, oldSku)

    /**
     * Unlike purchaseStatus, these flows are not shared here: each call returns the data source's
     * flow for that SKU unchanged.
     */
    fun titleFlow(sku: String): Flow<String> = billingDataSource.getSkuTitle(sku)

    fun priceFlow(sku: String): Flow<String> = billingDataSource.getSkuPrice(sku)

    fun descriptionFlow(sku: String): Flow<String> = billingDataSource.getSkuDescription(sku)

    fun skuDetailsFlow(sku: String): Flow<SkuDetails?> = billingDataSource.getSkuDetails(sku)

    /**
     * This is a StateFlow handed out as a Flow, so a collector starts with the current value and
     * skips repeats of an equal value.
     */
    fun purchaseStatusFlow(): Flow<Boolean> = purchaseStatus

    fun skuPurchasedFlow(sku: String): Flow<Boolean> = billingDataSource.isPurchased(sku)

    companion object {
        const val SKU_YEARLY = "20230724001"
        const val SKU_WEEKLY = "20230724002"
        const val SKU_YEAR_OFFER = "20230724003"

        // Placeholders, not working keys: with them no purchase passes verification.
        private const val PUBLIC_KEY = "YOUR_BILLING_PUBLIC_KEY"
        private const val SECRET = "YOUR_BILLING_SECRET"

        fun getPublicKey(): String = PUBLIC_KEY

        // The three SKUs, in this fixed order: yearly, weekly, year offer.
        fun getSkus(): List<String> = listOf(SKU_YEARLY, SKU_WEEKLY, SKU_YEAR_OFFER)

        fun getSecret(): String = SECRET
    }
}
