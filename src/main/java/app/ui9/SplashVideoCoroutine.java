/*
 * Coroutine body that decides how the splash screen proceeds: play a configured splash video, show
 * a system message, or go straight to initialization. A video is chosen when one is configured and
 * allowed for this launch; then onboardingDone is set, the URL is played in the bound player with
 * a SwitchLambda handed over, and the player is shown. With no video, a configured minimum version
 * above 20026 shows the system message through the router; otherwise initialization is launched.
 */
package app.ui9;

import com.dorravex.android.ui.SplashActivity;
import com.dorravex.android.ui.common.widget.CustomExoPlayer;
import com.dorravex.model.config.SplashVideoTheme;
import com.dorravex.model.config.SystemInfo;
import com.dorravex.model.config.VideoTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.deferred.SwitchLambda;
import app.repository.AppPrefs;
import app.shared.ui.AppHelpers;
import com.dorravex.android.databinding.PlayerBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SplashVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashVideoCoroutine(SplashActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SplashVideoCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        Object state = create((CoroutineScope) v, (Continuation) v1);
        return ((SplashVideoCoroutine) state).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int defaultFlag = SplashActivity.DEFAULT_FLAG;
        SplashActivity activity = this.activity;
        SystemInfo systemInfo = activity.getVennConfig().getInfoConfig().getSystemInfo();
        SplashVideoTheme splashVideoTheme = activity.getVennConfig().getTheme2().getSplashVideo();
        // Stays null unless a binding is present; it is assigned together with videoStarted.
        CustomExoPlayer playerView = null;
        // Set once the splash video has been started.
        Object videoStarted = null;
        SplashVideoTheme splashTheme;
        // The video plays only when one is configured and either it is not limited to first
        // install or onboardingDone is still false.
        if ((splashVideoTheme != null ? splashVideoTheme.getVideo() : null) != null
                && (splashTheme = activity.getVennConfig().getTheme2().getSplashVideo()) != null
                && (!splashTheme.getDisplayOnlyOnFirstInstall()
                || !((AppPrefs) activity.getVennSharedPreferences()).getPrefs().getBoolean("onboardingDone", false))) {
            // Set before playback, so a later launch counts onboarding as done even if playback
            // never ends.
            AppHelpers.putBooleanPref(((AppPrefs) activity.getVennSharedPreferences()).getPrefs(), "onboardingDone", true);
            // Re-reads the theme and walks theme, video and URL with null checks; a null at any
            // step leaves videoStarted null.
            SplashVideoTheme splashTheme3 = activity.getVennConfig().getTheme2().getSplashVideo();
            if (splashTheme3 != null) {
                VideoTheme videoTheme = splashTheme3.getVideo();
                if (videoTheme != null) {
                    String url = videoTheme.getUrl();
                    if (url != null) {

                        PlayerBinding binding = activity.binding;
                        if (binding != null) {
                            // Plays the URL with false as the third argument and a SwitchLambda
                            // built with 8, the activity and systemInfo as the callback; a null
                            // binding skips playback, but the steps below still run.
                            CustomExoPlayer.playUrl((CustomExoPlayer) binding.player, url,
                                    false, (Function0) new SwitchLambda(8, activity, systemInfo));
                        }

                        PlayerBinding binding2 = activity.binding;
                        if (binding2 != null) {
                            playerView = (CustomExoPlayer) binding2.player;
                            videoStarted = playerView;
                        }

                        if (videoStarted != null) {
                            // 0 is View.VISIBLE, so the player is shown only when a binding was
                            // found.
                            playerView.setVisibility(0);
                        }
                        // Once a URL exists, videoStarted becomes non-null even when the binding
                        // was null, so initialization below is not launched in that case.
                        videoStarted = Unit.INSTANCE;
                    }
                }
            }

            // True only when the theme, video or URL turned out null on the re-read, so no
            // playback was attempted.
            if (videoStarted == null) {
                activity.launchInitialization();
            }
        } else if (systemInfo != null && 20026 < systemInfo.getMinimumSystemVersionAndroid()) {
            if (systemInfo != null) {
                // Shows the message, call-to-action text and Android link from systemInfo;
                // initialization is not launched on this path.
                activity.getRouter().showMessage(systemInfo.getSystemMessage(), systemInfo.getCta(),
                        systemInfo.getCtaLinkAndroid());
            }
        } else {
            activity.launchInitialization();
        }
        return Unit.INSTANCE;
    }
}
