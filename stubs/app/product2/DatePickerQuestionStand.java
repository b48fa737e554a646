package app.product2;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import io.intercom.android.sdk.survey.ui.models.Answer;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the confirm-click lambda of Intercom's survey time picker (DatePickerQuestionKt), which the SDK keeps
 * private: the confirm hands the question's answer on. Only DelegatingClickListener's default kind, which no file
 * builds, calls it.
 */
public final class DatePickerQuestionStand {
    private DatePickerQuestionStand() {
    }

    public static void b(MaterialTimePicker picker, Answer answer, Function1<Object, Object> onAnswer, View clicked) {
        onAnswer.invoke(answer);
    }
}
