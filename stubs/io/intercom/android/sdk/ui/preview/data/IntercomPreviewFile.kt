// Stand-in for the help-desk SDK's previewed file.
package io.intercom.android.sdk.ui.preview.data

import android.net.Uri

data class IntercomPreviewFile(val uri: Uri)
