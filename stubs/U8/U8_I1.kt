// Stand-in for the shrunk code's function interfaces (U8): the zero- and two-argument short names.
package U8

interface a_2 : Function0Like

interface e_2 : Function2Like, G8.e_2
