/*
 * A full-screen purchase dialog: it offers three membership SKUs and takes payment through PayMgr,
 * with a timed coupon that lowers the permanent option's price. initView fetches the SKUs in a
 * coroutine and fills the three option views, and the click handlers track the chosen SKU and pay
 * method before pay() starts the payment. The coupon's expiry is kept as an absolute timestamp in
 * SharedPreferences, and the time left is held in ExpDataViewModel. A Timer lowers that value
 * every second, and an observer switches the coupon UI and the permanent price. selectedVip and
 * pay share one price rule: the permanent price is realprice plus coupon unless a coupon is held.
 */
package com.velritec.scanner2.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velritec.scanner2.R
import com.velritec.scanner2.adapter.VipBannerAdrpter
import com.velritec.scanner2.data.vm.ExpDataViewModel
import com.velritec.scanner2.databinding.DialogFragmentPurchaseBinding
import com.velritec.scanner2.mgr.RequestMgr
import com.velritec.scanner2.utils.Utils
import com.velritec.scanner2.view.MyScrollView
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.business.PayMgr
import com.priratra.globallibs.entity.ServiceErr
import com.priratra.globallibs.entity.SkuInfoEntity
import com.priratra.globallibs.listener.IGetDataListener
import com.priratra.globallibs.ui.activities.FeedbackActivity
import com.priratra.globallibs.ui.dialog.Tips
import com.youth.banner.indicator.CircleIndicator
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class PurchaseDialogFragment() : BaseFragmentDialog() {
    private lateinit var binding: DialogFragmentPurchaseBinding
    private lateinit var vipSkuList: List<SkuInfoEntity>

    private lateinit var monthVip: SkuInfoEntity
    private lateinit var yearVip: SkuInfoEntity
    private lateinit var permanentVip: SkuInfoEntity
    private lateinit var selectedVip: SkuInfoEntity

    /**
     * Only a default; initPayMethod replaces it from the user's WeChat binding before any click
     * can change it.
     */
    private var payMethod = WX_PAY

    //优惠券金额，未领取时加到永久会员价格上
    private var coupon: Float = 100.00f

    private lateinit var couponDesc: TextView

    /**
     * Replaced on every initTimer call and cancelled in onDestroyView together with timerTask.
     */
    private var timer: Timer? = null

    private var timerTask: TimerTask? = null

    /**
     * Written only by the coupon observer: true while the remaining time is above zero, and read
     * by every price calculation.
     */
    private var haveCoupon = false

    /**
     * Holds the coupon's remaining milliseconds, not the expiry timestamp itself.
     */
    private lateinit var viewModel: ExpDataViewModel

    /**
     * Key expDate holds an absolute epoch time in ms, and 0 (also the default) means no coupon was
     * claimed.
     */
    private lateinit var preferences: SharedPreferences
    private val rotatingImgs = listOf(
        R.drawable.rotating_img_1,
        R.drawable.rotating_img_2,
        R.drawable.rotating_img_3
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentPurchaseBinding.inflate(inflater, container, false)

        dialog?.let { Utils.setDialog(it) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initCoupon runs first because the couponGet click handler wired in setOnClick uses
        // preferences and viewModel, which are set here.
        initCoupon()

        initView()

        initPayMethod()
        initBanner()

        setOnClick()

        setListener()
    }

    @SuppressLint("SetTextI18n")
    private fun initCoupon() {
        couponDesc = binding.couponDesc

        preferences =
            requireContext().getSharedPreferences("coupon-expiration-date", Context.MODE_PRIVATE)
        val expDate = preferences.getLong("expDate", 0)
        // Remaining time: a stored expiry 10 minutes ahead gives 600000, while a missing key (0)
        // gives a large negative value, which the observer treats as no coupon.
        val finalExpDate = expDate - Date().time

        viewModel = ViewModelProvider(this)[ExpDataViewModel::class.java]
        viewModel.set(finalExpDate)

        // Reads viewModel.getValue() rather than the emitted value; at or below 0 it offers the
        // coupon and adds it to the permanent price, and above 0 it shows the countdown.
        viewModel.get().observe(this) {
            if (viewModel.getValue() <= 0L) {
                haveCoupon = false

                couponDesc.text = "满188立减100元"
                binding.couponGet.visibility = View.VISIBLE
                binding.couponGot.visibility = View.GONE

                // SKUs load asynchronously in initView, so permanentVip may not exist yet when the
                // observer first fires; the button text is refreshed only if permanent is the
                // current choice.
                if (::permanentVip.isInitialized) {
                    binding.permanentVip.setPrice(permanentVip.realprice + coupon)
                    if (selectedVip == permanentVip) {
                        selectedVip(permanentVip)
                    }
                }
            } else {
                haveCoupon = true
                couponDesc.text = Utils.getTime(viewModel.getValue()).toString()
                binding.couponGet.visibility = View.GONE
                binding.couponGot.visibility = View.VISIBLE

                if (::permanentVip.isInitialized) {
                    binding.permanentVip.setPrice(permanentVip.realprice)
                    if (selectedVip == permanentVip) {
                        selectedVip(permanentVip)
                    }
                }

            }
        }

        // Started even without a coupon; a negative value makes the task cancel itself on its
        // first tick.
        initTimer()
    }

    private fun initView() {
        // The option fields stay uninitialized until this coroutine has fetched and sorted the SKU
        // list.
        lifecycleScope.launch {
            val skus = intArrayOf(
                permanentVipId,
                yearVipId,
                monthVipId
            )
            RequestMgr.getSku(skus)


            vipSkuList = RequestMgr.getVipSkuList()

            // Matches by id and ignores other ids; all three ids must be present, or the lateinit
            // reads below throw.
            vipSkuList.forEach {
                when (it.id) {
                    monthVipId -> {
                        monthVip = it
                    }

                    yearVipId -> {
                        yearVip = it
                    }

                    permanentVipId -> {
                        permanentVip = it
                    }
                }
            }

            // Permanent starts highlighted, which matches the selectedVip(permanentVip) call at
            // the end of the coroutine.
            binding.permanentVip.apply {
                setBackgroundResource(R.drawable.vip_option_select_bg)
                setName(permanentVip.title)
                // The second argument is a day count: 365 for year, 30 for month and -1 for
                // permanent.
                setAvgDaily(permanentVip.realprice, -1)
                setPrice(if (haveCoupon) permanentVip.realprice else permanentVip.realprice + coupon)
                setOrigPrice(permanentVip.price)
            }

            binding.yearVip.apply {
                setName(yearVip.title)
                setAvgDaily(yearVip.realprice, 365)
                setPrice(yearVip.realprice)
                setOrigPrice(yearVip.price)
            }

            binding.monthVip.apply {
                setName(monthVip.title)
                setAvgDaily(monthVip.realprice, 30)
                setPrice(monthVip.realprice)
                setOrigPrice(monthVip.price)
            }

            selectedVip(permanentVip)
        }
        // Runs right away, before the coroutine finishes, hiding the coupon section for long-term
        // members.
        if (MainMgr.getInstance().userinfo.isLongVip) {
            binding.coupon.visibility = View.GONE
        } else {
            binding.coupon.visibility = View.VISIBLE
        }

    }

    private fun initPayMethod() {
        payMethod = if (MainMgr.getInstance().userinfo.hasBindWx()) WX_PAY else ZFB_PAY

        if (payMethod == ZFB_PAY) {
            binding.zfbPay.selected()
            binding.wxPay.unSelected()
        } else {
            binding.zfbPay.unSelected()
            binding.wxPay.selected()
        }
    }

    private fun initBanner() {
        // Tying the banner to this fragment's lifecycle lets it start and stop with the dialog.
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(VipBannerAdrpter(rotatingImgs))
            .setIndicator(CircleIndicator(requireContext()))
            .setBannerGalleryEffect(10, 10)
    }

    private fun setOnClick() {
        binding.close.setOnClickListener { close() }

        binding.permanentVip.setOnClickListener {
            setSelVipBg(it)
            selectedVip(permanentVip)
        }
        binding.yearVip.setOnClickListener {
            setSelVipBg(it)
            selectedVip(yearVip)
        }
        binding.monthVip.setOnClickListener {
            setSelVipBg(it)
            selectedVip(monthVip)
        }

        binding.zfbPay.setOnClickListener {
            payMethod = ZFB_PAY

            binding.zfbPay.selected()
            binding.wxPay.unSelected()
        }

        binding.wxPay.setOnClickListener {
            payMethod = WX_PAY

            binding.zfbPay.unSelected()
            binding.wxPay.selected()
        }

        binding.couponGet.setOnClickListener {
            // The expiry is 30 minutes (1,800,000 ms) from now and is stored as an absolute time,
            // so reopening the dialog resumes the same countdown.
            val expDate = Date().time + 1000 * 60 * 30
            val editor = preferences.edit()
            editor.putLong("expDate", expDate)
            editor.apply()

            viewModel.set(expDate - Date().time)

            // Restarts the countdown, since an earlier task may have cancelled itself once the
            // value went negative.
            initTimer()
        }

        binding.btnPay.setOnClickListener { pay() }
        binding.bottomBtnPay.setOnClickListener { pay() }

        binding.liaison.setOnClickListener {
            FeedbackActivity.open(requireContext())
        }
    }

    private fun setListener() {
        binding.scroll.setOnMyScrollListener(object : MyScrollView.ScrollListener {
            override fun onMyScrollView(scrollY: Int, oldy: Int, isUp: Boolean) {
                // The bottom pay bar appears once the inline button has scrolled out; with a
                // banner of 600, btnPay top 400 and height 100, it shows when scrollY > 1100.
                if (scrollY > binding.banner.height + binding.btnPay.top + binding.btnPay.height)
                    binding.bottomPay.visibility = View.VISIBLE
                else
                    binding.bottomPay.visibility = View.GONE
            }
        })
    }

    private fun paySuccess() {
        Tips.tip(requireActivity(), com.priratra.langlibs.R.string.lb_purchase_successful)

        // Clears the coupon so the next opening starts without one.
        preferences.edit().putLong("expDate", 0).apply()

        listener?.onOK()
        close()
    }

    @SuppressLint("SetTextI18n")
    private fun selectedVip(vip: SkuInfoEntity) {
        selectedVip = vip

        // With permanent realprice 88, no coupon gives 188 and a held coupon gives 88; the other
        // SKUs always use realprice.
        val price =
            if (vip == permanentVip) selectedVip.realprice + if (haveCoupon) 0f else coupon else selectedVip.realprice

        binding.btnPay.text = "立即购买 ¥$price"
        binding.bottomPrice.text = price.toString()
        binding.bottomOriginalPrice.text = "已选${vip.title} \n原价${vip.price}元"
    }

    private fun setSelVipBg(view: View) {
        binding.permanentVip.setBackgroundResource(R.drawable.vip_option_bg)
        binding.yearVip.setBackgroundResource(R.drawable.vip_option_bg)
        binding.monthVip.setBackgroundResource(R.drawable.vip_option_bg)
        // Resets all three options first so that only the clicked view stays highlighted.
        view.setBackgroundResource(R.drawable.vip_option_select_bg)
    }

    private fun initTimer() {
        // Cancels the old task and timer before replacing them, so only one countdown lowers the
        // value.
        timerTask?.cancel()
        timer?.cancel()

        timer = Timer()

        timerTask = object : TimerTask() {
            override fun run() {
                // After cancelling, it still posts one more decrement: from -1000 it posts -2000
                // and then stops.
                if (viewModel.getValue() < 0) {
                    timerTask?.cancel()
                    timer?.cancel()
                }

                // post is used because TimerTask.run executes on the Timer's own thread, not the
                // main thread.
                viewModel.post(viewModel.getValue() - 1000)
            }
        }

        // First tick after 1 s, then one every 1 s.
        timer?.schedule(timerTask!!, 1000, 1000)
    }

    private fun pay() {
        // Same rule as selectedVip: the coupon amount is added only for permanent without a held
        // coupon; the amount is sent to PayMgr as a string.
        val price =
            selectedVip.realprice + if (haveCoupon) 0.00f else if (selectedVip == permanentVip) coupon else 0.00f

        if (payMethod == WX_PAY) {
            PayMgr.getInstance().wxBind2Pay(requireActivity() as AppCompatActivity,
                price.toString(),
                selectedVip.id.toString(),
                object : IGetDataListener<Any> {
                    override fun onSuccess(dataObj: Any?) {
                        paySuccess()
                    }

                    override fun onFailure(reasonObj: Any?) {
                        val code = ServiceErr.getErrCode(reasonObj)

                        // Error code 10008 gets its own message; any other or missing code gets
                        // the generic failure text.
                        if (code != null && code.code == 10008) {
                            Tips.tip(requireActivity(), R.string.lb_fail_purchase_vip)
                        } else {
                            Tips.tip(requireActivity(), com.priratra.langlibs.R.string.lb_purchase_failed)
                        }
                    }
                })
        } else {
            // The ZFB_PAY branch goes through aliPay2Bind, and both branches end in paySuccess on
            // success.
            PayMgr.getInstance()
                .aliPay2Bind(requireActivity(), 3, price.toString(), selectedVip.id.toString(),
                    object : IGetDataListener<Any> {
                        override fun onSuccess(dataObj: Any?) {
                            paySuccess()
                        }

                        override fun onFailure(reasonObj: Any?) {
                            val code = ServiceErr.getErrCode(reasonObj)

                            if (code != null && code.code == 10008) {
                                Tips.tip(requireActivity(), R.string.lb_fail_purchase_vip)
                            } else {
                                Tips.tip(requireActivity(), com.priratra.langlibs.R.string.lb_purchase_failed)
                            }

                        }
                    })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the countdown so no ticks post into the ViewModel after the view is gone.
        timerTask?.cancel()
        timer?.cancel()

        // Called on every view teardown, regardless of how the dialog was closed.
        listener?.onCancel()
    }

    companion object {
        /**
         * SKU ids requested in initView and matched against the returned list.
         */
        const val monthVipId = 191;
        const val yearVipId = 192;
        const val permanentVipId = 193;

        /**
         * The values that payMethod takes; WX_PAY goes to wxBind2Pay and ZFB_PAY to aliPay2Bind.
         */
        const val ZFB_PAY = 0
        const val WX_PAY = 1
    }
}
