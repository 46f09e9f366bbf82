// Stand-ins for the outside code in package U8.
package U8

// Stand-in for the shrunk code's four-argument function interface (U8).
interface g_2 : Function4<Any?, Any?, Any?, Any?, Any?>

// Stand-in for the shrunk code's function interfaces (U8): the zero- and two-argument short names.
interface a_2 : Function0Like

interface e_2 : Function2Like, G8.e_2

// Stand-in for the shrunk code's function interfaces (U8).
interface Function0Like : functions.Function0Like

interface Function1Like : functions.Function1Like

interface c_2 : Function1Like, G8.e_2

interface Function2Like : (Any?, Any?) -> Any?
