/*
 * Keeps one BillingClient per process and turns its callbacks into per-SKU StateFlows. Connection
 * starts in the constructor. A successful setup loads the SkuDetails and owned purchases, and
 * failures retry on the main Handler with doubling delays. Every purchase, queried or reported,
 * goes through processPurchaseList, which verifies it, sets the SKU state, keeps the Purchase for
 * upgrades and acknowledges it. Only PURCHASED_AND_ACKNOWLEDGED counts as bought, so a purchase
 * whose acknowledgement has not yet succeeded reads false. onResume refreshes only if the instance
 * is added as a lifecycle observer.
 */
package com.talsania.chat.master.billing

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import config.BillingConfig
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * The app's one connection to Google Play Billing, in the shape of the TrivialDrive sample's
 * BillingDataSource. It loads the SkuDetails of the known subscription SKUs and tracks which of
 * them are bought, each as a StateFlow. Every SKU reads unpurchased until the store says otherwise,
 * so without a store nobody is Plus.
 *
 * A purchase counts only when its signature verifies against the public key and it carries the
 * account tag made from the secret, which launchBillingFlow attaches to every purchase.
 */
class BillingDataSource private constructor(
    application: Application,
    private val config: BillingConfig,
    private val publicKey: String,
    private val knownSkus: List<String>,
    secret: String
) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * The states follow a purchase's progress, and only the last one counts as bought in the
     * public flows.
     */
    private enum class SkuState { UNPURCHASED, PENDING, PURCHASED, PURCHASED_AND_ACKNOWLEDGED }

    /**
     * The listener routes new purchases to onPurchasesUpdated. This library refuses to build a
     * client without pending purchases enabled.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()
    /**
     * The handler is on the main looper, so reconnect attempts and the reconnect fields are used
     * from the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The tag is computed once. When the secret is blank it is null, and then no purchase passes
     * isPurchaseValid, so no SKU ever becomes bought.
     */
    private val accountTag: String? = accountTagOf(secret, application.packageName)

    /**
     * The key sets are fixed to knownSkus. Other SKUs find no entry, and the public getters fall
     * back to flowOf.
     */
    private val skuDetailsMap: Map<String, MutableStateFlow<SkuDetails?>> =
        knownSkus.associateWith { MutableStateFlow<SkuDetails?>(null) }
    private val skuStateMap: Map<String, MutableStateFlow<SkuState>> =
        knownSkus.associateWith { MutableStateFlow(SkuState.UNPURCHASED) }

    // The purchase behind each bought SKU, whose token an upgrade or downgrade replaces.
    private val purchaseMap = ConcurrentHashMap<String, Purchase>()

    /**
     * It is true only between a successful setup and the next disconnect; onResume refreshes only
     * while it is true.
     */
    @Volatile
    private var billingSetupComplete = false
    /**
     * This is the delay before the next reconnect, reset to the start value after each success.
     */
    private var reconnectMillis = config.reconnectStartMillis
    private var reconnectPending = false

    init {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(TAG, "onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // It is reset so that a later disconnect starts again at the short delay.
                reconnectMillis = config.reconnectStartMillis
                billingSetupComplete = true
                // Details and purchases are queried in parallel and either may return first.
                // launchBillingFlow does nothing until the details have arrived.
                querySkuDetails()
                refreshPurchases()
            }
            // No store on this device, or it cannot sell subscriptions: retrying would not help.
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR ->
                Log.w(TAG, "Billing not available: ${billingResult.debugMessage}")
            else -> retryConnection()
        }
    }

    /**
     * Clearing the flag stops onResume refreshes until a reconnect succeeds.
     */
    override fun onBillingServiceDisconnected() {
        billingSetupComplete = false
        retryConnection()
    }

    /**
     * At most one retry is pending at a time, and each one waits twice as long as the last.
     */
    private fun retryConnection() {
        // A failure while a retry is waiting adds no second one, so this method never starts two
        // connections at once.
        if (reconnectPending) return
        reconnectPending = true
        handler.postDelayed({
            reconnectPending = false
            billingClient.startConnection(this)
        }, reconnectMillis)
        // For example, with a 1000 ms start and a 15000 ms cap, the waits are 1000, 2000, 4000,
        // 8000, 15000, 15000.
        reconnectMillis = (reconnectMillis * 2).coerceAtMost(config.reconnectMaxMillis)
    }

    private fun querySkuDetails() {
        val params = SkuDetailsParams.newBuilder()
            .setType(config.skuType)
            .setSkusList(knownSkus)
            .build()
        // Results land in the SKU's MutableStateFlow, so collectors of getSkuDetails see them.
        // SKUs the store did not return stay null.
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "querySkuDetailsAsync failed: ${billingResult.debugMessage}")
                return@querySkuDetailsAsync
            }
            if (skuDetailsList.isNullOrEmpty()) {
                Log.e(TAG, "No SkuDetails found for $knownSkus")
            }
            // Details for SKUs outside knownSkus find no entry and are dropped.
            skuDetailsList?.forEach { skuDetails ->
                skuDetailsMap[skuDetails.sku]?.value = skuDetails
            }
        }
    }

    private fun refreshPurchases() {
        billingClient.queryPurchasesAsync(config.skuType) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Passing knownSkus makes this a full sync: any known SKU that no valid owned
                // purchase covers goes back to unpurchased.
                processPurchaseList(purchases, knownSkus)
            } else {
                Log.e(TAG, "queryPurchasesAsync failed: ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * Applies the purchases to the SKU states. The SKUs in skusToUpdate that no valid purchase
     * covers fall back to unpurchased.
     */
    private fun processPurchaseList(purchases: List<Purchase>?, skusToUpdate: List<String>?) {
        // These are the SKUs a valid purchase covered in this pass, so the fallback below leaves
        // them alone.
        val updatedSkus = HashSet<String>()
        purchases?.forEach { purchase ->
            val skus = purchase.skus.filter { skuStateMap.containsKey(it) }
            if (skus.isEmpty()) {
                Log.e(TAG, "Purchase for unknown SKUs: ${purchase.skus}")
                return@forEach
            }
            // Only completed purchases are verified. A PENDING one passes unchecked to show as
            // pending, and cannot read as bought until it completes and is verified.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !isPurchaseValid(purchase)) {
                Log.e(TAG, "Purchase failed verification: ${purchase.orderId}")
                // A rejected purchase is neither stored nor acknowledged. In a full sync its SKUs
                // fall back to unpurchased.
                return@forEach
            }
            updatedSkus.addAll(skus)
            setSkuStateFromPurchase(purchase, skus)
            // The state becomes PURCHASED_AND_ACKNOWLEDGED only when the acknowledgement callback
            // succeeds, not here.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                acknowledge(purchase, skus)
            }
        }
        // When skusToUpdate is null nothing is reset, so the other SKUs keep their states.
        skusToUpdate?.filterNot { it in updatedSkus }?.forEach { sku ->
            skuStateMap[sku]?.value = SkuState.UNPURCHASED
            purchaseMap.remove(sku)
        }
    }

    private fun setSkuStateFromPurchase(purchase: Purchase, skus: List<String>) {
        // Any other purchase state clears the SKU to unpurchased.
        val state = when (purchase.purchaseState) {
            Purchase.PurchaseState.PENDING -> SkuState.PENDING
            Purchase.PurchaseState.PURCHASED ->
                if (purchase.isAcknowledged) SkuState.PURCHASED_AND_ACKNOWLEDGED else SkuState.PURCHASED
            else -> SkuState.UNPURCHASED
        }
        skus.forEach { sku ->
            skuStateMap[sku]?.value = state
            // Only a completed purchase is kept, because its token is what an upgrade or downgrade
            // replaces.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                purchaseMap[sku] = purchase
            } else {
                purchaseMap.remove(sku)
            }
        }
    }

    private fun acknowledge(purchase: Purchase, skus: List<String>) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // On failure the state stays PURCHASED, which the public flows read as not bought. The
        // next refresh sees the purchase still unacknowledged and tries again.
        billingClient.acknowledgePurchase(params) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                skus.forEach { skuStateMap[it]?.value = SkuState.PURCHASED_AND_ACKNOWLEDGED }
            } else {
                Log.e(TAG, "acknowledgePurchase failed: ${billingResult.debugMessage}")
            }
        }
    }

    private fun isPurchaseValid(purchase: Purchase): Boolean {
        // The tag must match exactly. A purchase made without it, or under another secret, is
        // rejected even with a good signature.
        if (accountTag == null || purchase.accountIdentifiers?.obfuscatedAccountId != accountTag) {
            return false
        }
        return isSignatureValid(purchase.originalJson, purchase.signature)
    }

    /**
     * Checks the store's SHA1withRSA signature of the purchase data with the Base64 X.509 public
     * key. A blank or malformed key verifies nothing.
     */
    private fun isSignatureValid(signedData: String, signature: String): Boolean {
        if (publicKey.isBlank() || signedData.isBlank() || signature.isBlank()) return false
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
            val verifier = Signature.getInstance("SHA1withRSA")
            verifier.initVerify(key)
            // toByteArray encodes UTF-8, giving the bytes of the JSON the store signed.
            verifier.update(signedData.toByteArray())
            verifier.verify(Base64.decode(signature, Base64.DEFAULT))
        } catch (e: GeneralSecurityException) {
            Log.e(TAG, "Signature check failed: $e")
            false
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Signature check failed: $e")
            false
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK ->
                if (purchases != null) {
                    // Only the purchases from this flow arrive here, so passing null keeps every
                    // other SKU's state.
                    processPurchaseList(purchases, null)
                } else {
                    Log.d(TAG, "Null purchase list returned from OK response")
                }
            // Both cases leave the states as they are; an owned SKU is picked up by the next
            // refresh.
            BillingClient.BillingResponseCode.USER_CANCELED -> Log.i(TAG, "User canceled the purchase flow")
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> Log.i(TAG, "Item already owned")
            else -> Log.e(TAG, "onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")
        }
    }

    /**
     * Purchases may change outside the app, so they are queried again whenever a screen resumes.
     */
    override fun onResume(owner: LifecycleOwner) {
        // Before setup the query cannot run, and setup refreshes once it completes.
        if (billingSetupComplete) {
            refreshPurchases()
        }
    }

    /**
     * Starts the store's purchase flow for sku. With oldSku, the subscription bought for oldSku is
     * replaced (upgrade or downgrade). Without loaded SkuDetails for sku nothing happens.
     */
    fun launchBillingFlow(activity: Activity, sku: String, oldSku: String?) {
        // The details come only from querySkuDetails, so this does nothing until the store has
        // answered after connecting.
        val skuDetails = skuDetailsMap[sku]?.value
        if (skuDetails == null) {
            Log.e(TAG, "SkuDetails not found for: $sku")
            return
        }
        val builder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails)
        // With no tag the flow runs without one, and such a purchase never passes isPurchaseValid.
        accountTag?.let { builder.setObfuscatedAccountId(it) }
        if (oldSku != null) {
            val oldPurchase = purchaseMap[oldSku]
            if (oldPurchase != null) {
                // The old token makes the store replace that subscription. No proration mode is
                // set, so the store's default applies.
                builder.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldSkuPurchaseToken(oldPurchase.purchaseToken)
                        .build()
                )
            } else {
                Log.e(TAG, "No purchase held for $oldSku, $sku is bought without replacing it")
            }
        }
        // OK only means the flow was shown; the outcome comes later through onPurchasesUpdated.
        val billingResult = billingClient.launchBillingFlow(activity, builder.build())
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "Billing failed: ${billingResult.debugMessage}")
        }
    }

    /**
     * Null until the store has returned the details; an unknown SKU stays null.
     */
    fun getSkuDetails(sku: String): Flow<SkuDetails?> = skuDetailsMap[sku] ?: flowOf(null)

    /**
     * mapNotNull skips the nulls, so this flow and the two below emit nothing until the details
     * arrive.
     */
    fun getSkuTitle(sku: String): Flow<String> = getSkuDetails(sku).mapNotNull { it?.title }

    fun getSkuPrice(sku: String): Flow<String> = getSkuDetails(sku).mapNotNull { it?.price }

    fun getSkuDescription(sku: String): Flow<String> = getSkuDetails(sku).mapNotNull { it?.description }

    /**
     * True once a verified purchase of sku is acknowledged; false for an unknown SKU.
     */
    fun isPurchased(sku: String): Flow<Boolean> =
        skuStateMap[sku]?.map { it == SkuState.PURCHASED_AND_ACKNOWLEDGED } ?: flowOf(false)

    /**
     * True while any known SKU is purchased.
     */
    fun isAnyPurchased(): Flow<Boolean> =
        combine(skuStateMap.values) { states -> states.any { it == SkuState.PURCHASED_AND_ACKNOWLEDGED } }
            .distinctUntilChanged()

    companion object FACTORY {
        private const val TAG = "BillingDataSource"

        // This is a double-checked singleton. Because the field is volatile, a read outside the
        // lock sees a fully built instance.
        @Volatile
        private var instance: BillingDataSource? = null

        /**
         * Returns the one data source of the process; later calls return the first one, whatever
         * they pass.
         */
        fun create(
            application: Application,
            config: BillingConfig,
            publicKey: String,
            skus: List<String>,
            secret: String
        ): BillingDataSource =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two racing first calls from each building
                // a client.
                instance ?: BillingDataSource(application, config, publicKey, skus, secret)
                    .also { instance = it }
            }

        /**
         * The account tag is an HMAC-SHA256 of the package name keyed with the secret, 64 hex
         * characters (the store's limit for an obfuscated account id). A blank secret gives none.
         */
        private fun accountTagOf(secret: String, packageName: String): String? {
            // A blank secret gives no tag, so launchBillingFlow sends none and no purchase
            // validates.
            if (secret.isBlank()) return null
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(secret.toByteArray(), "HmacSHA256"))
            // The MAC's 32 bytes each become two lowercase hex digits; for example, byte -1
            // formats as "ff".
            return mac.doFinal(packageName.toByteArray()).joinToString("") { "%02x".format(it) }
        }
    }
}
