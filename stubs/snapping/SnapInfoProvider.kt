// Stand-in for the snap fling behaviour's offset provider.
package snapping

interface SnapInfoProvider {
    fun approachOffset(velocity: Float, offset: Float): Float
    fun snapOffset(velocity: Float): Float
}
