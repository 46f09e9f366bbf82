// Stand-in for the transport runtime's generated component holding its providers.
package io.sentry.transport

import injection.Provider

class o_2 {
    var n: Provider? = null
    var o: Provider? = null
    var p: Provider? = null
    var q: Provider? = null
    var r: Provider? = null
    var s: Provider? = null
}
