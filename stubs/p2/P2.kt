// Stand-in for the shrunk creation extras (p2), the lifecycle library's own.
package p2

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
