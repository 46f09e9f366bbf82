// Stand-in for the crash plug-in's error carrying a Dart-side exception.
package io.flutter.plugins.firebase.crashlytics

class FlutterError(message: String?) : Exception(message)
