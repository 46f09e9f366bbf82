package app.bridge

import messaging.PigeonCodec

/**
 * A binary message channel as seen by its receiving side: the channel name and the codec that
 * decodes incoming messages and encodes replies.
 */
class PigeonChannelCall(@JvmField val name: String, @JvmField val codec: PigeonCodec)
