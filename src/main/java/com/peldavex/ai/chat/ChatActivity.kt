/*
 * Opens a chat screen for an id. launch packs the id, chatType and an optional ChatInfoBean into
 * the Intent, and initData reads them back. It either shows the chat fragment straight from the
 * passed bean or fetches details first. Both request paths turn their response into a ChatInfoBean
 * for showChatFragment, while the StatusLayout from getStatusLayout shows the loading, error,
 * empty and complete states. After state restore, the configured server may be switched to a
 * stored update domain.
 */
package com.peldavex.ai.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import com.ai.util.NetworkUtils
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.PlotInfoApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.widget.StatusLayout
import app.resources.R
import app.ui.feedback.StatusLayoutHost
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.model.CacheMode
import kotlinx.coroutines.launch

class ChatActivity : AppActivity(), StatusLayoutHost {

    companion object {
        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_CHAT_TYPE = "chatType"
        private const val INTENT_KEY_IN_BEAN = "bean"

        /**
         * A null context returns without starting anything. Each extra is stored even when null. A
         * context that is not an Activity, such as the application context, needs
         * FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        fun launch(context: Context?, id:String? = null,chatType:String?=null, bean: ChatInfoBean? = null) {
            if (context == null) {
                return
            }
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_ID, id)
            intent.putExtra(INTENT_KEY_IN_CHAT_TYPE, chatType)
            intent.putExtra(INTENT_KEY_IN_BEAN, bean)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /** A chat with one AI, by its id (its details are fetched). */
        fun start(context: Context?, id: String?) = launch(context, id)
    }

    /** The same way in, for callers that name it so. */
    object Launcher {
        fun launch(context: Context?, id: String?) = ChatActivity.launch(context, id)
    }

    /**
     * The lazy lookup runs on first use, after the layout from getLayoutId is set. It yields null
     * if the id is not in that layout.
     */
    private val hlHint: StatusLayout? by lazy { findViewById(R.id.hlHint) }
    private val fragmentContainer: FragmentContainerView? by lazy { findViewById(R.id.fragmentContainer) }

    override fun getLayoutId(): Int {
        return R.layout.chat_activity
    }

    override fun initView() {

    }

    /**
     * hlHint is the view that the showLoading, showError, showEmpty and showComplete calls below
     * act on.
     */
    override fun getStatusLayout(): StatusLayout? {
        return hlHint
    }

    /**
     * A new launch delivered to a running instance reruns initialization, so a new request or
     * fragment replaces the current one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initView()
        initData()
    }

    /**
     * The switch happens only when the current host equals this literal and a non-empty update
     * domain is stored. The availability check runs in lifecycleScope, so it ends with the
     * activity, and the server changes only if the check passes.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val serve = EasyConfig.getInstance().server
        val env = serve.host
        if (env == "https://api.example/") {
            if (UserManager.Holder.instance.getUpdateDomain().isNotEmpty()) {
                lifecycleScope.launch {
                    val currentServerUrl = UserManager.Holder.instance.getUpdateDomain()
                    if (NetworkUtils.checkDomainAvailability("", currentServerUrl)) {
                        EasyConfig.getInstance().setServer(currentServerUrl)
                    }
                }
            }
        }
    }

    override fun initData() {
        // A passed bean skips the network. Otherwise chatType picks the request: "1" calls
        // getInfoPlot(id), while null or any other value, such as "2", calls getInfo(id).
        val id = getString(INTENT_KEY_IN_ID)
        val chatType = getString(INTENT_KEY_IN_CHAT_TYPE)
        val bean = getParcelable<ChatInfoBean>(INTENT_KEY_IN_BEAN)

        if(bean == null){
            if(chatType == "1"){
                getInfoPlot(id)
            }else{
                getInfo(id)
            }
        }else{
            showChatFragment(bean)
        }


    }

    override fun onClick(view: View) {}

    // 获取AI聊天信息
    private fun getInfo(id: String) {
        EasyHttp.post(this)
            .api(AiInfoApi().apply {
                // With this cache mode, a failed request falls back to a cached response when one
                // exists.
                setCacheMode(CacheMode.USE_CACHE_AFTER_FAILURE)
                setId(id)
            })
            .request(object : HttpCallbackProxy<HttpData<AiInfoApi.Bean>>(this) {
                // The retry action shows loading and sends the same request again with the same
                // id. Each failure offers another retry.
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    showError {
                        showLoading()
                        getInfo(id)
                    }
                }

                // The loading state is posted 400 ms after the request starts rather than at once.
                override fun onHttpStart(requestApi: IRequestApi) {
                    postDelayed({
                        showLoading(true)
                    }, 400)
                }

                override fun onHttpSuccess(result: HttpData<AiInfoApi.Bean>) {
                    if (result.isSuccess()) {
                        val bean: AiInfoApi.Bean = result.getData()
                        val info = ChatInfoBean.fromAiInfo(bean)
                        // The container is made transparent before the fragment is added. After
                        // 250 ms it fades in over 400 ms and the status layout is marked complete.
                        fragmentContainer?.alpha = 0f
                        showChatFragment(info)
                        postDelayed({
                            fragmentContainer?.animate()?.alpha(0f)?.setDuration(400)?.start()
                            fragmentContainer?.animate()?.alpha(1f)?.setDuration(400)?.start()
                            showComplete()
                        }, 250)
                    } else {
                        // On this branch the message is toasted, the empty state is shown, and no
                        // fragment is added.
                        toast(result.getMessage())
                        // 显示空布局
                        showEmpty()
                    }
                }
            })
    }

    // 获取剧情聊天信息
    private fun getInfoPlot(id: String) {
        // Sends the plot request with no cache mode set. Failure and success are handled the same
        // way as in getInfo.
        EasyHttp.post(this)
            .api(PlotInfoApi().apply { withId(id) })
            .request(object : HttpCallbackProxy<HttpData<PlotInfoApi.Bean>>(this) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    showError {
                        showLoading()
                        getInfoPlot(id)
                    }
                }

                override fun onHttpStart(requestApi: IRequestApi) {
                    postDelayed({
                        showLoading(true)
                    }, 400)
                }

                override fun onHttpSuccess(result: HttpData<PlotInfoApi.Bean>) {
                    if (result.isSuccess()) {
                        val bean: PlotInfoApi.Bean = result.getData()
                        val info = ChatInfoBean.fromPlotInfo(bean)
                        // Uses the same hide, add and fade-in order as in getInfo.
                        fragmentContainer?.alpha = 0f
                        showChatFragment(info)
                        postDelayed({
                            fragmentContainer?.animate()?.alpha(0f)?.setDuration(400)?.start()
                            fragmentContainer?.animate()?.alpha(1f)?.setDuration(400)?.start()
                            showComplete()
                        }, 250)
                    } else {
                        toast(result.getMessage())
                        // 显示空布局
                        showEmpty()
                    }
                }
            })
    }

    /**
     * The fragment takes its id from the intent, not from the bean. replace leaves only this
     * fragment in the container.
     */
    private fun showChatFragment(bean: ChatInfoBean) {
        val fragment = ChatFragment.newInstance(
            getString(INTENT_KEY_IN_ID),
            bean
        )

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }
}
