/*
 * Funnels many survey composables through one Function2 class. Each instance holds a kind and a
 * flags value, and invoke forwards that flags value, the caller's composer and the changed
 * argument to the static method the kind selects. Kinds 0 to 28 each name one target, and every
 * other value falls back to EmojiRatingKt.a. The targets span the call-to-action button, top bar,
 * validation error, date picker, choice pills, multiple- and single-choice questions, drop-down,
 * file upload pieces and emoji rating.
 */
package io.intercom.android.sdk.survey.ui.components;

import kotlin.jvm.functions.Function2;

import d0.Composer;

import io.intercom.android.sdk.survey.ui.components.validation.ValidationErrorComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.OtherOptionKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.AddFileButtonKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileAttachmentListKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadProgressComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.UploadFileQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiRatingKt;

public final class ComponentDispatcher implements Function2<Object, Object, Object> {

    // Selects which composable runs.
    public final int kind;
    /**
     * Passed unchanged as the first argument to every target, ahead of the composer; it has no
     * effect on which branch runs.
     */
    public final int changedFlags;

    /**
     * Flags come first and kind second here, the reverse of the field order, so swapping them
     * picks a different target. For example, new ComponentDispatcher(1, 19) invoked later with a
     * composer and 0 calls AddFileButtonKt.b(1, composer, 0).
     */
    public ComponentDispatcher(final int changedFlags, final int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    /**
     * The (int) casts unbox the second argument through Integer, so it must be an Integer: null
     * throws NullPointerException and any other type throws ClassCastException. The first argument
     * must be a Composer.
     */
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (this.kind) {
            // Kinds 0 and 1 pick two different members of SurveyCtaButtonComponentKt, and kinds 2
            // and 3 pick two different members of SurveyTopBarComponentKt.
            case 0: {
                return SurveyCtaButtonComponentKt.a(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 1: {
                return SurveyCtaButtonComponentKt.d(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 2: {
                return SurveyTopBarComponentKt.a(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 3: {
                return SurveyTopBarComponentKt.c(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 4: {
                return ValidationErrorComponentKt.b(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 5: {
                return DatePickerQuestionKt.h(this.changedFlags, (Composer)composer, (int)changed);
            }
            // Kinds 6 through 10 all go to ChoicePillKt, each to a different member, so their
            // numbers are not interchangeable.
            case 6: {
                return ChoicePillKt.g(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 7: {
                return ChoicePillKt.a(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 8: {
                return ChoicePillKt.e(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 9: {
                return ChoicePillKt.d(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 10: {
                return ChoicePillKt.f(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 11: {
                return MultipleChoiceQuestionKt.e(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 12: {
                return MultipleChoiceQuestionKt.c(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 13: {
                return OtherOptionKt.a(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 14: {
                return SingleChoiceQuestionKt.c(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 15: {
                return SingleChoiceQuestionKt.e(this.changedFlags, (Composer)composer, (int)changed);
            }
            // Kinds 16 to 18 cover DropDownQuestionKt and kinds 19 to 27 the file upload
            // composables, with two kinds each for FileActionSheetKt, FileAttachmentListKt and
            // FileUploadErrorComponentKt.
            case 16: {
                return DropDownQuestionKt.c(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 17: {
                return DropDownQuestionKt.b(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 18: {
                return DropDownQuestionKt.d(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 19: {
                return AddFileButtonKt.b(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 20: {
                return FileActionSheetKt.e(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 21: {
                return FileActionSheetKt.g(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 22: {
                return FileAttachmentListKt.a(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 23: {
                return FileAttachmentListKt.d(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 24: {
                return FileUploadErrorComponentKt.d(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 25: {
                return FileUploadErrorComponentKt.b(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 26: {
                return FileUploadProgressComponentKt.a(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 27: {
                return UploadFileQuestionKt.b(this.changedFlags, (Composer)composer, (int)changed);
            }
            case 28: {
                return EmojiRatingKt.b(this.changedFlags, (Composer)composer, (int)changed);
            }
            // Reached for 29 and for any value outside 0 to 28, negatives included, so an
            // out-of-range kind runs EmojiRatingKt.a rather than throwing.
            default: {
                return EmojiRatingKt.a(this.changedFlags, (Composer)composer, (int)changed);
            }
        }
    }
}
