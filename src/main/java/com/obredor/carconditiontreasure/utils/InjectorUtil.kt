/*
 * Hands out a HomeRepository built from the HomeNetWork instance; the function and the property
 * both go through getInstance on every access.
 */
package com.obredor.carconditiontreasure.utils

import com.obredor.carconditiontreasure.data.http.HomeNetWork
import com.obredor.carconditiontreasure.http.HomeRepository

object InjectorUtil {
    fun getHomeRepository(): HomeRepository = HomeRepository.getInstance(HomeNetWork.getInstance())

    val homeRepository: HomeRepository
        /**
         * On the JVM this getter would otherwise be named getHomeRepository(), the same signature
         * as the function above, so the rename is needed to compile.
         */
        @JvmName("homeRepository") get() = getHomeRepository()
}
