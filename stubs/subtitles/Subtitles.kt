// Stand-in for the media library's subtitle parser interface and its output options.
package subtitles

import bytes.ResultConsumer

interface CueParser {
    fun parse(data: ByteArray?, offset: Int, length: Int, options: OutputOptions?, output: ResultConsumer?)
}

class OutputOptions
