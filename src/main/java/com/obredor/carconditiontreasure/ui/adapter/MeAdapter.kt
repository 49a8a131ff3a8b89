/*
 * Binds each entry of the personal menu to a row, giving it its label, a label color taken from
 * the item and an icon loaded through ImageUtil.
 */
package com.obredor.carconditiontreasure.ui.adapter

import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.MineListBean
import com.obredor.carconditiontreasure.utils.ImageUtil

class MeAdapter :BaseQuickAdapter<MineListBean,BaseViewHolder>(R.layout.item_me) {
    override fun convert(holder: BaseViewHolder, item: MineListBean) {
        holder.setText(R.id.tv,item.useWord)
        // Color.parseColor throws IllegalArgumentException on a malformed or unknown color string.
        holder.setTextColor(R.id.tv,Color.parseColor(item.color))
        ImageUtil.displayImage(context,item.icon,holder.getView<ImageView>(R.id.image))
    }
}
