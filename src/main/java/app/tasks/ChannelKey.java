/*
 * Value key made of a BottomMarginState and a string tag, with equals and hashCode both defined
 * over the two fields, so it works as a key in hash-based collections.
 */
package app.tasks;

public final class ChannelKey {
    public final BottomMarginState channel;
    public final String tag;

    public ChannelKey(BottomMarginState channel, String tag) {
        this.channel = channel;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ChannelKey.class != o.getClass()) {
            return false;
        }
        ChannelKey channelKey = (ChannelKey) o;
        String str = channelKey.tag;
        String str2 = this.tag;
        // A null tag equals only another null tag; a non-null tag uses String.equals.
        if (str2 == null ? str != null : !str2.equals(str)) {
            return false;
        }
        BottomMarginState channel = channelKey.channel;
        BottomMarginState channel2 = this.channel;
        // A null channel equals only another null channel; a non-null one delegates to
        // BottomMarginState.equals.
        if (channel2 != null) {
            return channel2.equals(channel);
        }
        if (channel != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.tag;
        int i = 0;
        // Example: a tag hash of 5 and a channel hash of 7 give 5 * 31 + 7 = 162. A null field
        // contributes 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        BottomMarginState channel = this.channel;
        if (channel != null) {
            i = channel.hashCode();
        }
        return hashCode + i;
    }
}
