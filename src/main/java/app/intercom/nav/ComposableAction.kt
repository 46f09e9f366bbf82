/*
 * Runs one of three composable bodies, picked by kind, as a function of composer and change flags;
 * owner and extra are cast to whatever the chosen branch needs.
 */
package app.intercom.nav

import androidx.compose.runtime.Composer
import androidx.navigation.compose.ComposeNavigator

class ComposableAction(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val extra: Any?) :
    Function2<Any?, Any?, Any?> {

    /**
     * Sets kind 2, so invoke takes the default branch, which expects the scope in owner and the
     * entry in extra.
     */
    constructor(entry: z3.i_2, scope: y.i_2) : this(2, scope, entry)

    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        val composer = arg0 as Composer
        // When the low two bits of the flags equal 2 and the composer is skipping, the group is
        // skipped and no branch runs.
        if (((arg1 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                0 -> {
                    val content = (owner as A3.v_2).s
                    content.invoke(extra as z3.i_2, composer, 0)
                }
                1 -> android.support.v4.media.session.e_2.d(
                    owner as m0.f_2, extra as l0.c_2, composer, 0
                )
                else -> {
                    val entry = extra as z3.i_2
                    val destination = entry.n as ComposeNavigator.Destination
                    destination.content.invoke(owner as y.i_2, entry, composer, 0)
                }
            }
        }
        return Unit
    }
}
