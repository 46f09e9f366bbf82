// Stand-in for a shrunk value holder (io.sentry.internal.debugmeta.c_2).
package io.sentry.internal.debugmeta

class c_2(@JvmField var m: Any?)
