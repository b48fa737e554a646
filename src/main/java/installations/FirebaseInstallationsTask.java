/*
 * Runnable that forwards to one of two static FirebaseInstallations methods, passing the stored
 * instance and flag, with mode choosing which one.
 */
package installations;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsTask implements Runnable {
    public final int mode;
    public final FirebaseInstallations installations;
    public final boolean flag;

    public FirebaseInstallationsTask(final FirebaseInstallations firebaseInstallations, final boolean flag, final int mode) {
        this.mode = mode;
        this.installations = firebaseInstallations;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // mode selects which FirebaseInstallations task runs
        switch (this.mode) {
            // Any mode other than 0 takes this branch; for example, mode 1 and mode -1 both call
            // b.
            default: {
                FirebaseInstallations.b(this.installations, this.flag);
                return;
            }
            // Only mode 0 calls c; both branches return straight after their call.
            case 0: {
                FirebaseInstallations.c(this.installations, this.flag);
                return;
            }
        }
    }
}
