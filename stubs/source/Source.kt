// Stand-in for the media player's media-period id and load-event details.
package source

data class PeriodId(@JvmField val periodUid: Any)

class LoadDetails
