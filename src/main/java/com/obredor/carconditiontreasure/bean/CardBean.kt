package com.obredor.carconditiontreasure.bean

/** Driver-licence recognition result. */
data class CardBean(val name: String = "", val licenseNumber: String = "", val fileNumber: String = "")
