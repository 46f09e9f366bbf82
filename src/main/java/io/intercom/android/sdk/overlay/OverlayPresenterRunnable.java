/*
 * Wraps an OverlayPresenter and a ViewGroup as a Runnable so work on that container can run later;
 * kind 0 routes to OverlayPresenter.d and any other kind to OverlayPresenter.a.
 */
package io.intercom.android.sdk.overlay;

import android.view.ViewGroup;

public final class OverlayPresenterRunnable implements Runnable {

    // Selects which presenter callback runs.
    public final int kind;
    public final OverlayPresenter presenter;
    public final ViewGroup container;

    public OverlayPresenterRunnable(final OverlayPresenter presenter, final ViewGroup container, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.container = container;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                OverlayPresenter.d(this.presenter, this.container);
                return;
            }
            // Any nonzero kind, negative ones included, takes this branch.
            default: {
                OverlayPresenter.a(this.presenter, this.container);
                return;
            }
        }
    }
}
