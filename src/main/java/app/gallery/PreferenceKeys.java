/*
 * Holds four shared a_2 values, each built from a fixed int, a dialog label taken from a text
 * singleton, and false.
 */
package app.gallery;

import x0.a_2;

public abstract class PreferenceKeys {
    public static final a_2 FIRST_KEY = new a_2(987748929, DialogButtonContent.INSTANCE.getYES_BUTTON(), false);
    public static final a_2 SECOND_KEY = new a_2(-834010557, DialogButtonContent.INSTANCE.getNO_BUTTON(), false);
    public static final a_2 THIRD_KEY = new a_2(-1833006508, CancelDialogText.INSTANCE.getCANCEL_LABEL(), false);
    public static final a_2 FOURTH_KEY = new a_2(1551081045, CancelDialogText.INSTANCE.getCONFIRM_TEXT(), false);
}
