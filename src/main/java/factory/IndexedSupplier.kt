/*
 * Holds one integer chosen at construction and, on each invoke, evaluates only the branch for that
 * integer, so repeated calls run that branch again rather than reusing an earlier result. Most
 * branches return the result of a static call, a new object or a shared instance. Indices 3 and 21
 * always throw, index 24 returns null, and any index outside 0 to 28, negative ones included,
 * falls through to DefaultMarker.INSTANCE.
 */
package factory

import androidx.lifecycle.b0_2
import defaults.DefaultHolder
import holders.ValueHolder
import initializers.IndexedInitializer
import io.intercom.android.sdk.AppIdentityInjector
import io.intercom.android.sdk.m5.conversation.reducers.ConversationReducer
import io.intercom.android.sdk.m5.conversation.usecase.FallbackPollingUseCase
import io.intercom.android.sdk.m5.conversation.usecase.SendMediaUseCase
import io.intercom.android.sdk.m5.conversation.usecase.TrackLastReceivedPartsUseCase
import io.intercom.android.sdk.post.PostActivityV2
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt
import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt
import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt
import io.intercom.android.sdk.ui.theme.IntercomColorsKt
import io.intercom.android.sdk.ui.theme.IntercomThemeKt
import io.intercom.android.sdk.ui.theme.IntercomTypographyKt
import app.navigation.HandleViewModel
import objects.DefaultMarker
import objects.EmptyMarker
import objects.EndMarker
import unnamed.SharedValues
import viewmodel.FactoryBuilder

/**
 * The index is never checked when the object is built, so an unknown index only shows up as the
 * DefaultMarker result.
 */
class IndexedSupplier(val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> { TicketsListReducerKt.a() }
            1 -> { b0_2() }
            // run hands back the builder itself, so the HandleViewModel initializer is registered
            // before build() is called; each invoke builds a new result.
            2 -> { FactoryBuilder(2).run { addInitializer(HandleViewModel::class, IndexedInitializer(8)); this }.build() }
            // This branch never produces a value: invoking with index 3 always throws, with a
            // message that names the missing CompositionLocal. Index 21 behaves the same way.
            3 -> { throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present") }
            4 -> { SharedValues.DEFAULT }
            // The value is returned boxed as Any?, so callers must cast it back to Int.
            5 -> { 33554432 }
            6 -> { AppIdentityInjector.j() }
            7 -> { FallbackPollingUseCase.a() }
            8 -> { SendMediaUseCase.a() }
            9 -> { TrackLastReceivedPartsUseCase.a() }
            10 -> { PostActivityV2.k() }
            11 -> { ErrorComponentKt.d() }
            12 -> { SurveyComponentKt.d() }
            13 -> { SurveyComponentKt.a() }
            14 -> { SurveyComponentKt.m() }
            15 -> { SurveyCtaButtonComponentKt.b() }
            16 -> { SurveyTopBarComponentKt.e() }
            17 -> { SurveyTopBarComponentKt.d() }
            18 -> { IntercomColorsKt.a() }
            19 -> { IntercomThemeKt.a() }
            20 -> { IntercomTypographyKt.a() }
            21 -> { throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present") }
            22 -> { ValueHolder(1) }
            23 -> { DefaultHolder() }
            // Null here is a real result and is kept apart from the DefaultMarker returned for
            // unknown indices.
            24 -> { null }
            25 -> { ConversationReducer.a() }
            26 -> { ConversationReducer.b() }
            27 -> { EndMarker.INSTANCE }
            28 -> { EmptyMarker.INSTANCE }
            else -> { DefaultMarker.INSTANCE }
        }
    }
}
