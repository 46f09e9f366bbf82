// Stand-in for an event the media player reports to its listeners.
package media

open class MediaEvent
