/*
 * Draws an AvatarData into an AvatarView by choosing one of four displays in priority order: a
 * remote image loaded through Picasso when imageUrl has text, otherwise a drawable resource when
 * iconRes is set, otherwise a single letter on a background picked from colorKey, otherwise a
 * fixed icon on that same kind of background. Each branch sets the visibility of the view's two
 * children so that one shows and the other is hidden. The Picasso instance is supplied at
 * construction and shared by every bind call.
 */
package app.tasks;

import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import avatar.AvatarData;
import imagetransform.BorderTransformation;
import textutil.TextChecks;

import zendesk.classic.messaging.ui.AvatarView;

public final class AvatarBinder {
    public final Picasso picasso;

    public AvatarBinder(Picasso picasso) {
        this.picasso = picasso;
    }

    public final void bind(AvatarData avatarData, AvatarView avatarView) {
        String str = avatarData.imageUrl;
        boolean b = TextChecks.hasText(str);
        Integer num;
        ImageView imageView;
        if (b) {
            // The image size is c minus e. When that is zero or negative, the URL branch does
            // nothing at all and the view keeps whatever it showed before. It does not fall
            // through to the icon or letter cases.
            int i = avatarView.c - avatarView.e;
            if (i > 0) {
                avatarView.setBackground(null);
                imageView = avatarView.a;
                // A resource image is set before the load starts because the request below uses
                // noPlaceholder. Without this, the view would keep its previous content until
                // Picasso delivers.
                imageView.setImageResource(2131101059);
                imageView.setVisibility(0);
                avatarView.b.setVisibility(8);
                RequestCreator request = this.picasso.load(str);
                // Example: with c = 48 and e = 4, the image is resized to a 44 by 44 square,
                // center-cropped, and then passed through a BorderTransformation built from c, f
                // and e.
                request.resize(i, i);
                request.centerCrop();
                request.noPlaceholder();
                request.transform(new BorderTransformation(avatarView.c, avatarView.f, avatarView.e));
                request.into(imageView, null);
            }
        } else {
            num = avatarData.iconRes;
            if (num != null) {
                int intValue = num.intValue();
                avatarView.setBackground(null);
                imageView = avatarView.a;
                imageView.setImageResource(intValue);
                avatarView.b.setVisibility(8);
                imageView.setVisibility(0);
            } else {
                str = avatarData.letter;
                // The whole string must be exactly one ASCII letter. Two characters, a digit or a
                // non-Latin letter all go to the fallback icon branch.
                if (TextChecks.hasText(str) && str.matches("[a-zA-Z]")) {
                    avatarView.setBackground(avatarView.a(avatarData.colorKey));
                    TextView textView = avatarView.b;
                    textView.setText(str);
                    textView.setVisibility(0);
                    avatarView.a.setVisibility(8);
                } else {
                    avatarView.setBackground(avatarView.a(avatarData.colorKey));
                    avatarView.a.setImageResource(2131232429);
                    avatarView.b.setVisibility(8);
                    avatarView.a.setVisibility(0);
                }
            }
        }
    }
}
