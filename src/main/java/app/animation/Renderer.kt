package app.animation

/** The text a text field draws. */
class Renderer(val text: String)
