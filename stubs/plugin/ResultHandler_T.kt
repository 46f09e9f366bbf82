// Stand-in for the plug-in's picked-result handler and result item.
package plugin

class ResultItem

interface ResultHandler {
    fun deliver(value: Any?)

    fun fail(error: Exception?)
}
