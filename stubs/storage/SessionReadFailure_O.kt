// Stand-in for the session store's read-failure value (storage).
package storage

data class SessionReadFailure(val readFailed: Boolean)
