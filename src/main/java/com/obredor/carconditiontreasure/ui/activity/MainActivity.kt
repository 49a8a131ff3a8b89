/*
 * Hosts the app's main screen. Five bottom tabs in rlList are paired by index with five fragments,
 * and switchFragment shows one at a time inside R.id.container, hiding the previous fragment
 * rather than replacing it. initView builds both lists, wires the tab clicks and opens tab 1, so
 * the lists must be filled before any switchFragment call. EventBus subscribers on the main thread
 * start APK downloads, guarded by isDownLoad, and run the location permission and location flow.
 * The app-status listener opens AdActivity when the app returns to the foreground, gated by
 * MyApplication.canOpenAd, which onResume sets.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.obredor.carconditiontreasure.MyApplication
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.eventbus.DownLoadApkEventMessage
import com.obredor.carconditiontreasure.bean.eventbus.GetPermissionSuccessEventMessage
import com.obredor.carconditiontreasure.bean.eventbus.RequireLocationPermissionEvent
import com.obredor.carconditiontreasure.bean.eventbus.StartGetPermissionEventMessage
import com.obredor.carconditiontreasure.cache.isCloseIndividuation
import com.obredor.carconditiontreasure.databinding.ActivityMainBinding
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.manager.LocationHelper
import com.obredor.carconditiontreasure.manager.PermissionManager
import com.obredor.carconditiontreasure.ui.fragment.HomeFragment
import com.obredor.carconditiontreasure.ui.fragment.MeFragment
import com.obredor.carconditiontreasure.ui.fragment.WebFragment
import com.obredor.carconditiontreasure.ui.fragment.WorkshopFragment
import com.obredor.carconditiontreasure.utils.DownloadUtils
import com.obredor.carconditiontreasure.utils.Preference
import com.obredor.carconditiontreasure.viewmodel.LoginViewModel
import com.obredor.carconditiontreasure.widget.TipsDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class MainActivity : AdBaseAtivity<LoginViewModel, ActivityMainBinding>(),
    Utils.OnAppStatusChangedListener {

    /**
     * 友盟PID
     */
    var umengPid by Preference("umengPid", "")


    /**
     * Index into fragments and rlList of the tab being shown; valid values are 0 to 4.
     */
    private var currentIndex = 0
    private val fragments = ArrayList<Fragment>()
    /**
     * Placeholder until the first switchFragment call; from then on it holds the fragment last
     * shown, which the next switch hides.
     */
    private var currentFragment: Fragment = Fragment()


    /**
     * Tab views in the same order as fragments, so rlList[i] is the tab for fragments[i];
     * setSelectEnable and switchFragment rely on that pairing.
     */
    private var rlList = ArrayList<RelativeLayout>() // 将Item放到集合中
    override fun initView(savedInstanceState: Bundle?) {
        AppUtils.registerAppStatusChangedListener(this)
        EventBus.getDefault().register(this)
        // The 二手车 tab (rlDingwei, index 2) stays visible only when appinfo exists, its ershouCar
        // URL is non-empty and dataDictionary.showad is false; every other case hides it.
        if (Constant.appinfo != null) {
            if (!Constant.appinfo!!.ershouCar.isNullOrEmpty()) {
                if (Constant.appinfo!!.dataDictionary.showad) {
                    mBinding.rlDingwei.visibility = View.GONE
                }
            } else {
                mBinding.rlDingwei.visibility = View.GONE
            }
        } else {
            mBinding.rlDingwei.visibility = View.GONE
        }
        val appinfo = Constant.appinfo
        if (appinfo != null && !TextUtils.isEmpty(appinfo.navigationName)) {
            mBinding.tvDingwei.text = appinfo.navigationName
        }
        // Indices 0 and 1 each hold their own HomeFragment; no call here switches to index 0,
        // because the rlJilu tab opens HistoricalRecordsActivity instead.
        fragments.add(HomeFragment())
        fragments.add(HomeFragment())
        // Arguments for the web tab at index 2: banner loading and the top bar are turned on, and
        // the page URL comes from appinfo.ershouCar when appinfo exists.
        val args = Bundle()
        args.putBoolean("loadBanner", true)
        args.putBoolean("showTop", true)
        val urlInfo = Constant.appinfo
        if (urlInfo != null) {
            args.putString("url", urlInfo.ershouCar)
        }
        // The WebFragment is built through FragmentFactory and its public no-argument constructor,
        // then given its arguments before it is added; the bundle's class loader is set to the
        // fragment's own.
        val fragmentClass = FragmentFactory.loadFragmentClass(
            classLoader,
            WebFragment::class.java.name
        )
        val fragment: Fragment = fragmentClass.getConstructor().newInstance()
        args.classLoader = fragment.javaClass.classLoader
        fragment.arguments = args
        fragments.add(fragment)
        fragments.add(WorkshopFragment())
        fragments.add(MeFragment())

        rlList.add(mBinding.rlJilu)
        rlList.add(mBinding.rlChaxun)
        rlList.add(mBinding.rlDingwei)
        rlList.add(mBinding.rlChejian)
        rlList.add(mBinding.rlMine)
        // The first tab doesn't switch fragments; it opens a separate activity and leaves the
        // selected tab and shown fragment unchanged.
        mBinding.rlJilu.setOnClickListener {
            startActivity(Intent(this, HistoricalRecordsActivity::class.java))
        }
        mBinding.rlChaxun.setOnClickListener {

            switchFragment(1)
        }
        mBinding.rlDingwei.setOnClickListener {
            switchFragment(2)
            // Recorded on every tap, even when tab 2 is already showing.
            viewModel.save("", 0, "点击二手车", "二手车") // 点击底部TAB“二手车”
        }
        mBinding.rlChejian.setOnClickListener { switchFragment(3) }
        mBinding.rlMine.setOnClickListener { switchFragment(4) }
        // Opens on index 1, the second HomeFragment, and only then shows the start dialog.
        switchFragment(1)
        showStartTipsDialog()
    }

    private fun showStartTipsDialog() {
        // The dialog appears only when appinfo, its dataDictionary and popdesc are all present;
        // otherwise nothing is shown.
        Constant.appinfo?.dataDictionary?.popdesc?.let {
            TipsDialog()
                .setTitle(it.title)
                .setContent(it.content)
                .setBtnText(it.use)
                .show(this)
        }
    }

    /**
     * True while an APK download started by the DownLoadApkEventMessage handler is in progress.
     */
    var isDownLoad = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DownLoadApkEventMessage) {
        // Only one download runs at a time. The flag is set once the download is enqueued and
        // cleared by the listener below, which DownloadUtils calls when it ends, failed or not.
        if (isDownLoad) {
            ToastUtils.showShort("正在下载中")
            return
        }
        // The utility is created with name + ".apk", but downloadAPK receives a name with the
        // current millis appended: for example, name "car" gives "car<millis>.apk". Repeated
        // downloads of the same name therefore get distinct file names.
        val downloadUtils = DownloadUtils(this, event.url, event.name + ".apk", "正在下载...")
        ToastUtils.showShort("开始下载...")
        downloadUtils.downloadAPK(
            event.url,
            event.name + System.currentTimeMillis() + ".apk", "正在下载..."
        )
        isDownLoad = true
        downloadUtils.setOnDownLoadSuccessListener {
            isDownLoad = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StartGetPermissionEventMessage) {
        // A null, blank or "1" message falls back to the default explanation text; any other text
        // is shown as given.
        val message =
            if (event.message.isNullOrBlank() || event.message == "1") "根据您的位置搜索附近加油、洗车、停车等服务" else event.message
        // If permission is refused, the flow ends silently. If it is granted, LocationHelper is
        // started: its first callback posts GetPermissionSuccessEventMessage and its second only
        // shows a failure toast.
        PermissionManager.requireLocationPermission(message) { success ->
            if (!success) return@requireLocationPermission
            LocationHelper.start(this, {
                EventBus.getDefault()
                    .post(GetPermissionSuccessEventMessage())
            }, {
                ToastUtils.showShort("定位失败，请稍后重试")

            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RequireLocationPermissionEvent) {
        // Handled exactly like StartGetPermissionEventMessage by wrapping its message, so both
        // events share the fallback text and the same flow.
        onMessageEvent(StartGetPermissionEventMessage(event.message))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back sends the user to the home screen with a HOME intent instead of finishing, so this
        // activity and its fragments stay alive in the background; the key is reported as
        // consumed.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            val home = Intent(Intent.ACTION_MAIN)
            home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        var type = intent.getStringExtra("type")
        if (type.isNullOrEmpty()) {
            return
        }
        // Only "mine" has an effect, selecting index 4 (我的). Any other value leaves the current tab.
        if (type == "mine") {
            switchFragment(4)
        }
    }


    /**
     * 设置选中效果
     */
    private fun setSelectEnable(position: Int) {
        // With position 3, every child view of rlChejian is enabled and the children of the other
        // four tabs are disabled. A position outside 0..4 disables every tab.
        val size: Int = rlList.size
        for (i in 0 until size) {
            if (position == i) {
                val relativeLayout: RelativeLayout = rlList[i]
                for (j in 0 until relativeLayout.childCount) {
                    relativeLayout.getChildAt(j)!!.isEnabled = true
                }
            } else {
                val relativeLayout: RelativeLayout = rlList[i]
                for (j in 0 until relativeLayout.childCount) {
                    relativeLayout.getChildAt(j)!!.isEnabled = false
                }
            }
        }
    }

    override fun initData() {
        viewModel.configScript()
    }


    /**
     * fragment切换方法
     * @param index
     */
    fun switchFragment(index: Int) {
        // index must be 0..4; fragments[index] throws for anything else, after setSelectEnable has
        // already run.
        setSelectEnable(index)
        currentIndex = index
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        // On the first visit the fragment is added with its index as tag ("3" for index 3). Later
        // visits only show it again, so each fragment keeps its state between switches.
        if (!fragments[currentIndex].isAdded) {
            transaction.hide(currentFragment).add(R.id.container, fragments[currentIndex], "" + currentIndex)
        } else {
            transaction.hide(currentFragment)
            transaction.show(fragments[currentIndex])
        }
        currentFragment = fragments[currentIndex]
        // Caps the shown fragment at RESUMED; the hidden fragments are not moved to a lower state
        // here.
        transaction.setMaxLifecycle(currentFragment,Lifecycle.State.RESUMED)
        transaction.commit()
    }

    override fun onDestroy() {
        // Undoes both registrations made in initView, so the bus and the app-status listener keep
        // no reference to a destroyed activity.
        EventBus.getDefault().unregister(this)
        AppUtils.unregisterAppStatusChangedListener(this)
        super.onDestroy()
    }

    //退到后台
    override fun onBackground(activity: Activity) {
    }


    //APP切换到前台
    override fun onForeground(activity: Activity) {
        // 后台切到前台
        if (Constant.appinfo?.kpadsShow == true) {
            // An ad opens only when kpadsShow is true, isCloseIndividuation() is false and
            // MyApplication.canOpenAd is true.
            if (!isCloseIndividuation() && MyApplication.canOpenAd) {
                startActivity(Intent(activity, AdActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-arms canOpenAd each time the activity resumes, so the next return from the background
        // may open an ad.
        MyApplication.canOpenAd = true
    }


    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    // 返回键由 onKeyDown 处理
    override fun onBackPressed() {}

    companion object {
        private const val IMMERSIVE_FLAG_TIMEOUT = 500L
        val KEY_EVENT_ACTION = "key_event_action"
        val KEY_EVENT_EXTRA = "key_event_extra"

        /**
         * 优先使用外部媒体目录，不可用时退回应用内部目录
         */
        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            // Uses the first external media directory with an app_name subfolder, created if
            // missing. When there is no such directory, or the folder doesn't exist after mkdirs,
            // the app's internal filesDir is returned.
            val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
                File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
            }
            return if (mediaDir != null && mediaDir.exists())
                mediaDir else appContext.filesDir
        }
    }
}
