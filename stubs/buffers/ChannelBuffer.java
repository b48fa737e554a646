package buffers;

/**
 * Stands in for the channel under the mangled path buffers.ChannelBuffer that
 * holders.ChannelHolderBase keeps; nothing calls a member of it, so the stand-in declares none.
 */
public interface ChannelBuffer {
}
