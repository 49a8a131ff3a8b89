/*
 * Wraps the NetEase QuickLogin SDK as a singleton for one-tap phone login. start() gets the SDK
 * instance, installs the authorization-page UI from buildUi(), and prefetches the mobile number.
 * Only after a successful prefetch does it call onePass to show the page and obtain the token. On
 * success the caller's callback receives ydToken and accessCode. Every other outcome either shows
 * a toast or silently closes the page, so onToken is simply never called.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.constant.Constant
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener

/**
 * 一键登录封装。
 * <p>
 * 工作流：调用 start() 预取号 → 唤起授权页 → 用户点登录后拿到 ydToken + accessCode 并回调。
 */
object OneClickLogin {

    // 业务 ID
    const val BUSINESS_ID = "YOUR_BUSINESS_ID"

    /**
     * 唤起一键登录授权页。成功拿到 token 后通过 [onToken] 回调。
     * @return false 表示一键登录不可用，调用方应降级到短信登录。
     */
    fun start(activity: Activity, onToken: (ydToken: String, accessCode: String) -> Unit): Boolean {
        // A blank business ID returns false before the SDK is touched, letting the caller fall
        // back to SMS login.
        if (BUSINESS_ID.isBlank()) return false
        val ql = QuickLogin.getInstance(activity.applicationContext, BUSINESS_ID)
        // The UI config is installed before prefetching so the page opened by onePass uses it.
        ql.setUnifyUiConfig(buildUi(activity, ql))
        // 预取号成功后才唤起授权页，失败则提示使用短信登录
        ql.prefetchMobileNumber(object : QuickLoginPreMobileListener() {
            override fun onGetMobileNumberSuccess(ydToken: String, mobileNumber: String) {
                ql.onePass(object : QuickLoginTokenListener() {
                    override fun onGetTokenSuccess(ydToken: String, accessCode: String) {
                        // onToken runs before the page is closed, while the SDK activity is still
                        // showing.
                        onToken(ydToken, accessCode)
                        ql.quitActivity()
                    }
                    // On a token error or a cancel, the page is closed and onToken is not invoked.
                    override fun onGetTokenError(ydToken: String, msg: String) {
                        ToastUtils.showShort("一键登录失败，请使用短信登录")
                        ql.quitActivity()
                    }
                    override fun onCancelGetToken() { ql.quitActivity() }
                })
            }
            // If prefetching fails, only a toast is shown and the authorization page is never
            // opened. start() still returns true in this case.
            override fun onGetMobileNumberError(ydToken: String, msg: String) {
                ToastUtils.showShort("一键登录不可用，请使用短信登录")
            }
        })
        // true means only that the flow was started, not that a token was obtained.
        return true
    }

    /**
     * 构造授权页 UI 配置：Logo、脱敏号码、登录按钮、隐私协议及底部自定义视图。
     */
    private fun buildUi(activity: Activity, ql: QuickLogin): UnifyUiConfig {
        // 底部「短信登录」自定义视图，点击关闭授权页
        val switchView = LayoutInflater.from(activity).inflate(R.layout.view_oauth_other, null)
        // The SMS-login view spans the full width and is pinned to the bottom. Its margin is 168dp
        // converted to pixels, for example 504px at density 3.
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT)
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        lp.bottomMargin = (activity.resources.displayMetrics.density * 168).toInt()
        switchView.layoutParams = lp
        // This link only closes the authorization page. onToken is not called, so SMS login has to
        // be reached from the caller's own screen.
        switchView.findViewById<View>(R.id.tvSmsLogin).setOnClickListener {
            ql.quitActivity()
        }

        // The button background and checkbox images are referenced by resource name strings rather
        // than R ids. Renaming those drawables therefore breaks the page without a compile error.
        // The privacy checkbox stays visible, and setPrivacyState(false) sets its starting state.
        return UnifyUiConfig.Builder()
            // 状态栏颜色
            .setStatusBarColor(Color.WHITE)
            .setStatusBarDarkColor(true)
            // Logo 区
            .setLogoIconName(activity.getString(R.string.app_name))
            .setLogoWidth(72)
            .setLogoHeight(72)
            .setLogoIconDrawable(ContextCompat.getDrawable(activity, R.mipmap.logo))
            .setLogoTopYOffset(72)
            // 脱敏号码居中大字
            .setMaskNumberColor(Color.parseColor("#222222"))
            .setMaskNumberSize(28)
            .setMaskNumberTypeface(Typeface.DEFAULT_BOLD)
            .setMaskNumberTopYOffset(176)
            // slogan（运营商品牌文字）
            .setSloganSize(13)
            .setSloganColor(Color.parseColor("#999999"))
            .setSloganTopYOffset(220)
            // 本机号码一键登录按钮
            .setLoginBtnText("本机号码一键登录")
            .setLoginBtnTextColor(Color.WHITE)
            .setLoginBtnBackgroundRes("shape_oauth_login")
            .setLoginBtnWidth(300)
            .setLoginBtnHeight(48)
            .setLoginBtnTextSize(16)
            .setLoginBtnBottomYOffset(250)
            // 协议文案
            .setPrivacyTextStart("我已阅读并同意")
            .setProtocolText("《隐私政策》")
            .setProtocolLink(Constant.privateAgree)
            .setProtocol2Text("《用户协议》")
            .setProtocol2Link(Constant.userAgree)
            .setPrivacyTextEnd("")
            .setPrivacyTextColor(Color.parseColor("#999999"))
            .setPrivacyProtocolColor(Color.parseColor("#FF8537"))
            .setPrivacySize(12)
            .setPrivacyBottomYOffset(28)
            .setPrivacyMarginLeft(24)
            .setPrivacyMarginRight(24)
            .setPrivacyTextMarginLeft(8)
            .setCheckBoxGravity(Gravity.TOP)
            .setPrivacyTextGravityCenter(false)
            .setPrivacyTextLayoutGravity(Gravity.CENTER)
            .setPrivacyCheckBoxWidth(18)
            .setPrivacyCheckBoxHeight(18)
            .setHidePrivacyCheckBox(false)
            .setPrivacyState(false)
            .setCheckedImageName("ic_oauth_checked")
            .setUnCheckedImageName("ic_oauth_unchecked")
            // 底部「短信登录」自定义视图
            .addCustomView(switchView, "relative", 0, null)
            .build(activity)
    }
}
