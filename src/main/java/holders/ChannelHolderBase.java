/*
 * Abstract ChannelLifecycle implementation that fixes one ChannelBuffer at construction;
 * subclasses use it through the channel field.
 */
package holders;

import buffers.ChannelBuffer;

import channelapi.ChannelLifecycle;

public abstract class ChannelHolderBase implements ChannelLifecycle {
    public final ChannelBuffer channel;

    public ChannelHolderBase(ChannelBuffer channelBuffer) {
        this.channel = channelBuffer;
    }
}
