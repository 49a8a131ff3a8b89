/*
 * Holds required imgId, title and desc; isHot and showSign both default to false.
 */
package com.obredor.carconditiontreasure.bean

data class WorkshopBean(var imgId: Int, var title: String,
                        var desc: String, var isHot: Boolean = false, var showSign: Boolean = false)
