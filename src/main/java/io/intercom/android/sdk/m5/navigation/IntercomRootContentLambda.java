package io.intercom.android.sdk.m5.navigation;

import android.content.Intent;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Recomposition callback for the root nav host composables, selected by switchId. */
public final class IntercomRootContentLambda implements Function2 {
    public final int switchId;

    public final Intent intent;
    public final f.m activityHost;
    public final int requestCode;

    /**
     * The last constructor parameter is the switch id despite its name. Id 0 restarts the whole
     * nav host and any other value restarts only its content.
     */
    public IntercomRootContentLambda(Intent intent, f.m activityHost, int requestCode, int ignoredSwitchArg0Type) {
        this.switchId = ignoredSwitchArg0Type;
        this.intent = intent;
        this.activityHost = activityHost;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object composer, Object changedBitmask) {
        switch (this.switchId) {
            case 0:
                return IntercomRootNavHostKt.restartRootNavHost(this.intent, this.activityHost, this.requestCode, (Composer) composer, ((Integer) changedBitmask).intValue());
            default:
                return IntercomRootNavHostKt.restartRootNavHostContent(this.intent, this.activityHost, this.requestCode, (Composer) composer, ((Integer) changedBitmask).intValue());
        }
    }
}
