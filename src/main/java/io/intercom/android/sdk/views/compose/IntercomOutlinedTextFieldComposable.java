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

/**
 * Carries every argument of the outlined text field so a restart can recompose it with identical
 * inputs.
 */
public final class IntercomOutlinedTextFieldComposable implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final int endPadding;
    public final boolean readOnly;
    public final e0_2 keyboardActions;
    public final f0_2 keyboardOptions;
    public final j_2 interactionSource;
    public final String label;
    public final r_2 modifier;
    public final Function1<Object, Object> onChange;
    public final Function2<Object, Object, Object> prefixContent;
    public final boolean showError;
    public final int startPadding;
    public final boolean singleLine;
    public final U3_2 shape;
    public final int maxLines;
    public final int minLines;
    public final G_2 visualTransformation;
    public final Function2<Object, Object, Object> leadingContent;
    public final Function2<Object, Object, Object> trailingContent;
    public final Function2<Object, Object, Object> suffixContent;
    public final r0_2 contentPadding;
    public final int iconSize;
    public final int iconPadding;
    public final P_2 colors;
    public final O_2 textStyle;

    /**
     * The scrollState parameter is stored as keyboardActions; parameter names here do not match
     * field names.
     */
    public IntercomOutlinedTextFieldComposable(String str, Function1<Object, Object> function1Like, r_2 modifier, boolean z11, boolean z12, O_2 textStyle, Function2<Object, Object, Object> function2Like, Function2<Object, Object, Object> function2Like2, Function2<Object, Object, Object> function2Like3, Function2<Object, Object, Object> function2Like4, boolean z13, G_2 visualTransformation, f0_2 keyboardOptions, e0_2 scrollState, boolean z14, int i, int i11, j_2 interactionSourceLike, P_2 textFieldColorsLike, U3_2 shape, r0_2 paddingValues, int i12, int i13, int i14, int i15) {
        this.label = str;
        this.onChange = function1Like;
        this.modifier = modifier;
        this.enabled = z11;
        this.readOnly = z12;
        this.textStyle = textStyle;
        this.leadingContent = function2Like;
        this.trailingContent = function2Like2;
        this.prefixContent = function2Like3;
        this.suffixContent = function2Like4;
        this.singleLine = z13;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = scrollState;
        this.showError = z14;
        this.maxLines = i;
        this.minLines = i11;
        this.interactionSource = interactionSourceLike;
        this.colors = textFieldColorsLike;
        this.shape = shape;
        this.contentPadding = paddingValues;
        this.iconSize = i12;
        this.iconPadding = i13;
        this.startPadding = i14;
        this.endPadding = i15;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        int intValue = (Integer) obj2;
        int startPadding = this.startPadding;
        int endPadding = this.endPadding;
        // Argument order must match the restart signature exactly; several adjacent parameters
        // share a type, so a swap would still compile.
        return IntercomOutlinedTextFieldKt.intercomOutlinedTextFieldRestart(this.label, this.onChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.leadingContent, this.trailingContent, this.prefixContent, this.suffixContent, this.singleLine, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.showError, this.maxLines, this.minLines, this.interactionSource, this.colors, this.shape, this.contentPadding, this.iconSize, this.iconPadding, startPadding, endPadding, composer, intValue);
    }
}
