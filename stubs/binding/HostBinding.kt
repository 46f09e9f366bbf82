// Stand-in for the plug-in's host activity binding.
package binding

class HostBinding
