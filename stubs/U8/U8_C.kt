// Stand-in for the shrunk code's four-argument function interface (U8).
package U8

interface g_2 : Function4<Any?, Any?, Any?, Any?, Any?>
