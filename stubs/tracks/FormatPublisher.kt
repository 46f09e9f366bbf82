// Stand-in for the media library's step that publishes a built format on a track output.
package tracks

import extractor.SampleOutput
import media.FormatBuilder

object FormatPublisher {
    @JvmStatic
    fun publish(builder: FormatBuilder, output: SampleOutput) {
        output.format = builder.build()
    }
}
