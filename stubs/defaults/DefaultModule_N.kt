// Stand-in for the transport runtime's default scheduler-config module.
package defaults

class DefaultModule
