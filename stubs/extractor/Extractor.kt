// Stand-in for the media library's extractor outputs and the CEA caption payload reader.
package extractor

import bytes.ByteReader
import media.TrackFormat

class SampleOutput {
    @JvmField var format: TrackFormat? = null
    @JvmField val samples = ArrayList<ByteArray>()
    @JvmField val timesUs = ArrayList<Long>()

    fun sampleData(data: ByteReader, length: Int) {
        samples.add(data.data.copyOfRange(data.position, data.position + length))
        data.setPosition(data.position + length)
    }

    fun sampleMetadata(timeUs: Long) {
        timesUs.add(timeUs)
    }
}

class OutputSink {
    @JvmField
    val tracks = LinkedHashMap<Int, SampleOutput>()

    fun track(id: Int, type: Int) = tracks.getOrPut(id) { SampleOutput() }
}

object CaptionReader {
    @JvmStatic
    fun consume(timeUs: Long, data: ByteReader, outputs: Array<SampleOutput?>) {
        val flags = data.readUnsignedByte()
        if (flags and 0x40 == 0) return
        data.setPosition(data.position + 1)
        val length = (flags and 0x1F) * 3
        val start = data.position
        for (output in outputs) {
            data.setPosition(start)
            output!!.sampleData(data, length)
            // The media library skips metadata for an unset time; this stub records every time
            // given.
            output.sampleMetadata(timeUs)
        }
    }
}
