// Stand-ins for the outside code in package io.intercom.android.sdk.overlay.
package io.intercom.android.sdk.overlay

import android.view.ViewGroup
import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.models.OverlayState
import runnables.EnqueueTask
import work.PeriodicRequest
import workimpl.WorkContinuation
import workimpl.WorkManagerImpl
import workmodel.SettableOperation

// Stand-in for the help-desk SDK's overlay presenter: holds what its observers delivered and the container it shows in.
class OverlayPresenter {
    var conversationIds: Set<*> = emptySet<Any>()
    var appConfig: AppConfig? = null
    var overlayState: OverlayState? = null
    val events = mutableListOf<IntercomEvent>()
    var container: ViewGroup? = null

    companion object {
        @JvmStatic fun b(presenter: OverlayPresenter, ids: Set<*>): Any = run { presenter.conversationIds = ids }

        @JvmStatic fun g(presenter: OverlayPresenter, config: AppConfig): Any = run { presenter.appConfig = config }

        @JvmStatic fun e(presenter: OverlayPresenter, state: OverlayState): Any = run { presenter.overlayState = state }

        @JvmStatic fun f(presenter: OverlayPresenter, event: IntercomEvent): Any {
            presenter.events += event
            return Unit
        }

        @JvmStatic fun d(presenter: OverlayPresenter, container: ViewGroup) {
            presenter.container = container
        }

        @JvmStatic fun a(presenter: OverlayPresenter, container: ViewGroup) {
            if (presenter.container === container) presenter.container = null
        }
    }
}

// Stand-in for an obfuscated runnable; here the work library's update-or-enqueue step for unique periodic work.
class d_2(
    val workManager: WorkManagerImpl,
    val name: String,
    val operation: SettableOperation,
    val enqueueNew: EnqueueTask,
    val request: PeriodicRequest,
    val kind: Int
) : Runnable {
    /**
     * Unlike WorkManager's unique periodic update, this stub does not check whether the existing
     * work is cancelled or one-time. It also replaces the stored chain with the new request
     * instead of updating the existing spec under its id.
     */
    override fun run() {
        val current = workManager.uniqueWork[name]
        when {
            current == null -> enqueueNew.run()
            current.requests.size > 1 -> operation.state = "FAILURE"
            else -> {
                workManager.uniqueWork[name] = WorkContinuation(workManager, name, current.policy, listOf(request))
                operation.state = "SUCCESS"
            }
        }
    }
}
