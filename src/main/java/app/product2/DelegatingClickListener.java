/*
 * One click listener class serves six different handlers, chosen by an int kind: onClick casts the
 * stored target, argument and payload to the types that kind expects and passes them, with the
 * clicked view, to a static method. The two typed constructors fix kind 4 and kind 2, and the
 * general constructor takes the kind directly.
 */
package app.product2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dorravex.ui.product.card.legacy.BookmarkView;
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.AbsMessageTextView;
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener;

import io.channel.libs.youtube.ui.DefaultPlayerUiController;
import io.channel.libs.youtube.ui.DefaultPlayerUiController$youTubePlayerStateListener$1;
import io.channel.plugin.android.feature.lounge.screens.home.view.IntegratedMessengersCardView;
import io.channel.plugin.android.model.api.Button;
import io.intercom.android.sdk.blocks.VideoFile;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DelegatingClickListener implements View.OnClickListener {

    /**
     * 0 goes to BookmarkView, 1 to AbsMessageTextView, 2 to the player-state listener, 3 to
     * IntegratedMessengersCardView and 4 to VideoFileStand; any other value, even a negative one,
     * goes to DatePickerQuestionStand.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object argument;
    public DelegatingClickListener(ImageView target, WebView webView, String url) {
        this.kind = 4;
        this.target = target;
        this.payload = webView;
        this.argument = url;
    }
    /**
     * The string is stored as argument and the listener as payload, the order in which case 2
     * reads them.
     */
    public DelegatingClickListener(String string, DefaultPlayerUiController target, DefaultPlayerUiController$youTubePlayerStateListener$1 defaultPlayerUiController1) {
        this.kind = 2;
        this.argument = string;
        this.target = target;
        this.payload = defaultPlayerUiController1;
    }

    /**
     * Arguments come in target, argument, payload order, then kind; the types are checked only by
     * the casts in onClick, so a mismatch fails with a ClassCastException at click time, not here.
     */
    public DelegatingClickListener(Object target, Object arg, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = arg;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Object payload = this.payload;
                // Both argument and payload must be Strings for this case.
                Object str = this.argument;
                BookmarkView.toggleBookmark((BookmarkView)this.target, (String) str, (String)payload);
                break;
            case 1:
                Object payload3 = this.payload;
                Object str2 = this.argument;
                AbsMessageTextView.b((AbsMessageTextView)this.target, (String) str2, (Button) payload3, view);
                break;
            case 2:
                Object payload4 = this.payload;
                Object str3 = this.argument;
                DefaultPlayerUiController$youTubePlayerStateListener$1.a((String) str3, (DefaultPlayerUiController)this.target, (DefaultPlayerUiController$youTubePlayerStateListener$1) payload4, view);
                break;
            case 3:
                Object payload1 = this.payload;
                // Here argument holds the OnIntegrationClickListener and payload holds the List,
                // unlike the string-first cases.
                Object listener = this.argument;
                IntegratedMessengersCardView.a((IntegratedMessengersCardView)this.target, (OnIntegrationClickListener)listener, (List) payload1, view);
                break;
            case 4:
                Object payload2 = this.payload;
                Object str4 = this.argument;
                // Intercom keeps VideoFile's play-click lambda private: VideoFileStand does its work.
                VideoFileStand.a((ImageView)this.target, (WebView)payload2, (String) str4, view);
                break;
            default:
                // Any kind outside 0 to 4 lands here, so the target must be a MaterialTimePicker,
                // argument an Answer and payload a Function1.
                Object onAnswer = this.payload;
                Object answer = this.argument;
                // Intercom keeps the time picker's confirm lambda private: DatePickerQuestionStand does its work.
                DatePickerQuestionStand.b((com.google.android.material.timepicker.MaterialTimePicker)this.target, (Answer) answer, (Function1) onAnswer, view);
        }
    }
}
