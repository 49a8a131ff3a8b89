/*
 * Grid of query types from HomeTopBean that highlights the row at selectIndex and shows a free-use
 * badge taken from a separate FreeCountBean list, matched by typeCode. setFreeData swaps that list
 * and rebinds all rows, and until it is called freeList stays null and no badge shows. selectIndex
 * has no refreshing setter, so code that changes it must notify the adapter itself.
 */
package com.obredor.carconditiontreasure.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.FreeCountBean
import com.obredor.carconditiontreasure.bean.HomeTopBean
import com.obredor.carconditiontreasure.utils.ImageUtil

class HomeTopAdapter : BaseQuickAdapter<HomeTopBean, BaseViewHolder>(R.layout.item_home_top) {
    var selectIndex = 0
    var freeList: List<FreeCountBean>? = null

    override fun convert(holder: BaseViewHolder, item: HomeTopBean) {
        // A drawableIcon of 0 means no local resource, so the icon falls back to loading
        // item.icon.
        if (item.drawableIcon == 0) {
            ImageUtil.displayImage(context, item.icon, holder.getView(R.id.iv))
        } else {
            ImageUtil.displayImage(context, item.drawableIcon, holder.getView(R.id.iv))
        }
        if (selectIndex == holder.adapterPosition) {
            holder.setBackgroundResource(R.id.ll, R.mipmap.image_selectd)
        } else {
            holder.setBackgroundResource(R.id.ll, 0)
        }

        // No matching typeCode hides both badges; a bean with freeTimes above 0 shows "免+N" text
        // when showTimes is true, for example freeTimes 3 gives "免+3", and shows only the icon
        // otherwise; freeTimes of 0 or less hides both. iv_free uses setVisible, which keeps its
        // space, while tv_free uses setGone, which frees its space.
        freeList?.let {
            if (getFreeCountBeanIndex(it, item.typeCode) == -1) {
                holder.setVisible(R.id.iv_free, false)
                holder.setGone(R.id.tv_free, true)
            } else {
                val i = getFreeCountBeanIndex(it, item.typeCode)
                if (i != -1) {
                    val bean = it[i]
                    if (bean.freeTimes.toInt() > 0) {
                        if (bean.showTimes) {
                            holder.setGone(R.id.tv_free, false)
                            holder.setText(R.id.tv_free, "免+${bean.freeTimes}")
                            holder.setVisible(R.id.iv_free, false)
                        } else {
                            holder.setVisible(R.id.iv_free, true)
                            holder.setGone(R.id.tv_free, true)
                        }
                    } else {
                        holder.setVisible(R.id.iv_free, false)
                        holder.setGone(R.id.tv_free, true)
                    }
                }
            }
        }?:run {
            // let returns the if expression's Unit, never null, so this block runs only when
            // freeList itself is null.
            holder.setVisible(R.id.iv_free, false)
            holder.setGone(R.id.tv_free, true)
        }

        // Only the type named "综合查询" shows the recommend mark.
        if (item.typeName == "综合查询") {
            holder.setGone(R.id.ivRecommend,false)
        }else{
            holder.setGone(R.id.ivRecommend,true)
        }

        holder.setText(R.id.tv, item.typeName)
    }


    /**
     * Linear scan that returns the first index whose typeCode matches, or -1 when none does;
     * convert calls it twice per bind.
     */
    fun getFreeCountBeanIndex(freeList: List<FreeCountBean>, typeCode: String): Int {
        for ((index, i) in freeList.withIndex()) {
            if (i.typeCode == typeCode) {
                return index
            }
        }
        return -1
    }

    fun setFreeData(list: List<FreeCountBean>) {
        freeList = list
        notifyDataSetChanged()
    }
}
