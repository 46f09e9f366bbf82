// Stand-in for the shrunk JSON configuration builder (v9).
package v9

class h_2 : x7.n_2()
