// Stand-in for the transport runtime's scheduler factory.
package scheduling

import injection.Provider

class SchedulerFactory(
    val executor: Provider, val backend: Provider, val config: Any, val store: Provider, val guard: Provider, val kind: Int
) : Provider
