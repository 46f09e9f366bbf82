// Stand-in for the activity-compose result helpers (g): the launcher holder and registry owner.
package g

class a_2 {
    @JvmField var a: i.ResultLauncher? = null
}

class i_2
