package app.dispatch2

// Identifies a released audio track to its release listener.
class ReleaseToken
