// Stand-in for value sources and a source combining two of them.
package sources

interface ValueSource

class CombinedValueSource(@JvmField val primary: ValueSource, @JvmField val secondary: ValueSource) : ValueSource
