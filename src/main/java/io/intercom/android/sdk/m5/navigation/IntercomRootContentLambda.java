package io.intercom.android.sdk.m5.navigation;

import android.content.Intent;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Recomposition callback for the root nav host composables, selected by switchId. */
public final class IntercomRootContentLambda implements Function2 {
    public final int switchId;

    public final Intent intent;
    public final f.m activityHost;
    public final int changed;

    /**
     * The last constructor parameter is the switch id. Id 0 restarts the whole nav host and any
     * other value restarts only its content.
     */
    public IntercomRootContentLambda(Intent intent, f.m activityHost, int changed, int switchId) {
        this.switchId = switchId;
        this.intent = intent;
        this.activityHost = activityHost;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object composerChanged) {
        switch (this.switchId) {
            case 0:
                return IntercomRootNavHostKt.restartRootNavHost(this.intent, this.activityHost, this.changed, (Composer) composer, ((Integer) composerChanged).intValue());
            default:
                return IntercomRootNavHostKt.restartRootNavHostContent(this.intent, this.activityHost, this.changed, (Composer) composer, ((Integer) composerChanged).intValue());
        }
    }
}
