// Stand-in for a messaging analytics event (o7): its named fields.
package o7

class e_2(val fields: Map<String, Any?>)
