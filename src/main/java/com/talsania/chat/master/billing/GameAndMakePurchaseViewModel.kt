/*
 * Exposes billing data from TrivialDriveRepository to the UI as LiveData and passes purchase
 * requests on to it. A single purchaseStatus stream is shared in viewModelScope. Per-SKU title,
 * price, description and details are turned into LiveData through a SkuState. The nested factory
 * builds this ViewModel with the repository it is given.
 */
package com.talsania.chat.master.billing

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import repository.TrivialDriveRepository

class GameAndMakePurchaseViewModel(private val repository: TrivialDriveRepository) : ViewModel(){
    fun launchBillingFlow(activity: Activity, sku: String, s: String?) { //在需要时启动计费
        repository.launchBillingFlow(activity,sku,s)
    }
    // 通过可观察的流公开交易状态。 //Exposes the purchase status via an observable flow.
    fun observePurchaseStatus(): LiveData<Boolean> {
        // Gives back the same shared instance every time, so all observers share one upstream
        // collection.
        return purchaseStatus
    }
    /**
     * Each call builds a fresh SkuState with new LiveData wrappers around the repository flows.
     */
    fun getSkuState(sku: String) = SkuState(sku,repository)
    class SkuState(sku: String,tdr: TrivialDriveRepository) { //SkuDetails的可观察属性
        val skuId = sku
        val title = tdr.titleFlow(sku).asLiveData()
        val price = tdr.priceFlow(sku).asLiveData()
        val description = tdr.descriptionFlow(sku).asLiveData()
        // Kept apart from the private skuDetailsFlow below: the two are separate LiveData over two
        // calls to the same repository flow.
        val skuDetails = tdr.skuDetailsFlow(sku).asLiveData()
        private val skuDetailsFlow = tdr.skuDetailsFlow(sku).asLiveData()
        // Null until the store has answered with the SKU's details.
        fun asLiveData(): LiveData<SkuDetails?> = skuDetailsFlow
    }
    /**
     * One eager collector in viewModelScope until the ViewModel is cleared; replay 1 hands the
     * latest status to an observer that attaches later.
     */
    val purchaseStatus: LiveData<Boolean> = repository.purchaseStatusFlow()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)
        .asLiveData()
    /**
     * Each call wraps a new repository flow, so callers that observe it should keep the returned
     * LiveData.
     */
    fun isSkuPurchased(sku: String) = repository.skuPurchasedFlow(sku).asLiveData()
    class GameAndMakePurchaseViewModelFactory(private val repository: TrivialDriveRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(GameAndMakePurchaseViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return GameAndMakePurchaseViewModel(repository) as T
            }
            // Any class that cannot take a GameAndMakePurchaseViewModel makes the factory throw.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
