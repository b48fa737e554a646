package io.channel.libs.youtube.ui;

import android.view.View;

/**
 * Stand-in for the state listener of the YouTube player library's UI controller (relocated under
 * io.channel in the Channel.io plugin, not served). The player page can't be had, so a control
 * click ([a]) does nothing.
 */
public final class DefaultPlayerUiController$youTubePlayerStateListener$1 {
    public static void a(String videoId, DefaultPlayerUiController controller, DefaultPlayerUiController$youTubePlayerStateListener$1 listener, View view) {
    }
}
