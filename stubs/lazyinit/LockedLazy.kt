// Stand-in for a synchronized lazy value.
package lazyinit

class LockedLazy<T>(initializer: () -> T) : Lazy<T> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
