// Stand-in for the shared default objects of view widgets (widgets).
package widgets

class ViewDefaults private constructor() {
    companion object {
        @JvmField val VALUE = ViewDefaults()
    }
}

class WebViewClientHolder private constructor() {
    companion object {
        @JvmField val VALUE = WebViewClientHolder()
    }
}

class PanelDefaults private constructor() {
    companion object {
        @JvmField val VALUE = PanelDefaults()
    }
}

class ProgressDefaults private constructor() {
    companion object {
        @JvmField val VALUE = ProgressDefaults()
    }
}
