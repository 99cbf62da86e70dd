/*
 * Holds an optional area name and area code; either field stays null when not given to a
 * constructor.
 */
package com.raldevex.areafinder.livemaps.earthview.free.model

class CodeModel {
    var areaName: String? = null
    var areaCode: String? = null

    constructor(
            areaName: String? = null,
            areaCode: String? = null
    ) {
        this.areaName = areaName
        this.areaCode = areaCode
    }

    constructor() : this(null, null)

}
