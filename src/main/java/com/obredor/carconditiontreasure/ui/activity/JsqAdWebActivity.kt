package com.obredor.carconditiontreasure.ui.activity

import android.content.Context
import android.content.Intent

/**
 * 购车计算器: the calculator's third-party H5 page, in the same X5 page as 爱车估价 (JS bridge
 * "App", scripts from Constant.jsList).
 */
class JsqAdWebActivity : GuJiaAdWebActivity() {
    companion object {
        fun startTo(context: Context, url: String?, toTitle: String?) {
            val intent = Intent(context, JsqAdWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", toTitle)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
