/*
 * Packs six different one-argument callbacks into one Function1 class. The `$arity` value chosen
 * at construction decides which behavior invoke runs. Four captured values, `p$0` to `p$3`, are
 * cast in invoke to the types that branch needs. The argument p0 is cast to that branch's input
 * type and passed along. Each branch either updates navigation state itself (arity 0) or forwards
 * the captured values plus p0 to one library function and returns that function's result.
 */
package app.navigation

import activity.ResultLauncher
import android.content.Context
import android.os.Bundle
import focus.FocusRequester
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.ui.components.QuestionComponentKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import navcore.NavDestination
import navcore.NavEntry
import navcore.NavGraphBuilder
import navcore.NavHostController
import picker.PickerResult
import platform.KeyboardController
import state.ValueHolder
import text.KeyboardScope

/**
 * `$arity` must agree with what the four captured values really are. A mismatch only shows up when
 * invoke runs, as a ClassCastException from one of the casts.
 */
public class ComposeLambda(
    private val `$arity`: Int,
    private val `p$0`: Any,
    private val `p$1`: Any,
    private val `p$2`: Any,
    private val `p$3`: Any
) : Function1<Any?, Any> {
    public override operator fun invoke(p0: Any?): Any = when (`$arity`) {
        0 -> {
            // Arity 0 sets the shared BooleanRef to true before adding the entry. The code that
            // created the lambda can then see that the entry was handled. The destination and
            // Bundle go to addEntryToBackStack with an empty list, and the branch returns Unit.
            val entry: NavEntry = p0 as NavEntry
            (`p$0` as Ref.BooleanRef).element = true
            (`p$1` as EntryRegistry).addEntryToBackStack(`p$2` as NavDestination, `p$3` as Bundle, entry, emptyList())
            Unit
        }
        1 -> {
            val result: PickerResult = p0 as PickerResult
            CameraInputButtonKt.g(
                `p$0` as Function1<Any?, Unit>,
                `p$1` as Context,
                `p$2` as String,
                `p$3` as ValueHolder,
                result
            )
        }
        2 -> {
            val builder: NavGraphBuilder = p0 as NavGraphBuilder
            HelpCenterScreenKt.c(
                `p$0` as HelpCenterViewModel,
                `p$1` as List<*>,
                `p$2` as NavHostController,
                `p$3` as Context,
                builder
            )
        }
        3 -> {
            val keyboardScope: KeyboardScope = p0 as KeyboardScope
            QuestionComponentKt.b(
                `p$0` as QuestionState,
                `p$1` as Function1<Any?, Unit>,
                `p$2` as KeyboardController,
                `p$3` as FocusRequester,
                keyboardScope
            )
        }
        4 -> {
            val value: String = p0 as String
            SingleChoiceQuestionKt.f(
                `p$0` as FocusRequester,
                `p$1` as ValueHolder,
                `p$2` as Function1<Any?, Unit>,
                `p$3` as String,
                value
            )
        }
        else -> {
            // Every `$arity` value other than 0 to 4 lands here, including negative values. The
            // argument is cast to a List and passed last, after the four captured values.
            MediaPickerButtonKt.d(
                `p$0` as CoroutineScope,
                `p$1` as Function1<Any?, Unit>,
                `p$2` as ResultLauncher,
                `p$3` as MediaPickerButtonCTAStyle,
                p0 as List<*>
            ) as Any
        }
    }
}
