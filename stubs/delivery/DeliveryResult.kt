// Stand-in for a delivery result: status 0 carries a payload.
package delivery

class DeliveryResult(@JvmField val status: Int, @JvmField val payload: Any?)
