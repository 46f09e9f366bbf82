package app.compose.painter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import K4.h_2
import K4.j_2
import L4.f_2
import L4.i_2

/**
 * Builds requests from arbitrary data and remembers them per call site,
 * keyed by the inputs they were built from.
 */
object PainterCache {
    @JvmField
    val ZeroBox: Long = l1.b_2.h(0, 0, 0, 0)

    @JvmStatic
    @Composable
    fun rememberPainter(data: Any?): j_2 {
        // An existing request is returned directly, without being remembered.
        if (data is j_2) return data
        val context = LocalContext.current
        // A new request is built only when the context or data changes.
        return remember(context, data) {
            h_2(context)
                .apply { c = data }
                .a()
        }
    }

    @JvmStatic
    @Composable
    fun rememberPainterWithModifier(data: Any?, modifier: M0.j_2): j_2 {
        // A request whose resolver is already set is used as-is
        if (data is j_2 && data.F.a != null) return data

        // The shared keyer for this modifier, otherwise one remembered per call site
        val keyer: L4.j_2 = if (modifier == M0.i_2.f) {
            DefaultKeyer
        } else {
            // The keyer must stay the same across recompositions, or the remember calls below
            // would rebuild every time.
            remember { A4.v_2() }
        }

        // Copy the given request or build a new one, either way with the keyer
        if (data is j_2) {
            return remember(data, keyer) {
                j_2.a(data).apply {
                    w = keyer
                    d()
                }.a()
            }
        }

        val context = LocalContext.current
        return remember(context, data, keyer) {
            h_2(context)
                .apply {
                    c = data
                    w = keyer
                    d()
                }
                .a()
        }
    }

    @JvmField
    val DefaultKeyer = f_2(i_2.c)
}
