// Stand-in for the survey content's inner callbacks (a name with $ needs Java).
package io.intercom.android.sdk.survey.ui.components;

import kotlin.jvm.functions.Function1;

public final class SurveyComponentKt$SurveyContent$1 {
    public static Object c(CharSequence text, W0.ContentScope scope) {
        scope.getProperties().put("contentDescription", text);
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(Function1<Object, Object> onClose, kotlinx.coroutines.CoroutineScope scope) {
        onClose.invoke(scope);
        return kotlin.Unit.INSTANCE;
    }
}
