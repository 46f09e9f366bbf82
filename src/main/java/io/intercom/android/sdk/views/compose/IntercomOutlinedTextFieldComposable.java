/*
 * Snapshots every argument of an outlined text field call so the field can be recomposed later.
 * The constructor copies twenty-five values into final fields, and each invoke passes all of them,
 * followed by the composer and its changed flags, to intercomOutlinedTextFieldRestart. Nothing is
 * validated or recomputed, so the restart sees exactly the values given at construction.
 */
package io.intercom.android.sdk.views.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import G.r0_2;

import Q.f0_2;
import Q.e0_2;

import Z0.O_2;

import a0.U3_2;

import e1.G_2;

import E.j_2;

import p0.r_2;

import w0.P_2;

import d0.l_2;

public final class IntercomOutlinedTextFieldComposable implements Function2<Object, Object, Object> {
    public final boolean enabled;
    /**
     * Passed last among the captured values, directly after changed2.
     */
    public final int defaults;
    public final boolean readOnly;
    public final e0_2 keyboardActions;
    public final f0_2 keyboardOptions;
    public final j_2 interactionSource;
    public final String value;
    public final r_2 modifier;
    /**
     * Stored but never called here; only the restart receives it.
     */
    public final Function1<Object, Object> onValueChange;
    public final Function2<Object, Object, Object> leadingIcon;
    public final boolean singleLine;
    public final int changed2;
    public final boolean isError;
    public final U3_2 shape;
    public final int maxLines;
    public final int minLines;
    public final G_2 visualTransformation;
    /**
     * label, placeholder, leadingIcon and trailingIcon are stored as raw Function2 slots with no
     * null check, so they hold whatever the caller passed.
     */
    public final Function2<Object, Object, Object> label;
    public final Function2<Object, Object, Object> placeholder;
    public final Function2<Object, Object, Object> trailingIcon;
    public final r0_2 contentPadding;
    /**
     * The three changed words are passed positionally in the order changed, changed1, changed2.
     * Swapping two of these int arguments compiles but delivers the wrong flags to the restart.
     */
    public final int changed;
    public final int changed1;
    public final P_2 colors;
    public final O_2 textStyle;

    /**
     * The parameters follow the order of intercomOutlinedTextFieldRestart's parameters.
     */
    public IntercomOutlinedTextFieldComposable(String value, Function1<Object, Object> onValueChange, r_2 modifier, boolean enabled, boolean readOnly, O_2 textStyle, Function2<Object, Object, Object> label, Function2<Object, Object, Object> placeholder, Function2<Object, Object, Object> leadingIcon, Function2<Object, Object, Object> trailingIcon, boolean isError, G_2 visualTransformation, f0_2 keyboardOptions, e0_2 keyboardActions, boolean singleLine, int maxLines, int minLines, j_2 interactionSource, P_2 colors, U3_2 shape, r0_2 contentPadding, int changed, int changed1, int changed2, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object composerChanged) {
        // The composer is cast and the Integer unboxed while the arguments are built, so a null
        // second argument throws NullPointerException before the restart runs.
        return IntercomOutlinedTextFieldKt.intercomOutlinedTextFieldRestart(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.colors, this.shape, this.contentPadding, this.changed, this.changed1, this.changed2, this.defaults, (l_2) composer, (Integer) composerChanged);
    }
}
