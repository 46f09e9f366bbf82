// Stand-in for the media library's helper that hands a parsed subtitle to its consumer.
package output

import bytes.ResultConsumer

object SubtitleOutput {
    @JvmStatic
    fun emit(subtitle: Any?, options: subtitles.OutputOptions?, output: ResultConsumer?) {
        output!!.accept(subtitle)
    }
}
