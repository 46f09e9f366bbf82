/*
 * Answers channel method calls for background work. onMethodCall first turns the call name and
 * arguments into an action object, then carries it out. Initialize saves a callback handle in
 * private shared preferences. One-off and periodic scheduling refuse to run until that handle
 * exists; otherwise they build a request with input data, delay, constraints, backoff, tag and
 * expedite settings and enqueue it under a unique name. Cancel calls hand runnables to the work
 * manager's task thread. Every handled case replies through the result as success, error or
 * notImplemented. component() builds a provider graph on the stored context.
 */
package app.navigation

import android.content.Context
import androidx.appcompat.widget.N1_2
import calls.WorkManagerCall
import cancellation.CancelAllRunnable
import cancellation.CancelByNameRunnable
import cancellation.CancelByTagRunnable
import cancellation.CancelRunnable
import channel.MethodCall
import channel.MethodCallHandler
import channel.MethodResult
import defaults.DefaultModule
import dev.fluttercommunity.workmanager.BackgroundWorker
import execution.ExecutorFactory
import extractors.CallArgs
import injection.Provider
import io.intercom.android.sdk.overlay.d_2
import io.sentry.transport.o_2
import java.util.Collections
import java.util.concurrent.TimeUnit
import modules.ModuleFactory
import providers.CachedProvider
import runnables.EnqueueTask
import scheduling.SchedulerFactory
import support.RequestBuilder
import tasks.CallKind
import tasks.CancelAction
import tasks.CancelAll
import tasks.CancelByTag
import tasks.CancelUnique
import tasks.Defaults
import tasks.InitializeAction
import tasks.OneOffTask
import tasks.PeriodicTask
import tasks.TaskType
import tasks.Unknown
import tasks.WorkAction
import wiring.ChannelResult
import wiring.CompositeFactory
import wiring.InstanceFactory
import work.Data
import work.Logger
import work.OneTimeRequest
import work.OneTimeRequestBuilder
import work.PeriodicRequest
import work.PeriodicRequestBuilder
import work.WorkPolicies
import workimpl.WorkContinuation
import workimpl.WorkManagerImpl
import workmodel.ComponentFactory
import workmodel.InitializerFactory
import workmodel.ProviderPair
import workmodel.SettableOperation
import workmodel.WorkSpec

public class WorkmanagerMethodCallHandler : MethodCallHandler {
    /**
     * Stays null after the no-argument constructor. It must be set before component(), which
     * otherwise throws IllegalStateException, and before any call that reaches the !! uses in
     * onMethodCall.
     */
    public var context: Context? = null

    /**
     * Both values of kind store ctx the same way, so kind does not change the result.
     */
    public constructor(ctx: Context, kind: Int) {
        when (kind) {
            1 -> this.context = ctx
            else -> this.context = ctx
        }
    }

    public constructor()

    // Wires the transport component's providers around the application context.
    public fun component(): o_2 {
        val appContext = context
            ?: throw IllegalStateException("${Context::class.java.canonicalName} must be set")
        // component.o is assigned before it is read back and cast at 271 and 278. Moving those
        // reads above the assignment would make the casts fail.
        val component = o_2()
        component.n = CachedProvider.of(ExecutorFactory.INSTANCE)
        val contextFactory = InstanceFactory(23, appContext)
        component.o = contextFactory
        val moduleFactory = ModuleFactory(contextFactory, 0)
        component.p = CachedProvider.of(ComponentFactory(25, contextFactory, moduleFactory))
        val contextInstance = component.o as InstanceFactory
        component.q = InstanceFactory(28, contextInstance)
        val storeProvider: Provider = CachedProvider.of(ModuleFactory(contextInstance, 1))
        val nameFactory = component.q as InstanceFactory
        // This one eventStore provider object is passed into several argument positions below, so
        // the scheduler, uploader and initializer all receive the same instance.
        val eventStore: Provider = CachedProvider.of(ProviderPair(26, nameFactory, storeProvider))
        component.r = eventStore
        val defaultModule = DefaultModule()
        val sharedContext = component.o as InstanceFactory
        val schedulerConfig = CompositeFactory(sharedContext, eventStore, defaultModule, 23)
        val executor = component.n as Provider
        val backend = component.p as Provider
        val scheduler = SchedulerFactory(executor, backend, schedulerConfig, eventStore, eventStore, 13)
        val uploader = N1_2(sharedContext, backend, eventStore, schedulerConfig, executor, eventStore, eventStore)
        val initializer = InitializerFactory(executor, eventStore, schedulerConfig, eventStore, 9)
        // Assigned last because it combines the scheduler, uploader and initializer built from the
        // earlier fields.
        component.s = CachedProvider.of(CompositeFactory(scheduler, uploader, initializer, 18))
        return component
    }

    /**
     * The result must be a ChannelResult, because every reply casts it. A missing required
     * argument throws out of this method instead of replying.
     */
    override fun onMethodCall(call: MethodCall, result: MethodResult) {
        val method = call.method
        // Kinds with a null or empty methodName are dropped, so no call name can match them. If
        // two kinds share a name, firstOrNull takes the first one in declaration order.
        val namedKinds = CallKind.values().filter { !it.methodName.isNullOrEmpty() }
        val kind = namedKinds.firstOrNull { it.methodName == method }
        // The ordinal of the matched call kind selects the action to build.
        val action: WorkManagerCall = when ((kind ?: CallKind.UNKNOWN).ordinal) {
            0 -> {
                // Any Number is accepted, so Int 42 and Long 42 both become 42L. If either
                // argument is missing, the result is Invalid, which is answered with an error
                // rather than an exception.
                val callbackHandle = (call.argument("callbackHandle") as Number?)?.toLong()
                val isInDebugMode = call.argument("isInDebugMode") as Boolean?
                if (callbackHandle != null && isInDebugMode != null) {
                    InitializeAction.Valid(callbackHandle, isInDebugMode)
                } else {
                    InitializeAction.Invalid()
                }
            }
            1 -> {
                // Required arguments use !!, so a missing one throws NullPointerException. A value
                // of the wrong type throws ClassCastException.
                val isInDebugMode = call.argument("isInDebugMode")!! as Boolean
                val uniqueName = call.argument("uniqueName")!! as String
                val taskName = call.argument("taskName")!! as String
                val tag = call.argument("tag") as String?
                val existingWorkPolicy = try {
                    WorkPolicies.existingWorkPolicyOf(
                        (call.argument("existingWorkPolicy")!! as String).uppercase()
                    )
                } catch (e: Exception) {
                    Defaults.existingWorkPolicy
                    2
                }
                // The value is read as Int and means seconds; a missing value means no delay. For
                // example, 30 becomes 30L and is later applied with TimeUnit.SECONDS.
                val initialDelay = (call.argument("initialDelaySeconds") as Int?)?.toLong() ?: 0L
                val constraints = CallArgs.constraints(call)
                val outOfQuotaPolicy = CallArgs.outOfQuotaPolicy(call)
                val backoffConfig = CallArgs.backoffConfig(call, TaskType.ONE_OFF)
                val inputData = call.argument("inputData") as String?
                OneOffTask(
                    isInDebugMode,
                    uniqueName,
                    taskName,
                    tag,
                    existingWorkPolicy,
                    initialDelay,
                    constraints,
                    backoffConfig,
                    outOfQuotaPolicy,
                    inputData
                )
            }
            2 -> {
                val isInDebugMode = call.argument("isInDebugMode")!! as Boolean
                val uniqueName = call.argument("uniqueName")!! as String
                val taskName = call.argument("taskName")!! as String
                // Seconds, defaulting to 900 when missing. This later becomes 900000 ms, exactly
                // the minimum interval the scheduling code enforces.
                val frequency = (call.argument("frequency") as Int?)?.toLong() ?: 900L
                val tag = call.argument("tag") as String?
                val existingWorkPolicy = try {
                    WorkPolicies.periodicWorkPolicyOf(
                        (call.argument("existingWorkPolicy")!! as String).uppercase()
                    )
                } catch (e: Exception) {
                    Defaults.existingWorkPolicy
                    2
                }
                val initialDelay = (call.argument("initialDelaySeconds") as Int?)?.toLong() ?: 0L
                val constraints = CallArgs.constraints(call)
                val backoffConfig = CallArgs.backoffConfig(call, TaskType.PERIODIC)
                val outOfQuotaPolicy = CallArgs.outOfQuotaPolicy(call)
                val inputData = call.argument("inputData") as String?
                PeriodicTask(
                    isInDebugMode,
                    uniqueName,
                    taskName,
                    tag,
                    existingWorkPolicy,
                    frequency,
                    initialDelay,
                    constraints,
                    backoffConfig,
                    outOfQuotaPolicy,
                    inputData
                )
            }
            // The cancel arguments are required, so a missing uniqueName or tag throws
            // NullPointerException before any reply is sent.
            3 -> CancelUnique(call.argument("uniqueName")!! as String)
            4 -> CancelByTag(call.argument("tag")!! as String)
            5 -> CancelAll
            6 -> Unknown
            else -> throw NoWhenBranchMatchedException()
        }
        // The context is read once. The branches below that use it throw NullPointerException when
        // it is null. The Invalid and Unknown replies never touch it.
        val appContext = context
        when (action) {
            is InitializeAction.Valid -> {
                // Stores the callback handle privately. Later schedule calls check only
                // whether this key exists, not its value.
                appContext!!.getSharedPreferences("flutter_workmanager_plugin", Context.MODE_PRIVATE).edit()
                    .putLong("be.exampledev.workmanager.CALLBACK_DISPATCHER_HANDLE_KEY", action.callbackHandle)
                    .apply()
                (result as ChannelResult).success(true)
            }
            is WorkAction -> {
                val ctx = appContext!!
                // No scheduling call goes further until initialize has stored the handle;
                // otherwise an error is returned and nothing is enqueued.
                if (!ctx.getSharedPreferences("flutter_workmanager_plugin", Context.MODE_PRIVATE)
                        .contains("be.exampledev.workmanager.CALLBACK_DISPATCHER_HANDLE_KEY")
                ) {
                    (result as ChannelResult).error(
                        "1",
                        "You have not properly initialized the Flutter WorkManager Package. " +
                            "You should ensure you have called the 'initialize' " +
                            "function first! Example: \n\n" +
                            "`Workmanager().initialize(\n" +
                            "  callbackDispatcher,\n" +
                            " )`\n\n" +
                            "The `callbackDispatcher` is a top level function. See example in repository.",
                        null
                    )
                } else {
                    when (action) {
                        is OneOffTask -> {
                            val uniqueName = action.uniqueName
                            val taskName = action.taskName
                            val existingWorkPolicy = action.existingWorkPolicy
                            val constraints = action.constraints
                            // The one-off request runs BackgroundWorker. Its input map always
                            // carries the task name and debug flag, plus the optional input
                            // string, under fixed keys.
                            val builder: RequestBuilder = OneTimeRequestBuilder(BackgroundWorker::class.java)
                            val inputMap = HashMap<String, Any>()
                            inputMap["be.exampledev.workmanager.DART_TASK"] = taskName
                            inputMap["be.exampledev.workmanager.IS_IN_DEBUG_MODE_KEY"] = action.isInDebugMode
                            val inputData = action.inputData
                            // A null input string leaves its key out of the map, so the worker
                            // finds no key instead of a null value.
                            if (inputData != null) {
                                inputMap["be.exampledev.workmanager.INPUT_DATA"] = inputData
                            }
                            val data = Data(inputMap)
                            Data.toByteArray(data)
                            // Input is set on the first builder. From here on, every setting goes
                            // on the builder returned by setInitialDelay.
                            builder.workSpec.input = data
                            val delayedBuilder: RequestBuilder =
                                builder.setInitialDelay(action.initialDelay, TimeUnit.SECONDS) as OneTimeRequestBuilder
                            delayedBuilder.workSpec.constraints = constraints
                            val backoffConfig = action.backoffConfig
                            // Backoff is set only when its arguments were parsed. Its delay is
                            // taken in milliseconds, while the initial delay uses seconds.
                            if (backoffConfig != null) {
                                delayedBuilder.setBackoffCriteria(
                                    backoffConfig.policy,
                                    backoffConfig.delayMillis,
                                    TimeUnit.MILLISECONDS
                                )
                            }
                            val tag = action.tag
                            if (tag != null) {
                                delayedBuilder.tags.add(tag)
                            }
                            val outOfQuotaPolicy = action.outOfQuotaPolicy
                            // Any policy other than 0 marks the work expedited and stores that
                            // policy. With 0, neither field is touched.
                            if (outOfQuotaPolicy != 0) {
                                val workSpec = delayedBuilder.workSpec
                                workSpec.expedited = true
                                workSpec.outOfQuotaPolicy = outOfQuotaPolicy
                            }
                            val request = delayedBuilder.build() as OneTimeRequest
                            val workManager = WorkManagerImpl.getInstance(ctx)
                            val requests = Collections.singletonList(request)
                            // The single request is enqueued as a unique chain under uniqueName,
                            // using the parsed existing-work policy.
                            WorkContinuation(workManager, uniqueName, existingWorkPolicy, requests).enqueue()
                        }
                        is PeriodicTask -> {
                            val uniqueName = action.uniqueName
                            val taskName = action.taskName
                            val existingWorkPolicy = action.existingWorkPolicy
                            val constraints = action.constraints
                            val unit = TimeUnit.SECONDS
                            val builder: RequestBuilder = PeriodicRequestBuilder(BackgroundWorker::class.java)
                            val periodicSpec = builder.workSpec
                            // Frequency is in seconds; for example, 600 becomes 600000 ms.
                            val intervalMillis = unit.toMillis(action.frequency)
                            val logTag = WorkSpec.TAG
                            // Example: 600 s gives 600000, which is below 900000, so the warning
                            // is logged and both interval and flex become 900000.
                            if (intervalMillis < 900000L) {
                                Logger.get().warning(
                                    logTag,
                                    "Interval duration lesser than minimum allowed value; Changed to 900000"
                                )
                            }
                            val interval = intervalMillis.coerceAtLeast(900000L)
                            // Flex comes from the same raw value and the same lower bound, so it
                            // starts equal to the clamped interval. For example, 3600 s gives
                            // 3600000 for both.
                            val flex = intervalMillis.coerceAtLeast(900000L)
                            if (interval < 900000L) {
                                Logger.get().warning(
                                    logTag,
                                    "Interval duration lesser than minimum allowed value; Changed to 900000"
                                )
                            }
                            periodicSpec.intervalDuration = interval.coerceAtLeast(900000L)
                            if (flex < 300000L) {
                                Logger.get().warning(
                                    logTag,
                                    "Flex duration lesser than minimum allowed value; Changed to 300000"
                                )
                            }
                            if (flex > periodicSpec.intervalDuration) {
                                Logger.get().warning(
                                    logTag,
                                    "Flex duration greater than interval duration; Changed to " + interval
                                )
                            }
                            // Flex is clamped into the range from 300000 up to the stored
                            // interval. Because flex already equals the interval here,
                            // flexDuration ends up equal to intervalDuration, for example 3600000.
                            periodicSpec.flexDuration = flex.coerceIn(300000L, periodicSpec.intervalDuration)
                            val inputMap = HashMap<String, Any>()
                            inputMap["be.exampledev.workmanager.DART_TASK"] = taskName
                            inputMap["be.exampledev.workmanager.IS_IN_DEBUG_MODE_KEY"] = action.isInDebugMode
                            val inputData = action.inputData
                            if (inputData != null) {
                                inputMap["be.exampledev.workmanager.INPUT_DATA"] = inputData
                            }
                            val data = Data(inputMap)
                            Data.toByteArray(data)
                            builder.workSpec.input = data
                            val delayedBuilder: RequestBuilder =
                                builder.setInitialDelay(action.initialDelay, unit) as PeriodicRequestBuilder
                            delayedBuilder.workSpec.constraints = constraints
                            val backoffConfig = action.backoffConfig
                            if (backoffConfig != null) {
                                delayedBuilder.setBackoffCriteria(
                                    backoffConfig.policy,
                                    backoffConfig.delayMillis,
                                    TimeUnit.MILLISECONDS
                                )
                            }
                            val tag = action.tag
                            if (tag != null) {
                                delayedBuilder.tags.add(tag)
                            }
                            val outOfQuotaPolicy = action.outOfQuotaPolicy
                            if (outOfQuotaPolicy != 0) {
                                val workSpec = delayedBuilder.workSpec
                                workSpec.expedited = true
                                workSpec.outOfQuotaPolicy = outOfQuotaPolicy
                            }
                            val request = delayedBuilder.build() as PeriodicRequest
                            val workManager = WorkManagerImpl.getInstance(ctx)
                            // Policy 3 skips WorkContinuation: it builds a SettableOperation and
                            // an EnqueueTask and submits d_2 with them to the work manager's
                            // serial executor. The operation is never read afterwards.
                            if (existingWorkPolicy == 3) {
                                val operation = SettableOperation(24)
                                val enqueueTask = EnqueueTask(request, workManager, uniqueName, operation, 3)
                                workManager.taskExecutor.serialExecutor
                                    .execute(d_2(workManager, uniqueName, operation, enqueueTask, request, 2))
                            } else {
                                // Policy 2 is kept. Every other value, such as 0 or 1, is passed
                                // on as 1.
                                val policy = if (existingWorkPolicy != 2) 1 else 2
                                WorkContinuation(
                                    workManager,
                                    uniqueName,
                                    policy,
                                    Collections.singletonList(request)
                                ).enqueue()
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    (result as ChannelResult).success(true)
                }
            }
            is CancelAction -> {
                val ctx = appContext!!
                when (action) {
                    is CancelUnique -> {
                        val uniqueName = action.uniqueName
                        val workManager = WorkManagerImpl.getInstance(ctx)
                        val runnable: CancelRunnable = CancelByNameRunnable(workManager, uniqueName, true)
                        // The cancel runnable is only handed to executeOnTaskThread. The reply
                        // below does not wait for anything the runnable reports.
                        workManager.taskExecutor.executeOnTaskThread(runnable)
                    }
                    is CancelByTag -> {
                        val tag = action.tag
                        val workManager = WorkManagerImpl.getInstance(ctx)
                        val runnable: CancelRunnable = CancelByTagRunnable(workManager, tag, 1)
                        workManager.taskExecutor.executeOnTaskThread(runnable)
                    }
                    else -> {
                        // CancelUnique and CancelByTag are matched above, so only CancelAll should
                        // reach this point; any other CancelAction throws.
                        if (action != CancelAll) {
                            throw NoWhenBranchMatchedException()
                        }
                        val workManager = WorkManagerImpl.getInstance(ctx)
                        val runnable: CancelRunnable = CancelAllRunnable(workManager)
                        workManager.taskExecutor.executeOnTaskThread(runnable)
                    }
                }
                (result as ChannelResult).success(true)
            }
            is InitializeAction.Invalid ->
                (result as ChannelResult).error("Invalid parameters passed", null, null)
            is Unknown ->
                (result as ChannelResult).notImplemented()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
