// Stand-in for the shrunk code's function interfaces (U8).
package U8

interface Function0Like : functions.Function0Like

interface Function1Like : functions.Function1Like

interface c_2 : Function1Like, G8.e_2

interface Function2Like : (Any?, Any?) -> Any?
