/*
 * Dismisses the clicked dialog for whichever action code it was built with, so one listener class
 * serves several dialog buttons.
 */
package account2;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Set at construction; every value, including ones outside 0 to 3, ends in a dismiss call.
     */
    public final int action;

    public DismissDialogListener(int i) {
        this.action = i;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                // Action codes 0 and 1 check for a null dialog and return without doing anything
                // when it is null.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            case 1:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
