// Stand-in for the Compose runtime's recorded change list (e0).
package e0

class a_2
