// Stand-in for the transport stream extractor (i3) and a passed-through value type.
package i3

class k_2(val timestampAdjuster: l3.h_2, val flags: Int) : O2.n_2

class o_2
