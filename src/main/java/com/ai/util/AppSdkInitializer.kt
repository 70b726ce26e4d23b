/*
 * Sets up crash reporting, DNS prefetching and payment configuration at startup, each method
 * taking the Application. initBugly first calls AppInitializer.init. It then keeps one device ID
 * across launches: it reads the ID from SpUtils under "deviceID", or creates and saves a random
 * UUID if none is stored. That ID and the device model go into the crash report strategy.
 */
package com.ai.util

import android.app.Application
import com.alibaba.pdns.DNSResolver
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppInitializer
import com.stripe.android.PaymentConfiguration
import com.tencent.bugly.crashreport.CrashReport
import java.util.UUID

object AppSdkInitializer {

    /**
     * 初始化 Bugly 崩溃上报
     */
    fun initBugly(application: Application) {
        AppInitializer.init(application)
        //设置 Bugly 的 deviceId
        val defaultDeviceId: String = UUID.randomUUID().toString()
        //获取 SP 数据
        val deviceID: String = SpUtils.getInstance(application).get("deviceID", defaultDeviceId)
        val strategy: CrashReport.UserStrategy = CrashReport.UserStrategy(application)
        strategy.deviceID = deviceID
        strategy.deviceModel = AppConfig.getDeviceModel()
        //如果 SP 没有 DeviceID 数据, 需要进行存储
        if (deviceID == defaultDeviceId) {
            SpUtils.getInstance(application).put("deviceID", strategy.deviceID)
        }
        CrashReport.initCrashReport(application, AppConfig.getAppId(), AppConfig.isDebug(), strategy)
    }


    /**
     * 初始化 DNS 解析
     */
    fun initDnsResolver(application: Application) {
        DNSResolver.Init(application, "", "", "")
        DNSResolver.setTimeout(3)
        DNSResolver.getInstance().preLoadDomains(
            "1",
            arrayOf("alidns.app.example")
        )
    }
    /**
     * Stripe payment calls that read the shared PaymentConfiguration need this to run first.
     */
    fun initStripe(application: Application) {
        PaymentConfiguration.init(application,"")
    }
}
