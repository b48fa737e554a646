/*
 * Immutable row model for a message with content: MessageInfo, channel state, a text string, a
 * flag, avatar data, and the AvatarBinder that draws the avatar. Equality and hashing cover every
 * field except the binder. Two items built with different binders but identical data therefore
 * compare equal and hash alike.
 */
package app.tasks;

import messaging.MessageInfo;

import avatar.AvatarData;

public final class ContentItem {
     public final MessageInfo content;
     public final BottomMarginState channel;
     public final String text;
     public final boolean flag;
     /**
      * Unlike the other compared fields, source is dereferenced in equals and hashCode without a
      * null check. It must be non-null for either method to work.
      */
     public final AvatarData source;
     public final AvatarBinder binder;

     public ContentItem(MessageInfo content, BottomMarginState channel, String str, boolean z2, AvatarData avatarData, AvatarBinder avatarBinder) {
         this.content = content;
         this.channel = channel;
         this.text = str;
         this.flag = z2;
         this.source = avatarData;
         this.binder = avatarBinder;
    }

    /**
     * Fields are compared in order: flag, content, channel, text, then source. Null content,
     * channel or text equals only null.
     */
    @Override
    public final boolean equals(Object obj) {
         if (this == obj) {
             return true;
        }
         if (obj == null || ContentItem.class != obj.getClass()) {
             return false;
        }
        ContentItem contentItem = (ContentItem) obj;
         // The cheap boolean test runs first, so a flag mismatch returns before any object
         // comparison.
         if (this.flag != contentItem.flag) {
             return false;
        }
        MessageInfo messageInfo = this.content;
        MessageInfo messageInfo2 = contentItem.content;
         if (messageInfo != null ? !messageInfo.equals(messageInfo2) : messageInfo2 != null) {
             return false;
        }
        BottomMarginState channel = this.channel;
        BottomMarginState channel2 = contentItem.channel;
         if (channel != null ? !channel.equals(channel2) : channel2 != null) {
             return false;
        }
        String str = this.text;
        String str2 = contentItem.text;
         if (str != null ? !str.equals(str2) : str2 != null) {
             return false;
        }
        AvatarData avatarData = contentItem.source;
         if (this.source.equals(avatarData)) {
             return true;
        }
         return false;
    }

    @Override
    public final int hashCode() {
        MessageInfo messageInfo = this.content;
        int i = 0;
        int hashCode = (messageInfo != null ? messageInfo.hashCode() : 0) * 31;
        BottomMarginState channel = this.channel;
        int hashCode2 = (hashCode + (channel != null ? channel.hashCode() : 0)) * 31;
        String str = this.text;
        if (str != null) {
            i = str.hashCode();
        }
        // Fields are folded with multiplier 31 in the order content, channel, text, flag, source,
        // and the flag adds 1 or 0. Example: null content, channel and text with flag true give
        // ((0 * 31 + 0) * 31 + 1) * 31 = 31, and the result is 31 plus the source hash.
        return this.source.hashCode() + ((((hashCode2 + i) * 31) + (this.flag ? 1 : 0)) * 31);
    }
}
