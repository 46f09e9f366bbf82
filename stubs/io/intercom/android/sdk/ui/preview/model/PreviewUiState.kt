// Stand-in for the help-desk SDK's preview screen state.
package io.intercom.android.sdk.ui.preview.model

import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile

data class PreviewUiState(val files: List<IntercomPreviewFile>, val currentPage: Int = 0)
