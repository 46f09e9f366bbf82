/*
 * Sends named method calls to a work-scheduling handler and checks the work records that result,
 * then tests navigation back-stack entries and a set of numbered lambda classes. The call helper
 * builds a new handler for every call, so anything that carries over between calls is seen through
 * the work manager instance and shared preferences. Reads of unique work go through work(), which
 * waits on the task thread before taking a snapshot, so assertions follow the earlier calls. Tests
 * n3 and n4 build navigation objects directly and check state changes and callbacks.
 */
package app.navigation

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import channel.MethodCall
import focus.FocusRequester
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import navcore.NavDestination
import navcore.NavEntry
import navcore.NavGraphBuilder
import navcore.NavHostController
import navcore.ViewModelStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import providers.CachedProvider
import scheduling.SchedulerFactory
import wiring.ChannelResult
import wiring.CompositeFactory
import wiring.InstanceFactory
import workimpl.WorkContinuation
import workimpl.WorkManagerImpl

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private val ctx get() = RuntimeEnvironment.getApplication()

    /**
     * Each call gets a new ChannelResult and a new handler, and returns whatever reply was stored.
     * A successful call replies listOf(true), and a failed one replies a three-element list whose
     * first element is an error code. The reply is read as soon as onMethodCall returns, so only a
     * synchronous reply is seen.
     */
    private fun call(m: String, vararg a: Pair<String, Any?>) =
        ChannelResult().also { WorkmanagerMethodCallHandler(ctx, 1).onMethodCall(MethodCall(m, mapOf(*a)), it) }.reply

    /**
     * A no-op marker is queued on the task thread and the test waits up to five seconds for it, so
     * work queued before it has had its turn when uniqueWork is read. If the latch times out, the
     * assertTrue fails instead of the test reading a stale map.
     */
    private fun work(): Map<String, WorkContinuation> {
        val wm = WorkManagerImpl.getInstance(ctx)
        val done = CountDownLatch(1)
        wm.taskExecutor.executeOnTaskThread { done.countDown() }
        assertTrue(done.await(5, java.util.concurrent.TimeUnit.SECONDS))
        return wm.uniqueWork
    }

    /**
     * Every periodic registration uses the unique name "p" and task "sync" with debug off. Only
     * the existing-work policy and the frequency in seconds change, so repeated calls test how a
     * second registration under the same name is handled.
     */
    private fun periodic(policy: String, seconds: Int) = call(
        "registerPeriodicTask", "isInDebugMode" to false, "uniqueName" to "p", "taskName" to "sync",
        "frequency" to seconds, "existingWorkPolicy" to policy
    )

    /**
     * This throws if no work is stored under the name, because of !!. It also throws if the name
     * holds more than one request, because of single().
     */
    private fun spec(name: String) = work()[name]!!.requests.single().workSpec

    @Test
    fun n1_workmanagerPlugin() {
        // Before initialize has been called, a periodic registration fails with an error-shaped
        // reply, and the first element of that reply is "1".
        assertEquals("1", periodic("keep", 3600)!![0])
        assertEquals(listOf(true), call("initialize", "callbackHandle" to 7, "isInDebugMode" to true))
        // The callback handle passed as Int 7 is read back as Long 7 from the plugin's shared
        // preferences.
        assertEquals(7L, ctx.getSharedPreferences("flutter_workmanager_plugin", 0)
            .getLong("be.exampledev.workmanager.CALLBACK_DISPATCHER_HANDLE_KEY", 0))
        assertEquals(listOf(true), call(
            "registerOneOffTask", "isInDebugMode" to true, "uniqueName" to "u", "taskName" to "upload",
            "tag" to "net", "existingWorkPolicy" to "replace", "initialDelaySeconds" to 10, "inputData" to "{}",
            "networkType" to "connected", "backoffPolicyType" to "linear", "backoffDelayInMilliseconds" to 20000,
            "outOfQuotaPolicy" to "drop_work_request"
        ))
        val req = work()["u"]!!.requests.single()
        with(req.workSpec) {
            assertEquals(mapOf("be.exampledev.workmanager.DART_TASK" to "upload",
                "be.exampledev.workmanager.IS_IN_DEBUG_MODE_KEY" to true,
                "be.exampledev.workmanager.INPUT_DATA" to "{}"), input.values)
            // initialDelaySeconds 10 is stored as 10000 ms. The lowercase "connected" network type
            // is stored as CONNECTED.
            assertEquals(10000L, initialDelay)
            assertEquals("CONNECTED", constraints.networkType)
            assertEquals(listOf(2, 20000L, true, 2), listOf(backoffPolicy, backoffDelayDuration, expedited, outOfQuotaPolicy))
        }
        assertTrue("net" in req.tags)
        assertEquals(listOf(true), periodic("keep", 3600))
        // A frequency of 3600 s becomes an interval of 3600 × 1000 = 3600000 ms, and the flex
        // duration equals the interval.
        assertEquals(listOf(3600000L, 3600000L), spec("p").run { listOf(intervalDuration, flexDuration) })
        // With "update", the same unique name is registered again and now holds the new 7200 s
        // interval (7200000 ms).
        periodic("update", 7200)
        assertEquals(7200000L, spec("p").intervalDuration)
        call("cancelTaskByTag", "tag" to "net")
        // Cancelling by tag removes only "u", the one request tagged "net", so periodic work "p"
        // remains.
        assertEquals(setOf("p"), work().keys)
        call("cancelTaskByUniqueName", "uniqueName" to "p")
        assertTrue(work().isEmpty())
        periodic("keep", 3600)
        call("cancelAllTasks")
        assertTrue(work().isEmpty())
    }

    @Test
    fun n1_errorPaths() {
        // cancelAllTasks succeeds even though initialize has not run in this test.
        assertEquals(listOf(true), call("cancelAllTasks"))
        // initialize without a callbackHandle replies with the error message and null code details
        // rather than throwing.
        assertEquals(listOf("Invalid parameters passed", null, null), call("initialize", "isInDebugMode" to true))
        val unknown = ChannelResult()
        WorkmanagerMethodCallHandler(ctx, 1).onMethodCall(MethodCall("nope", null), unknown)
        // An unknown method name still completes the result, with a null reply.
        assertTrue(unknown.replied && unknown.reply == null)
        call("initialize", "callbackHandle" to 1L, "isInDebugMode" to false)
        // A one-off registration missing its required parameters throws NullPointerException out
        // of onMethodCall instead of replying with an error.
        assertThrows(NullPointerException::class.java) { call("registerOneOffTask", "isInDebugMode" to true) }
        periodic("bogus", 60)
        // A 60 s frequency is raised, so both interval and flex come out as 900000 ms.
        assertEquals(listOf(900000L, 900000L), spec("p").run { listOf(intervalDuration, flexDuration) })
        periodic("bogus", 3600)
        // Re-registering with the unrecognized policy and 3600 s leaves the interval at 900000 ms,
        // so the existing work was not replaced.
        assertEquals(900000L, spec("p").intervalDuration)
    }

    @Test
    fun n2_transportComponent() {
        val c = WorkmanagerMethodCallHandler(ctx, 1).component()
        assertSame(ctx, (c.o as InstanceFactory).instance)
        // The scheduler factory, reached through the cached provider and the composite factory,
        // must hold the very same store and executor objects that the component exposes.
        val s = ((c.s as CachedProvider).delegate as CompositeFactory).first as SchedulerFactory
        assertSame(c.r, s.store)
        assertSame(c.n, s.executor)
        // A handler built without a context cannot produce a component and throws
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { WorkmanagerMethodCallHandler().component() }
    }

    @Test
    fun n3_backStackEntry() {
        val saved = Bundle().apply { putInt("s", 1) }
        val entry = NavEntry(NavDestination("composable", "home"), Bundle().apply { putString("id", "9") },
            Lifecycle.State.CREATED, ViewModelStoreProvider(), "e1", saved)
        val back = NavBackStackEntry(entry)
        // currentState is raised to RESUMED, but the lifecycle stays at CREATED while maxState is
        // not raised. Calling updateState twice checks that a repeated call does not move it.
        back.currentState = Lifecycle.State.RESUMED
        back.updateState()
        back.updateState()
        assertEquals(Lifecycle.State.CREATED, back.lifecycle.currentState)
        // The saved bundle given to the entry is the exact object restored into the registry.
        assertSame(saved, back.savedStateController.registry.restoredState)
        assertTrue(entry.savedStateRegistry.isRestored)
        back.maxState = Lifecycle.State.RESUMED
        back.updateState()
        // Once maxState is RESUMED, updateState lets the lifecycle reach the RESUMED currentState.
        assertEquals(Lifecycle.State.RESUMED, back.lifecycle.currentState)
        val copy = back.copyArguments()!!
        // copyArguments returns a different Bundle with the same contents, so changing the copy
        // leaves the entry's arguments untouched.
        assertNotSame(entry.arguments, copy)
        assertEquals("9", copy.getString("id"))
        assertEquals("NavEntry(e1) destination=Destination(home)", back.toString())
        val handle = androidx.lifecycle.SavedStateHandle()
        assertSame(handle, HandleViewModel(handle).handle)
    }

    @Test
    fun n4_entriesAndComposeLambdas() {
        val reg = EntryRegistry()
        val dest = NavDestination("composable", "a")
        val entry = NavEntry(dest)
        val added = Ref.BooleanRef()
        // Variant 0 adds the entry to the registry and sets the flag it was given.
        ComposeLambda(0, added, reg, dest, Bundle()).invoke(entry)
        assertTrue(added.element)
        assertFalse(DestinationFilter(0, reg)(dest))
        assertTrue(DestinationFilter(1, reg)(NavDestination("dialog", "d")))
        val removed = Ref.BooleanRef()
        val matched = Ref.BooleanRef()
        var popped: Pair<NavEntry, Boolean>? = null
        // The collector sets both flags, passes the entry with true to the pop callback, removes
        // the entry from the registry, and caps its maxState at CREATED.
        EntryCollector(removed, matched, reg, true) { e, s -> popped = e to s }(entry)
        assertTrue(removed.element && matched.element)
        assertEquals(entry to true, popped)
        assertTrue(reg.entries.isEmpty())
        assertEquals(Lifecycle.State.CREATED, entry.maxState)

        val got = mutableListOf<Any?>()
        val sink: (Any?) -> Unit = { got += it }
        // Each numbered variant below pushes at most one value into the shared sink. The order of
        // got therefore follows the order of these calls, and variant 2 adds nothing to got.
        ComposeLambda(1, sink, ctx, "auth", state.ValueHolder("uri"))(picker.PickerResult(true))
        val graph = NavGraphBuilder()
        ComposeLambda(2, HelpCenterViewModel(), listOf("c1"), NavHostController(), ctx)(graph)
        val q = QuestionState()
        ComposeLambda(3, q, sink, platform.KeyboardController(), FocusRequester())(text.KeyboardScope())
        ComposeLambda(4, FocusRequester(), state.ValueHolder(null), sink, "q")("other")
        ComposeLambda(5, object : kotlinx.coroutines.CoroutineScope { override val coroutineContext = EmptyCoroutineContext }, sink, activity.ResultLauncher(), MediaPickerButtonCTAStyle())(listOf("f"))
        assertEquals(listOf("uri", q, "other", listOf("f")), got)
        // Variant 2 writes its category list into the graph builder instead of the sink.
        assertEquals(listOf<Any?>("c1"), graph.destinations)
    }
}
