// Stand-in for the transport runtime's generated dependency factories (instance and composite providers).
package wiring

import injection.Provider

class InstanceFactory(val kind: Int, val instance: Any) : Provider

class CompositeFactory(val first: Any, val second: Any, val third: Any, val kind: Int) : Provider
