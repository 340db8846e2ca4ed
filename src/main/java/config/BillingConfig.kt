/*
 * Holds compile-time billing constants that callers read and nothing here changes.
 */
package config

import com.android.billingclient.api.BillingClient

/**
 * Fixed settings of the billing connection: every SKU of the app is a subscription, and a lost
 * connection is retried after a delay that doubles from reconnectStartMillis up to
 * reconnectMaxMillis.
 */
object BillingConfig {
    val skuType: String = BillingClient.SkuType.SUBS
    const val reconnectStartMillis = 1000L
    /**
     * 15 × 60 × 1000 = 900000 ms, fifteen minutes.
     */
    const val reconnectMaxMillis = 15L * 60L * 1000L
}
