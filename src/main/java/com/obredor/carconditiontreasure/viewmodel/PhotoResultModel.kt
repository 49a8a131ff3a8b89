/*
 * Holds the state of the photo recognition screen: the chosen image path, observable fields the
 * layout binds to, and three observable lists. Each list is paired with an ItemBinding that names
 * the layout variable and row layout used by bindingcollectionadapter. setPhotoString must run
 * before search, which passes that file to uploadFile with the general recognition type and posts
 * either the result or the error message. The screen then fills these fields and lists from that
 * result. The logging calls ignore their answers.
 */
package com.obredor.carconditiontreasure.viewmodel

import android.graphics.Bitmap
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.aleyn.mvvm.base.BaseViewModel
import com.aleyn.mvvm.event.Message
import com.obredor.carconditiontreasure.BR
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.Info
import com.obredor.carconditiontreasure.bean.SameInfo
import com.obredor.carconditiontreasure.utils.InjectorUtil
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.io.File

/**
 * The photo recognition result: 10 carries the ImageDetail, 1 asks to open the encyclopedia page,
 * 5 a failed recognition with its message.
 */
class PhotoResultModel : BaseViewModel() {
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }
    /**
     * Set by setPhotoString and read only by search.
     */
    private var path = ""

    val photo = ObservableField<String>()
    val title = ObservableField<String>()
    val baike = ObservableField<String>()
    val nodata = ObservableField<String>()
    val photo1 = ObservableField<Bitmap>()

    val items = ObservableArrayList<Info>()
    /**
     * Each Info in items is bound to the mInfo variable of one item_rv_xiangguan row; the other
     * two pairs below work the same way.
     */
    val itemBinding: ItemBinding<Info> = ItemBinding.of(BR.mInfo, R.layout.item_rv_xiangguan)
    val itemsSource = ObservableArrayList<SameInfo>()
    val itemSourceBinding: ItemBinding<SameInfo> = ItemBinding.of(BR.mSameInfo, R.layout.item_rv_source)
    val itemRelated = ObservableArrayList<String>()
    val itemRelatedBinding: ItemBinding<String> = ItemBinding.of(BR.mSimipic, R.layout.item_rv_related)

    fun setPhotoString(path: String) {
        this.path = path
    }

    fun search(view: View) {
        launchOnlyresult({ homeRepository.uploadFile(File(path), DISCERN_TYPE) }, {
            defUI.msgEvent.postValue(Message(10, obj = it))
        }, {
            defUI.msgEvent.postValue(Message(5, it.errMsg))
        }, isShowDialog = false)
    }

    /**
     * Only signals the screen; the observer decides which page to open.
     */
    fun baikeDetail() {
        defUI.msgEvent.postValue(Message(1))
    }

    fun save(url: String, etypeInt: Int, title: String, detail: String) {
        launchOnlyresult({ homeRepository.save(url, etypeInt, title, detail) }, {}, {}, {}, false)
    }

    fun adSave(slotId: String, grootId: String, creativeId: String, requestId: String, power: String) {
        launchOnlyresult({ homeRepository.adSave(slotId, grootId, creativeId, requestId, power) }, {}, {}, {}, false)
    }

    fun adErrorSave(title: String, innerMedia: String, outerMedia: String, referer: String, mode: String) {
        launchOnlyresult({ homeRepository.adErrorSave(title, innerMedia, outerMedia, referer, mode) }, {}, {}, {}, false)
    }

    private companion object {
        /**
         * The recognition type sent with every upload from this screen.
         */
        const val DISCERN_TYPE = "general"
    }
}
