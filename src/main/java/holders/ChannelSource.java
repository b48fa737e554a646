/*
 * Abstract base for ChannelObserver implementations that adds no members of its own.
 */
package holders;

import channelapi.ChannelObserver;

public abstract class ChannelSource implements ChannelObserver {
}
