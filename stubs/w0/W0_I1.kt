// Stand-in for the text field colour set (w0).
package w0

class P_2
