package com.talsania.chat.master.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AnalyticsLogger
import app.core.AppNavigator
import com.talsania.chat.master.App
import com.talsania.chat.master.R
import com.talsania.chat.master.adapter.MyPlusAdapter
import com.talsania.chat.master.billing.BillingViewModel
import com.talsania.chat.master.billing.GameAndMakePurchaseViewModel
import com.talsania.chat.master.databinding.ActivityMyPlusBinding
import com.talsania.common.base.BaseActivity
import com.talsania.common.model.PlusModel

/**
 * Lists the Plus benefits between two blank entries and opens the Plus screen with whichever
 * product ID is current when the change button is clicked.
 */
class MyPlusActivity : BaseActivity<ActivityMyPlusBinding>() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MyPlusActivity::class.java)
    }

    private lateinit var adapter: MyPlusAdapter
    private lateinit var billingViewModel: BillingViewModel
    private val plusList: ArrayList<PlusModel> by lazy {
        ArrayList()
    }

    /**
     * Read when the activity is constructed, so App.getInstance().viewModel must already be set or
     * construction throws.
     */
    private var purchaseViewModel: GameAndMakePurchaseViewModel = App.getInstance().viewModel!!

    /**
     * Default until observeProductId delivers a value; a click before that passes this default.
     */
    private var productId = "20230724001"

    override fun createBinding(): ActivityMyPlusBinding {
        return ActivityMyPlusBinding.inflate(layoutInflater)
    }

    override fun init() {
        bindBillingViewModel()
        observeProductId()

        AnalyticsLogger.instance.logPlusPageShow()

        setupCloseButton()

        setupRecyclerView()
    }

    /**
     * Prepare the Plus settings list components
     */
    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView

        addPlusItems()

        adapter = MyPlusAdapter(this, plusList)
        recyclerView.adapter = adapter

        // Using a linear layout manager for the RecyclerView to display items in a vertical manner
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Setting a click listener on the adapter for the change button
        adapter.setOnChangeClickListener {
            AnalyticsLogger.instance.logPlusPageChangeSubscriptionClick()
            AppNavigator.INSTANCE.openPlus(this, "change_sub", productId)
        }

        adapter.setOnPrivacyClickListener {
            AppNavigator.INSTANCE.openPrivacyPolicy(this)
        }
    }

    /**
     * Configure the close button to close the activity when clicked
     */
    private fun setupCloseButton() {
        binding.ivCancel.setOnClickListener { finish() }
    }

    /**
     * Bind the billing view model to the activity lifecycle.
     */
    private fun bindBillingViewModel() {
        // Scoped to the App instance rather than this activity, so the same BillingViewModel is
        // shared and outlives this screen; its lifecycle observer still follows this activity.
        billingViewModel =
            ViewModelProvider(
                App.getInstance(),
                BillingViewModel.MainActivityViewModelFactory(
                    (application as App).components!!.viewModel
                )
            ).get(BillingViewModel::class.java)
        lifecycle.addObserver(billingViewModel.lifecycleObserver)
    }

    /**
     * Add Plus items to the list
     */
    @SuppressLint("Recycle")
    private fun addPlusItems() {
        // Blank entry at both ends: the list size is titles + 2, so 5 titles give 7 items.
        plusList.add(PlusModel())
        val title = resources.getStringArray(R.array.plus)
        val des = resources.getStringArray(R.array.plus_des)
        val icon = resources.obtainTypedArray(R.array.plus_icon)

        // plus_des and plus_icon are read by the same index as plus, so each must have at least as
        // many entries; a shorter plus_des throws here.
        title.forEachIndexed { index, s ->
            plusList.add(
                PlusModel(
                    title = s,
                    des = des[index],
                    icon = icon.getDrawable(index)
                )
            )
        }
        plusList.add(PlusModel())
    }

    /**
     * Observe the product ID for purchases
     * If the '003' product ID is purchased, then set it to '003', otherwise set it to '001'
     */
    private fun observeProductId() {
        // Every emission overwrites productId, so a later purchase state change also updates what
        // the change button sends.
        purchaseViewModel.isSkuPurchased("20230724003").observe(this) {
            productId = if (it) {
                "20230724003"
            } else {
                "20230724001"
            }
        }
    }
}
