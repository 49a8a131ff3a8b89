package com.obredor.carconditiontreasure.bean

data class BannerInfo(val img: Int)
