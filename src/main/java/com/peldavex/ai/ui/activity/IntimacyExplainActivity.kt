/*
 * Fetches the intimacy explanation once when the screen opens and copies its five text fields into
 * five TextViews. There is no other state or interaction.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.resources.R
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.IntimacyExplainApi
import com.peldavex.ai.http.model.HttpData

/**
 * How intimacy works: the two titled sections and the closing note that intimacy/gradeDesc gives.
 */
class IntimacyExplainActivity : AppActivity() {

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, IntimacyExplainActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.intimacy_explain_activity

    override fun initView() {}

    override fun initData() {
        EasyHttp.post(this).api(IntimacyExplainApi())
            .request(object : HttpCallbackProxy<HttpData<IntimacyExplainApi.Bean>>(this) {
                override fun onHttpSuccess(result: HttpData<IntimacyExplainApi.Bean>) {
                    // With no data in the response, the views keep whatever the layout gives them.
                    val bean = result.getData() ?: return
                    // title1, content1, title2, content2 and content3 go to tv1 through tv5 in
                    // turn, so the layout's order of those views decides the reading order.
                    findViewById<TextView>(R.id.tv1)?.text = bean.title1
                    findViewById<TextView>(R.id.tv2)?.text = bean.content1
                    findViewById<TextView>(R.id.tv3)?.text = bean.title2
                    findViewById<TextView>(R.id.tv4)?.text = bean.content2
                    findViewById<TextView>(R.id.tv5)?.text = bean.content3
                }
            })
    }
}
