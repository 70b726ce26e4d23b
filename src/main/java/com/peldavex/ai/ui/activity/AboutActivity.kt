/*
 * Shows the app version, a scrollable about text and links to the privacy policy and registration
 * agreement pages, and checks for updates. On startup it asks the server for the latest version
 * without showing anything and keeps the reply in mBean. A tap on the update item then uses that
 * stored reply to show the update dialog or a no-update toast, or asks the server again with
 * isShow true if nothing is stored yet. The whole version check is skipped when
 * AppConfig.updateFlag or promptFlag equals "1".
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.common.activity.BrowserActivity
import com.peldavex.ai.http.api.GetVersionApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.ui.dialog.UpdateDialog
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import app.resources.R

/**
 *    desc   : 关于界面
 */
class AboutActivity : AppActivity() {

    val tvVersion: TextView? by lazy { findViewById(R.id.tvVersion) }
    val tvAboutContent: TextView? by lazy { findViewById(R.id.tvAboutContent) }
    /**
     * Reply from the last successful version request, read by showUpdateDialog; null until one
     * arrives, and null again if that reply carried no data.
     */
    private var mBean: GetVersionApi.Bean? = null
    /**
     * 获取最新版本
     */
    private fun getNewVersion(isShow:Boolean){
        // The request is sent only when neither flag is "1"; otherwise mBean stays null and every
        // tap on the update item returns here and does nothing.
        if (AppConfig.updateFlag != "1") { // 跳过获取最新版本接口
            if (AppConfig.promptFlag != "1"){ // 跳过服务是否升级接口
                EasyHttp.post(this)
                    .api(GetVersionApi().apply {
                        withFromPage("2")
                    })
                    .request(object : HttpCallbackProxy<HttpData<GetVersionApi.Bean?>>(this) {
                        override fun onHttpStart(api: IRequestApi) {
                        }
                        override fun onHttpSuccess(result: HttpData<GetVersionApi.Bean?>) {
                            if (result.isSuccess){
                                // Stored before the isShow check, so even the silent startup
                                // request fills the store used by later taps.
                                mBean = result.data
                                result.data?.let {
                                    if (((it.version?:0) > AppConfig.getLocalVersionCode())){
                                        // 有新版本时不自动弹窗
                                    }
                                    // Only a tap on the update item passes true, so opening the
                                    // screen never shows the dialog or toast.
                                    if (isShow){
                                        showUpdateDialog()
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }
    /**
     * 显示更新弹窗
     */
    private fun showUpdateDialog(){
        // Does nothing while no reply is stored.
        mBean?.let {
            // A reply without a version counts as 0, so against a local version code of 1 it leads
            // to the no-update toast.
            if (((it.version?:0) > AppConfig.getLocalVersionCode())){
                UpdateDialog.UpdateDialogBuilder(this)
                    .findTitleView(it.url)
                    .resetTitleStyle(it.is_force=="1")
                    .setTitle(it.new_name)
                    .setContent(it.tips)
                    .show()
                return
            } else {
                toast(R.string.update_no_update)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun initView() {
        // Produces text such as "<version_number> v2.3.1" from the version_number string and the
        // version name.
        tvVersion?.text="${getString(R.string.version_number)} v${AppConfig.getVersionName()}"
        // Lets a long about text scroll inside its TextView.
        tvAboutContent?.movementMethod = ScrollingMovementMethod()
        tvAboutContent?.text = AppConfig.aboutContent
        // Clicks on these three ids are handled in onClick below.
        setOnClickListener(R.id.itemUpdate,R.id.item2,R.id.item3)
    }

    override fun initData() {
        getNewVersion(false)
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.itemUpdate->{
                if (mBean==null){
                    getNewVersion(true)
                }else{
                    showUpdateDialog()
                }
            }
            R.id.item2->{ //隐私政策
                BrowserActivity.start(this, AppConfig.privacyPolicyUrl,getString(R.string.privacy_policy))
            }
            R.id.item3->{ //注册协议
                BrowserActivity.start(this, AppConfig.registrationAgreementUrl,getString(R.string.registration_agreement))
            }
        }
    }

    companion object{
        /**
         * A null context starts nothing.
         */
        fun start(context: Context?){
            context?.let {
                it.startActivity(Intent(context,AboutActivity::class.java))
            }
        }
    }

}
