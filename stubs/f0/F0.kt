// Stand-in for the Compose runtime's growable vector (f0).
package f0

class e_2 {
    @JvmField var m_2: Array<Any?> = arrayOfNulls(16)
    @JvmField var o = 0

    fun add(item: Any?) {
        if (o == m_2.size) m_2 = m_2.copyOf(o * 2)
        m_2[o++] = item
    }

    fun k(index: Int): Any? {
        val item = m_2[index]
        System.arraycopy(m_2, index + 1, m_2, index, o - index - 1)
        m_2[--o] = null
        return item
    }
}
