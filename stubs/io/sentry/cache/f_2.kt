// Stand-in for the scope observer that persists scope values as JSON files in the cache folder.
package io.sentry.cache

import io.sentry.SpanContext
import org.json.JSONObject
import java.io.File

class f_2(@JvmField val directory: File) {
    fun h(fileName: String, context: SpanContext) {
        directory.mkdirs()
        val json = JSONObject().put("trace_id", context.traceId.toString()).put("span_id", context.spanId.toString())
            .put("op", context.operation).put("parent_span_id", context.parentSpanId?.toString()).put("origin", context.origin)
        File(directory, fileName).writeText(json.toString())
    }
}
