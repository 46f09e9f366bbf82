/*
 * Maps a single argument to a result by switching on kind, where each kind is a separate small
 * conversion. Several kinds build a holder from a saved-state handle created from creation extras.
 * Others read a field from a navigation entry or destination. Kinds 16 onward pass the argument to
 * helper functions of the Intercom survey and block components. Kinds 1 and 3 ignore the argument
 * entirely.
 */
package app.intercom.nav

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.compose.ComposeNavigator
import io.intercom.android.sdk.api.ErrorStringExtractorKt
import io.intercom.android.sdk.api.KotlinXConvertorFactory
import io.intercom.android.sdk.m5.utils.TextFieldSaver
import io.intercom.android.sdk.survey.SurveyState
import io.intercom.android.sdk.survey.block.BlockViewKt
import io.intercom.android.sdk.survey.block.CodeBlockKt
import io.intercom.android.sdk.survey.block.TextBlockKt
import io.intercom.android.sdk.survey.ui.components.QuestionComponentKt
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData
import kotlinx.coroutines.CoroutineScope

class NavigationMapper(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> A3.a_2((p1 as CreationExtras).createSavedStateHandle())
        1 -> {
            // Ignores p1; kind 3 builds its result from the same call with the same arguments.
            y.E_2.d(z.e_2.r(700, 0, null, 6), 0.0f, 2)
        }
        2 -> {
            val destination = ((p1 as y.p_2).c() as z3.i_2).n as ComposeNavigator.Destination
            // walks the hierarchy; no level yields a value
            for (level in H9.m.z(destination)) {
                when (level) {
                    is ComposeNavigator.Destination -> continue
                    is A3.f_2 -> {}
                }
            }
            null
        }
        3 -> {
            y.E_2.e(z.e_2.r(700, 0, null, 6), 2)
        }
        4 -> (p1 as z3.i_2).r
        5 -> Unit
        6 -> p1 as A4.f_2
        7 -> Answer.MultipleAnswer.a(p1 as String)
        8 -> C3.b_2((p1 as CreationExtras).createSavedStateHandle())
        // Kinds 9 and 10 share one body: the o field is returned only when its r.n equals this
        // destination's n.a, and null is returned otherwise, including when o is null.
        9, 10 -> {
            val destination = p1 as z3.v_2
            val parent = destination.o
            if (parent != null && parent.r.n == destination.n.a) parent else null
        }
        11 -> {
            (p1 as z3.D_2).c = true
            Unit
        }
        12 -> (p1 as z3.v_2).n.a
        // Gives two lowercase hex digits per byte; for example 10 gives 0a and -1 gives ff.
        13 -> "%02x".format(p1 as Byte)
        14 -> i.g_2.m.invoke()
        15 -> {
            // True only for a null argument.
            p1 == null
        }
        16 -> ErrorStringExtractorKt.a(p1 as x7.n_2)
        17 -> KotlinXConvertorFactory.a(p1 as v9.h_2)
        18 -> TextFieldSaver.a(p1 as List<Nothing>)
        19 -> BlockViewKt.b(p1 as List<Nothing>)
        20 -> BlockViewKt.e(p1 as Z0.K_2)
        21 -> CodeBlockKt.b(p1 as Z0.K_2)
        22 -> TextBlockKt.f(p1 as Z0.K_2)
        23 -> TextBlockKt.b(p1 as List<Nothing>)
        24 -> QuestionComponentKt.c(p1 as AnswerClickData)
        25 -> SurveyComponentKt.l(p1 as String)
        26 -> SurveyComponentKt.e(p1 as SurveyState.Content.SecondaryCta)
        27 -> SurveyComponentKt.j(p1 as CoroutineScope)
        28 -> SurveyComponentKt.i(p1 as String)
        else -> SurveyComponentKt.f(p1 as CoroutineScope)
    }
}
