// Stand-in for the help-desk SDK's navigation destinations: transitions, nav options, and the callbacks that navigate the controller.
package io.intercom.android.sdk.m5.navigation

import E3.c_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import d0.G_2
import d0.b0_2
import d0.l_2
import f.m
import io.intercom.android.sdk.blocks.lib.models.TicketType
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.inbox.states.InboxUiEffects
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData
import io.intercom.android.sdk.tickets.TicketDetailState
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import y.k_2
import z3.D_2
import z3.P_2
import z3.x_2
import z3.z_2

class IntercomRootActivityArgs

private fun navigateUpOrFinish(navController: z_2, activity: m): Any {
    if (!navController.navigateUp()) activity.finish()
    return Unit
}

object ConversationDestinationKt {
    @JvmStatic fun conversationEnterTransition(scope: k_2) = scope.slideIntoContainer("Up", 300)
    @JvmStatic fun conversationExitTransition(scope: k_2) = scope.slideOutOfContainer("Start", 300)
    @JvmStatic fun conversationPopEnterTransition(scope: k_2) = scope.slideIntoContainer("End", 300)
    @JvmStatic fun conversationPopExitTransition(scope: k_2) = scope.slideOutOfContainer("Down", 300)
}

object `ConversationDestinationKt$conversationDestination$11` {
    @JvmStatic fun configureNavOptions(options: D_2): Any = options.popUpTo("CONVERSATION", ::configurePopUpTo)

    @JvmStatic fun configurePopUpTo(popUpTo: P_2): Any = run { popUpTo.inclusive = true }

    @JvmStatic fun openNewConversation(navController: z_2): Any =
        navController.navigate("CONVERSATION", D_2().also { configureNavOptions(it) })

    @JvmStatic fun onBackClicked(navController: z_2, activity: m) = navigateUpOrFinish(navController, activity)

    @JvmStatic fun openCreateTicket(navController: z_2, viewModel: ConversationViewModel, ticketType: TicketType): Any =
        navController.navigate("CREATE_TICKET/${ticketType.id}?conversationId=${viewModel.conversationId}")
}

object `HomeScreenDestinationKt$homeScreen$1` {
    @JvmStatic fun configureConversationNavOptions(options: D_2): Any = options.popUpTo("HOME", ::configureConversationPopUpTo)

    @JvmStatic fun configureConversationPopUpTo(popUpTo: P_2): Any = run { popUpTo.saveState = true }

    @JvmStatic fun configureNewConversationNavOptions(options: D_2): Any {
        options.c = true
        return options.popUpTo("HOME", ::configureNewConversationPopUpTo)
    }

    @JvmStatic fun configureNewConversationPopUpTo(popUpTo: P_2): Any = run { popUpTo.saveState = true }

    @JvmStatic fun configureTicketPopUpTo(popUpTo: P_2): Any = run { popUpTo.saveState = true }

    @JvmStatic fun openTicketDetail(navController: z_2, ticketId: String): Any =
        navController.navigate("TICKET_DETAIL/$ticketId?from=home", D_2().also { it.popUpTo("HOME", ::configureTicketPopUpTo) })

    @JvmStatic fun openTicketFromLink(navController: z_2, ticketId: String): Any = navController.navigate("TICKET_DETAIL/$ticketId?from=link")

    @JvmStatic fun openConversation(navController: z_2, conversation: Conversation): Any =
        navController.navigate("CONVERSATION/${conversation.id}", D_2().also { configureConversationNavOptions(it) })

    @JvmStatic fun openCreateTicket(navController: z_2, ticketType: TicketType): Any = navController.navigate("CREATE_TICKET/${ticketType.id}")

    @JvmStatic fun openMessages(navController: z_2): Any = navController.navigate("MESSAGES")

    @JvmStatic fun openHelpCenter(navController: z_2): Any = navController.navigate("HELP_CENTER")

    @JvmStatic fun openTickets(navController: z_2): Any = navController.navigate("TICKETS")

    @JvmStatic fun openNewConversation(navController: z_2): Any =
        navController.navigate("CONVERSATION", D_2().also { configureNewConversationNavOptions(it) })

    @JvmStatic fun openHelpCenterSearch(navController: z_2): Any = navController.navigate("HELP_CENTER_SEARCH")

    @JvmStatic fun openLatestConversation(navController: z_2): Any =
        navController.navigate("CONVERSATION?latest=true", D_2().also { configureConversationNavOptions(it) })
}

object HelpCenterDestinationKt {
    @JvmStatic fun helpCenterEnterTransition(scope: k_2) = scope.slideIntoContainer("Start", 300)
    @JvmStatic fun helpCenterExitTransition(scope: k_2) = scope.slideOutOfContainer("Start", 300)
    @JvmStatic fun helpCenterPopEnterTransition(scope: k_2) = scope.slideIntoContainer("End", 300)
    @JvmStatic fun helpCenterPopExitTransition(scope: k_2) = scope.slideOutOfContainer("End", 300)
}

object `HelpCenterDestinationKt$helpCenterDestination$7` {
    @JvmStatic fun onBackClicked(navController: z_2, activity: m) = navigateUpOrFinish(navController, activity)
}

object IntercomTransitionsKt {
    @JvmStatic fun intercomEnterTransition(scope: k_2) = scope.slideIntoContainer("Start", 300)
    @JvmStatic fun intercomExitTransition(scope: k_2) = scope.slideOutOfContainer("Start", 300)
}

object MessagesDestinationKt {
    @JvmStatic fun messagesEnterTransition(scope: k_2) = scope.slideIntoContainer("Start", 300)
    @JvmStatic fun messagesExitTransition(scope: k_2) = scope.slideOutOfContainer("Start", 300)
    @JvmStatic fun messagesPopEnterTransition(scope: k_2) = scope.slideIntoContainer("End", 300)
    @JvmStatic fun messagesPopExitTransition(scope: k_2) = scope.slideOutOfContainer("End", 300)
}

object `MessagesDestinationKt$messagesDestination$7` {
    @JvmStatic fun configureConversationNavOptions(options: D_2): Any = options.popUpTo("MESSAGES", ::configureConversationPopUpTo)

    @JvmStatic fun configureConversationPopUpTo(popUpTo: P_2): Any = run { popUpTo.saveState = true }

    @JvmStatic fun configureNewConversationNavOptions(options: D_2): Any {
        options.c = true
        return options.popUpTo("MESSAGES", ::configureNewConversationPopUpTo)
    }

    @JvmStatic fun configureNewConversationPopUpTo(popUpTo: P_2): Any = run { popUpTo.saveState = true }

    @JvmStatic fun openConversation(topLevel: Boolean, navController: z_2, effect: InboxUiEffects.NavigateToConversation): Any =
        navController.navigate("CONVERSATION/${effect.conversation.id}?topLevel=$topLevel", D_2().also { configureConversationNavOptions(it) })

    @JvmStatic fun openNewConversation(navController: z_2): Any =
        navController.navigate("CONVERSATION", D_2().also { configureNewConversationNavOptions(it) })

    @JvmStatic fun onBackClicked(navController: z_2, activity: m) = navigateUpOrFinish(navController, activity)
}

object TicketDetailDestinationKt {
    @JvmStatic fun configureTicketDetailNavOptions(options: D_2): Any = options.popUpTo("TICKET_DETAIL", ::configureTicketDetailPopUpTo)

    @JvmStatic fun configureTicketDetailPopUpTo(popUpTo: P_2): Any = run { popUpTo.inclusive = true }

    @JvmStatic fun ticketDetailEnterTransition(scope: k_2) = scope.slideIntoContainer("Up", 300)
    @JvmStatic fun ticketDetailExitTransition(scope: k_2) = scope.slideOutOfContainer("Start", 300)
    @JvmStatic fun ticketDetailPopEnterTransition(scope: k_2) = scope.slideIntoContainer("End", 300)
    @JvmStatic fun ticketDetailPopExitTransition(scope: k_2) = scope.slideOutOfContainer("Down", 300)
    @JvmStatic fun ticketDetailFromConversationEnterTransition(scope: k_2) = scope.slideIntoContainer("Start", 300)
    @JvmStatic fun ticketDetailFromConversationExitTransition(scope: k_2) = scope.slideOutOfContainer("Start", 300)
    @JvmStatic fun ticketDetailFromConversationPopEnterTransition(scope: k_2) = scope.slideIntoContainer("End", 300)
    @JvmStatic fun ticketDetailFromConversationPopExitTransition(scope: k_2) = scope.slideOutOfContainer("End", 300)

    @JvmStatic fun updateTicketTitle(title: String?, isBack: Boolean?): Any = Unit

    @JvmStatic fun noOp(): Any = Unit

    @JvmStatic fun ticketDetailScreenRestart(state: TicketDetailState, onBack: () -> Any?, content: (Any?, Any?) -> Any?, showHeader: Boolean, showFooter: Boolean, changed: Int, default: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("TicketDetailScreen", state, onBack, content, showHeader, showFooter, changed, default, composerChanged)
}

object TicketsDestinationKt {
    @JvmStatic fun ticketsEnterTransition(scope: k_2) = scope.slideIntoContainer("Start", 300)
    @JvmStatic fun ticketsExitTransition(scope: k_2) = scope.slideOutOfContainer("Start", 300)
    @JvmStatic fun ticketsPopEnterTransition(scope: k_2) = scope.slideIntoContainer("End", 300)
    @JvmStatic fun ticketsPopExitTransition(scope: k_2) = scope.slideOutOfContainer("End", 300)
}

object `TicketsDestinationKt$ticketsDestination$7` {
    @JvmStatic fun openTicketDetail(topLevel: Boolean, navController: z_2, ticketId: String): Any =
        navController.navigate("TICKET_DETAIL/$ticketId?from=tickets&topLevel=$topLevel")

    @JvmStatic fun onBackClicked(navController: z_2, activity: m) = navigateUpOrFinish(navController, activity)

    @JvmStatic fun observeLifecycle(owner: LifecycleOwner, items: c_2, scope: G_2): Any {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) items.refresh() }
        owner.lifecycle.addObserver(observer)
        return scope.onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

object `CreateTicketDestinationKt$createTicketDestination$4` {
    @JvmStatic fun onAnswerChanged(viewModel: CreateTicketViewModel, text: String): Any = viewModel.onAnswerUpdated(text)

    @JvmStatic fun onAnswerClicked(data: AnswerClickData, viewModel: CreateTicketViewModel): Any = viewModel.onAnswerClicked(data)

    @JvmStatic fun onDismiss(scope: CoroutineScope, sheetVisible: b0_2): Any {
        scope.launch { sheetVisible.setValue(false) }
        return Unit
    }
}

object `CreateTicketDestinationKt$createTicketDestination$4$2$2` {
    @JvmStatic fun onAnswerConfirmed(viewModel: CreateTicketViewModel, data: AnswerClickData, scope: CoroutineScope, sheetVisible: b0_2): Any {
        viewModel.onAnswerConfirmed(data)
        scope.launch { sheetVisible.setValue(false) }
        return Unit
    }

    @JvmStatic fun onAnswerCleared(viewModel: CreateTicketViewModel, data: AnswerClickData, scope: CoroutineScope, sheetVisible: b0_2): Any {
        viewModel.onAnswerCleared(data)
        scope.launch { sheetVisible.setValue(false) }
        return Unit
    }

    @JvmStatic fun onAnswerDismissed(viewModel: CreateTicketViewModel, data: AnswerClickData, scope: CoroutineScope, sheetVisible: b0_2): Any {
        if (viewModel.selectedAnswer == data) viewModel.selectedAnswer = null
        scope.launch { sheetVisible.setValue(false) }
        return Unit
    }

    @JvmStatic fun onSheetDismissed(scope: CoroutineScope, sheetVisible: b0_2): Any = sheetVisible.setValue(false)
}

object `IntercomRootNavHostKt$IntercomRootNavHost$2` {
    @JvmStatic fun buildNavGraph(navController: z_2, activity: m, scope: CoroutineScope, args: IntercomRootActivityArgs, builder: x_2): Any {
        listOf("HOME", "MESSAGES", "HELP_CENTER", "HELP_CENTER_SEARCH", "TICKETS", "CONVERSATION", "TICKET_DETAIL", "CREATE_TICKET")
            .forEach(builder::composable)
        return Unit
    }
}
