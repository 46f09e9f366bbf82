package io.intercom.android.sdk.m5.navigation;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import z3.x_2;
import z3.z_2;

/** Forwarder for the routes nav-host lambda. */
public final class RootNavHostLambda implements Function1 {
    public final z_2 navController;
    public final f.m activityHost;
    public final CoroutineScope scope;
    public final IntercomRootActivityArgs activityArgs;

    /**
     * The constructor order differs from the field order and from the buildNavGraph call. Callers
     * must pass controller, args, activity, then scope.
     */
    public RootNavHostLambda(z_2 navController, IntercomRootActivityArgs activityArgs, f.m activityHost, CoroutineScope scope) {
        this.navController = navController;
        this.activityHost = activityHost;
        this.scope = scope;
        this.activityArgs = activityArgs;
    }

    @Override
    public final Object invoke(Object builder) {
        // The builder must be a z3.x_2, otherwise the cast throws before any graph is built.
        return IntercomRootNavHostKt$IntercomRootNavHost$2.buildNavGraph(this.navController, this.activityHost, this.scope, this.activityArgs, (x_2) builder);
    }
}
