// Stand-in for a UI context holder (Z8).
package Z8

class d_2
