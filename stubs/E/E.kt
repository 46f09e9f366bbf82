// Stand-in for Compose foundation's interaction source (E).
package E

class j_2
