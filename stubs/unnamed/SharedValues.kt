// Stand-in for a shared sentinel value (unnamed).
package unnamed

class SharedValues private constructor() {
    companion object {
        @JvmField val DEFAULT = SharedValues()
    }
}
