// Stand-in for the shrunk coroutine channel (h9): an unlimited channel.
package h9

import kotlinx.coroutines.channels.Channel

class j_2 : Channel<Any?> by Channel(Channel.UNLIMITED)
