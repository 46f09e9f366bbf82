// Stand-in for Compose UI's shrunk node callback (O0.i_2).
package O0

interface i_2 : () -> Any?
