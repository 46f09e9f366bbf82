// Stand-in for the runtime's array of references kept with their queue.
package refs

import java.lang.ref.Reference

class ReferenceArray(@JvmField val slots: Array<Reference<Any?>?>)
