package app.animation

/** The text renderer a text field's state holds. */
class Renderer
