// Stand-ins for the outside code in package defaults.
package defaults

// Stand-in for an empty default holder (defaults).
class DefaultHolder

// Stand-in for the transport runtime's default scheduler-config module.
class DefaultModule
