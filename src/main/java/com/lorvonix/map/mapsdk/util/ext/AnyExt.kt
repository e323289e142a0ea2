package com.lorvonix.map.mapsdk.util.ext

/**
 * Short readable name of the object followed by "@" and its hex hash code,
 * falling back to toString() when the name lookup fails.
 */
fun Any?.extSimpleName(): String {
    return this?.run {
        toString().let {
            try {
                // Anonymous classes have no simple name, so try the superclass, then the first
                // interface.
                var simpleName: String? = this::class.simpleName
                if (simpleName.isNullOrEmpty()) {
                    simpleName = this.javaClass.superclass?.simpleName
                    if (simpleName.isNullOrEmpty() || simpleName == "Object") {
                        simpleName = this.javaClass.interfaces.getOrNull(0)?.simpleName
                        // The full toString() still gets "@hash" appended below.
                        if (simpleName.isNullOrEmpty()) simpleName = it
                    }
                }
                // Hash code in hex, e.g. 255 gives "Foo@ff".
                simpleName + "@" + this.hashCode().toString(16)
            } catch (e: Exception) {
                e.printStackTrace()
                it
            }
        }
    } ?: "null"
}
