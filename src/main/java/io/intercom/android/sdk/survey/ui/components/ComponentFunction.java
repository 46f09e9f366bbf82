/*
 * Wraps one of three component lambdas as a Function1, keeping one value in arg and taking the
 * other at call time; kinds 0 and 1 expect a ContentScope at call time, and any other kind expects
 * a Context.
 */
package io.intercom.android.sdk.survey.ui.components;

import kotlin.jvm.functions.Function1;

import W0.ContentScope;

import android.content.Context;

import io.intercom.android.sdk.survey.SurveyState;

public final class ComponentFunction implements Function1<Object, Object> {

    // Selects which component lambda runs.
    public final int kind;
    public final Object arg;

    public ComponentFunction(final int kind, final Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(final Object scopeOrContext) {
        switch (this.kind) {
            case 0: {
                return SurveyComponentKt$SurveyContent$1.c((CharSequence)this.arg, (ContentScope)scopeOrContext);
            }
            case 1: {
                return CircularAvatarComponentKt.c((String)this.arg, (ContentScope)scopeOrContext);
            }
            // Here arg must be a SurveyState.Loading; for kind 0 it must be a CharSequence, and
            // for kind 1 a String.
            default: {
                return LoadingComponentKt.b((SurveyState.Loading)this.arg, (Context)scopeOrContext);
            }
        }
    }
}
