/*
 * These tests drive Intercom navigation, screen and callback classes directly, each picking its
 * behaviour by an integer index passed at construction. Navigation callbacks run against a
 * controller built by nav, and the tests read the route at the top of its back stack. Other
 * callbacks write into state holders, activities or the shared got list, whose order records the
 * calls. Composable lambdas are checked through the names and arguments their composer records.
 * The last test passes a wrong argument type for several indices and expects a ClassCastException.
 */
package io.intercom.android.sdk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import androidx.compose.runtime.*
import androidx.lifecycle.Lifecycle.State.*
import androidx.lifecycle.*
import androidx.lifecycle.viewmodel.MutableCreationExtras
import d0.b0_2
import d0.l_2
import io.intercom.android.sdk.blocks.lib.models.TicketType
import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.m5.inbox.states.InboxUiEffects.NavigateToConversation
import io.intercom.android.sdk.m5.navigation.*
import io.intercom.android.sdk.models.*
import io.intercom.android.sdk.overlay.*
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData
import io.intercom.android.sdk.tickets.TicketDetailState
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel
import io.intercom.android.sdk.ui.component.*
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile
import io.intercom.android.sdk.ui.preview.model.PreviewUiState
import io.intercom.android.sdk.ui.preview.ui.*
import io.intercom.android.sdk.views.compose.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import y.*
import z3.D_2
import z3.P_2

@RunWith(RobolectricTestRunner::class)
class IntercomScreensTest {
    /**
     * Dispatchers.Unconfined starts launched coroutines at once in the calling thread, so a
     * thunk's effects can be checked right after invoke returns.
     */
    private val scope = object : CoroutineScope { override val coroutineContext = Dispatchers.Unconfined }
    private val got = mutableListOf<Any?>()
    /**
     * Every callback argument is appended to got, so one list records the order of calls across
     * objects.
     */
    private val cb = object : (Any?) -> Any? { override fun invoke(p: Any?): Any? = got.add(p) }
    private val data = AttributeData("a")
    private val mod = object : p0.r_2 {}
    /**
     * Each controller starts at "HOME" and then navigates the given routes in order.
     */
    private fun nav(vararg r: String) = z3.z_2("HOME").apply { r.forEach { navigate(it) } }
    /**
     * Returns the route on top of the back stack after f has run, that is, where f navigated.
     */
    private fun go(f: (z3.z_2) -> Any?) = nav().also { f(it) }.backStack.last()
    private inline fun <reified T : Activity> act() = Robolectric.buildActivity(T::class.java).create().get()
    private val k = k_2("HOME", "CONVERSATION")

    /**
     * Only top-down inserts are recorded. Composition runs on an Unconfined recomposer, so the
     * list is already filled when setContent returns.
     */
    private fun compose(content: @Composable () -> Unit) = mutableListOf<Any?>().also { nodes ->
        Composition(object : AbstractApplier<Any?>(null) {
            override fun insertTopDown(i: Int, n: Any?) { nodes += n }
            override fun insertBottomUp(i: Int, n: Any?) {}
            override fun remove(i: Int, c: Int) {}
            override fun move(f: Int, t: Int, c: Int) {}
            override fun onClear() {}
        }, Recomposer(Dispatchers.Unconfined)).setContent(content)
    }

    @Test
    fun i1_destinationArgsAndTransitions() {
        // Each character picks the argument for the dispatcher at the same index, so every index
        // gets the type it casts to and every k slot gets the same k.
        val ins = "DPDPPDPPPDDkkkkkkkkkkkkkkDkkkP".map { if (it == 'D') D_2() else if (it == 'P') P_2() else k }
        val outs = ins.mapIndexed { i, a -> DestinationArgDispatcher(i).invoke(a) }
        // Each D_2 result is written as its popUpTo route, with "+" added when its c flag is set.
        assertEquals("CONVERSATION HOME HOME+ MESSAGES MESSAGES+ TICKET_DETAIL", ins.filterIsInstance<D_2>().joinToString(" ") { it.popUpToRoute + if (it.c) "+" else "" })
        assertEquals("ISSSSSI", ins.filterIsInstance<P_2>().joinToString("") { if (it.inclusive) "I" else if (it.saveState) "S" else "-" })
        // The string holds 17 k characters and 17 Transitions come out, one for each k input.
        assertEquals(17, outs.filterIsInstance<Transition>().size)
        // Index 11 is the first k slot and yields a 300 ms upward slide-in from HOME to
        // CONVERSATION.
        assertEquals(Transition("slideIn", "Up", 300, "HOME", "CONVERSATION"), outs[11])
        // kind[5] is the sixth letter, 'O' for "slideOut" and 'I' for "slideIn"; index 0 slides
        // out downward, then indices 1 to 8 alternate in and out toward Start and End.
        assertEquals("ODown IStart OStart IEnd OEnd IStart OStart IEnd OEnd", (0..8).joinToString(" ") { (TicketDispatcher(it).invoke(k) as Transition).run { kind[5] + towards } })
    }

    @Test
    fun i1_navigationCallbacks() {
        assertEquals(listOf("CONVERSATION", "MESSAGES", "HELP_CENTER", "TICKETS", "CONVERSATION", "HELP_CENTER_SEARCH", "CONVERSATION?latest=true", "CONVERSATION"),
            (0..7).map { i -> go { NoArgNavDispatcher(it, i).invoke() } })
        // The from query tells index 0 (home) apart from index 3 (link), even though both get the
        // ticket id "7".
        assertEquals(listOf("TICKET_DETAIL/7?from=home", "CONVERSATION/c", "CREATE_TICKET/3", "TICKET_DETAIL/7?from=link"),
            listOf("7", Conversation("c"), TicketType(3), "7").mapIndexed { i, a -> go { HomeNavDispatcher(it, i).invoke(a) } })
        assertEquals("CONVERSATION/c?topLevel=true", go { MessagesTicketsEffectHandler(true, it, 0).invoke(NavigateToConversation(Conversation("c"))) })
        assertEquals("TICKET_DETAIL/5?from=tickets&topLevel=false", go { MessagesTicketsEffectHandler(false, it, 1).invoke("5") })
        assertEquals("CREATE_TICKET/2?conversationId=c9", go { TicketNavLambda(0, it, ConversationViewModel("c9")).invoke(TicketType(2)) })
        // From HOME, MESSAGES, CONVERSATION/c the stack is cut back to HOME before the ticket
        // detail is pushed.
        assertEquals(listOf("HOME", "TICKET_DETAIL/7?from=home"), nav("MESSAGES", "CONVERSATION/c").also { HomeNavDispatcher(it, 0).invoke("7") }.backStack)
        // LifecycleRegistry.createUnsafe skips the main-thread checks, so states can be set
        // directly in the test.
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
        val items = E3.c_2()
        val effect = TicketNavLambda(1, owner, items).invoke(d0.G_2()) as DisposableEffectResult
        owner.lifecycle.currentState = RESUMED
        effect.dispose()
        owner.lifecycle.currentState = CREATED
        owner.lifecycle.currentState = RESUMED
        // Across the two moves to RESUMED, with dispose in between, items refreshes once.
        assertEquals(1, items.refreshCount)
    }

    @Test
    fun i1_backHandlers() {
        val a = act<f.m>()
        // Indices 0 to 3 each pop the extra "X" route and leave the activity running.
        for (i in 0..3) assertEquals(listOf("HOME"), nav("X").also { NoArgNavThunk(it, a, i).invoke() }.backStack)
        assertFalse(a.isFinishing)
        NoArgNavThunk(nav(), a, 1).invoke()
        // When only HOME is left, index 1 finishes the activity instead of popping.
        assertTrue(a.isFinishing)
        assertEquals(listOf(Unit, Unit), listOf(TicketDetailNoArgLambda().invoke(), TicketDetailNameLambda().invoke("t", null)))
    }

    @Test
    fun i1_createTicketCallbacks() {
        val vm = CreateTicketViewModel(); val a = AnswerClickData(); val sheet = b0_2(true)
        // Sets the sheet to true first, so each action shows on its own that it hides the sheet.
        fun closes(f: () -> Any?) { sheet.setValue(true); f(); assertEquals(false, sheet.value) }
        CreateTicketInputHandler(vm, 0).invoke("hi")
        CreateTicketInputHandler(vm, 1).invoke(a)
        assertEquals(listOf("hi", a), listOf(vm.answerText, vm.selectedAnswer))
        // Action 0 adds the answer to confirmedAnswers, action 1 empties that list and action 2
        // clears the selection.
        closes { CreateTicketActionThunk(vm, a, scope, sheet, 0).invoke() }
        assertEquals(listOf(a), vm.confirmedAnswers)
        closes { CreateTicketActionThunk(vm, a, scope, sheet, 1).invoke() }
        assertTrue(vm.confirmedAnswers.isEmpty())
        vm.selectedAnswer = a
        closes { CreateTicketActionThunk(vm, a, scope, sheet, 2).invoke() }
        assertNull(vm.selectedAnswer)
        for (i in 0..1) closes { CreateTicketThunk(scope, sheet, i).invoke() }
    }

    @Test
    fun i1_rootNavHost() {
        val a = act<f.m>(); val x = z3.x_2(); val i = Intent("open")
        RootNavHostLambda(nav(), IntercomRootActivityArgs(), a, scope).invoke(x)
        // The graph builder lambda registers its destinations on x, including TICKET_DETAIL.
        assertTrue("TICKET_DETAIL" in x.routes)
        val nodes = compose {
            IntercomRootContentLambda(i, a, 5, 0).invoke(currentComposer, 0)
            IntercomRootContentLambda(i, a, 6, 1).invoke(currentComposer, 0)
        }
        // Each lambda records one node, its index choosing the name; the arguments are the intent,
        // the activity and the int.
        assertEquals(listOf("IntercomRootNavHost" to listOf(i, a, 5), "IntercomRootNavHostContent" to listOf(i, a, 6)),
            nodes.map { (it as ComposedNode).run { name to args } })
    }

    @Test
    fun i3_attributeCollectorCallbacks() {
        val s = b0_2(null); val e = b0_2(true); val res = RuntimeEnvironment.getApplication().resources
        // Index 0 writes true and index 1 writes false; the callback also gets the attribute with
        // that value as a string.
        AttributeCollectorBooleanSupplier(cb, data, s, 0).invoke(); assertEquals(true, s.value)
        AttributeCollectorBooleanSupplier(cb, data, s, 1).invoke(); assertEquals(false, s.value)
        // Stores "B", sets e to false, and passes the attribute with value "B" to the callback.
        AttributeCollectorTextSupplier("B", cb, data, s, e).invoke()
        assertEquals(listOf("B", false), listOf(s.value, e.value))
        for (t in listOf(" ", "x")) AttributeCollectorTextSupplier(cb, res, data, cb, b0_2(t)).invoke()
        // For " " only the raw text reaches got, while "x" arrives as the attribute copied with
        // value "x".
        assertEquals(listOf("true", "false", "B").map { data.copy(value = it) } + listOf(" ", data.copy(value = "x")), got)
        AttributeCollectorValueCallback(s, 0).invoke("t"); assertEquals("t", s.value)
        AttributeCollectorValueCallback(e, 1).invoke(true); assertEquals(true, e.value)
        // Index 2 sets the holder to false; indices 0 and 1 return a holder with the attribute's
        // value "v".
        ListAttributeSupplier(2, e).invoke(); assertEquals(false, e.value)
        assertEquals(listOf("v", "v"), (0..1).map { (ListAttributeSupplier(it, AttributeData("a", "v")).invoke() as b0_2).value })
        val sem = W0.v_2(); AttributeCollectorMapper(3).invoke(sem)
        assertEquals("TextField", sem.properties["Role"])
        // The remaining mapper indices and the card supplier all return Unit, eight results in
        // all.
        assertEquals(List(8) { Unit }, listOf("s", data, data, sem, data, "s", data).mapIndexed { i, o -> AttributeCollectorMapper(i).invoke(o) } + AttributeCollectorCardSupplier().invoke())
    }

    @Test
    fun i3_attributeCollectorRestarts() {
        val c = l_2(); val r = AttributeCollectorRowComposable(4, 13); val st = TicketDetailState(); val back = AttributeCollectorCardSupplier()
        (0..13).forEach { AttributeCollectorRowComposable(4, it).invoke(c, 1) }
        (0..1).forEach { TicketDetailAttributeComposable(mod, data, true, false, cb, 1, 2, it).invoke(c, 3) }
        TicketDetailAttributeComposable(st, back, r, true, false, 1, 2).invoke(c, 3)
        IntercomOutlinedTextFieldComposable("v", cb, mod, true, false, Z0.O_2(), r, r, r, r, true, object : e1.G_2 { override fun c(text: Z0.g_2) = error("") },
            Q.f0_2(), Q.e0_2(), false, 3, 1, E.j_2(), w0.P_2(), a0.U3_2(), G.r0_2(), 1, 2, 3, 4).invoke(c, 5)
        val n = c.composed.map { it.first }
        // 14 previews, 2 attribute collectors, the ticket screen and the text field make 18
        // entries, each under a different name.
        assertEquals(18, n.distinct().size)
        assertEquals("BooleanAttributePreview" to listOf(4, 1), c.composed[0])
        assertEquals(listOf("PhoneTextAttributePreview", "BooleanAttributeCollector", "ListAttributeCollector"), n.subList(13, 16))
        // The recorded arguments are the constructor values followed by the int passed to invoke.
        assertEquals(listOf(mod, data, true, false, cb, 1, 2, 3), c.composed[15].second)
        assertEquals("TicketDetailScreen" to listOf(st, back, r, true, false, 1, 2, 3), c.composed[16])
        val f = c.composed[17].second
        // The text field keeps its first five constructor values first and its four trailing ints
        // plus invoke's 5 last.
        assertEquals(listOf("v", cb, mod, true, false, 1, 2, 3, 4, 5), f.take(5) + f.takeLast(5))
    }

    @Test
    fun i4_previewScreen() {
        val a = act<IntercomPreviewActivity>(); val (f1, f2) = listOf("f:1", "f:2").map { IntercomPreviewFile(Uri.parse(it)) }
        val ui = PreviewUiState(listOf(f1, f2), 1)
        a.files += ui.files
        (0..2).forEach { PreviewRootScreenAction(cb, ui, it).invoke() }
        // Action 0 passes the file at index 1, action 1 the whole file list and action 2 the state
        // itself.
        assertEquals(listOf(f2, ui.files, ui), got)
        PreviewActivityCallback(a, 0).invoke(f1)
        // Callback 0 removes the given file from the activity's list.
        assertEquals(listOf(f2), a.files)
        // The factory from action 1 builds a view model whose state holds the activity's remaining
        // files.
        assertEquals(listOf(f2), (PreviewActivityAction(a, 1).invoke() as ViewModelProvider.Factory).create(PreviewViewModel::class, MutableCreationExtras()).uiState.files)
        assertFalse(a.isFinishing)
        PreviewActivityCallback(a, 1).invoke(listOf(f2))
        // Callback 1 puts the URIs in the result under "uris" and finishes the activity.
        assertEquals(listOf(f2.uri), Shadows.shadowOf(a).resultIntent.getParcelableArrayListExtra<Uri>("uris"))
        assertTrue(a.isFinishing)
        val b = act<IntercomPreviewActivity>(); PreviewActivityAction(b, 0).invoke(); assertTrue(b.isFinishing)
        val pager = M.H_2(0)
        // Index 0 returns the visible indices, 1 the pager's current page and 2 returns 2 for this
        // two-file state.
        assertEquals(listOf(listOf(0, 1), 0, 2), listOf(I.G_2().apply { visibleItemIndices = listOf(0, 1) }, pager, ui).mapIndexed { i, s -> PreviewStateSupplier(i, s).invoke() })
        PreviewUriCallback(0, scope, pager).invoke(1); assertEquals(1, pager.currentPage)
        val player = A2.J_2(); val playing = b0_2(true)
        (PreviewUriCallback(1, player, playing).invoke(d0.G_2()) as DisposableEffectResult).dispose()
        // Disposing the effect releases the player and sets the playing flag to false.
        assertTrue(player.released && playing.value == false)
        assertSame(player, (PreviewUriContextCallback(0, player).invoke(a) as FrameLayout).tag)
        assertEquals(ui.files, I.x_2().also { PreviewUriContextCallback(1, ui.files).invoke(it) }.items)
        val c = l_2()
        (0..1).forEach { PreviewUriLambda(mod, f1, 4, 5, it).invoke(c, 6) }
        assertEquals(listOf("PreviewImage", "PreviewVideo").map { it to listOf(mod, f1, 4, 5, 6) }, c.composed)
        // Five top-bar suppliers and two root callbacks all return Unit.
        assertEquals(List(7) { Unit }, (0..4).map { PreviewTopBarSupplier(it).invoke() } + PreviewRootCallback(0).invoke(f1) + PreviewRootCallback(1).invoke(ui.files))
    }

    @Test
    fun i5_componentDefaults() {
        // Eleven singleton indices plus the picker mapper given an empty list give twelve Units.
        assertEquals(List(12) { Unit }, (0..10).map { SingletonComposableSupplier(it).invoke() } + MediaPickerListMapper().invoke(listOf<Uri>()))
    }

    @Test
    fun i6_overlayPresenter() {
        val p = OverlayPresenter(); val ins = listOf(setOf("c1"), AppConfig(), OverlayState(), IntercomEvent())
        ins.forEachIndexed { i, o -> OverlayPresenterFunction(p, i).invoke(o) }
        // Indices 0 to 2 replace a field, while index 3 adds the event to a list.
        assertEquals(ins.take(3) + listOf(ins.subList(3, 4)), listOf(p.conversationIds, p.appConfig, p.overlayState, p.events))
        val g = FrameLayout(RuntimeEnvironment.getApplication())
        OverlayPresenterRunnable(p, g, 0).run(); assertSame(g, p.container)
        // Runnable 0 attaches the container and runnable 1 clears it to null.
        OverlayPresenterRunnable(p, g, 1).run(); assertNull(p.container)
    }

    @Test
    fun wrongArgumentTypeForId() {
        listOf<() -> Any?>(
            { DestinationArgDispatcher(0).invoke(P_2()) }, { TicketDispatcher(3).invoke(D_2()) },
            { HomeNavDispatcher(nav(), 1).invoke("c") }, { MessagesTicketsEffectHandler(true, nav(), 0).invoke("5") },
            { TicketNavLambda(1, nav(), E3.c_2()).invoke(d0.G_2()) }, { RootNavHostLambda(nav(), null, null, scope).invoke(Any()) },
            { CreateTicketInputHandler(CreateTicketViewModel(), 1).invoke("x") }, { AttributeCollectorMapper(0).invoke(data) },
            { ListAttributeSupplier(0, b0_2(null)).invoke() }, { AttributeCollectorRowComposable(0, 0).invoke(Any(), 1) },
            { PreviewActivityCallback(act(), 0).invoke(listOf<Any>()) }, { PreviewStateSupplier(0, M.H_2(0)).invoke() },
            { MediaPickerListMapper().invoke(setOf<Any>()) }, { OverlayPresenterFunction(OverlayPresenter(), 3).invoke(AppConfig()) }
        ).forEach { assertThrows(ClassCastException::class.java) { it() } }
        // With index 1 the value is used as a Boolean, so null gives a NullPointerException, not a
        // ClassCastException.
        assertThrows(NullPointerException::class.java) { AttributeCollectorValueCallback(b0_2(null), 1).invoke(null) }
    }
}
