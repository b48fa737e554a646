/*
 * Immutable row model for an image message: the Picasso instance, channel state, a MessageInfo,
 * text, a flag, avatar data, and the AvatarBinder. Equality and hashing cover every field except
 * the binder, and that includes the Picasso instance. Two items are therefore equal only when
 * Picasso.equals also holds for their instances.
 */
package app.tasks;

import com.squareup.picasso.Picasso;

import messaging.MessageInfo;

import avatar.AvatarData;

public final class PicassoItem {
    public final Picasso picasso;
       public final BottomMarginState channel;
       public final String text;
       public final boolean flag;
       public final MessageInfo image;
       /**
        * source is dereferenced without a null check in equals and hashCode, so it must be
        * non-null for either method to work.
        */
       public final AvatarData source;
       public final AvatarBinder binder;

      public PicassoItem(Picasso picasso, BottomMarginState channel, MessageInfo image, String str, boolean z2, AvatarData avatarData, AvatarBinder avatarBinder) {
        this.picasso = picasso;
        this.channel = channel;
        this.image = image;
        this.text = str;
        this.flag = z2;
        this.source = avatarData;
        this.binder = avatarBinder;
    }

    @Override
    public final boolean equals(Object obj) {
         if (this == obj) {
             return true;
        }
         if (obj == null || PicassoItem.class != obj.getClass()) {
             return false;
        }
        PicassoItem picassoItem = (PicassoItem) obj;
         // The flag is compared first, so a mismatch returns before any object comparison. Null
         // Picasso, channel, text or image equals only null.
         if (this.flag != picassoItem.flag) {
             return false;
        }
        Picasso picasso = this.picasso;
        Picasso picasso2 = picassoItem.picasso;
         if (picasso != null ? !picasso.equals(picasso2) : picasso2 != null) {
             return false;
        }
        BottomMarginState channel = this.channel;
        BottomMarginState channel2 = picassoItem.channel;
         if (channel != null ? !channel.equals(channel2) : channel2 != null) {
             return false;
        }
        String str = this.text;
        String str2 = picassoItem.text;
         if (str != null ? !str.equals(str2) : str2 != null) {
             return false;
        }
        MessageInfo messageInfo = this.image;
        MessageInfo messageInfo2 = picassoItem.image;
         if (messageInfo != null ? !messageInfo.equals(messageInfo2) : messageInfo2 != null) {
             return false;
        }
        AvatarData avatarData = picassoItem.source;
         if (this.source.equals(avatarData)) {
             return true;
        }
         return false;
    }

    @Override
    public final int hashCode() {
        Picasso picasso = this.picasso;
        int hashCode = (((picasso != null ? picasso.hashCode() : 0) * 31) + (this.channel != null ? this.channel.hashCode() : 0)) * 31;
        String str = this.text;
        // Fields are folded with multiplier 31 in the order picasso, channel, text, flag, image,
        // then source. Example: all nullable fields null with flag true give ((0 * 31 + 1) * 31) +
        // 0 = 31, so the result is 31 * 31 = 961 plus the source hash.
        int hashCode2 = (((hashCode + (str != null ? str.hashCode() : 0)) * 31 + (this.flag ? 1 : 0)) * 31) + (this.image != null ? this.image.hashCode() : 0);
        return this.source.hashCode() + (hashCode2 * 31);
    }
}
