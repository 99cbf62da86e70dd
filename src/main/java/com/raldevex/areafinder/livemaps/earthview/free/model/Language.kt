/*
 * Mutable language entry whose only constructor sets index, name, code and flag, replacing the
 * empty and zero defaults.
 */
package com.raldevex.areafinder.livemaps.earthview.free.model

class Language {
    var index = 0
    var name = ""
    var code = ""
    var flag = 0

    constructor(
        index: Int,
        name: String,
        code: String,
        flag: Int
    ) {
        this.index = index
        this.name = name
        this.code = code
        this.flag = flag
    }

}
