/*
 * Runs the invite-friends page. initData asks the view model for page data, using the typeCode
 * extra. The reply comes back to handleEvent as message code 1. That handler fills the share list,
 * the invite code, the titles and a highlighted invite count, and it keeps the bean for the rule
 * button. Each list item's share button builds a personalised link from the item's inviteLink and
 * opens a WeChat share panel. The exchange button sets off a second chain. Code 2 shows a choice
 * popup, confirming it saves the chosen item, and code 3 closes the popup and reloads the page
 * through initData.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.recyclerview.widget.RecyclerView

import com.aleyn.mvvm.base.BaseActivity
import com.aleyn.mvvm.event.Message
import com.aleyn.mvvm.network.UserBean
import com.blankj.utilcode.util.ToastUtils
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.ExchangeBean
import com.obredor.carconditiontreasure.bean.ShareInviteInfoBean
import com.obredor.carconditiontreasure.cache.getAndroidId
import com.obredor.carconditiontreasure.databinding.ActivityShareInviteFriendBinding
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.ui.adapter.ShareInviteFriendAdapter
import com.obredor.carconditiontreasure.ui.dialog.ExchangePopupwindow
import com.obredor.carconditiontreasure.ui.dialog.ShareInviteFriendRulePopupwindow
import com.obredor.carconditiontreasure.utils.Constants
import com.obredor.carconditiontreasure.viewmodel.ShareInviteViewModel
import com.lxj.xpopup.XPopup
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import java.net.URLEncoder
import java.util.HashMap

class ShareInviteFriendsActivity :
    BaseActivity<ShareInviteViewModel, ActivityShareInviteFriendBinding>() {
    /**
     * Backs the RecyclerView. Its data is replaced on every code 1 message.
     */
    private var shareInviteFriendAdapter = ShareInviteFriendAdapter()

    /**
     * Kept as a field so the code 3 branch can dismiss the same popup that code 2 opened.
     */
    var popupwindow: ExchangePopupwindow? = null
    override fun layoutId() = R.layout.activity_share_invite_friend


    companion object {
        /**
         * Opens LoginActivity instead of this page when no UserBean instance exists. The typeCode
         * extra is what initData later sends to the server.
         */
        fun startShareInviteFriendsActivity(context: Context, typeCode: String) {
            if (UserBean.getInstance() != null) {
                val intent = Intent(context, ShareInviteFriendsActivity::class.java)
                intent.putExtra("typeCode", typeCode)
                context.startActivity(intent)
            } else {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.save("", 0, "邀请页", "邀请页")
        mBinding.rlv.adapter = shareInviteFriendAdapter
        // Gives the first item 7dp above and below it, and every other item 7dp below only. This
        // leaves 7dp above the list and a single 7dp gap between items.
        mBinding.rlv.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                if (itemPosition == 0) {
                    outRect.top = Constants.dip2px(this@ShareInviteFriendsActivity, 7f)
                    outRect.bottom = Constants.dip2px(this@ShareInviteFriendsActivity, 7f)
                } else {
                    outRect.top = 0
                    outRect.bottom = Constants.dip2px(this@ShareInviteFriendsActivity, 7f)
                }
            }
        })
        shareInviteFriendAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = shareInviteFriendAdapter.data[position]
            when (view.id) {
                R.id.tv_share -> {
                    viewModel.save("", 0, "立即邀请", "立即邀请${bean.tname}")
                    // Takes the code from the displayed text by removing the label prefix and
                    // trimming. The result is URL-encoded once here, so the ycode replacement
                    // below inserts it as it is.
                    val encodeInviteCode = URLEncoder.encode(
                        mBinding.myCode.text.toString()
                            .replace("我的邀请码:", "").trim(), "utf-8"
                    )

                    var name = if (UserBean.getInstance() != null) {
                        UserBean.getInstance().userName
                    } else {
                        ""
                    }
                    // A masked user name containing "****" is swapped for a generic friend label
                    // before it goes into the link.
                    name = if (name.contains("****")) "你的好友" else name
                    val inviteLink = bean.inviteLink
                    // Each replace inserts an encoded value straight after a "key=" in the link.
                    // For example, "?userId=&udid=" becomes "?userId=42&udid=<id>". When nobody is
                    // logged in, userId falls back to "0". The values land immediately after the
                    // "=" of each key.
                    val shareUrl = inviteLink.replace(
                        "userId=",
                        "userId=" + URLEncoder.encode(
                            if (UserBean.getInstance() != null)
                                UserBean.getInstance().userId
                            else
                                "0", "utf-8"
                        )
                    ).replace("udid=", "udid=" + URLEncoder.encode(getAndroidId(), "utf-8"))
                        .replace("nickname=", "nickname=" + URLEncoder.encode(name, "utf-8"))
                        .replace("ycode=", "ycode=$encodeInviteCode")
                        .replace("etype=", "etype=" + URLEncoder.encode(bean.tcode, "utf-8"))
                    val web = UMWeb(shareUrl)
                    // The title and description come from Constant.appinfo's dataDictionary. The
                    // thumbnail is the app logo.
                    web.setTitle(Constant.appinfo!!.dataDictionary.shareTitle)
                    web.setThumb(UMImage(this, R.mipmap.logo))
                    web.setDescription(Constant.appinfo!!.dataDictionary.shareContent)
                    // The panel offers only WeChat chat and WeChat Moments.
                    ShareAction(this)
                        .withMedia(web)
                        .setDisplayList(
                            SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                        )
                        .open()
                }
            }

        }
        mBinding.tvRule.setOnClickListener {
            // The button does nothing until a code 1 message has stored the page bean, since the
            // rule text comes from it. The popup cannot be closed with back or by touching outside
            // it.
            if (shareInviteInfoBean == null) return@setOnClickListener
            XPopup.Builder(this)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(ShareInviteFriendRulePopupwindow(this, shareInviteInfoBean!!.rule))
                .show()
        }
        // Copies the code shown on screen, without the label prefix, as plain text.
        mBinding.myCode.setOnClickListener {
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "Label",
                mBinding.myCode.text.toString().replace("我的邀请码:", "").trim()
            )
            cm.setPrimaryClip(clip)
            ToastUtils.showShort("复制成功")
        }
        mBinding.tvDuihuan.setOnClickListener {
            // The list of exchange options comes back as message code 2.
            viewModel.invitePreConvert()
        }

    }

    /**
     * Null until the first code 1 message arrives. It is replaced on each reload after an
     * exchange.
     */
    private var shareInviteInfoBean: ShareInviteInfoBean? = null

    /**
     * If the typeCode extra is missing or empty, it is sent as an empty string. This is called
     * again after a successful exchange to refresh the page.
     */
    override fun initData() {
        val map = HashMap<String, String>()
        val typeCode = intent.getStringExtra("typeCode")
        if (typeCode.isNullOrEmpty()) {
            map.put("typeCode", "")
        } else {
            map.put("typeCode", typeCode)
        }

        viewModel.invitePage(map)
    }


    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            1 -> {
                val bean = msg.obj as ShareInviteInfoBean
                this.shareInviteInfoBean = bean
                shareInviteFriendAdapter.setNewInstance(bean.list.toMutableList())
                mBinding.myCode.text = bean.invitecode
                mBinding.tvTips.text = bean.tips
                mBinding.tvTitle1.text = bean.title1
                mBinding.tvTitle2.text = bean.title2
                val style = SpannableStringBuilder()
                style.append(bean.inviteDesc)
                val colorSpan = ForegroundColorSpan(Color.parseColor("#FF4747"))
                // Only the first match of invitePeople inside inviteDesc is coloured red. For
                // example, inviteDesc "Invited 3 friends" with invitePeople "3" gives index 8 and
                // spans 8 to 9. If there is no match, the text is shown uncoloured.
                val indexOf = bean.inviteDesc.indexOf(bean.invitePeople)
                if (indexOf != -1) {
                    style.setSpan(
                        colorSpan,
                        indexOf,
                        indexOf + bean.invitePeople.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                mBinding.tvNum.text = style
            }
            2 -> {
                val list = msg.obj as List<ExchangeBean>
                popupwindow = ExchangePopupwindow(this, list)
                popupwindow!!.setOnConfirmListener{
                    // Reads the option at the adapter's selectIndex and sends its typeCode for
                    // conversion. Success arrives as message code 3.
                    val bean = popupwindow!!.exchangeAdapter.data[popupwindow!!.exchangeAdapter.selectIndex]
                    viewModel.invitesaveConvert(bean.typeCode)
                }
                XPopup.Builder(this)
                    .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(popupwindow!!).show()
            }
            3 -> {
                ToastUtils.showShort("兑换成功")
                // Closes the exchange popup, then reloads the page data so the counts reflect the
                // exchange.
                popupwindow!!.dismiss()
                initData()
            }
        }
    }

}
