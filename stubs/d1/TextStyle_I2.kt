// Stand-in for Compose UI's text style (d1).
package d1

open class TextStyle
