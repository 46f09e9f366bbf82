// Stand-in for the media library's track id generator.
package ids

class TrackIdSource(private val prefix: String, private val firstId: Int, private val step: Int) {
    @JvmField var trackId = Int.MIN_VALUE
    @JvmField var formatId: Any? = null

    fun generate() {
        trackId = if (trackId == Int.MIN_VALUE) firstId else trackId + step
        formatId = prefix + trackId
    }

    fun checkInitialized() = check(trackId != Int.MIN_VALUE) { "generate() must be called first" }
}
