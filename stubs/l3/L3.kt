// Stand-in for a media timestamp adjuster (l3).
package l3

class h_2(val firstSampleTimestampUs: Long) {
    companion object {
        @JvmField val k = h_2(0L)
    }
}
