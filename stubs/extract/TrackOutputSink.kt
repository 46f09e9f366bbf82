// Stand-in for the media extractor's output interfaces (extract).
package extract

interface SeekInfo

interface TrackSink

interface TrackOutputSink {
    fun openTrack(id: Int, type: Int): TrackSink

    fun finishTracks()

    fun setSeekInfo(seekInfo: SeekInfo)
}
