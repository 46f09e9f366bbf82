// Stand-in for an activity-result contract (j).
package j

open class b_2
