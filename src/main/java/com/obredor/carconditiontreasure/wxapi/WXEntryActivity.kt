/*
 * Receives WeChat SDK results. onCreate and onNewIntent hand the intent to IWXAPI.handleIntent,
 * which calls back onReq or onResp, and each of those callbacks finishes the activity.
 */
package com.obredor.carconditiontreasure.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.obredor.carconditiontreasure.bean.eventbus.WxCodeEventBusMessage
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * WeChat calls back here after LoginActivity.regToWx; an accepted sign-in hands its code to
 * LoginActivity through WxCodeEventBusMessage.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        // If the SDK cannot handle the intent, no callback will come, so the activity closes at
        // once.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent keeps getIntent in step with the intent being handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Cancelled or refused sign-ins, and responses that are not SendAuth, post nothing, so the
        // login screen gets no code.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(WxCodeEventBusMessage(resp.code))
        }
        finish()
    }
}
