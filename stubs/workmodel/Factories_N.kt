// Stand-in for the transport runtime's component, initializer and paired-provider factories.
package workmodel

import injection.Provider

class ComponentFactory(val kind: Int, val context: Provider, val module: Provider) : Provider

class InitializerFactory(val executor: Provider, val store: Provider, val config: Any, val guard: Provider, val kind: Int) : Provider

class ProviderPair(val kind: Int, val first: Provider, val second: Provider) : Provider
