/*
 * Receives notification clicks through UmengNotifyClickActivity. On each message it restarts the
 * app from WelcomeActivity in a fresh task, then closes itself.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.content.Intent
import android.os.Bundle
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.ui.guide.WelcomeActivity
import com.umeng.message.UmengNotifyClickActivity

class MipushTestActivity : UmengNotifyClickActivity() {
    val TAG: String = MipushTestActivity::class.java.name

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_mipush)
    }

    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
        intent.getStringExtra("body")

        // Posted to the main thread; NEW_TASK with CLEAR_TASK discards the existing task, so
        // WelcomeActivity becomes its only activity.
        runOnUiThread {
            val intent = Intent(this, WelcomeActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
    }

}
