// Stand-in for the help-center screen's nav-graph builder callback (io.intercom.android.sdk.m5.helpcenter.ui).
package io.intercom.android.sdk.m5.helpcenter.ui

import android.content.Context
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import navcore.NavGraphBuilder
import navcore.NavHostController

object HelpCenterScreenKt {
    @JvmStatic
    fun c(viewModel: HelpCenterViewModel, collectionIds: List<*>, navController: NavHostController, context: Context, builder: NavGraphBuilder): Any {
        builder.destinations.addAll(collectionIds)
        return Unit
    }
}
