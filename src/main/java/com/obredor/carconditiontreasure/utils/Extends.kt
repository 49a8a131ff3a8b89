package com.obredor.carconditiontreasure.utils

import android.os.Build
import com.luck.picture.lib.entity.LocalMedia

// On Android 10 (API 29) the media is read through its androidQToPath copy
fun LocalMedia.getAllVersionPath(): String = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q)androidQToPath else path
