package avatar;

/**
 * Stands in for the avatar state of Zendesk's classic messaging UI (relocated under
 * avatar.AvatarData in the files), which no registry serves: what an agent's avatar shows, tried by
 * AvatarBinder in this order: an image URL, an icon resource, one letter on a background coloured
 * from colorKey.
 */
public final class AvatarData {
    public final String imageUrl;
    public final Integer iconRes;
    public final String letter;
    public final Object colorKey;

    public AvatarData(String imageUrl, Integer iconRes, String letter, Object colorKey) {
        this.imageUrl = imageUrl;
        this.iconRes = iconRes;
        this.letter = letter;
        this.colorKey = colorKey;
    }
}
