/*
 * Captures the arguments of one of three composable calls so they can be restarted with a new
 * composer: the boolean attribute collector, the list attribute collector or the ticket detail
 * screen. Shared fields change meaning with kind, and invoke casts them back before forwarding
 * them together with the composer and its changed flags.
 */
package io.intercom.android.sdk.views.compose;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.m5.navigation.TicketDetailDestinationKt;
import io.intercom.android.sdk.tickets.TicketDetailState;

import p0.r_2;

import d0.l_2;

public final class TicketDetailAttributeComposable implements Function2<Object, Object, Object> {
    public final Object dataOrOnBack;
    /**
     * Typed as the base Function so that it can hold the Function1 submit handler for kinds 0 and
     * 1 and the Function2 content for kind 2.
     */
    public final Function<?> callback;
    public final Object modifierOrState;
    public final int defaults;
    // Selects the lambda body that invoke runs.
    public final int kind;
    public final boolean showFooter;
    public final boolean showHeader;
    public final int changed;

    /**
     * This constructor lets the caller pick kind 0 or 1; modifierOrState is a modifier and dataOrOnBack
     * an AttributeData.
     */
    public TicketDetailAttributeComposable(r_2 modifier, AttributeData data, boolean showHeader, boolean showFooter, Function1<Object, Object> onSubmit, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifierOrState = modifier;
        this.dataOrOnBack = data;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.callback = onSubmit;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind at 2 and stores state in modifierOrState, onBack in dataOrOnBack and content in
     * callback. showHeader and showFooter keep their names and reach the screen restart in the
     * same positions.
     */
    public TicketDetailAttributeComposable(TicketDetailState state, Function0<Object> onBack, Function2<Object, Object, Object> content, boolean showHeader, boolean showFooter, int changed, int defaults) {
        this.kind = 2;
        this.modifierOrState = state;
        this.dataOrOnBack = onBack;
        this.callback = content;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object composerChanged) {
        // Kinds 0 and 1 share one argument layout and differ only in their target. Any other kind
        // takes the ticket detail path, which casts modifierOrState to TicketDetailState.
        switch (this.kind) {
            case 0:
                return BooleanAttributeCollectorKt.booleanAttributeCollectorRestart((r_2) this.modifierOrState, (AttributeData) this.dataOrOnBack, this.showHeader, this.showFooter, (Function1<Object, Object>) this.callback, this.changed, this.defaults, (l_2) composer, (Integer) composerChanged);
            case 1:
                return ListAttributeCollectorKt.listAttributeCollectorRestart((r_2) this.modifierOrState, (AttributeData) this.dataOrOnBack, this.showHeader, this.showFooter, (Function1<Object, Object>) this.callback, this.changed, this.defaults, (l_2) composer, (Integer) composerChanged);
            default:
                // The Function0 and Function2 generic parameters are not checked at run time; only
                // the raw interface types are.
                return TicketDetailDestinationKt.ticketDetailScreenRestart((TicketDetailState) this.modifierOrState, (Function0<Object>) this.dataOrOnBack, (Function2<Object, Object, Object>) this.callback, this.showHeader, this.showFooter, this.changed, this.defaults, (l_2) composer, (Integer) composerChanged);
        }
    }
}
