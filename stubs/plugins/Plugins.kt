// Stand-in for the plug-ins' context holder, cue list subtitle and method result.
package plugins

class ContextHolder(kind: Int, @JvmField val value: Any?)

class CueSubtitle(@JvmField val cues: List<*>)

interface MethodResult : channel.MethodResult
