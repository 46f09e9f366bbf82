// Stand-in for an obfuscated holder class; here the transport runtime's uploader factory.
package androidx.appcompat.widget

import injection.Provider

class N1_2(vararg val dependencies: Provider) : Provider {
    @JvmField val s = java.util.concurrent.atomic.AtomicMarkableReference<String?>(null, false)
    @JvmField var m: metadata.RolloutsStateStore? = null
}
