/*
 * A view model that sends video, mark, like, record-save and ad-save requests through the base
 * class launch helpers, with false as the last argument each time. getVideo looks up the list for
 * this device's Android ID, decrypts the encrypted response, parses it, and posts it as a Message
 * whose code is the caller's type; a failure posts code 7. viewMark posts code 8 on failure. The
 * other calls drop both results and errors.
 */
package com.obredor.carconditiontreasure.viewmodel

import androidx.lifecycle.MutableLiveData
import com.aleyn.mvvm.base.BaseViewModel
import com.aleyn.mvvm.event.Message
import com.blankj.utilcode.util.GsonUtils
import com.obredor.carconditiontreasure.bean.VideoListInfo
import com.obredor.carconditiontreasure.cache.getAndroidId
import com.obredor.carconditiontreasure.http.MyResult
import com.obredor.carconditiontreasure.utils.AESUtil
import com.obredor.carconditiontreasure.utils.InjectorUtil
import com.google.gson.reflect.TypeToken

class VideoViewModel : BaseViewModel() {
    /**
     * Created on first use and then shared by every request method.
     */
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }
    var videoData: MutableLiveData<List<VideoListInfo>> = MutableLiveData()
    var moreData: MutableLiveData<List<VideoListInfo>> = MutableLiveData()
    var refreshData: MutableLiveData<List<VideoListInfo>> = MutableLiveData()

    fun save(url: String, etypeInt: Int, title: String,mode : String) {
        launchOnlyresult({ homeRepository.save(url, etypeInt, title,mode) },
            {}, {}, {}, false)
    }
    /**
     * 获取视频数据
     */
    fun getVideo(type:Int) {
        launchGo({
            val androidId = getAndroidId()
            val result = homeRepository.getVideo(androidId)//根据设备id获取视频列表数据
            // 返回数据为加密的JSON，需先解密
            val decrypt: String? = AESUtil.decrypt(result.data)
            // The TypeToken keeps the List element type for Gson at runtime; if decryption returns
            // null, that null goes straight to fromJson.
            val fromJson:List<VideoListInfo> = GsonUtils.fromJson(decrypt, object : TypeToken<List<VideoListInfo?>?>() {}.type)
            // For example, getVideo(3) posts a Message with code 3 and the parsed list in obj.
            val message = Message(type, obj = fromJson)
            defUI.msgEvent.postValue(message)
        }, {
            val message = Message(7, it.errMsg)
            defUI.msgEvent.postValue(message)
        }, {}, false)
    }
    /**
     * 视频标注
     */
    fun viewMark(id:String){
        launchOnlyresult({
               homeRepository.viewMark(getAndroidId(), id)
        },{},{
            val message = Message(8, it.errMsg)
            defUI.msgEvent.postValue(message)
        }, {}, false)
    }
    /**
     * 视频点赞
     */
    fun videoLike(id: String, flag: String) {
        launchOnlyresult({ homeRepository.videoLike(id, flag) }, {}, {}, {}, false)
    }

    /**
     * @param title 广告描述
     * @param inner_media 内嵌媒体
     * @param outer_media 外部跳转链接
     * @param referer  广告注入的网站域名
     * @param mode  未上传
     */
    fun saveAd(
        title: String, inner_media: String, outer_media: String, referer: String,
             power: String, mode: String = ""
    ) {
        launchOnlyresult({ homeRepository.adSave(title, inner_media,outer_media,referer,power) }, {}, {}, {}, false)
    }


}
