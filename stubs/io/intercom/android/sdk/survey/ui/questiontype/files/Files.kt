// Stand-in for the survey's file upload question composables (io.intercom.android.sdk.survey.ui.questiontype.files).
package io.intercom.android.sdk.survey.ui.questiontype.files

import d0.Composer

object AddFileButtonKt {
    @JvmStatic fun b(flags: Int, composer: Composer, changed: Int): Any = composer.record("AddFileButtonKt.b", flags, changed)
}

object FileActionSheetKt {
    @JvmStatic fun e(flags: Int, composer: Composer, changed: Int): Any = composer.record("FileActionSheetKt.e", flags, changed)
    @JvmStatic fun g(flags: Int, composer: Composer, changed: Int): Any = composer.record("FileActionSheetKt.g", flags, changed)
}

object FileAttachmentListKt {
    @JvmStatic fun a(flags: Int, composer: Composer, changed: Int): Any = composer.record("FileAttachmentListKt.a", flags, changed)
    @JvmStatic fun d(flags: Int, composer: Composer, changed: Int): Any = composer.record("FileAttachmentListKt.d", flags, changed)
}

object FileUploadErrorComponentKt {
    @JvmStatic fun b(flags: Int, composer: Composer, changed: Int): Any = composer.record("FileUploadErrorComponentKt.b", flags, changed)
    @JvmStatic fun d(flags: Int, composer: Composer, changed: Int): Any = composer.record("FileUploadErrorComponentKt.d", flags, changed)
}

object FileUploadProgressComponentKt {
    @JvmStatic fun a(flags: Int, composer: Composer, changed: Int): Any = composer.record("FileUploadProgressComponentKt.a", flags, changed)
}

object UploadFileQuestionKt {
    @JvmStatic fun b(flags: Int, composer: Composer, changed: Int): Any = composer.record("UploadFileQuestionKt.b", flags, changed)
}
