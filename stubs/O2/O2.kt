// Stand-in for the media extractor interfaces (O2): an extractor and its factory.
package O2

interface n_2

interface q_2 {
    fun b(): Array<n_2>
}
