/*
 * Shows a privacy settings list whose row labels double as actions. initView builds the labels and
 * the adapter, and initListener dispatches each click by matching the clicked label's exact text.
 * The permission rows open the system app-details screen, and two rows open web pages. The last
 * row toggles the cached personalized-recommendation flag, swaps its own label to the opposite
 * state and relaunches the app from its launch activity.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.aleyn.mvvm.base.BaseActivity
import com.aleyn.mvvm.base.BaseViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.WebActivity
import com.obredor.carconditiontreasure.cache.isCloseIndividuation
import com.obredor.carconditiontreasure.cache.setCloseIndividuation
import com.obredor.carconditiontreasure.databinding.ActivityPrivacyBinding
import com.obredor.carconditiontreasure.ui.adapter.PrivacyAdapter

class PrivacyActivity : BaseActivity<BaseViewModel, ActivityPrivacyBinding>() {
    /**
     * Assigned in initView; because it is lateinit, any read before that throws.
     */
    lateinit var adapter: PrivacyAdapter

    override fun layoutId(): Int {
        return R.layout.activity_privacy
    }

    override fun initView(savedInstanceState: Bundle?) {
        val list = ArrayList<String>()
        list.add("管理系统电话授权")
        list.add("管理系统存储授权")
        list.add("管理系统位置授权")
        list.add("管理系统摄像头授权")
        list.add("个人信息收集清单")
        list.add("第三方共享个人信息清单")
        // The last row's label comes from the cached flag, so the list opens on whichever of the
        // two toggle labels matches the current state.
        list.add(if (isCloseIndividuation()) "个性化推荐已关闭，点击可打开" else "关闭个性化推荐")
        adapter = PrivacyAdapter(list)
        mBinding.recyclerView.setAdapter(adapter)

    }

    override fun initListener() {
        adapter.setOnItemClickListener { adapter, view, i ->
            val title = this.adapter.getItem(i)
            // Branches match on label text, so renaming a label in initView without renaming its
            // branch sends that row to the else branch.
            when (title) {
                "个性化推荐已关闭，点击可打开" -> {
                    // Turning recommendations back on happens at once, while turning them off goes
                    // through the confirmation dialog below.
                    setCloseIndividuation(false)
                    // Swapping the label in place makes the next click on this row take the
                    // opposite branch.
                    this.adapter.data[i] = "关闭个性化推荐";
                    this.adapter.notifyItemChanged(i)
                    // Relaunch the app from its launch activity
                    ActivityUtils.finishAllActivities()
                    val intent = packageManager.getLaunchIntentForPackage(application.packageName)
                    intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
                "关闭个性化推荐" -> {
                    AlertDialog.Builder(this)
                        .setTitle("关闭个性化推荐")
                        .setMessage("关闭后你将无法收到个性化推荐服务")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定") { dialog, which ->
                            setCloseIndividuation(true)
                            // Runs only on the confirm button; cancelling leaves the flag and the
                            // label unchanged.
                            this.adapter.data[i] = "个性化推荐已关闭，点击可打开";
                            this.adapter.notifyItemChanged(i)
                            // Relaunch the app from its launch activity
                            ActivityUtils.finishAllActivities()
                            val intent = packageManager.getLaunchIntentForPackage(application.packageName)
                            intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        }
                        .show()
                }
                "个人信息收集清单" -> {
                    WebActivity.startTo(
                        this,
                        "https://api.example/dist/agreement/privateAgree/personcar.html",
                        "个人信息收集清单"
                    )
                }
                "第三方共享个人信息清单" -> {
                    WebActivity.startTo(
                        this,
                        "https://api.example/dist/agreement/privateAgree/sdklistcar.html",
                        "第三方共享个人信息清单"
                    )
                }
                else -> {
                    // All four permission rows fall through to here and open this package's system
                    // details screen.
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.parse("package:${packageName}")
                    startActivity(intent)
                }
            }
        }
        // The back button only finishes this screen, leaving any toggle already saved.
        mBinding.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }
}
