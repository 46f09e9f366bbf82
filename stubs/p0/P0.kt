// Stand-in for the shrunk Compose UI modifier (p0).
package p0

interface Modifier

interface r_2 : Modifier
