// Stand-in for Compose UI's semantics receiver under its short name (W0.v_2).
package W0

open class v_2 : ContentScope()
