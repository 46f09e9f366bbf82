// Stand-in for Compose UI's text style under its short name (Z0.O_2).
package Z0

class O_2 : d1.TextStyle()
