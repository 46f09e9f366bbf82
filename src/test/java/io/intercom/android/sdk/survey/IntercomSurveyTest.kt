/*
 * These tests cover survey components, the Intercom nav helpers, PainterCache and IndexedSupplier,
 * each selected by an index. Composables run against a recording composer whose composed list
 * holds name and argument pairs. The seen list collects callback arguments and, for the proxy
 * composer, the composer methods called. The painter test reuses one Composition across setContent
 * calls to check that remembered painters are kept while their inputs stay the same.
 */
package io.intercom.android.sdk.survey

import android.app.Activity
import android.content.ContextWrapper
import android.os.Bundle
import android.widget.ProgressBar
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.ComposeNavigator
import app.compose.painter.LambdaThunk
import app.compose.painter.PainterCache
import app.intercom.nav.ComposableAction
import app.intercom.nav.NavigationMapper
import app.intercom.nav.SurveyTextFunction
import d0.CreateTicketState
import descriptors.SerialDescriptorBuilder
import drawing.DrawTarget
import factory.IndexedSupplier
import io.intercom.android.sdk.survey.ui.components.*
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.*
import java.lang.reflect.Proxy
import kotlin.coroutines.EmptyCoroutineContext
import navigation.NavEntryImpl
import navigation.NavOptionsScope
import objects.DefaultMarker
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import u0.DatePickerState

@RunWith(RobolectricTestRunner::class)
class IntercomSurveyTest {
    private val ctx get() = RuntimeEnvironment.getApplication()
    private val seen = mutableListOf<Any?>()
    /**
     * Records each argument in seen so tests can check what a callback received and in what order.
     */
    private val f1 = object : (Any?) -> Any? { override fun invoke(p1: Any?) = seen.add(p1) }
    private fun names(c: d0.Composer) = c.composed.map { it.first }
    private fun <T : Throwable> fails(t: Class<T>, b: () -> Any?) = assertThrows(t) { b() }

    /**
     * Implements Composer by reflection: each method name goes into seen, getSkipping returns the
     * given flag and every other call returns null.
     */
    private fun composer(skipping: Boolean) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Composer::class.java)) { _, m, _ ->
        seen += m.name; if (m.name == "getSkipping") skipping else null
    } as Composer

    /**
     * Discards all tree changes; the painter test only reads remembered values.
     */
    private class NoApplier : AbstractApplier<Unit>(Unit) {
        override fun insertTopDown(index: Int, instance: Unit) {}
        override fun insertBottomUp(index: Int, instance: Unit) {}
        override fun remove(index: Int, count: Int) {}
        override fun move(from: Int, to: Int, count: Int) {}
        override fun onClear() {}
    }

    @Test
    fun i2_surveyComponents() {
        val c = d0.Composer()
        listOf(0, 5, 13, 28, 29, -1).forEach { ComponentDispatcher(7, it).invoke(c, 3) }
        // Index -1 composes the same function as 29, EmojiRatingKt.a.
        assertEquals(listOf("SurveyCtaButtonComponentKt.a", "DatePickerQuestionKt.h", "OtherOptionKt.a", "EmojiRatingKt.b", "EmojiRatingKt.a", "EmojiRatingKt.a"), names(c))
        assertEquals(listOf(7, 3), c.composed[0].second)
        val scope = W0.ContentScope()
        ComponentFunction(1, "Ann").invoke(scope)
        assertEquals("Ann", scope.properties["contentDescription"])
        assertTrue(ComponentFunction(2, SurveyState.Loading()).invoke(ctx) is ProgressBar)
        val cta = SurveyState.Content.SecondaryCta()
        ComponentThunk(1, f1, cta).invoke()
        assertEquals(listOf(cta), seen)
        val q = QuestionState()
        val mod = object : p0.Modifier {}
        QuestionComponentLambda(mod, mod, q, SurveyUiColors(), f1, 5L, 1f, d1.TextStyle(), 6L, f1, 8, 9).invoke(c, 4)
        // The checked positions hold the question state, 5L, 1f, 8, 9, and the 4 passed to invoke
        // at the end.
        assertEquals(listOf(q, 5L, 1f, 8, 9, 4), c.composed.last().second.filterIndexed { i, _ -> i in listOf(2, 5, 6, 10, 11, 12) })
        val ans = Answer.MultipleAnswer(setOf("x"))
        DatePickerQuestionComposable(ans, f1, object : () -> Any? { override fun invoke() = null }, 2, 0).invoke(c, 1)
        DatePickerModifierLambda(mod, ans, f1, 2, 1).invoke(c, 1)
        assertEquals(listOf("DatePickerQuestionKt.e", "DatePickerQuestionKt.g"), names(c).takeLast(2))
        assertEquals(Unit, DatePickerAnswerFunction().invoke(ans))
        val st = CreateTicketState(null)
        DatePickerAnswerHandler(f1, st, 0).invoke(ans)
        // Handler 0 stores the answer in the state and also forwards the same object to f1.
        assertSame(ans, st.getValue()); assertSame(ans, seen.last())
        DatePickerStateSupplier(DatePickerState(42L), st, 0).invoke()
        assertEquals(42L, st.getValue())
        DatePickerStateSupplier(DatePickerState(42L), st, 1).invoke()
        // Supplier 0 copies the picker's 42L into the state, and supplier 1 clears it to null.
        assertNull(st.getValue())
        val d = DrawTarget(3f, 4f)
        MultiLambda(2).invoke(d)
        // Index 2 draws once, using the target's 3 by 4 size.
        assertEquals(listOf(3f, 4f), d.drawn.single().second)
        val b = SerialDescriptorBuilder("JsonElement")
        MultiLambda(8).invoke(b)
        assertEquals(listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"), b.elementNames)
        // Index 9 renders an entry as a JSON member: the quote in the key is escaped and a null
        // value prints as null.
        assertEquals("\"a\\\"b\":null", MultiLambda(9).invoke(mapOf("a\"b" to null).entries.first()))
        // Index 10 unwraps a ContextWrapper to its base context.
        assertSame(ctx, MultiLambda(10).invoke(ContextWrapper(ctx)))
        val so = object : core.ScopeOwner {}
        assertEquals(listOf(Unit, Unit, Unit, null, null, null, null), listOf(MultiLambda(0).invoke("a"), MultiLambda(1).invoke(SurveyState.Content.SecondaryCta())) + (3..7).map { MultiLambda(it).invoke(so) })
        val act = Activity()
        // Index 14 returns its argument when it is an Activity and null for any other context.
        assertSame(act, MultiLambda(14).invoke(act)); assertNull(MultiLambda(14).invoke(ctx))
        val e = NavEntryImpl(null).apply { nodes[0] = NavEntryImpl(null) }
        assertSame(e.nodes[0], MultiLambda(16).invoke(e))
        val o = NavOptionsScope()
        MultiLambda(99).invoke(o)
        // Index 99 sets launchSingleTop on the options.
        assertTrue(o.launchSingleTop)
    }

    @Test
    fun i2_wrongArgumentType() {
        val c = d0.Composer()
        fails(ClassCastException::class.java) { ComponentDispatcher(0, 3).invoke(c, "1") }
        // A null flag cannot become an Int, so it fails with a NullPointerException.
        fails(NullPointerException::class.java) { ComponentDispatcher(0, 3).invoke(c, null) }
        fails(ClassCastException::class.java) { ComponentFunction(1, 5).invoke(W0.ContentScope()) }
        fails(ClassCastException::class.java) { ComponentThunk(1, f1, "cta").invoke() }
        fails(ClassCastException::class.java) { DatePickerAnswerHandler(f1, CreateTicketState(null), 1).invoke("a") }
        fails(ClassCastException::class.java) { MultiLambda(15).invoke("entry") }
        fails(ClassCastException::class.java) { NavigationMapper(12).invoke("x") }
        // Nothing was composed or recorded, so every failing call above threw before any side
        // effect.
        assertTrue(c.composed.isEmpty() && seen.isEmpty())
    }

    @Test
    fun i7_intercomNav() {
        val entry = z3.i_2(ComposeNavigator.Destination(3) { s, en, _, fl -> seen.add(listOf(s, en, fl)) }, Bundle())
        val scope = y.i_2()
        val comp = composer(false)
        ComposableAction(entry, scope).invoke(comp, 0)
        ComposableAction(0, A3.v_2 { en, _, fl -> seen.add(en to fl) }, entry).invoke(comp, 1)
        ComposableAction(1, m0.f_2(null), l0.c_2 { _, fl -> seen.add(fl) }).invoke(comp, 0)
        // The destination got the scope, entry and flags; the host got entry and flags; the last
        // lambda got only the flags.
        assertEquals(listOf(listOf(scope, entry, 0), entry to 0, 0), seen)
        SurveyTextFunction(A3.w_2 { _, fl -> seen.add("host$fl") }, 0).invoke(comp, 5)
        // The host receives flags 1 although invoke was given 5.
        assertEquals("host1", seen.last())
        // Results are (position, delimiter length). In "ab;c,d", searching from 3 finds ',' at 4.
        assertEquals(4 to 1, SurveyTextFunction(1, charArrayOf(',', ';')).invoke("ab;c,d", 3))
        assertEquals(3 to 2, SurveyTextFunction(2, listOf(";", ", ")).invoke(StringBuilder("abc, d"), 0))
        // Both delimiters start at 1 and the result is (1, 1), so "b" is reported rather than
        // "bc".
        assertEquals(1 to 1, SurveyTextFunction(2, listOf("b", "bc")).invoke("abc", 0))
        assertEquals(2 to 2, SurveyTextFunction(2, listOf("cd")).invoke("abcd", 1))
        assertNull(SurveyTextFunction(2, listOf("x")).invoke("abc", 0))
        val m = { k: Int, a: Any? -> NavigationMapper(k).invoke(a) }
        // Index 13 formats a byte as two lowercase hex digits, so 10 gives "0a" and -1 gives "ff".
        assertEquals(listOf("0a", "ff"), listOf(m(13, 10.toByte()), m(13, (-1).toByte())))
        assertEquals(listOf(true, false), listOf(m(15, null), m(15, 1)))
        assertSame(entry.r, m(4, entry))
        assertNull(m(2, y.p_2(entry)))
        assertEquals(700, (m(1, null) as y.Fade).spec.durationMillis)
        val g = z3.NavGraph(1, 5)
        // Index 9 returns the graph when the entry's id 5 matches it; with id 7 and no graph it
        // returns null.
        assertSame(g, m(9, z3.v_2(5, g)))
        assertNull(m(10, z3.v_2(6, g))); assertNull(m(9, z3.v_2(7)))
        assertEquals(6, m(12, z3.v_2(6)))
        val opts = z3.D_2(); m(11, opts)
        assertTrue(opts.c)
        assertEquals(listOf("x", null, "f", Unit), listOf(m(7, "x"), m(14, null), m(18, listOf("f")), m(24, AnswerClickData())))
        val jb = listOf(x7.n_2(), v9.h_2()); m(16, jb[0]); m(17, jb[1])
        // Indices 16 and 17 each set ignoreUnknownKeys on their builder.
        assertTrue(jb.all { it.ignoreUnknownKeys })
    }

    @Test
    fun i7_skippingComposerAndDelimiterEdges() {
        var ran = false
        val host = A3.v_2 { _, _, _ -> ran = true }
        val entry = z3.i_2(z3.v_2(1), null)
        ComposableAction(0, host, entry).invoke(composer(true), 2)
        // With flags 2 and a skipping composer the body only calls getSkipping and skipToGroupEnd,
        // so the host never runs.
        assertFalse(ran); assertEquals(listOf("getSkipping", "skipToGroupEnd"), seen)
        ComposableAction(0, host, entry).invoke(composer(true), 3)
        // With flags 3 the host runs even though the composer reports skipping.
        assertTrue(ran)
        // The entry's destination is not the type the scope constructor casts to.
        fails(ClassCastException::class.java) { ComposableAction(entry, y.i_2()).invoke(composer(false), 0) }
        assertNull(SurveyTextFunction(2, emptyList<String>()).invoke("a,b", 0))
        // A negative start is treated as 0, so ',' is found at 1 for both String and
        // StringBuilder.
        assertEquals(1 to 1, SurveyTextFunction(2, listOf(",", ";")).invoke("a,b", -4))
        assertEquals(1 to 1, SurveyTextFunction(2, listOf(",", ";")).invoke(StringBuilder("a,b"), -4))
    }

    @Composable
    private fun Painters(data: Any?, mod: M0.j_2, out: MutableList<K4.j_2>) = CompositionLocalProvider(LocalContext provides ctx) {
        out += PainterCache.rememberPainter(data)
        out += PainterCache.rememberPainterWithModifier(data, mod)
    }

    @Test
    fun i8_painterCacheRemembersPerInputs() {
        val comp = Composition(NoApplier(), Recomposer(EmptyCoroutineContext))
        val other = object : M0.j_2 {}
        val g = listOf<Pair<Any?, M0.j_2>>("a" to M0.i_2.f, "a" to M0.i_2.f, "b" to M0.i_2.f, "b" to other, "b" to other)
            .map { (d, m) -> mutableListOf<K4.j_2>().also { comp.setContent { Painters(d, m, it) } } }
        // Same data and modifier on recomposition return the same painters.
        assertSame(g[0][0], g[1][0]); assertSame(g[0][1], g[1][1])
        assertNotSame(g[0][0], g[2][0]); assertEquals("b", g[2][0].data); assertSame(ctx, g[2][0].context)
        assertSame(PainterCache.DefaultKeyer, g[2][1].resolver)
        // A new modifier keeps the plain painter but gives a new resolver, which stays the same
        // for a repeated input.
        assertSame(g[2][0], g[3][0]); assertTrue(g[3][1].resolver is A4.v_2); assertSame(g[3][1], g[4][1])
        val kept = mutableListOf<K4.j_2>()
        comp.setContent { kept += PainterCache.rememberPainterWithModifier(g[3][1], other) }
        // Passing an existing painter as data returns that painter unchanged.
        assertSame(g[3][1], kept.single())
        assertEquals(42, LambdaThunk(object : O0.i_2 { override fun invoke() = 42 }, 1).invoke())
    }

    @Test
    fun i9_indexedSupplier() {
        val s = { i: Int -> IndexedSupplier(i).invoke() }
        assertTrue(s(2) is ViewModelProvider.Factory)
        // Index 5 returns 33554432, and index 22 returns a holder with value 1.
        assertEquals(33554432, s(5))
        assertEquals(1, (s(22) as holders.ValueHolder).value)
        assertNull(s(24))
        // Indices 0, 25, 26 and 6 to 20 all return Unit.
        assertEquals(List(18) { Unit }, (listOf(0, 25, 26) + (6..20)).map(s))
        assertSame(objects.EmptyMarker.INSTANCE, s(28)); assertSame(unnamed.SharedValues.DEFAULT, s(4))
        assertSame(objects.EndMarker.INSTANCE, s(27))
        // Index -1, outside the listed indices, returns the same DefaultMarker as 29.
        assertSame(DefaultMarker.INSTANCE, s(29)); assertSame(DefaultMarker.INSTANCE, s(-1))
        fails(IllegalStateException::class.java) { s(3) }
        // Indices 3 and 21 throw IllegalStateException instead of returning a value.
        fails(IllegalStateException::class.java) { s(21) }
    }
}
