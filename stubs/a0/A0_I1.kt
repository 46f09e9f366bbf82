// Stand-in for the Material shape (a0).
package a0

class U3_2
