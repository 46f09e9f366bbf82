package app.lambdas

/** An event sent on a named channel, with its payload. */
class ChannelEvent(val name: String, val payload: Any?)
