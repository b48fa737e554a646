package channelapi;

/**
 * Stands in for the interface under the mangled path channelapi.ChannelLifecycle that
 * holders.ChannelHolderBase implements; nothing calls a member of it, so the stand-in declares
 * none.
 */
public interface ChannelLifecycle {
}
