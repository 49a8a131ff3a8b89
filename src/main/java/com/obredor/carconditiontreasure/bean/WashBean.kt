/*
 * Holds four required strings; the oil values are stored as text, not numbers.
 */
package com.obredor.carconditiontreasure.bean

data class WashBean(var oil92: String, var oil95: String, var oil98: String, var updatetime: String)
