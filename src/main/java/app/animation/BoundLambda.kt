/*
 * Packs six captured references into one object whose invoke runs one of six unrelated bodies,
 * chosen by the caseIndex fixed at construction. Each body casts the captured fields and the
 * single argument to the types it needs, so a field means something different in each case. Case 0
 * is the per-frame step that FlingAnimation hands to its animation. It pulls a waiting event from
 * the FlingController and folds it into the shared ScrollState. It then writes the mapped target
 * and a changed flag back through Ref holders that the animation loop reads.
 */
package app.animation

import android.view.WindowManager
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Several one-argument lambda bodies share this class; caseIndex selects the body to run.
internal class BoundLambda(
    val stateRef: Any?,
    val argRef: Any?,
    val targetRef: Any?,
    val scopeRef: Any?,
    val valueRef: Any?,
    val caseIndex: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The casts are unchecked, so a BoundLambda whose fields do not match the types its caseIndex
     * expects fails with ClassCastException when it is first invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val target = targetRef
        val arg = argRef
        val holder = valueRef
        val scope = scopeRef
        val state = stateRef
        when (caseIndex) {
            0 -> {
                // value is the animation's current frame value, which is compared with the newly
                // mapped target below.
                val floatValue = (value as Number).toFloat()
                val controller = state as FlingController
                val event = FlingController.pollEvent(controller.events as h9.j_2)
                // The shared refs change only when an event was waiting, and the return value
                // tells the caller whether one was consumed.
                if (event != null) {
                    controller.applyEvent(event); val eventRef = arg as Ref.ObjectRef<Any?>
                    val merged = (eventRef.element as ScrollState).merge(event); eventRef.element = merged
                    val offset = merged.offset; val scrollSpec = scope as ScrollSpec; val mapped = scrollSpec.toValue(scrollSpec.mapOffset(offset))
                    (target as Ref.FloatRef).element = mapped
                    // In FlingAnimation the holder is the loop's running ref, so a gap that
                    // FloatComparer does not deem negligible sets it and the fling loop makes
                    // another pass.
                    val changed = !FloatComparer.isNegligible(mapped - floatValue)
                    (holder as Ref.BooleanRef).element = changed
                }
                return event != null
            }
            1 -> {
                // Nothing is drawn while alpha is exactly zero.
                val drawScope = value as O0.J_2; drawScope.a(); val alpha = (state as S.l_2).c.g()
                if (alpha != 0.0f) {
                    val selection = (target as e1.y_2).b; val packedRange = Z0.N_2.c
                    // The high 32 bits of the packed selection value are what arg maps to an
                    // offset.
                    val offset = (arg as e1.r_2).r((selection shr 32).toInt())
                    val layoutResult = (scope as Q.g0_2).d()
                    // Without a layout result the rectangle falls back to all zeros.
                    val cursorRect: v0.c_2 = if (layoutResult != null) layoutResult.a.c(offset) else v0.c_2(0.0f, 0.0f, 0.0f, 0.0f)
                    val width = M5.a_2.e(Math.floor(drawScope.x(Q.x0_2.a).toDouble()).toFloat(), 1.0f)
                    val half = width / 2; val x = M5.a_2.e(M5.a_2.g(cursorRect.a + half, java.lang.Float.intBitsToFloat((drawScope.m.b() shr 32).toInt()) - half), half)
                    // Odd widths are centred on half pixels, even widths on whole pixels.
                    val snapped: Float = if (width.toInt() % 2 == 1) Math.floor(x.toDouble()).toFloat() + 0.5f else Math.rint(x.toDouble()).toFloat()
                    // For example, width 3 turns x 10.7 into 10.5, while width 2 turns it into 11.
                    // Each endpoint packs the snapped x into the high 32 bits and a y from
                    // cursorRect into the low 32 bits. The mask keeps a negative y's sign bits out
                    // of the x half.
                    val start = (java.lang.Float.floatToRawIntBits(snapped).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(cursorRect.b).toLong() and 4294967295L)
                    val end = (java.lang.Float.floatToRawIntBits(snapped).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(cursorRect.d).toLong() and 4294967295L)
                    y0.e_2.w(drawScope, holder as w0.S_2, start, end, width, alpha, 432)
                }
                return Unit
            }
            2 -> {
                val textState = value as S.v_2; val layout = (arg as S.f_2).a
                textState.h = state as e1.y_2; textState.i = target as e1.k_2; textState.c = scope as app.animation.Renderer; textState.d = holder as Q.D_2
                // When layout is null, fields e, f and g are cleared to null rather than left with
                // older values.
                textState.e = layout?.B; textState.f = layout?.C
                textState.g = if (layout != null) O0.f_2.i(layout, P0.q0_2.s) as P0.d1_2 else null
                return Unit
            }
            3 -> {
                val index = (value as Number).toInt(); val expanded = arg as d0.b0_2; val defaultValue = a0.l1_2.a
                // The expanded flag is flipped before the job built from groupState, index,
                // context and itemState is launched in the captured CoroutineScope.
                expanded.setValue(!(expanded.getValue() as Boolean)); val groupState = target as I.G_2
                val itemState = holder as b0.w_2; val context = scope as Z8.d_2
                val job = a0.N0_2(groupState, index, context, itemState, null)
                f9.B_2.x(state as CoroutineScope, null, null, job, 3); return Unit
            }
            4 -> {
                val effectScope = value as d0.G_2; val launchedState = holder as d0.b0_2
                val callback = com.google.firebase.messaging.I_2(3, launchedState); val contract = scope as j.b_2
                // The launcher is registered through arg with the captured String key and
                // contract, then stored in the holder's field a, and the holder is returned
                // wrapped in K.F_2.
                val launcher = (arg as i.i_2).d(target as String, contract, callback); val launcherHolder = state as g.a_2
                launcherHolder.a = launcher; return K.F_2(7, launcherHolder)
            }
            else -> {
                val effectScope = value as d0.G_2; val popup = state as p1.r_2
                // The popup is added with its own stored layout parameters before it receives the
                // arg callback, target, test tag and direction.
                val params: WindowManager.LayoutParams = popup.s; popup.r.addView(popup, params)
                val testTag = scope as String; val direction = holder as l1.m
                popup.g(arg as () -> Unit, target as p1.v_2, testTag, direction); return K.F_2(12, popup)
            }
        }
    }
}
