// Stand-in for Compose foundation's keyboard options and actions (Q).
package Q

class f0_2

class e0_2
