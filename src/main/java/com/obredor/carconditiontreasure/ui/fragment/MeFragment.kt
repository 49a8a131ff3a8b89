/*
 * Shows the account page: login state, avatar and name, VIP membership, an unread-message badge,
 * and rows that open other screens, share the app or sign the user out. initView registers the
 * fragment with EventBus, binds the two adapters, wires the click handlers and draws the login
 * state. onResume calls viewModel.myInfo() on every resume, and the answer comes back through
 * handleEvent with code 1. Logout and account cancellation both clear the stored user and then
 * post LoginEventMessage, which this fragment also receives, so it redraws through setStatus and
 * fetches again. The EventBus registration in initView is paired with unregistration in onDestroy.
 */
package com.obredor.carconditiontreasure.ui.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.aleyn.mvvm.base.BaseFragment
import com.aleyn.mvvm.event.Message
import com.aleyn.mvvm.network.UserBean
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.WebActivity
import com.obredor.carconditiontreasure.bean.MesageBean
import com.obredor.carconditiontreasure.bean.MineData
import com.obredor.carconditiontreasure.bean.eventbus.LoginEventMessage
import com.obredor.carconditiontreasure.cache.androidId
import com.obredor.carconditiontreasure.databinding.FragmentMeBinding
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.ui.activity.FeelBackActivity
import com.obredor.carconditiontreasure.ui.activity.HistoricalRecordsActivity
import com.obredor.carconditiontreasure.ui.activity.LoginActivity
import com.obredor.carconditiontreasure.ui.activity.MessageListActivity
import com.obredor.carconditiontreasure.ui.activity.MyCarActivity
import com.obredor.carconditiontreasure.ui.activity.PrivacyActivity
import com.obredor.carconditiontreasure.ui.activity.VipMemberCenterActivity
import com.obredor.carconditiontreasure.ui.adapter.MeAdapter
import com.obredor.carconditiontreasure.ui.adapter.VipTipsAdapter
import com.obredor.carconditiontreasure.utils.ImageUtil
import com.obredor.carconditiontreasure.utils.Preference
import com.obredor.carconditiontreasure.utils.navigateTo
import com.obredor.carconditiontreasure.viewmodel.MeViewModel
import com.google.gson.reflect.TypeToken
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.net.URLEncoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFragment : BaseFragment<MeViewModel, FragmentMeBinding>() {

    /**
     * Both values are read through Preference under the keys shown, and default to an empty
     * string. They are the URLs that the agreement and help rows pass to WebActivity.
     */
    var privateAgree: String by Preference("privateAgree", "")
    var useHelp: String by Preference("useHelp", "")

    private lateinit var mTTRewardVideoAd: TTRewardVideoAd
    /**
     * Holds the dynamicList entries from MineData. Item clicks read wordUrl and useWord back from
     * this adapter's data.
     */
    private var mAdapter = MeAdapter()

    private var vipTipsAdapter = VipTipsAdapter()

    /**
     * Needs Constant.appinfo to be set before the view is built, because the `!!` throws
     * otherwise. memberTitle is the default member text until handleEvent code 1 may replace it
     * with an expiry date.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Needed so onMessageEvent receives login changes.
        EventBus.getDefault().register(this)
        mBinding.rlv.adapter = mAdapter
        mBinding.rlvVipTips.adapter = vipTipsAdapter
        vipTipsAdapter.setNewInstance(Constant.appinfo!!.dataDictionary.memberList.toMutableList())
        mBinding.tvMemberTitle.text = Constant.appinfo!!.dataDictionary.memberTitle
        initListener()
        setStatus()
    }
    private var mIsLoaded = false
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the membership and message data are fetched
        // again each time the page becomes visible.
        viewModel.myInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register in initView. Without it EventBus would keep a reference to the
        // destroyed fragment and keep calling onMessageEvent on it.
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("SetTextI18n")
    private fun setStatus() {
        if (UserBean.getInstance() != null) {
            mBinding.llMyCar.visibility = View.VISIBLE
            mBinding.llHistorical.visibility = View.VISIBLE
            mBinding.llCancellation.visibility = View.VISIBLE
            mBinding.llYijianfankui.visibility = View.VISIBLE
            mBinding.llLogout.visibility = View.VISIBLE
        } else {
            mBinding.llCancellation.visibility = View.GONE
            mBinding.llLogout.visibility = View.GONE
            mBinding.tvName.text = "未登录"
            mBinding.tvPhone.text = "登录获得更多服务"
            mBinding.tvTips.visibility = View.VISIBLE
            mBinding.ivPic.setImageResource(R.mipmap.image_no_pic)
        }

        if (UserBean.getInstance() != null) {
            ImageUtil.displayImage(activity, UserBean.getInstance().headImage, mBinding.ivPic)
            mBinding.tvName.text = "已登录"
            mBinding.tvPhone.text = UserBean.getInstance().userName
            mBinding.tvTips.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: LoginEventMessage) {
        setStatus()
        viewModel.myInfo()
    }


    private fun initListener() {
        // Opens login only when nobody is signed in; for a signed-in user the click does nothing.
        mBinding.llLogin.setOnClickListener {
            if (UserBean.getInstance() == null) {
                startActivity(
                    Intent(
                        context,
                        LoginActivity::class.java
                    )
                )
            }
        }
        mBinding.ivPic.setOnClickListener {
            if (UserBean.getInstance() == null) {
                startActivity(
                    Intent(
                        context,
                        LoginActivity::class.java
                    )
                )
            }
        }
        mBinding.llMyCar.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    MyCarActivity::class.java
                )
            )
        }
        mBinding.llHistorical.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    HistoricalRecordsActivity::class.java
                )
            )
        }
        mBinding.llMessage.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    MessageListActivity::class.java
                )
            )
        }
        mBinding.llYijianfankui.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    FeelBackActivity::class.java
                )
            )
        }
        mBinding.llShare.setOnClickListener {
            // Builds the share link by inserting values after the empty markers. For example,
            // "a?userId=&udid=" with user id 42 becomes "a?userId=42&udid=" followed by the
            // encoded androidId. replace fills every occurrence of a marker, and leaves the URL
            // unchanged if a marker is missing.
            var shareContent = Constant.appinfo!!.dataDictionary.shareUrl

            // Logged-out users are shared as user id "0".
            val userId = if (UserBean.getInstance() == null) {
                "0"
            } else {
                UserBean.getInstance().userId
            }
            shareContent = shareContent.replace("userId=", "userId=" + URLEncoder.encode(userId, "utf-8"))
            shareContent = shareContent.replace("udid=", "udid=" + URLEncoder.encode(androidId, "utf-8"))
            //微信分享图文
            val web = UMWeb(shareContent)
            web.title = Constant.appinfo!!.dataDictionary.shareTitle//标题
            web.setThumb(UMImage(requireActivity(), R.mipmap.logo))  //缩略图
            web.description = Constant.appinfo!!.dataDictionary.shareContent//描述
            // The share sheet is limited to WeChat and WeChat Moments. The listener methods are
            // empty, so a share's outcome is not reported back to this page.
            ShareAction(requireActivity())
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA) {}
                    override fun onResult(share_media: SHARE_MEDIA) {}
                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {}
                    override fun onCancel(share_media: SHARE_MEDIA) {}
                })
                .open()
        }
        mBinding.tvVip.setOnClickListener {
            // Opens the VIP center only for logged-out users or non-members. isMemberStatus is
            // kept current by handleEvent code 1.
            if (UserBean.getInstance() == null || !UserBean.getInstance().isMemberStatus) {
                startActivity(
                    Intent(
                        requireActivity(),
                        VipMemberCenterActivity::class.java
                    )
                )
            }
        }
        mBinding.llVip.setOnClickListener {
            if (UserBean.getInstance() == null || !UserBean.getInstance().isMemberStatus) {
                startActivity(
                    Intent(
                        requireActivity(),
                        VipMemberCenterActivity::class.java
                    )
                )
            }
        }
        mBinding.llCancellation.setOnClickListener {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setTitle("确定要注销账号吗?")
            // Only requests the cancellation. The cleanup runs when the view model answers with
            // handleEvent code 2.
            builder.setPositiveButton("确定") { dialog, which ->
                viewModel.userCancel()
                dialog.dismiss()
            }
            builder.setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
            builder.show()
        }
        mBinding.llLogout.setOnClickListener {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setTitle("确定要退出账号吗?")
            builder.setPositiveButton("确定") { dialog, which ->
                UserBean.setUserInfo(null)
                SPUtils.getInstance().put("userinfo", "")
                EventBus.getDefault().post(LoginEventMessage())
                // A separate "refreshCarInfo" message goes to other EventBus subscribers.
                EventBus.getDefault().post(Message(what = "refreshCarInfo"))
                dialog.dismiss()
            }
            builder.setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
            builder.show()
        }
        mBinding.llPrivate.setOnClickListener {
            WebActivity.startTo(requireContext(), privateAgree, "用户协议")
        }
        mBinding.llHelp.setOnClickListener {
            WebActivity.startTo(requireContext(), useHelp, "使用帮助")
        }
        mBinding.llPrivateSet.setOnClickListener {
            navigateTo(PrivacyActivity::class.java)
        }
        // position indexes straight into mAdapter.data, so the click must refer to the list
        // currently set by handleEvent.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            WebActivity.startTo(
                requireContext(),
                mAdapter.data[position].wordUrl,
                mAdapter.data[position].useWord
            )
        }

    }

    override fun layoutId(): Int = R.layout.fragment_me

    /**
     * Code 1 carries a MineData object, and the hard cast throws if obj is anything else. Code 2
     * means cancellation succeeded. Any other code is ignored.
     */
    override fun handleEvent(msg: Message) {
        when (msg.code) {
            1 -> {
                var data = (msg.obj as MineData)
                // setNewInstance replaces the whole list rather than appending to it.
                mAdapter.setNewInstance(data.dynamicList.toMutableList())
                mBinding.tvVipCenter.text = if (data.memberStatus) "您是尊贵的VIP会员" else "尊贵的VIP会员"
                mBinding.tvVip.visibility = if (data.memberStatus) View.GONE else View.VISIBLE
                if (UserBean.getInstance() != null) {
                    // Copies membership into the in-memory user so the VIP click handlers can
                    // decide without another request.
                    UserBean.getInstance().isMemberStatus = data.memberStatus
                }

                if (data.memberStatus) {
                    // Members see their expiry date. Non-members get the app-wide memberTitle
                    // back, which undoes an earlier member state.
                    mBinding.tvMemberTitle.text = "会员到期时间:" + data.expireDate
                } else {
                    mBinding.tvMemberTitle.text = Constant.appinfo!!.dataDictionary.memberTitle
                }

                // Reads a JSON list cached under "message" and counts the entries whose isRead is
                // false. For example, 3 entries with 2 unread show "2". A count of 99 or more
                // shows "99+", and 0 hides the badge.
                var message = CacheDiskStaticUtils.getString("message")
                val type1 = object : TypeToken<List<MesageBean?>?>() {}.type
                if (message != null) {
                    var list: List<MesageBean> = GsonUtils.fromJson<List<MesageBean>>(message, type1)
                    var count = list.count { message2 ->
                        !message2.isRead
                    }
                    mBinding.tvMessageTips.text = "" + count
                    if (count >= 99) {
                        mBinding.tvMessageTips.text = "99+"
                    }
                    mBinding.tvMessageTips.visibility = if (count == 0) View.GONE else View.VISIBLE
                } else {
                    // With no cached list at all, the badge stays hidden.
                    mBinding.tvMessageTips.visibility = View.GONE
                }

                // When the app source is "three", the VIP block is swapped for rlNoVip. This is
                // applied on every code 1 result.
                if (Constant.appinfo!!.source == "three") {
                    mBinding.llVip.visibility = View.GONE
                    mBinding.rlNoVip.visibility = View.VISIBLE
                } else {
                    mBinding.llVip.visibility = View.VISIBLE
                    mBinding.rlNoVip.visibility = View.GONE
                }

            }
            2 -> {
                // Does the same cleanup as logout plus a toast. The preference and the in-memory
                // user are cleared before the events are posted, so subscribers already see the
                // logged-out state.
                ToastUtils.showShort("注销成功")
                SPUtils.getInstance().put("userinfo", "")
                UserBean.setUserInfo(null)
                EventBus.getDefault().post(LoginEventMessage())
                EventBus.getDefault().post(Message(what = "refreshCarInfo"))
            }
        }

    }
}
