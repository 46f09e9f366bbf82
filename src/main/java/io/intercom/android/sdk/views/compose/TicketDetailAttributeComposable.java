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

/**
 * Two constructors store different types in the same fields; kind records which layout is in use,
 * and invoke casts by it.
 */
public final class TicketDetailAttributeComposable implements Function2<Object, Object, Object> {
    public final Object attribute;
    public final Function<?> callback;
    public final Object content;
    public final int endIndex;
    // Selects the lambda body that invoke runs.
    public final int kind;
    public final boolean showFooter;
    public final boolean showHeader;
    public final int startIndex;

    /**
     * This constructor lets the caller pick kind 0 or 1; content is a modifier and attribute an
     * AttributeData.
     */
    public TicketDetailAttributeComposable(r_2 modifier, AttributeData attributeData, boolean z11, boolean z12, Function1<Object, Object> function1Like, int i, int i11, int i12) {
        this.kind = i12;
        this.content = modifier;
        this.attribute = attributeData;
        this.showHeader = z11;
        this.showFooter = z12;
        this.callback = function1Like;
        this.startIndex = i;
        this.endIndex = i11;
    }

    /**
     * This constructor always sets kind 2 and stores ticket state, a zero-argument and a
     * two-argument lambda in the shared fields.
     */
    public TicketDetailAttributeComposable(TicketDetailState ticketDetailState, Function0<Object> function0Like, Function2<Object, Object, Object> function2Like, boolean z11, boolean z12, int i, int i11) {
        this.kind = 2;
        this.content = ticketDetailState;
        this.attribute = function0Like;
        this.callback = function2Like;
        this.showHeader = z11;
        this.showFooter = z12;
        this.startIndex = i;
        this.endIndex = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A kind that does not match the constructor used makes these casts throw
        // ClassCastException.
        switch (this.kind) {
            case 0:
                l_2 composer = (l_2) obj;
                int intValue = (Integer) obj2;
                AttributeData attributeData = (AttributeData) this.attribute;
                boolean z11 = this.showHeader;
                boolean z12 = this.showFooter;
                Function1<Object, Object> function1Like = (Function1<Object, Object>) this.callback;
                int i = this.startIndex;
                int i11 = this.endIndex;
                return BooleanAttributeCollectorKt.booleanAttributeCollectorRestart((r_2) this.content, attributeData, z11, z12, function1Like, i, i11, composer, intValue);
            case 1:
                l_2 composer2 = (l_2) obj;
                int intValue2 = (Integer) obj2;
                AttributeData attributeData2 = (AttributeData) this.attribute;
                boolean z13 = this.showHeader;
                boolean z14 = this.showFooter;
                Function1<Object, Object> function1Like2 = (Function1<Object, Object>) this.callback;
                int i12 = this.startIndex;
                int i13 = this.endIndex;
                return ListAttributeCollectorKt.listAttributeCollectorRestart((r_2) this.content, attributeData2, z13, z14, function1Like2, i12, i13, composer2, intValue2);
            // Every kind other than 0 and 1 reads the ticket screen layout, so only the second
            // constructor is valid here.
            default:
                l_2 composer3 = (l_2) obj;
                int intValue3 = (Integer) obj2;
                TicketDetailState ticketDetailState = (TicketDetailState) this.content;
                Function0<Object> function0Like = (Function0<Object>) this.attribute;
                Function2<Object, Object, Object> function2Like = (Function2<Object, Object, Object>) this.callback;
                boolean z15 = this.showHeader;
                boolean z16 = this.showFooter;
                int i14 = this.startIndex;
                int i15 = this.endIndex;
                return TicketDetailDestinationKt.ticketDetailScreenRestart(ticketDetailState, function0Like, function2Like, z15, z16, i14, i15, composer3, intValue3);
        }
    }
}
