/*
 * Shows the user's cars in a RecyclerView, always with an "add your car" placeholder row first.
 * The list is requested through viewModel.carMyInfo() from initView, initData and every onResume,
 * so it refreshes after returning from AddCarInfoActivity. The view model delivers the result as a
 * Message with code 1, and handleEvent rebuilds the adapter data from it. Tapping any row,
 * including the placeholder, opens AddCarInfoActivity with that row's bean.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.graphics.Rect
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.aleyn.mvvm.event.Message
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.CarBean
import com.obredor.carconditiontreasure.databinding.ActivityMyCarBinding
import com.obredor.carconditiontreasure.ui.adapter.HomeBottomAdapter
import com.obredor.carconditiontreasure.utils.Constants
import com.obredor.carconditiontreasure.viewmodel.HomeViewModel

class MyCarActivity : AdBaseAtivity<HomeViewModel, ActivityMyCarBinding>() {

    var adapter = HomeBottomAdapter()
    override fun layoutId() = R.layout.activity_my_car

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.back.setOnClickListener {
            finish()
        }
        mBinding.rlv.adapter =adapter
        // Only the first item gets a 10dp top inset; every item gets a 10dp bottom inset. The gap
        // between rows therefore stays 10dp instead of doubling to 20dp. All items get 10dp side
        // margins.
        mBinding.rlv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                if (itemPosition == 0) {
                    outRect.top = Constants.dip2px(this@MyCarActivity,10f)
                    outRect.bottom = Constants.dip2px(this@MyCarActivity,10f)
                } else {
                    outRect.top = 0
                    outRect.bottom = Constants.dip2px(this@MyCarActivity,10f)
                }
                outRect.left = Constants.dip2px(this@MyCarActivity,10f)
                outRect.right = Constants.dip2px(this@MyCarActivity,10f)
            }
        })
        // The position indexes adapter.data, where index 0 is the placeholder. Tapping the first
        // row passes a bean whose fields are empty except for the prompt text.
        adapter.setOnItemClickListener{_,_,position->
            AddCarInfoActivity.startAddCarInfoActivity(this,adapter.data[position])
        }
        viewModel.carMyInfo()

    }

    override fun onResume() {
        super.onResume()
        viewModel.carMyInfo()
    }

    override fun initData() {
        viewModel.carMyInfo()
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Code 1 carries the car list as List<CarBean>; messages with other codes only reach the
        // base handler.
        if (msg.code == 1) {
            val result = msg.obj as List<CarBean>
            var resultNew = result.toMutableList()
            val add = CarBean("","","","","快来添加自己的车辆",
                "","","",
                "","","","","")
            // With an empty result the list is just the placeholder. Otherwise the placeholder is
            // inserted at index 0, so two cars give three rows with the placeholder on top.
            if (result.isNullOrEmpty()){
                resultNew = arrayListOf(add)
            }else{
                resultNew.add(0,add)
            }
            adapter.setNewInstance(resultNew.toMutableList())

        }
    }
}
