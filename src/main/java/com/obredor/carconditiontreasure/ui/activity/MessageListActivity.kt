/*
 * Shows the locally cached message list and marks every message as read. initData parses the JSON
 * stored under "message", sets isRead on each item, writes the list back to the cache and hands it
 * to the adapter. The empty view appears when nothing is cached or the list is empty.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.MesageBean
import com.obredor.carconditiontreasure.databinding.ActivityMessageListBinding
import com.obredor.carconditiontreasure.ui.adapter.MessageAdapter
import com.obredor.carconditiontreasure.viewmodel.LoginViewModel
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MessageListActivity : AdBaseAtivity<LoginViewModel, ActivityMessageListBinding>() {

    override fun layoutId(): Int = R.layout.activity_message_list
    lateinit var list:MutableList<MesageBean>
    override fun initView(savedInstanceState: Bundle?) {

        mBinding.back.setOnClickListener {
            finish()
        }
        mBinding.rlv.adapter = mMessageAdapter


    }

    /**
     * Initialised with the instance, so it already exists when initView attaches it to the list
     * view, even though it is declared below initView.
     */
    private var mMessageAdapter: MessageAdapter = MessageAdapter()
    override fun initData() {
        var string=CacheDiskStaticUtils.getString("message")
        var type: Type = object : TypeToken<List<MesageBean>>() {}.getType()
        if (string!=null){
            list= GsonUtils.fromJson(string,type)
            for (i in list){
                i.isRead=true
            }
            // Saved back before display, so later reads of the cache see every message as read.
            CacheDiskStaticUtils.put("message",GsonUtils.toJson(list))
            mMessageAdapter.setNewInstance(list)
            if (list.size==0){
                mBinding.llNull.visibility= View.VISIBLE
            }
        }
        else{
            mBinding.llNull.visibility= View.VISIBLE
        }
    }



}
