/*
 * Sets up app-wide state and third-party services when the process starts. onCreate stores the
 * context and instance and initializes the preference, resource, activity and cache helpers.
 * onCreate does not call init(), so device identifiers, push, ads, maps, lifecycle callbacks and
 * the X5 web kernel start only when other code calls init() after onCreate. Push registration
 * uploads the device token on an IO coroutine. Each incoming notification is added to the front of
 * a JSON list cached on disk under "message" and announced through EventBus, while a video cache
 * proxy is built on first request and shared through StaticParams.
 */
package com.obredor.carconditiontreasure

import android.content.Context
import android.content.Intent
import android.util.Log
import com.aleyn.mvvm.base.BaseApplication
import com.aleyn.mvvm.utils.SharePreferenceUtil
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.danikula.videocache.HttpProxyCacheServer
import com.obredor.carconditiontreasure.ad.AdManager
import com.obredor.carconditiontreasure.bean.MesageBean
import com.obredor.carconditiontreasure.bean.User
import com.obredor.carconditiontreasure.cache.CacheManager
import com.obredor.carconditiontreasure.cache.androidId
import com.obredor.carconditiontreasure.cache.imei
import com.obredor.carconditiontreasure.cache.mac
import com.obredor.carconditiontreasure.data.http.HomeNetWork
import com.obredor.carconditiontreasure.http.HomeService
import com.obredor.carconditiontreasure.http.RetrofitClient
import com.obredor.carconditiontreasure.lifecycle.ActivityManager
import com.obredor.carconditiontreasure.manager.DeviceIdManager
import com.obredor.carconditiontreasure.ui.activity.MessageListActivity
import com.obredor.carconditiontreasure.utils.AppUtils
import com.obredor.carconditiontreasure.utils.Preference
import com.obredor.carconditiontreasure.utils.Res
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig
import com.google.gson.reflect.TypeToken
import java.util.HashMap
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeConfig
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.xiaomi.MiPushRegistar
import org.greenrobot.eventbus.EventBus

class MyApplication : BaseApplication() {
    var TAG = "MyApplication"
    object StaticParams{
        /**
         * The first call builds the proxy and stores it on the application, and later calls return
         * that same instance; the cast throws ClassCastException if the application context is not
         * a MyApplication.
         */
        fun getProxy(context: Context): HttpProxyCacheServer {
            val app = context.applicationContext as MyApplication
            var proxy = app.proxy
            if (proxy==null){
                proxy =  app.newProxy()
                app.proxy = proxy
            }
            return proxy
        }
    }
//    定义一个全局的短代码方便调用
    companion object {

        /**
         * Reading this before onCreate assigns it throws IllegalStateException.
         */
        var CONTEXT: Context by Delegates.notNull()
        /**
         * Stays empty until push registration succeeds and onSuccess assigns the device token.
         */
        var UMENGPID:String=""
        lateinit var instance: MyApplication
        /**
         * Like instance, reading it before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var USER: User
        var canOpenAd = false
        /**
         * Runs once when the class is loaded, so these default creators are registered before any
         * SmartRefreshLayout in the app builds its header or footer.
         */
        init{
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                layout.setPrimaryColorsId(R.color.white,R.color.colorPrimary)
                layout.setEnableHeaderTranslationContent(true)//true：达到显示下拉头部显示和隐藏.
                ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate)

            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> //指定为经典Footer，默认是 BallPulseFooter
                layout.setEnableFooterTranslationContent(true)
                // This static text is reassigned every time a footer is created, and it affects
                // all ClassicsFooter instances.
                ClassicsFooter.REFRESH_FOOTER_NOTHING="我是有底线的"
                ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.FixedBehind)
            }
        }
    }
    /**
     * Read and written through Preference under the key "umeng_channel", with an empty string as
     * the default.
     */
    var UMENG_CHANNEL: String by Preference("umeng_channel", "")

    override fun onCreate() {
        super.onCreate()
        CONTEXT = applicationContext
        instance = this
        AutoSizeConfig.getInstance().setExcludeFontScale(true)//设置fontSize不跟着系统修改同步修改
        SharePreferenceUtil.init(this)
        Res.init(this)
        ActivityManager.init(this)
        CacheManager.init(this)
    }
    /**
     * Each identifier is fetched only while its stored value is blank, so a value saved on an
     * earlier launch is kept instead of being read again.
     */
    fun init() {

        if (androidId.isBlank()) {
            androidId = DeviceUtils.getAndroidID()
        }

        if (mac.isBlank()) {
            mac = DeviceUtils.getMacAddress()
        }

        if (imei.isBlank()) {
            imei = AppUtils.getIMEI(this)
        }

        // The returned ID is discarded here.
        DeviceIdManager.getDeviceId()
        ToastUtils.init(this)
        initUmeng()
        AdManager.init(this)
        // Privacy consent is set before SDKInitializer.initialize runs.
        LocationClient.setAgreePrivacy(true)
        //地图初始化
        SDKInitializer.setAgreePrivacy(this, true)
        SDKInitializer.initialize(this)
        registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksImpl())
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        // These settings are passed in before initX5Environment so they apply when the kernel
        // loads.
        QbSdk.initTbsSettings(map)

        // Both callbacks are empty, so whether the X5 kernel loaded does not change any later
        // behaviour.
        val cb = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5Loaded: Boolean) {
                // X5內核初始化完成回調接口，isX5Loaded：x5內核是否初始化成功

            }

            override fun onCoreInitFinished() {

            }
        }
        //x5内核初始化接口
        QbSdk.initX5Environment(this, cb)
    }
    /**
     * UMConfigure.init runs first, then the PushAgent is obtained and the vendor channels are
     * registered before pushAgent.register is called.
     */
    fun initUmeng() {


        //基础组件初始化
        UMConfigure.init(
            this,"YOUR_UMENG_APP_KEY", AppUtils.getChannel(this),UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET")
        val pushAgent = PushAgent.getInstance(this);
        pushAgent.setPackageListenerEnable(false)
        MiPushRegistar.register(
            this,
            "YOUR_MIPUSH_APP_ID",
            "YOUR_MIPUSH_APP_KEY"
        );
        HuaWeiRegister.register(this)
        OppoRegister.register(
            this,
            "YOUR_OPPO_APP_KEY",
            "YOUR_OPPO_APP_SECRET"
        );

        // The crash handler is installed here, so it is active only once initUmeng has run.
        CrashHandler.getInstance().initCrashHandler(this);
        pushAgent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                // Kept in memory and in the "umengPid" preference even if the upload below fails; upload errors are only printed.
                UMENGPID=deviceToken
                HomeNetWork.getInstance().UMENGPID = deviceToken
                // The upload runs on an IO coroutine so the network call stays off the callback's
                // thread; GlobalScope is not tied to any Activity lifecycle.
                GlobalScope.launch(Dispatchers.IO){
                    try {
                        val service=
                            RetrofitClient.instance.create(HomeService::class.java)
                        service.umengpid(deviceToken)
                        Log.i("umengpid",deviceToken)
                    }catch (e:Throwable){
                        e.printStackTrace()
                    }
                }
            }

            // Registration failures are ignored, so UMENGPID stays empty.
            override fun onFailure(errCode: String, errDesc: String) {
            }


        })
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET")
        pushAgent.setNotificationClickHandler(object : UmengNotificationClickHandler() {
            // The message content is not read, so every custom action opens the message list;
            // FLAG_ACTIVITY_NEW_TASK is needed because the supplied context may not be an
            // Activity.
            override fun dealWithCustomAction(context: Context, msg: UMessage) {
                context.apply {

                    /* 跳转到 MessageListActivity */


                    val intent = Intent(this, MessageListActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)


                }
            }
        })
        pushAgent.setMessageHandler(object : UmengMessageHandler() {
            override fun dealWithNotificationMessage(
                context: Context?,
                msg: UMessage
            ) {
                LogUtils.e("dealWithNotificationMessage", msg.toString())

                val extras = msg.extra;
                LogUtils.e("dealWithNotificationMessage", msg.raw.toString())
                // This is a read-modify-write on the cached list: when no JSON is stored, json is
                // null and the empty list is used.
                val json = CacheDiskStaticUtils.getString("message")
                val type = object: TypeToken<List<MesageBean>>() {}.type
                var list= mutableListOf<MesageBean>()
                json?.apply {
                     list = GsonUtils.fromJson<MutableList<MesageBean>>(json, type)
                }

                // Without a "dateTime" extra the current time in millis is stored.
                val messageBean = MesageBean(msg.after_open, msg.title, msg.text, extras?.get("dateTime") ?: System.currentTimeMillis()
                    .toString(), if (msg.url.isNullOrEmpty()) "" else msg.url,false)
                // Inserting at index 0 keeps the newest message first; for example, a stored list
                // [A, B] becomes [new, A, B].
                list.add(0,messageBean)
                CacheDiskStaticUtils.put("message",GsonUtils.toJson(list))
                // Subscribers receive the plain string "message" as their event.
                EventBus.getDefault().post("message")
                // The superclass call still shows the system notification after the message has
                // been stored.
                super.dealWithNotificationMessage(context, msg)
            }
        })
        // With the log switch off, the LogUtils.e calls in the message handler produce no output.
        LogUtils.getConfig().apply {
            setLogSwitch(false)// 设置 log 总开关，包括输出到控制台和文件，默认开
            setSingleTagSwitch(true) // 一条日志仅输出一条，默认开
        }
    }

    private fun newProxy(): HttpProxyCacheServer {
        // 1024 * 1024 * 1024L is 1,073,741,824 bytes, and no more than 30 files are kept.
        return HttpProxyCacheServer.Builder(this).maxCacheSize(1024 * 1024 * 1024L).maxCacheFilesCount(30).build()
    }

    /**
     * Stays null until the first StaticParams.getProxy call.
     */
    private var proxy: HttpProxyCacheServer? = null


}
