// Stand-ins for the outside code in package media.
package media

// Stand-in for an event the media player reports to its listeners.
open class MediaEvent

// Stand-in for the media library's formats, MIME helpers and parse error.
class MediaParseException(message: String?) : Exception(message)

data class TrackFormat(
    @JvmField val id: String? = null,
    @JvmField val containerMimeType: String? = null,
    @JvmField val sampleMimeType: String? = null,
    @JvmField val selectionFlags: Int = 0,
    @JvmField val language: String? = null,
    @JvmField val accessibilityChannel: Int = -1,
    @JvmField val initializationData: List<ByteArray> = emptyList(),
)

class FormatBuilder {
    @JvmField var id: String? = null
    @JvmField var containerMimeType: String? = null
    @JvmField var sampleMimeType: String? = null
    @JvmField var selectionFlags = 0
    @JvmField var language: String? = null
    @JvmField var accessibilityChannel = -1
    @JvmField var initializationData: List<ByteArray> = emptyList()

    fun build() = TrackFormat(id, containerMimeType, sampleMimeType, selectionFlags, language, accessibilityChannel, initializationData)
}

object MediaTypes {
    /**
     * This only trims and lowercases, while the media library also maps alias MIME types.
     */
    @JvmStatic
    fun normalize(mimeType: String?) = mimeType?.trim()?.lowercase()
}
