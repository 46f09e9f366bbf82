// Stand-in for the resolution that found nothing (support).
package support

import naming.Resolution

class EmptyResolution private constructor() : Resolution {
    companion object {
        @JvmField
        val INSTANCE = EmptyResolution()
    }
}
