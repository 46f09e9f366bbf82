// Stand-in for a closeable stream resource (d2).
package d2

interface i_2 : java.io.Closeable
