// Stand-in for the help-desk SDK's root nav host composables: each emits a node naming what it composed and with which arguments.
package io.intercom.android.sdk.m5.navigation

import android.content.Intent
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import f.m

class ComposedNode(val name: String, val args: List<Any?>)

@Composable
fun restartRootNavHost(intent: Intent, activity: m, changed: Int): Any {
    ComposeNode<ComposedNode, Applier<Any>>(factory = { ComposedNode("IntercomRootNavHost", listOf(intent, activity, changed)) }, update = {})
    return Unit
}

@Composable
fun restartRootNavHostContent(intent: Intent, activity: m, changed: Int): Any {
    ComposeNode<ComposedNode, Applier<Any>>(factory = { ComposedNode("IntercomRootNavHostContent", listOf(intent, activity, changed)) }, update = {})
    return Unit
}
