/*
 * Drives phone-plus-code, one-click and WeChat sign-in for the login screen. initView registers
 * for EventBus and wires the click listeners, then starts the one-click flow, whose token and
 * access code go to viewModel.oneclick. Click handlers check the input, make the user accept the
 * agreements through showLoginTipsDialog, and then call the view model. Results come back through
 * handleEvent, which either starts the resend countdown or closes the screen. A WeChat
 * authorization code arrives as a WxCodeEventBusMessage and is passed to viewModel.wxlogin;
 * onDestroy undoes the registration and stops the timer.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.widget.Toast
import com.aleyn.mvvm.base.BaseActivity
import com.aleyn.mvvm.event.Message
import com.aleyn.mvvm.network.UserBean
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.WebActivity
import com.obredor.carconditiontreasure.WebNativeActivity
import com.obredor.carconditiontreasure.ad.BDConvertReportUtil
import com.obredor.carconditiontreasure.bean.eventbus.WxCodeEventBusMessage
import com.obredor.carconditiontreasure.constant.Constant
import com.obredor.carconditiontreasure.databinding.ActivityLoginBinding
import com.obredor.carconditiontreasure.ui.adapter.appendClickable
import com.obredor.carconditiontreasure.utils.Preference
import com.obredor.carconditiontreasure.viewmodel.LoginViewModel
import com.obredor.carconditiontreasure.widget.CommonTipsDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("SetTextI18n")
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * Delegated property keyed "userAgree" with an empty-string default; its value is the address
     * opened for the user agreement, both from the link and from the dialog.
     */
    var userAgree by Preference("userAgree", "")

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroy; this registration is what lets onMessageEvent
        // receive the WeChat code.
        EventBus.getDefault().register(this)
        initListener()
        OneClickLogin.start(this){token, accessCode->
            viewModel.oneclick(token,accessCode)
        }
    }

    override fun initData() {

    }

    override fun layoutId(): Int = R.layout.activity_login

    override fun initListener() {

        mBinding.back.setOnClickListener { finish() }
        mBinding.tvGetCode.setOnClickListener {
            val telephone = mBinding.tvPhone.text.toString().trim()
            // Only the trimmed length is checked, so any 11 characters pass, and 10 or 12 digits
            // are rejected with a toast.
            if (telephone.length != 11) {
                ToastUtils.showShort("请输入正确手机号")
                return@setOnClickListener
            }
            viewModel.userCode(telephone)
        }
        mBinding.tvLogin.setOnClickListener {
            val telephone = mBinding.tvPhone.text.toString().trim()
            if (telephone.length != 11) {
                ToastUtils.showShort("请输入正确手机号")
                return@setOnClickListener
            }
            val code = mBinding.tvCode.text.toString()
            // The code must be at least 3 characters long; longer codes are passed on unchanged.
            if (code.length < 3) {
                ToastUtils.showShort("请输入正确验证码")
                return@setOnClickListener
            }
            // If the agreement box is not ticked, login waits for the dialog. Its confirm button
            // ticks the box and then makes the same login call.
            if (!mBinding.checkBox.isChecked) {
                showLoginTipsDialog {
                    viewModel.login("", telephone, code)
                }
                return@setOnClickListener
            }
            viewModel.login("",telephone,code)
        }
        mBinding.tvXieyi.setOnClickListener {
            WebActivity.startTo(this, userAgree,"用户协议")
        }
        mBinding.tvPrivacyAgreement.setOnClickListener {
            WebNativeActivity.startTo(this, Constant.privateAgree, "隐私协议")
        }
        mBinding.ivWeixin.setOnClickListener {
            // Same agreement gate as login; WeChat authorization starts only once the box is
            // ticked.
            if (!mBinding.checkBox.isChecked) {
                showLoginTipsDialog {
                    regToWx()
                }
                return@setOnClickListener
            }
            regToWx()
        }

    }

    fun regToWx() {
        // 通过WXAPIFactory工厂获取IWXApI的示例
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID")
        // When WeChat is not installed, only a toast is shown and no request is sent.
        if (!api.isWXAppInstalled) {
            Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            // send oauth request
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo";
            // The state is the current time in milliseconds, so each request carries its own
            // value.
            req.state = System.currentTimeMillis().toString()
            // No reply is returned here; the resulting code reaches this activity later through
            // onMessageEvent.
            api.sendReq(req);
        }

    }


    /***
     * 60s倒计时
     */
    private val countDownTimer = object : CountDownTimer(1000 * 60, 1000) {
        // Runs for 60000 ms with 1000 ms ticks. With 42000 ms left the label shows 42 seconds;
        // integer division rounds down, so 42999 ms also shows 42.
        override fun onTick(millisUntilFinished: Long) {
            mBinding.tvGetCode.text = (millisUntilFinished / 1000).toString() + "秒后重新获取"
        }

        // When the minute ends, the resend label comes back and its colour is set to #ff682d.
        override fun onFinish() {
            mBinding.tvGetCode.text = "重新获取"
            mBinding.tvGetCode.setTextColor(Color.parseColor("#ff682d"))
        }
    }

    override fun handleEvent(msg: Message) {
        // Code 1 means the SMS code request succeeded and starts the countdown. Code 2 carries the
        // login result in msg.obj. Any other code is ignored.
        when (msg.code) {
            1 -> {
                ToastUtils.showShort("获取验证码成功")
                countDownTimer.start()
            }
            2 -> {
                val userBean =  msg.obj as? UserBean
                // A missing UserBean or a blank phone counts as failure: stored user info and the
                // "userinfo" preference are cleared and the screen stays open.
                if (userBean?.phone.isNullOrBlank()) {
                    UserBean.setUserInfo(null)
                    SPUtils.getInstance().remove("userinfo")
                    ToastUtils.showShort("请使用手机号登录后再使用")
                    return
                }
                // Only a user with a phone number is reported as registered, and then the screen
                // closes.
                BDConvertReportUtil.reportRegister()
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WxCodeEventBusMessage) {
        val weiXinCode = event.code
        // Empty or null codes are dropped without any message.
        if (!TextUtils.isEmpty(weiXinCode)) {
            viewModel.wxlogin(weiXinCode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancelling keeps onTick and onFinish from writing to the binding after the activity is
        // destroyed.
        countDownTimer.cancel()
    }

    /**
     * If given, leftCallback runs on cancel. callback runs only after the confirm button, which
     * first ticks the checkbox so later taps skip the dialog.
     */
    fun showLoginTipsDialog(leftCallback:(()->Unit)? = null, callback: ()->Unit) {
        val dialog =  CommonTipsDialog()
        val tips = SpannableStringBuilder().run {
            append("阅读并同意")
            appendClickable("《用户协议》", getColor(R.color.theme)) { WebActivity.startTo(this@LoginActivity,userAgree,"用户协议") }
            append("及")
            appendClickable("《隐私政策》", getColor(R.color.theme)) { WebActivity.startTo(this@LoginActivity, Constant.privateAgree,"隐私政策") }
            // The built text is turned into an immutable SpannedString before it is handed to the
            // dialog.
            SpannedString(this)
        }
        dialog.setSpanned(tips)
            .setLeftText("取消")
            .setRightText("我已阅读并同意")
            .setLeftCallback{leftCallback?.invoke()    }
            .setRightCallback{
                mBinding.checkBox.isChecked = true
                callback()
            }.show( this)
    }


}
