/*
 * Exposes the billing lifecycle observer held by a TrivialDriveRepository through a ViewModel. It
 * also provides a factory, because ViewModelProvider cannot supply the repository constructor
 * argument by itself.
 */
package com.talsania.chat.master.billing

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import repository.TrivialDriveRepository

/**
 * Hands screens the billing lifecycle observer, as the TrivialDrive sample's MainActivityViewModel
 * does.
 */
class BillingViewModel(private val tdr: TrivialDriveRepository) : ViewModel() {
    /**
     * This is a getter, so every access reads the repository again; callers get whatever observer
     * the repository holds at that moment.
     */
    val lifecycleObserver: LifecycleObserver
        get() = tdr.billingLifecycleObserver

    class MainActivityViewModelFactory(private val trivialDriveRepository: TrivialDriveRepository) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom is true for BillingViewModel and for any of its supertypes; any
            // other requested class falls through to the exception.
            if (modelClass.isAssignableFrom(BillingViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return BillingViewModel(trivialDriveRepository) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
