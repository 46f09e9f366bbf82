// Stand-in for the help-desk SDK's overlay presenter: holds what its observers delivered and the container it shows in.
package io.intercom.android.sdk.overlay

import android.view.ViewGroup
import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.models.OverlayState

class OverlayPresenter {
    var conversationIds: Set<*> = emptySet<Any>()
    var appConfig: AppConfig? = null
    var overlayState: OverlayState? = null
    val events = mutableListOf<IntercomEvent>()
    var container: ViewGroup? = null

    companion object {
        @JvmStatic fun b(presenter: OverlayPresenter, ids: Set<*>): Any {
            presenter.conversationIds = ids
            return Unit
        }

        @JvmStatic fun g(presenter: OverlayPresenter, config: AppConfig): Any {
            presenter.appConfig = config
            return Unit
        }

        @JvmStatic fun e(presenter: OverlayPresenter, state: OverlayState): Any {
            presenter.overlayState = state
            return Unit
        }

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
