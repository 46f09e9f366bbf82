// Stand-in for the shrunk component activity (f.m).
package f

open class m : android.app.Activity()
