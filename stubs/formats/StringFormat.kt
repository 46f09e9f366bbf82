// Stand-in for the serialization library's text format; decodes JSON text with org.json.
package formats

import org.json.JSONTokener
import serial.Deserializer

open class StringFormat {
    open fun decode(text: String, deserializer: Deserializer) = deserializer.deserialize(JSONTokener(text).nextValue())
}
