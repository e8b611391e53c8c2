package com.book.android.muslim.alquaran.ui.component.read_name_of_allah

import android.content.Intent
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.quran.adapters.AllahNameAdapter
import app.dialog.NoInternetDialog
import app.databinding.SurahListBaseBinding
import app.support.ConnectionLiveData
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.models.NameAllahModel
import helper.AdGate
import extensions.ClickBinder
import ads.AdManager
import app.adconfig.AdConfig
import billing.BillingManager
import network.NetworkUtils
import baseads.BaseAdsActivity
import baseads.BannerAdCallback
import baseads.NativeAdCallback
import java.util.Locale

class ReadNameOfAllahActivity : BaseAdsActivity<SurahListBaseBinding>() {
    lateinit var nameAllahAdapter: AllahNameAdapter
    var nameList: ArrayList<NameAllahModel> = arrayListOf()
    override fun getLayoutResId(): Int = R.layout.activity_new_listen

    override fun initView() {
        nameAllahAdapter = AllahNameAdapter()
        // Reset before the native ad check below, so that check sees null unless something in
        // between sets it.
        AdGate.namesNativeAd = null
        binding.recyclerView.adapter = nameAllahAdapter
        binding.progress.visibility = View.GONE
        binding.firstFrame.removeAllViews()
        binding.frBanner.visibility = View.VISIBLE

        nameList = arrayListOf()
        // All four arrays are read by the same index. Each must have at least as many entries as
        // name_number, or the loop throws IndexOutOfBounds.
        val numberArray = resources.getIntArray(R.array.name_number)
        val englishNameArray = resources.getStringArray(R.array.english_name)
        val arabicNameArray = resources.getStringArray(R.array.arabic_name)
        val meaningArray = resources.getStringArray(R.array.english_meaning_name)
        numberArray.forEachIndexed { index, _ ->
            nameList.add(
                NameAllahModel(
                    nameNumber = numberArray[index],
                    englishName = englishNameArray[index],
                    englishMeaningName = meaningArray[index],
                    arabicName = arabicNameArray[index]
                )
            )
        }

        nameAllahAdapter.items.clear()
        nameAllahAdapter.items.addAll(nameList)
        nameAllahAdapter.notifyDataSetChanged()
        binding.appBarBinding.tvTitle.text = getString(R.string.only_read)

        val isInternetAvailable = NetworkUtils.isNetworkAvailable(this)
        // Kiểm tra mạng và tải quảng cáo nếu cần thiết
        if (isInternetAvailable && AdConfig.isBannerReadNameAllahEnabled()) {
            val bannerAdCallback = BannerAdCallback(this)
            AdManager.getInstance().loadBanner(
                this,
                "YOUR_NAME_ALLAH_BANNER_AD_UNIT_ID",
                bannerAdCallback
            )
        } else {
            // Ẩn khung quảng cáo nếu không có mạng hoặc không được phép hiển thị banner
            binding.frBanner.removeAllViews()
        }

        // Kiểm tra và hiển thị native ad
        if (!BillingManager.getInstance().ownedFound && NetworkUtils.isNetworkAvailable(this) && AdConfig.isNativeNameAllahEnabled()) {
            if (AdGate.namesNativeAd != null) {
                AdManager.getInstance().showNativeAd(
                    this,
                    AdGate.namesNativeAd,
                    binding.frAdsSmall,
                    binding.shimmerBelowSearchBinding.shimmerContainerNative
                )
            } else {
                AdManager.getInstance().loadNativeAd(
                    this,
                    "YOUR_NAME_ALLAH_NATIVE_AD_UNIT_ID",
                    R.layout.layout_native_small_below_search,
                    binding.frAdsSmall,
                    binding.shimmerBelowSearchBinding.shimmerContainerNative,
                    NativeAdCallback(activity = this)
                )
            }
        } else {
            // Ẩn khung quảng cáo native nếu không có mạng hoặc không được phép hiển thị
            binding.frAdsSmall.removeAllViews()
        }


    }

    override fun setListeners() {
        ClickBinder.bind(binding.appBarBinding.icToolbarLeft) {
            AdGate.runAfterInterstitial({ onBackPressed() }, this)
        }
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // The query is trimmed before filtering. An empty query matches every name,
                // because contains("") is always true.
                val query = editable.toString().trim()
                filterNameList(query)
                // Hiển thị hoặc ẩn quảng cáo tùy thuộc vào kết quả tìm kiếm
                if (nameAllahAdapter.itemCount == 0) {
                    binding.frAdsSmall.visibility = View.GONE
                } else {
                    binding.frAdsSmall.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun filterNameList(query: String) {
        // Case-insensitive substring match on englishName. Locale.ROOT keeps the lowercasing the
        // same on every device locale.
        val filteredList = nameList.filter {
            it.englishName.lowercase(Locale.ROOT)
                .contains(query.lowercase(Locale.ROOT)) || it.englishName.lowercase(
                Locale.ROOT
            ).contains(query.lowercase(Locale.ROOT))
        }
        nameAllahAdapter.items.clear()
        nameAllahAdapter.items.addAll(filteredList)
        nameAllahAdapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        closeWithSlideOut()
    }

    /** One dialog for every emission, so the one shown offline is the one dismissed online. */
    val internetConnectFailDialog by lazy {
        NoInternetDialog(this@ReadNameOfAllahActivity) {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    /** One connection check for the screen's life, so resumes do not stack observers. */
    val connectionLiveData by lazy { ConnectionLiveData(this) }

    override fun onResume() {
        super.onResume()
        // Observes connectivity once, with this activity as lifecycle owner: the observer is
        // active again on each start. When offline, a dialog whose action opens Wi-Fi settings is
        // shown; when connected, it is dismissed.
        if (!connectionLiveData.hasObservers()) connectionLiveData.observe(this) { isConnected ->

            // Điều khiển hiển thị hộp thoại kết nối lại
            if (isConnected) {
                if (internetConnectFailDialog.isShowing) {
                    internetConnectFailDialog.dismiss()
                }
            } else {
                if (!internetConnectFailDialog.isShowing) {
                    internetConnectFailDialog.show()
                }
            }
        }
    }
}
