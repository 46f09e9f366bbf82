// Stand-in for an empty default holder (defaults).
package defaults

class DefaultHolder
