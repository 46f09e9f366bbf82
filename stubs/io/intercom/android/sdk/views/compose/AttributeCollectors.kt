// Stand-in for the help-desk SDK's attribute-collector composables and callbacks: state setters, submit callbacks, composer-recording restarts.
package io.intercom.android.sdk.views.compose

import android.content.res.Resources
import d0.b0_2
import d0.l_2
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import p0.r_2

object AttributeCollectorCardKt {
    @JvmStatic fun defaultOnSubmit(data: AttributeData): Any = Unit
}

object `AttributeCollectorCardKt$AttributeCollectorCard$2` {
    @JvmStatic fun emptyAction(): Any = Unit

    @JvmStatic fun updateValue(state: b0_2, value: String): Any = state.setValue(value)
}

object BooleanAttributeCollectorKt {
    @JvmStatic fun submitTrue(onSubmit: (Any?) -> Any?, data: AttributeData, state: b0_2): Any? {
        state.setValue(true)
        return onSubmit(data.copy(value = "true"))
    }

    @JvmStatic fun submitFalse(onSubmit: (Any?) -> Any?, data: AttributeData, state: b0_2): Any? {
        state.setValue(false)
        return onSubmit(data.copy(value = "false"))
    }

    @JvmStatic fun defaultOnSubmit(data: AttributeData): Any = Unit

    @JvmStatic fun booleanAttributePreviewRestart(changed: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("BooleanAttributePreview", changed, composerChanged)

    @JvmStatic fun submittedBooleanAttributePreviewRestart(changed: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("SubmittedBooleanAttributePreview", changed, composerChanged)

    @JvmStatic fun loadingBooleanAttributePreviewRestart(changed: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("LoadingBooleanAttributePreview", changed, composerChanged)

    @JvmStatic fun failedBooleanAttributePreviewRestart(changed: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("FailedBooleanAttributePreview", changed, composerChanged)

    @JvmStatic fun booleanAttributeCollectorRestart(modifier: r_2, data: AttributeData, showHeader: Boolean, showFooter: Boolean, onSubmit: (Any?) -> Any?, changed: Int, default: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("BooleanAttributeCollector", modifier, data, showHeader, showFooter, onSubmit, changed, default, composerChanged)
}

object ListAttributeCollectorKt {
    @JvmStatic fun defaultOnSubmit(data: AttributeData): Any = Unit

    @JvmStatic fun setExpanded(state: b0_2, expanded: Boolean): Any = state.setValue(expanded)

    @JvmStatic fun createValueState(data: AttributeData): Any = b0_2(data.value ?: "")

    @JvmStatic fun listAttributePreviewRestart(changed: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("ListAttributePreview", changed, composerChanged)

    @JvmStatic fun submittedListAttributePreviewRestart(changed: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("SubmittedListAttributePreview", changed, composerChanged)

    @JvmStatic fun loadingListAttributePreviewRestart(changed: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("LoadingListAttributePreview", changed, composerChanged)

    @JvmStatic fun failedListAttributePreviewRestart(changed: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("FailedListAttributePreview", changed, composerChanged)

    @JvmStatic fun listAttributeCollectorRestart(modifier: r_2, data: AttributeData, showHeader: Boolean, showFooter: Boolean, onSubmit: (Any?) -> Any?, changed: Int, default: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("ListAttributeCollector", modifier, data, showHeader, showFooter, onSubmit, changed, default, composerChanged)
}

object `ListAttributeCollectorKt$ListAttributeCollector$3` {
    @JvmStatic fun ignoreValueChange(value: String): Any = Unit

    @JvmStatic fun collapseMenu(expanded: b0_2): Any = expanded.setValue(false)
}

object `ListAttributeCollectorKt$ListAttributeCollector$3$4` {
    @JvmStatic fun selectOption(option: String, onSubmit: (Any?) -> Any?, data: AttributeData, value: b0_2, expanded: b0_2): Any? {
        value.setValue(option)
        expanded.setValue(false)
        return onSubmit(data.copy(value = option))
    }
}

object TextAttributeCollectorKt {
    @JvmStatic fun defaultOnValueChange(value: String): Any = Unit

    @JvmStatic fun defaultOnSubmit(data: AttributeData): Any = Unit

    @JvmStatic fun createValueState(data: AttributeData): Any = b0_2(data.value ?: "")

    @JvmStatic fun textAttributePreviewRestart(changed: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("TextAttributePreview", changed, composerChanged)

    @JvmStatic fun submittedTextAttributePreviewRestart(changed: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("SubmittedTextAttributePreview", changed, composerChanged)

    @JvmStatic fun loadingTextAttributePreviewRestart(changed: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("LoadingTextAttributePreview", changed, composerChanged)

    @JvmStatic fun failedTextAttributePreviewRestart(changed: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("FailedTextAttributePreview", changed, composerChanged)

    @JvmStatic fun multilineTextAttributePreviewRestart(changed: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("MultilineTextAttributePreview", changed, composerChanged)

    @JvmStatic fun phoneTextAttributePreviewRestart(changed: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("PhoneTextAttributePreview", changed, composerChanged)
}

object `TextAttributeCollectorKt$TextAttributeCollector$6` {
    @JvmStatic fun submitValue(onSubmit: (Any?) -> Any?, resources: Resources, data: AttributeData, onError: (Any?) -> Any?, value: b0_2): Any? {
        val text = value.getValue() as String
        return if (text.isBlank()) onError(text) else onSubmit(data.copy(value = text))
    }
}

object IntercomOutlinedTextFieldKt {
    @JvmStatic fun applySemantics(receiver: W0.v_2): Any = run { receiver.properties["Role"] = "TextField" }

    @JvmStatic fun intercomOutlinedTextFieldRestart(
        value: String, onValueChange: (Any?) -> Any?, modifier: r_2, enabled: Boolean, readOnly: Boolean, textStyle: Z0.O_2,
        label: (Any?, Any?) -> Any?, placeholder: (Any?, Any?) -> Any?, leadingIcon: (Any?, Any?) -> Any?, trailingIcon: (Any?, Any?) -> Any?, isError: Boolean, visualTransformation: e1.G_2,
        keyboardOptions: Q.f0_2, keyboardActions: Q.e0_2, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: E.j_2, colors: w0.P_2, shape: a0.U3_2, contentPadding: G.r0_2,
        changed: Int, changed1: Int, changed2: Int, default: Int, composer: l_2, composerChanged: Int
    ): Any = composer.record(
        "IntercomOutlinedTextField", value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
        trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
        interactionSource, colors, shape, contentPadding, changed, changed1, changed2, default, composerChanged
    )
}
