/*
 * Holds seven mutable nullable string properties, each defaulting to empty, so no-argument
 * construction works.
 */
package com.obredor.carconditiontreasure.bean

data class VinBean(
        var plateNumber: String? = "", var vin: String? = "", var drivingUrl: String? = "",
        var engineno: String? = "", var owner: String? = "", var vehicleType: String? = "",
        var model: String? = "") {
}
