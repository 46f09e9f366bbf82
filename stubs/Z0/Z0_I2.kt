// Stand-in for Compose UI's text layout result (Z0.K_2).
package Z0

class K_2
