// Stand-in for a context-bound reference (D3).
package D3

class t_2(val context: Z8.d_2, val requester: I.j_2)
