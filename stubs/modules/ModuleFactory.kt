// Stand-in for the transport runtime's module factories built around the context provider.
package modules

import injection.Provider

class ModuleFactory(val context: Provider, val kind: Int) : Provider
