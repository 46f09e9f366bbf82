// Stand-in for Compose UI's content scale (M0).
package M0

interface j_2

object i_2 {
    @JvmField val f = object : j_2 {}
}
