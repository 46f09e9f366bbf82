// Stand-in for Compose foundation's padding values (G).
package G

class r0_2
