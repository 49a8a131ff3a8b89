/*
 * Wraps the SeekBar's three-method listener so that callers pass one lambda, which gets every
 * progress value. Touch start and stop are ignored, and so is whether the change came from the
 * user.
 */
package com.obredor.carconditiontreasure.extension

import android.widget.SeekBar

/**
 * @Desc    SeekBar的变动监听
 */
fun SeekBar.addSeekBarChangeListener(
    callback: (progress: Int) -> Unit
) {
    this.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            callback.invoke(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {

        }

    })
}
