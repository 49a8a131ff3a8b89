package com.obredor.carconditiontreasure.bean

data class User(val userId: String = "", val userName: String = "", val phone: String = "")
