// Stand-in for the shrunk code's scope owner and unit value (core).
package core

interface ScopeOwner

class UnitValue private constructor() {
    companion object {
        @JvmField val INSTANCE = Unit
    }
}
