/*
 * Holds one address per report kind as mutable, non-null strings with defaults, so it can be built
 * with no arguments and any single entry overridden by name.
 */
package com.obredor.carconditiontreasure.bean

/**
 * Implements java.io.Serializable so instances can be written with Java object serialization. The
 * last four entries default to empty strings rather than null.
 */
data class SampleReport(
    //历史违章
    var historyViolationsReport: String = "https://reports.example/dist/lz/lswz.html",
    //保养
    var maintenanceReport: String = "https://reports.example/dist/lz/cwb.html",
    //当前违章
    var violationsReport: String = "https://reports.example/dist/lz/dqwz.html",
    var dangerReport: String = "https://reports.example/dist/lz/ccx.html",
    var detailReport: String = "https://reports.example/dist/lz/cxx.html",
    //历史扣分
    var historyDeductReport: String = "https://reports.example/dist/lz/lskf.html",
    //召回
    var recallReport: String = "https://reports.example/dist/lz/czh.html",
    //当前扣分
    var deductReport: String = "https://reports.example/dist/lz/dqkf.html",
    var collisionReport: String = "",

    var commerceReport: String = "",

    var elementsReport: String = "",

    var compulsoryReport: String = ""

) : java.io.Serializable
