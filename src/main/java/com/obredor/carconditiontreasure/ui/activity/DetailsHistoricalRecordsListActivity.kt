/*
 * Shows one category of past query orders, picked by the "typeCode" extra, as a list and routes
 * each tap by order status. The companion starter puts "typeCode" and "title" into the intent.
 * onResume calls getData: with no logged-in user it shows the empty view, otherwise it asks the
 * view model for the list. The result comes back in handleEvent with code 1 and switches between
 * the empty view and the list. Unpaid orders open PayActivity; completed ones log a view event and
 * open QueryActivity.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.aleyn.mvvm.event.Message
import com.aleyn.mvvm.network.UserBean
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.HistoricalDetailBean
import com.obredor.carconditiontreasure.databinding.ActivityHistoricalRecordsDetailsListBinding
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.ui.adapter.HistorIcalRecordsDetailsAdapter
import com.obredor.carconditiontreasure.utils.Constants
import com.obredor.carconditiontreasure.viewmodel.HistoricalRecordsViewModel

//历史记录 二级界面
class DetailsHistoricalRecordsListActivity :
    AdBaseAtivity<HistoricalRecordsViewModel, ActivityHistoricalRecordsDetailsListBinding>() {
    /**
     * The click handler reads the tapped record back out of this adapter's data.
     */
    var adapter = HistorIcalRecordsDetailsAdapter()
    override fun layoutId(): Int {
        return R.layout.activity_historical_records_details_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.back.setOnClickListener { finish() }
        mBinding.rlv.adapter = adapter
        // Every item gets 10dp on the left, right and bottom. Only the first item also gets 10dp
        // on top, so the gap between two items stays 10dp instead of 20dp.
        mBinding.rlv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                if (itemPosition == 0) {
                    outRect.top = Constants.dip2px(this@DetailsHistoricalRecordsListActivity, 10f)
                    outRect.bottom = Constants.dip2px(this@DetailsHistoricalRecordsListActivity, 10f)
                } else {
                    outRect.top = 0
                    outRect.bottom =
                        Constants.dip2px(this@DetailsHistoricalRecordsListActivity, 10f)
                }
                outRect.left = Constants.dip2px(this@DetailsHistoricalRecordsListActivity, 10f)
                outRect.right = Constants.dip2px(this@DetailsHistoricalRecordsListActivity, 10f)
            }
        })
        adapter.setOnItemClickListener { adapter, view, position ->
            var bean = adapter.data[position] as HistoricalDetailBean
            // The unlock URL comes from appinfo, so taps do nothing until it is loaded.
            if (Constant.appinfo==null){
                return@setOnItemClickListener
            }
            // Order statuses other than these two are ignored.
            when (bean.orderStatus){
                "未支付"->{
                    // Puts the order id after every "orderId=" in the URL, case-sensitive; for
                    // example "...?orderId=" with orderId 123 becomes "...?orderId=123".
                    var url = Constant.appinfo!!.dataDictionary.unlockurl.replace("orderId=",
                        "orderId="+bean.orderId,false)
                    PayActivity.startTo(this@DetailsHistoricalRecordsListActivity,
                        url,
                        intent.getStringExtra("title"),
                        bean.orderId,intent.getStringExtra("typeCode"),bean.queryMatch)
                }
                "已完成"->{
                    viewModel.save("", 0, "查看历史记录-"+intent.getStringExtra("title"), bean.orderId)
                    QueryActivity.startQueryActivity(this, bean.orderId)

                }
            }
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list each time the screen comes back to the front, for
        // example after returning from the payment page.
        getData()
    }

    fun getData(){
        if (UserBean.getInstance()==null){
            // Clears the adapter so records loaded earlier are not left behind after logout.
            adapter.setNewInstance(mutableListOf())
            mBinding.llNull.visibility= View.VISIBLE
            mBinding.rlv.visibility= View.GONE
            return
        }

        // A missing "typeCode" extra is sent as an empty string.
        viewModel.queryList(intent.getStringExtra("typeCode")?:"")
    }



    override fun handleEvent(msg: Message) {
        if (msg.code==1){
            var list=  msg.obj as List<HistoricalDetailBean>
            // A null or empty result only hides the list; the adapter keeps whatever it held
            // before.
            if (list.isNullOrEmpty()){
                mBinding.llNull.visibility= View.VISIBLE
                mBinding.rlv.visibility= View.GONE
            }else{
                mBinding.llNull.visibility= View.GONE
                mBinding.rlv.visibility= View.VISIBLE
                adapter.setNewInstance(list.toMutableList())
            }
        }
    }

    companion object{
        fun startDetailsHistoricalRecordsListActivity(context: Context,typeCode:String,title:String){
            var intent= Intent(context,DetailsHistoricalRecordsListActivity::class.java)
            intent.putExtra("typeCode",typeCode)
            intent.putExtra("title",title)
            context.startActivity(intent)
        }
    }
}
