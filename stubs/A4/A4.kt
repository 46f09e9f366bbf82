// Stand-in for the shrunk image-loading compose pieces (A4): a transition value and the per-call-site size resolver.
package A4

class f_2

class v_2 : L4.j_2
