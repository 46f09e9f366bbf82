// Stand-in for the shrunk component factory that runs the wrapped factory inside a named trace section (dispatch).
package dispatch

import android.os.Trace
import components.ComponentSpec

class IndexedCallback(val kind: Int, val name: String, val component: ComponentSpec) : (Any?) -> Any? {
    override fun invoke(container: Any?): Any? {
        Trace.beginSection(name)
        try {
            return component.factory(container)
        } finally {
            Trace.endSection()
        }
    }
}
