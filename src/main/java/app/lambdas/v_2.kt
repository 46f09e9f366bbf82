package app.lambdas

/** An event sent on a named channel, with its payload. */
class v_2(val name: String, val payload: Any?)
