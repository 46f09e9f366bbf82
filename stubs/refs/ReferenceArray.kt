// Stand-in for the runtime's array of references kept with their queue.
package refs

import java.lang.ref.Reference

class ReferenceArray(slots: Array<Reference<Any?>?>)
