/*
 * Lists invitation tiers, each with a name, a description and a share button reported to the item
 * child click listener.
 */
package com.obredor.carconditiontreasure.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.ShareInviteInfoBean

class ShareInviteFriendAdapter : BaseQuickAdapter<ShareInviteInfoBean.ListBean, BaseViewHolder>(
    R.layout.item_share_invite_friend) {

    init {
        addChildClickViewIds(R.id.tv_share)
    }

    override fun convert(holder: BaseViewHolder, item: ShareInviteInfoBean.ListBean) {

        holder.setText(R.id.tv_exist, item.tname)
        holder.setText(R.id.tv_invitedesc, item.inviteDesc)
        // The button is GONE only when buttion equals "hide"; any other value, null included,
        // shows it.
        holder.setGone(R.id.tv_share, item.buttion == "hide")

    }
}
