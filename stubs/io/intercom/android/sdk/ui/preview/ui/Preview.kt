// Stand-in for the help-desk SDK's file preview screen: the activity, its callbacks, pager/list helpers, player handling and composer-recording restarts.
package io.intercom.android.sdk.ui.preview.ui

import A2.J_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import d0.G_2
import d0.b0_2
import d0.l_2
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile
import io.intercom.android.sdk.ui.preview.model.PreviewUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import p0.r_2

class PreviewViewModel(val uiState: PreviewUiState) : ViewModel()

class IntercomPreviewActivity : f.m() {
    val files = mutableListOf<IntercomPreviewFile>()

    companion object {
        @JvmStatic fun createViewModelFactory(activity: IntercomPreviewActivity): Any =
            viewModelFactory { initializer { PreviewViewModel(PreviewUiState(activity.files.toList())) } }
    }
}

object `IntercomPreviewActivity$onCreate$1$1` {
    @JvmStatic fun onBackClick(activity: IntercomPreviewActivity): Any = activity.finish()

    @JvmStatic fun onDeleteClick(activity: IntercomPreviewActivity, file: IntercomPreviewFile): Any {
        activity.files.remove(file)
        if (activity.files.isEmpty()) activity.finish()
        return Unit
    }

    @JvmStatic fun onSendClick(activity: IntercomPreviewActivity, files: List<*>): Any {
        val uris = ArrayList(files.map { (it as IntercomPreviewFile).uri })
        activity.setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("uris", uris))
        activity.finish()
        return Unit
    }
}

object PreviewRootScreenKt {
    @JvmStatic fun defaultOnDeleteClick(file: IntercomPreviewFile): Any = Unit

    @JvmStatic fun defaultOnSendClick(files: List<*>): Any = Unit

    @JvmStatic fun defaultOnBackClick(): Any = Unit

    @JvmStatic fun pageCountOf(state: PreviewUiState): Any = state.files.size
}

object `PreviewRootScreenKt$PreviewRootScreen$1` {
    @JvmStatic fun currentPageOf(pager: M.H_2): Any = pager.currentPage
}

object `PreviewRootScreenKt$PreviewRootScreen$2` {
    @JvmStatic fun onDeleteClicked(onDelete: (Any?) -> Any?, state: PreviewUiState): Any? = onDelete(state.files[state.currentPage])

    @JvmStatic fun onSendClicked(onSend: (Any?) -> Any?, state: PreviewUiState): Any? = onSend(state.files)

    @JvmStatic fun onBackClicked(onBack: (Any?) -> Any?, state: PreviewUiState): Any? = onBack(state)

    @JvmStatic fun scrollToPage(scope: CoroutineScope, pager: M.H_2, page: Int): Any {
        scope.launch { pager.scrollToPage(page) }
        return Unit
    }
}

object `PreviewBottomBarKt$ThumbnailList$1$1` {
    @JvmStatic fun layoutInfoOf(listState: I.G_2): Any = listState.visibleItemIndices
}

object `ComposableSingletons$PreviewTopBarKt$5` {
    @JvmStatic fun previewOnBackClick(): Any = Unit

    @JvmStatic fun previewOnDeleteClick(): Any = Unit
}

object PreviewTopBarKt {
    @JvmStatic fun defaultOnBackClick(): Any = Unit

    @JvmStatic fun defaultOnDeleteClick(): Any = Unit
}

object PreviewUriKt {
    @JvmStatic fun disposePlayer(player: J_2, playing: b0_2, scope: G_2): Any = scope.onDispose {
        playing.setValue(false)
        player.release()
    }

    @JvmStatic fun createPlayerView(player: J_2, context: Context): Any = FrameLayout(context).apply { tag = player }

    @JvmStatic fun thumbnailItems(files: List<*>, scope: I.x_2): Any {
        files.forEach(scope::item)
        return Unit
    }

    @JvmStatic fun previewImageRestart(modifier: r_2, file: IntercomPreviewFile, changed: Int, default: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("PreviewImage", modifier, file, changed, default, composerChanged)

    @JvmStatic fun previewVideoRestart(modifier: r_2, file: IntercomPreviewFile, changed: Int, default: Int, composer: l_2, composerChanged: Int): Any =
        composer.record("PreviewVideo", modifier, file, changed, default, composerChanged)
}
