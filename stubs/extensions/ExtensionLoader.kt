// Stand-in for the loader of an optional extractor extension class, found by name at run time.
package extensions

import extractors.MediaExtractor
import java.lang.reflect.Constructor

open class ExtensionLoader(private val className: String, private vararg val parameterTypes: Class<*>) {
    /**
     * A missing class throws here, whereas the media library's loader gives null.
     */
    open fun loadConstructor(): Constructor<*> = Class.forName(className).asSubclass(MediaExtractor::class.java).getConstructor(*parameterTypes)
}
