/*
 * Adapts an OverlayPresenter to Kotlin's one-argument function type so it can be passed wherever a
 * Function1 is expected. The kind fixed at construction picks which of four static
 * OverlayPresenter methods receives the presenter plus the cast argument.
 */
package io.intercom.android.sdk.overlay;

import kotlin.jvm.functions.Function1;

import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.data.IntercomEvent;
import io.intercom.android.sdk.models.OverlayState;

import java.util.Set;

public final class OverlayPresenterFunction implements Function1<Object, Object> {

    // Selects which presenter callback runs.
    public final int kind;

    public final OverlayPresenter presenter;

    public OverlayPresenterFunction(final OverlayPresenter presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (this.kind) {
            case 0: {
                return OverlayPresenter.b(this.presenter, (Set)value);
            }
            case 1: {
                return OverlayPresenter.g(this.presenter, (AppConfig)value);
            }
            case 2: {
                return OverlayPresenter.e(this.presenter, (OverlayState)value);
            }
            // Every kind other than 0, 1 or 2 ends here, so the argument must then be an
            // IntercomEvent or the cast throws ClassCastException.
            default: {
                return OverlayPresenter.f(this.presenter, (IntercomEvent)value);
            }
        }
    }
}
