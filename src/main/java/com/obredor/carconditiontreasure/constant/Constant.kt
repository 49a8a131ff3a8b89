package com.obredor.carconditiontreasure.constant

import com.obredor.carconditiontreasure.http.Constant.BASE_URL

object Constant {
    const val privateAgree = "$BASE_URL/dist/agreement/privateAgree/private.html"
    const val userAgree = "$BASE_URL/dist/agreement/userAgreement.html"
}
