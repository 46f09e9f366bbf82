// Stand-in for Compose foundation lazy-layout pieces (I): group data, focus requester, spec and created item.
package I

class GroupData(@JvmField val f: d0.b0_2)

class j_2

class d_2

class l_2(val groupState: G_2, val requester: j_2, val spec: d_2, val reference: D3.t_2)
