/*
 * Holds one of the function objects selected by `kind` and applies it to a single untyped
 * argument. `kind` is fixed at construction, and no mutable state is shared between calls. The
 * branches do different jobs: build survey UI pieces, hand back fixed results for scope owners,
 * describe JSON element kinds, format a JSON map entry, unwrap or test a `Context`, read
 * navigation entries, or set a navigation option.
 */
package io.intercom.android.sdk.survey.ui.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.viewmodel.CreationExtras
import core.ScopeOwner
import core.UnitValue
import descriptors.SerialDescriptorBuilder
import drawing.DrawTarget
import escaping.appendEscaped
import io.intercom.android.sdk.survey.SurveyState
import json.JsonNode
import json.ObjectDescriptorBlock
import json.SerialBlock
import navigation.NavEntry
import navigation.NavEntryImpl
import navigation.NavOptionsScope
import navigation.NavStateHolder
import serializers.PrimitiveBlock
import widgets.PanelDefaults
import widgets.ProgressDefaults
import widgets.ViewDefaults
import widgets.WebViewClientHolder

// Several single-argument lambdas merged into one class; kind selects the body.
class MultiLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * The unchecked warning comes from the generic `Map.Entry<String, JsonNode>` cast in kind 9,
     * which erasure cannot check at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> surveyComponent(p1 as String)
        1 -> ctaButton(p1 as SurveyState.Content.SecondaryCta)
        2 -> topBar(p1 as DrawTarget)
        // Kind 3 yields Unit, while kinds 4 to 7 yield null.
        3 -> { p1 as ScopeOwner; ViewDefaults.VALUE; UnitValue.INSTANCE }
        4 -> { p1 as ScopeOwner; null }
        5 -> { p1 as ScopeOwner; WebViewClientHolder.VALUE; null }
        6 -> { p1 as ScopeOwner; PanelDefaults.VALUE; null }
        7 -> { p1 as ScopeOwner; ProgressDefaults.VALUE; null }
        8 -> {
            val builder = p1 as SerialDescriptorBuilder
            // The five element names are registered on the same builder in this order, and each is
            // paired with its own descriptor block.
            SerialDescriptorBuilder.element(builder, "JsonPrimitive", SerialBlock(PrimitiveBlock(27)))
            SerialDescriptorBuilder.element(builder, "JsonNull", SerialBlock(PrimitiveBlock(28)))
            SerialDescriptorBuilder.element(builder, "JsonLiteral", SerialBlock(PrimitiveBlock(29)))
            SerialDescriptorBuilder.element(builder, "JsonObject", SerialBlock(ObjectDescriptorBlock(0)))
            SerialDescriptorBuilder.element(builder, "JsonArray", SerialBlock(ObjectDescriptorBlock(1)))
            UnitValue.INSTANCE
        }
        9 -> {
            // For an entry with key `k`, the result is the escaped `k`, then `:`, then the value's
            // string form.
            val (key, value) = p1 as Map.Entry<String, JsonNode>
            buildString { appendEscaped(key, this); append(':'); append(value) }
        }
        10 -> {
            // Kinds 10, 11 and 13 unwrap at most one level and give null when the context is not a
            // wrapper.
            p1 as Context
            if (p1 is ContextWrapper) p1.baseContext else null
        }
        11 -> {
            p1 as Context
            if (p1 is ContextWrapper) p1.baseContext else null
        }
        12 -> {
            p1 as CreationExtras
            NavStateHolder()
        }
        13 -> {
            p1 as Context
            (p1 as? ContextWrapper)?.baseContext
        }
        14 -> {
            p1 as Context
            // Only a context that is itself an `Activity` is returned; wrappers around one give
            // null.
            if (p1 is Activity) p1 else null
        }
        15 -> {
            p1 as NavEntry
            p1.destination
        }
        16 -> {
            p1 as NavEntry
            // Only `NavEntryImpl` carries `nodes`, so other entries give null; the lookup uses
            // that entry's own `defaultKey`.
            if (p1 is NavEntryImpl) {
                val nodes = p1.nodes
                nodes.lookup(nodes.defaultKey)
            } else null
        }
        else -> { p1 as NavOptionsScope; p1.launchSingleTop = true; UnitValue.INSTANCE }
    }
}
