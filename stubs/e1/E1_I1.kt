// Stand-in for Compose UI's visual transformation of text fields (e1).
package e1

interface G_2 {
    fun c(text: Z0.g_2): E_2
}
