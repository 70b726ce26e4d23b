/*
 * Shows a plan purchase screen built from one server list, where entry 0 feeds the "pro" view,
 * entry 1 the "ultra" view and entry 2 the "experience" view. getDetail fetches that list into
 * mBean, starts three countdowns and redraws whichever plan `status` names. Tab clicks call
 * chooseItem to restyle the tabs and then getPro, getUltra or getExperience, which set `status`
 * and fill the content and price lists. The pay buttons read the price and id for the current plan
 * and its stored grid selection, then open PayDialog. A successful payment posts two events,
 * fetches again and shows that plan's success dialog.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.adapter.MemberSelectAdapter
import app.ui.adapter.VipContentAdapter
import app.ui.feedback.StatusLayoutHost
import com.ai.util.DateTimeUtil
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.http.api.MemberPayApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.ActivityTracker
import com.peldavex.ai.ui.dialog.PayDialog
import com.peldavex.ai.ui.dialogFragment.ExperienceSuccessDialog
import com.peldavex.ai.ui.dialogFragment.ProSuccessDialog
import com.peldavex.ai.ui.dialogFragment.UltraSuccessDialog
import com.peldavex.ai.widget.StatusLayout
import pay.PayResult
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MemberActivity : AppActivity(), StatusLayoutHost {

    /**
     * Every view is looked up lazily and read through safe calls. Because lazy caches its first
     * result, reading one of these before the layout is inflated would store null for good.
     */
    private val hlHint: StatusLayout? by lazy { findViewById<StatusLayout>(R.id.hlHint) }
    private val rlRefresh: SmartRefreshLayout? by lazy { findViewById<SmartRefreshLayout>(R.id.rlRefresh) }
    private val tvPro: TextView? by lazy { findViewById<TextView>(R.id.tvPro) }
    private val tvUltra: TextView? by lazy { findViewById<TextView>(R.id.tvUltra) }
    private val imgTop: AppCompatImageView? by lazy { findViewById<AppCompatImageView>(R.id.imgTop) }
    private val tvPayPrice: TextView? by lazy { findViewById<TextView>(R.id.tvPayPrice) }
    private val experiencePrice: TextView? by lazy { findViewById<TextView>(R.id.experiencePrice) }
    private val tvUltraTime: TextView? by lazy { findViewById<TextView>(R.id.tvUltraTime) }
    private val tvProTime: TextView? by lazy { findViewById<TextView>(R.id.tvProTime) }
    private val tvExperienceTime: TextView? by lazy { findViewById<TextView>(R.id.tvExperienceTime) }
    private val tvExperience: ShapeTextView? by lazy { findViewById<ShapeTextView>(R.id.tvExperience) }
    private val btnCommit: ShapeConstraintLayout? by lazy { findViewById<ShapeConstraintLayout>(R.id.btnCommit) }
    private val recyclerView: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val recyclerViewPrice: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.recyclerViewPrice) }
    private val layoutCommit: ShapeConstraintLayout? by lazy { findViewById<ShapeConstraintLayout>(R.id.layoutCommit) }
    private val linear1: ShapeLinearLayout? by lazy { findViewById<ShapeLinearLayout>(R.id.linear1) }
    private lateinit var adapter: VipContentAdapter
    private lateinit var adapterPrice: MemberSelectAdapter
    /**
     * A list-like response read by index: 0 is pro, 1 is ultra and 2 is experience. It is null
     * until the first successful fetch. Every read goes through getOrNull, so missing entries fall
     * back to "0.00" or 0.
     */
    private var mBean: MemberPayApi.Bean? = null
    /**
     * Holds one of "pro", "ultra" or "experience". It is written only by getPro, getUltra and
     * getExperience. It is read by grid clicks, the pay button, the refresh redraw and the choice
     * of success dialog. It starts as "ultra" to match chooseItem(1) in initData.
     */
    private var status = "ultra"
    /**
     * The pro and ultra plans keep separate grid indices, so switching tabs restores each plan's
     * earlier choice. Experience always uses price item 0.
     */
    private var selectPosition = 0
    private var selectPositionUltra = 0
    /**
     * Remaining seconds per plan, taken from each entry's seconds on every fetch and lowered by
     * the timer down to zero.
     */
    private var proTime: Long = 0L
    private var ultraTime: Long = 0L
    private var experienceTime: Long = 0L
    /**
     * Holds at most one countdown coroutine, which is replaced on every successful fetch.
     */
    private var timerJob: Job? = null

    companion object {
        /**
         * A null context starts nothing.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MemberActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_member
    }

    override fun getStatusLayout(): StatusLayout? {
        return hlHint
    }

    override fun initView() {
        setOnClickListener(
            R.id.tvPro,
            R.id.tvUltra,
            R.id.btnCommit,
            R.id.tvExperience,
            R.id.layoutCommit
        )
        // A vertical list showing the remarkList of the plan on screen.
        val layoutManager = LinearLayoutManager(this@MemberActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.setLayoutManager(layoutManager)
        adapter = VipContentAdapter()
        recyclerView?.setAdapter(adapter)

        // A three-column grid showing the priceItems of the pro or ultra plan.
        val layoutManagerPrice = GridLayoutManager(this@MemberActivity, 3)
        recyclerViewPrice?.setLayoutManager(layoutManagerPrice)
        adapterPrice = MemberSelectAdapter()
        recyclerViewPrice?.setAdapter(adapterPrice)

        // Any status other than "pro" updates the ultra selection. The grid is hidden in the
        // experience view. The price text falls back to "0.00" when the data is not loaded or the
        // index is past the end of the items.
        adapterPrice.setOnItemClickListener { adapter, view, position ->
            if (status == "pro") {
                selectPosition = position
                adapterPrice.selectItem(selectPosition)
                tvPayPrice?.setText(
                    mBean?.getOrNull(0)
                        ?.price?.getOrNull(selectPosition)?.pay_price ?: "0.00"
                )
            } else {
                selectPositionUltra = position
                adapterPrice.selectItem(selectPositionUltra)
                tvPayPrice?.setText(
                    mBean?.getOrNull(1)
                        ?.price?.getOrNull(selectPositionUltra)?.pay_price ?: "0.00"
                )
            }
        }
        // Pull-to-refresh fetches again, and onHttpEnd closes the refresh indicator.
        rlRefresh?.setOnRefreshListener { getDetail() }

    }

    /**
     * Highlights the ultra tab before the first fetch so the tabs match the starting status
     * "ultra". The fetch then draws the ultra content.
     */
    override fun initData() {
        chooseItem(1)
        getDetail()
    }

    /**
     * Tab clicks redraw from the cached mBean. Before the first fetch this gives empty lists and
     * "0.00".
     */
    override fun onClick(view: View) {
        if (view.id == R.id.tvPro) {
            chooseItem(0)
            getPro(mBean)
            recyclerView?.setBackgroundResource(R.drawable.vip_recycler_bg)
            recyclerViewPrice?.visibility = View.VISIBLE

        } else if (view.id == R.id.tvUltra) {
            chooseItem(1)
            getUltra(mBean)
            recyclerView?.setBackgroundResource(R.drawable.vip_recycler_press_bg)
            recyclerViewPrice?.visibility = View.VISIBLE

        } else if (view.id == R.id.tvExperience) {
            chooseItem(2)
            getExperience(mBean)
            recyclerView?.setBackgroundResource(R.drawable.vip_recycler_bg)
            recyclerViewPrice?.visibility = View.GONE

        } else if (view.id == R.id.btnCommit) {
            // Price and id come from the current plan's stored selection and are sent with pay
            // type 1. In the experience status this button is hidden and the branch returns
            // without a dialog.
            var payPrice = "0.00"
            var idText = 0
            if (status == "pro") {
                payPrice = mBean?.getOrNull(0)
                    ?.price?.getOrNull(selectPosition)?.pay_price ?: "0.00"
                idText = mBean?.getOrNull(0)
                    ?.price?.getOrNull(selectPosition)?.id ?: 0
            } else if (status == "ultra") {
                payPrice = mBean?.getOrNull(1)
                    ?.price?.getOrNull(selectPositionUltra)?.pay_price ?: "0.00"
                idText = mBean?.getOrNull(1)
                    ?.price?.getOrNull(selectPositionUltra)?.id ?: 0
            } else {
                return
            }

            payDialog(
                payPrice,
                idText,
                1
            )
        } else if (view.id == R.id.layoutCommit) {
            // Experience always pays with its first price item and pay type 2.
            val payPrice = mBean?.getOrNull(2)
                ?.price?.getOrNull(0)?.pay_price ?: "0.00"
            val idText = mBean?.getOrNull(2)
                ?.price?.getOrNull(0)?.id ?: 0
            payDialog(
                payPrice,
                idText,
                2
            )
        }
    }

    /**
     * Position 0 highlights pro, 1 ultra and 2 experience, and the other tabs become transparent
     * with white text. A selected experience tab keeps its current text color.
     */
    private fun chooseItem(position: Int) {
        if (position == 0) {
            tvPro?.setBackgroundResource(R.drawable.menber_press)
            tvPro?.setTextColor(getColor(R.color.cr_F8CF94))
        } else {
            tvPro?.setBackgroundColor(
                ContextCompat.getColor(
                    ActivityTracker.currentActivity(),
                    android.R.color.transparent
                )
            )
            tvPro?.setTextColor(getColor(R.color.white))
        }
        if (position == 1) {
            tvUltra?.setBackgroundResource(R.drawable.menber_press)
            tvUltra?.setTextColor(getColor(R.color.cr_ff66b0))
        } else {
            tvUltra?.setBackgroundColor(
                ContextCompat.getColor(
                    ActivityTracker.currentActivity(),
                    android.R.color.transparent
                )
            )
            tvUltra?.setTextColor(getColor(R.color.white))
        }
        if (position == 2) {
            tvExperience?.setBackgroundResource(R.drawable.menber_press)
        } else {
            tvExperience?.setBackgroundColor(
                ContextCompat.getColor(
                    ActivityTracker.currentActivity(),
                    android.R.color.transparent
                )
            )
            tvExperience?.setTextColor(getColor(R.color.white))
        }
        // Only one pay button is visible at a time: btnCommit for pro or ultra, layoutCommit for
        // experience.
        if (position == 0 || position == 1) {
            btnCommit?.visibility = View.VISIBLE
            layoutCommit?.visibility = View.GONE
        } else {
            btnCommit?.visibility = View.GONE
            layoutCommit?.visibility = View.VISIBLE
        }
    }

    /**
     * This is public so RetryListener can call it after an error.
     */
    fun getDetail() {
        EasyHttp.post(this@MemberActivity)
            .api(MemberPayApi())
            .request(object : HttpCallbackProxy<HttpData<MemberPayApi.Bean>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                    // The loading state is requested 400 ms after the request starts.
                    this@MemberActivity.postDelayed({ showLoading(true) }, 400L)
                }

                override fun onHttpSuccess(result: HttpData<MemberPayApi.Bean>) {
                    this@MemberActivity.showComplete()
                    // mBean is replaced even by a null or empty result. In that case the
                    // countdowns and lists keep their earlier values.
                    mBean = result.data
                    linear1?.visibility = View.VISIBLE
                    val beanList = result.data
                    if (beanList?.isNotEmpty() == true) {
                        // Missing entries give 0 seconds, which the timer leaves at 0.
                        proTime = beanList.getOrNull(0)?.member_seconds ?: 0L
                        ultraTime = beanList.getOrNull(1)?.member_seconds ?: 0L
                        experienceTime = beanList.getOrNull(2)?.member_seconds ?: 0L
                        startTimer()
                        // The plan on screen is redrawn, so the tab choice survives a refresh and
                        // the fetch that follows a payment.
                        when (status) {
                            "ultra" -> {
                                getUltra(result.data)
                            }

                            "pro" -> {
                                getPro(result.data)
                            }

                            "experience" -> {
                                getExperience(result.data)
                            }
                        }
                    }

                }

                override fun onHttpFail(throwable: Throwable) {
                    // On failure the error state offers a retry, which shows loading and calls
                    // getDetail again.
                    this@MemberActivity.showError(RetryListener(this@MemberActivity))
                }

                override fun onHttpEnd(api: IRequestApi) {
                    // This runs after both success and failure, so the refresh indicator always
                    // stops.
                    rlRefresh?.finishRefresh()
                }
            })
    }

    // Counts the remaining membership times down once per second
    private fun startTimer() {
        // The old job is cancelled first. Otherwise repeated fetches would run several loops and
        // lower each value more than once per second.
        stopTimer()
        // lifecycleScope runs on the main thread, so the loop may set view text directly. The job
        // is also cancelled when the activity is destroyed.
        timerJob = lifecycleScope.launch {
            while (isActive) {
                // Each value is lowered before it is shown, so a server value of 3600 first
                // appears as 3599. A value that reaches 0 stays at 0.
                if (ultraTime > 0) ultraTime--
                if (proTime > 0) proTime--
                if (experienceTime > 0) experienceTime--
                tvUltraTime?.text =
                    DateTimeUtil.formatRemaining(
                        ultraTime,
                        R.string.vip_time_out,
                        R.string.vip_time_Limit
                    )
                tvProTime?.text = DateTimeUtil.formatRemaining(
                    proTime,
                    R.string.vip_time_out,
                    R.string.vip_time_Limit
                )
                tvExperienceTime?.text =
                    DateTimeUtil.formatRemaining(
                        experienceTime,
                        R.string.vip_time_out,
                        R.string.vip_time_Limit
                    )
                // Both delay and the isActive check end the loop once the job is cancelled.
                delay(1_000)
            }
        }
    }

    private fun stopTimer() {
        // Does nothing when no job is running.
        timerJob?.cancel();
        timerJob = null
    }

    /**
     * Only the content list and experiencePrice are updated here. The price grid and tvPayPrice
     * keep their last values, and the grid is hidden by the click handler.
     */
    fun getExperience(mData: MemberPayApi.Bean?) {
        status = "experience"
        var mUltraContent =
            mData?.getOrNull(2)?.front_remark ?: emptyList<MemberPayApi.RemarkItem>()
        adapter.setList(mUltraContent)
        experiencePrice?.setText(
            getString(
                R.string.tv_money_string,
                mData?.getOrNull(2)?.price?.firstOrNull()?.pay_price ?: "0.00"
            )
        )

        imgTop?.setImageResource(R.mipmap.card_bg)

    }

    /**
     * The ultra price shown uses selectPositionUltra, so it survives tab switches and refreshes.
     */
    fun getUltra(mData: MemberPayApi.Bean?) {
        status = "ultra"
        var mUltraContent =
            mData?.getOrNull(1)?.front_remark ?: emptyList<MemberPayApi.RemarkItem>()
        adapter.setList(mUltraContent)
        tvPayPrice?.setText(
            mData?.getOrNull(1)
                ?.price?.getOrNull(selectPositionUltra)?.pay_price ?: "0.00"
        )
        imgTop?.setImageResource(R.mipmap.vip_bg)
        // The selection is applied again after the list is replaced, so the new items show the
        // stored index.
        adapterPrice.setList(mData?.getOrNull(1)?.price)
        adapterPrice.selectItem(selectPositionUltra)
    }

    fun getPro(mData: MemberPayApi.Bean?) {
        status = "pro"
        var mGoldContent =
            mData?.getOrNull(0)?.front_remark ?: emptyList<MemberPayApi.RemarkItem>()
        adapter.setList(mGoldContent)
        tvPayPrice?.setText(
            mData?.getOrNull(0)
                ?.price?.getOrNull(selectPosition)?.pay_price ?: "0.00"
        )
        imgTop?.setImageResource(R.mipmap.vip_bg)
        adapterPrice.setList(mData?.getOrNull(0)?.price)
        adapterPrice.selectItem(selectPosition)

    }

    /**
     * The Int id is sent as a string. Pay type is 1 for the pro and ultra plans and 2 for
     * experience.
     */
    private fun payDialog(mPriceText: String, mProductId: Int?, mPayType: Int) {
        PayDialog.Builder(this@MemberActivity)
            .setPriceText(mPriceText)
            .setProductId(mProductId.toString())
            .setPayType(mPayType)
            .setPayListener(object :
                PayDialog.PayDialogListener {
                override fun onPaySuccess(result: PayResult?) {
                    // Two key events with empty values are posted when a payment succeeds.
                    AppEvent.KeyValueEvent(
                        "change_mine_fragment",
                        ""
                    ).post()
                    AppEvent.KeyValueEvent(
                        "member_pay_success",
                        ""
                    ).post()
                    // Fetches again so the countdowns and prices reflect the payment.
                    getDetail()
                    // The success dialog is chosen by the status at the moment the payment
                    // succeeds.
                    when (status) {
                        "ultra" -> {
                            UltraSuccessDialog.newInstance()
                                .show(supportFragmentManager, "UltraSuccessDialog")
                        }

                        "pro" -> {
                            ProSuccessDialog.newInstance()
                                .show(supportFragmentManager, "ProSuccessDialog")
                        }

                        "experience" -> {
                            ExperienceSuccessDialog.newInstance()
                                .show(supportFragmentManager, "ExperienceSuccessDialog")
                        }
                    }
                }
            })
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown job explicitly, alongside the lifecycle scope's own cancellation.
        stopTimer()
    }

}
