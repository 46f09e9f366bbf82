package io.intercom.android.sdk.survey.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import io.intercom.android.sdk.survey.SurveyState;

/**
 * Zero-argument callback that forwards the captured callback and input to one of two component
 * functions chosen by kind.
 */
public final class ComponentThunk implements Function0<Object> {

    // Selects which component lambda runs.
    public final int kind;
    public final Function1<Object, Object> callback;
    public final Object input;

    public ComponentThunk(final int kind, final Function1<Object, Object> callback, final Object input) {
        this.kind = kind;
        this.callback = callback;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 casts input to CoroutineScope; every other kind casts it to
        // SurveyCtaButtonComponentKt's SecondaryCta type and fails on anything else.
        switch (this.kind) {
            case 0: {
                return SurveyComponentKt$SurveyContent$1.a(this.callback, (CoroutineScope)this.input);
            }
            default: {
                return SurveyCtaButtonComponentKt.g(this.callback, (SurveyState.Content.SecondaryCta)this.input);
            }
        }
    }
}
