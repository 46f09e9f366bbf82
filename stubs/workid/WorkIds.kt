// Stand-in for the work runtime's generational work id and its factory.
package workid

import workmodel.WorkSpec

data class GenerationalId(@JvmField val workSpecId: String, @JvmField val generation: Int)

object WorkIds {
    @JvmStatic
    fun generationalIdOf(spec: WorkSpec): GenerationalId = GenerationalId(spec.id, spec.generation)
}
