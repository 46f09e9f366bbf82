// Stand-in for the composition runtime's movable-content key.
package runtime

open class ContentKey
