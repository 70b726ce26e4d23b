/*
 * Shows one author's profile page: a header filled from an author-info request, a two-tab pager
 * with the author's role list and chat list, a follow button and a block icon in the title bar.
 * The author id comes in as an intent extra through start and is read in initView. It is then
 * handed to both fragments and to every request, so initView has to run before initData calls
 * getDetail. Follow and unfollow post two app events, redraw the button and fetch the details
 * again. The block state lives in isBan: changeBan writes it and onRightClick reads it.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.peldavex.base.AppPagerAdapter
import base.BaseDialog
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.http.api.AuthorInfoApi
import com.peldavex.ai.http.api.MyBanUpdateApi
import com.peldavex.ai.http.api.UserFollowUserApi
import com.peldavex.ai.http.api.UserUnFollowUserApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.ui.fragment.AuthorChatFragment
import com.peldavex.ai.ui.fragment.AuthorRoleFragment
import com.hjq.bar.TitleBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.image.loader.ImageLoader
import app.resources.R

/**
 * 查看作者的详情
 */
class AuthorCenterActivity : AppActivity(), OnRefreshListener, OnPageChangeListener {
    
    //承载的fragment
    private var pagerAdapter: AppPagerAdapter<AppFragment<*>>? = null
    /**
     * Both fragments are kept as fields so that onRefresh can call refresh on each one directly.
     */
    private var authorRoleFragment: AuthorRoleFragment? = null
    private var authorChatFragment: AuthorChatFragment? = null
    
    //作者id
    private lateinit var  authorId: String
    //作者是否被ban了
    private lateinit var  isBan: String
    
    /**
     * Each view is looked up on first use and then cached, so none of these may be touched before
     * the layout is in place.
     */
    private val tvRole by lazy { findViewById<TextView>(R.id.tvRole) }
    private val tvChat by lazy { findViewById<TextView>(R.id.tvChat) }
    private val tvName by lazy { findViewById<TextView>(R.id.tvName) }
    private val tvContent by lazy { findViewById<TextView>(R.id.tvContent) }
    private val tvFansNumber by lazy { findViewById<TextView>(R.id.tvFansNumber) }
    private val tvRoleNumber by lazy { findViewById<TextView>(R.id.tvRoleNumber) }
    private val tvStatus by lazy { findViewById<TextView>(R.id.tvStatus) }
    private val tvInteractionNumber by lazy { findViewById<TextView>(R.id.tvInteractionNumber) }
    private val icon by lazy { findViewById<AppCompatImageView>(R.id.icon) }
    private val layoutTitle by lazy { findViewById<TitleBar>(R.id.layoutTitle) }
    private val viewPager by lazy { findViewById<ViewPager>(R.id.vpPager) }
    private val imgAvatar by lazy { findViewById<ImageView>(R.id.imgAvatar) }
    private val imgVip by lazy { findViewById<ImageView>(R.id.imgVip) }
    private val layout by lazy { findViewById<ShapeConstraintLayout>(R.id.layout) }
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.rlRefresh) }
    
    override fun getLayoutId(): Int {
        return R.layout.activity_author_center
    }
    
    override fun initView() {
        setOnClickListener(tvRole, tvChat, layout)
        
        // A missing extra becomes an empty string, so authorId is always initialised, and the
        // fragments and requests then receive "".
        authorId = intent.getStringExtra("authorId") ?: ""
        pagerAdapter = AppPagerAdapter(this)
        // authorId is a non-null String, so let always runs and the !! below never sees null.
        authorRoleFragment = authorId?.let { AuthorRoleFragment.newInstance(it) }
        authorChatFragment = authorId?.let { AuthorChatFragment.newInstance(it) }
        
        // The order of adding sets the page indices, roles at 0 and chat at 1, which onClick and
        // onPageSelected both rely on.
        pagerAdapter?.addFragment(authorRoleFragment!!, getString(R.string.mine_role))
        pagerAdapter?.addFragment(authorChatFragment!!, getString(R.string.mine_chat))
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(this)
        refreshLayout?.setOnRefreshListener(this)
    }
    
    override fun initData() {
        getDetail()
    }
    
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvRole -> {
                tvRole?.setTextColor(getColor(R.color.cr_191a1c))
                tvChat?.setTextColor(getColor(R.color.cr_959698))
                viewPager?.currentItem = 0
            }
            R.id.tvChat -> {
                tvRole?.setTextColor(getColor(R.color.cr_959698))
                tvChat?.setTextColor(getColor(R.color.cr_191a1c))
                viewPager?.currentItem = 1
            }
            // The button decides by its own displayed text. If it reads the followed text set by
            // changeFollow("1"), unfollowing needs a confirming dialog; otherwise following starts
            // at once.
            R.id.layout -> {
                if(tvStatus?.text.toString() == getString(R.string.tv_attention)){
                    MessageDialog.Builder(this)
                        .setTitle(getString(R.string.message_unfollow_title))
                        .setCancelText(getString(R.string.common_web_call_phone_reject))
                        .setConfirmText(getString(R.string.confirm))
                        .setListener(object : MessageDialog.OnButtonClickListener{
                            override fun onConfirm(dialog: BaseDialog?) {
                                userUnFollow()
                            }
                        }).show()
                }else{
                    userFollow()
                }
            }
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter and the page listener so the pager no longer points at the
        // fragments or this activity.
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)
    }
    
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }
    
    /**
     * Applies the same colours as the tab clicks in onClick, so swiping and tapping highlight
     * alike; any position other than 0 or 1 changes nothing.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                tvRole?.setTextColor(getColor(R.color.cr_191a1c))
                tvChat?.setTextColor(getColor(R.color.cr_959698))
            }
            1 -> {
                tvRole?.setTextColor(getColor(R.color.cr_959698))
                tvChat?.setTextColor(getColor(R.color.cr_191a1c))
            }
        }
    }
    
    override fun onPageScrollStateChanged(state: Int) {
    }
    
    /**
     * 获取详情
     */
    private fun getDetail(){
        // Posts AuthorInfoApi for authorId. It fills the header only when the response reports
        // success and carries data.
        EasyHttp.post(this)
            .api(AuthorInfoApi().apply {
                setAuthorId(this@AuthorCenterActivity.authorId)
            })
            .request(object : HttpCallbackProxy<HttpData<AuthorInfoApi.Bean>>(this@AuthorCenterActivity){
                override fun onHttpSuccess(result: HttpData<AuthorInfoApi.Bean>) {
                    if(result.isSuccess){
                        result.data?.let{
                            ImageLoader.loadCircleAvatar(this@AuthorCenterActivity,imgAvatar,it.author_avatar)
                            tvName?.text = it.nickname
                            tvContent?.text = it.personality_signature
                            tvFansNumber?.text = it.total_fans
                            tvRoleNumber?.text = it.total_ai
                            tvInteractionNumber?.text = it.total_message
                            // is_follow and is_ban are turned into strings because changeFollow
                            // and changeBan compare against "1" and "0"; for example, is_ban 1
                            // becomes "1" and shows the red block icon.
                            changeFollow(it.is_follow.toString())
                            changeBan(it.is_ban.toString())
                            isBan = it.is_ban.toString()
                            // member_logo 2 shows the ultra label and 1 the pro label; any other
                            // value leaves imgVip as it was.
                            if(it.member_logo == 2){
                                imgVip?.setImageResource(R.mipmap.square_ultra_label_icon)
                            }else if(it.member_logo == 1){
                                imgVip?.setImageResource(R.mipmap.square_pro_label_icon)
                            }
                            // When the author is the logged-in user, the follow button is hidden,
                            // since the ids match.
                            if(it.id == UserManager.userInfo?.id){
                                layout?.visibility = View.GONE
                            }
                        }
                    }else{
                        // A failed result shows the server's message instead of updating any
                        // views.
                        toastWait(result.message)
                    }
                }
            })
    }
    
    /**
     * 修改黑名单状态
     */
    private fun updateBlackStatus(status: String){
        // Sends the new block status, "1" to block and "0" to unblock. Only on success does it
        // toast and call changeBan, so a failed request leaves the icon and isBan as they were.
        EasyHttp.post(this)
            .api(MyBanUpdateApi().apply {
                setAuthorId(this@AuthorCenterActivity.authorId)
                setStatus(status)
            })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this@AuthorCenterActivity){
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if(result.isSuccess){
                        Toaster.show(this@AuthorCenterActivity.getString(R.string.toast_attention))
                        changeBan(status)
                    }
                }
            })
    }
    
    /**
     * 修改黑名单
     */
    private fun changeBan(status: String){
        // Any value other than "0" counts as blocked; for example, "1" sets the red icon and "0"
        // the black one.
        isBan = status
        if(status == "0"){
            layoutTitle?.setRightIcon(R.drawable.author_block_black_icon)
        }else{
            layoutTitle?.setRightIcon(R.drawable.author_block_red_icon)
        }
    }
    
    /**
     * 关注
     */
    private fun userFollow(){
        // On success it posts change_square_by_id with this authorId and change_mine_fragment with
        // an empty value. It shows the followed state at once, then refetches the details, which
        // redraw the header from the server.
        EasyHttp.post(this)
            .api(UserFollowUserApi().apply {
                this.authorId = this@AuthorCenterActivity.authorId
            })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this@AuthorCenterActivity){
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if(result.isSuccess){
                        AppEvent.KeyValueEvent("change_square_by_id",authorId).post()
                        Toaster.show(this@AuthorCenterActivity.getString(R.string.toast_attention))
                        changeFollow("1")
                        AppEvent.KeyValueEvent("change_mine_fragment","").post()
                        getDetail()
                    }
                }
            })
    }
    
    /**
     * 取消关注
     */
    private fun userUnFollow(){
        // Mirrors userFollow, but draws the unfollowed state with changeFollow("0") before
        // refetching.
        EasyHttp.post(this)
            .api(UserUnFollowUserApi().apply {
                this.authorId = this@AuthorCenterActivity.authorId
            })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this@AuthorCenterActivity){
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if(result.isSuccess){
                        AppEvent.KeyValueEvent("change_square_by_id",authorId).post()
                        Toaster.show(this@AuthorCenterActivity.getString(R.string.toast_attention))
                        changeFollow("0")
                        AppEvent.KeyValueEvent("change_mine_fragment","").post()
                        getDetail()
                    }
                }
            })
    }
    
    /**
     * 修改关注状态
     */
    private fun changeFollow(status: String){
        // "1" draws a light button with a grey border and the followed text that onClick checks;
        // any other value draws a dark filled button with white follow text and the add icon.
        if(status == "1"){
            layout?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(this,R.color.cr_fe))
                ?.setStrokeColor(ContextCompat.getColor(this,R.color.cr_959698))
                ?.intoBackground()
            tvStatus?.text = getString(R.string.tv_attention)
            tvStatus?.setTextColor(ContextCompat.getColor(this,R.color.cr_959698))
            icon?.setImageResource(R.drawable.author_follow_icon)
        }else{
            layout?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(this,R.color.cr_191a1c))
                ?.setStrokeColor(ContextCompat.getColor(this,R.color.cr_191a1c))
                ?.intoBackground()
            tvStatus?.text = getString(R.string.dialog_follow)
            tvStatus?.setTextColor(ContextCompat.getColor(this,R.color.white))
            icon?.setImageResource(R.drawable.author_add_icon)
        }
    }
    
    override fun onRightClick(titleBar: TitleBar?) {
        super.onRightClick(titleBar)
        // When blocked ("1"), a plain dialog offers to unblock by sending "0". Otherwise a dialog
        // with an explanatory message offers to block by sending "1".
        if(isBan == "1"){
            MessageDialog.Builder(this)
                .setTitle(getString(R.string.message_unban_title))
                .setCancelText(getString(R.string.common_web_call_phone_reject))
                .setConfirmText(getString(R.string.confirm))
                .setListener(object : MessageDialog.OnButtonClickListener{
                    override fun onConfirm(dialog: BaseDialog?) {
                        updateBlackStatus("0")
                    }
                }).show()
        }else{
            MessageDialog.Builder(this)
                .setTitle(getString(R.string.message_ban_title))
                .setMessage(getString(R.string.message_ban_content))
                .setCancelText(getString(R.string.common_web_call_phone_reject))
                .setConfirmText(getString(R.string.block))
                .setListener(object : MessageDialog.OnButtonClickListener{
                    override fun onConfirm(dialog: BaseDialog?) {
                        updateBlackStatus("1")
                    }
                }).show()
        }
    }
    
    /**
     * Asks each fragment to refresh and ends the spinner at once, without waiting for their loads;
     * the header is not fetched again here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        authorRoleFragment?.refresh()
        authorChatFragment?.refresh()
        refreshLayout.finishRefresh()
    }
    
    companion object {
        /**
         * A null context does nothing. A null id is still put as the extra, and initView then
         * turns it into "".
         */
        fun start(context: Context?,id: String?){
            context?.let{
                val intent = Intent(it,AuthorCenterActivity::class.java).apply {
                    putExtra("authorId",id)
                }
                it.startActivity(intent)
            }
        }
    }
}
