package messaging;

import java.util.List;

import androidx.lifecycle.N_2;

import app.tasks.ConversationConfig;
import config.ConfigBuilder;
import state.IndicatorState;

/**
 * The conversation view model's observers of its source: kinds 0 to 6 copy the new value into one
 * field of the combined state (items, enabled, typing indicator, connection, hint, attachment
 * settings, input type) and set the rebuilt state; kind 7 hands a dialog on to the dialog channel.
 */
public final class ViewModelObserver implements N_2 {
    public final ConversationViewModel viewModel;
    public final int kind;

    public ViewModelObserver(ConversationViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void a(Object value) {
        if (this.kind == 7) {
            this.viewModel.dialogLiveData.setValue(value);
            return;
        }
        ConfigBuilder builder = ((ConversationConfig) this.viewModel.stateLiveData.getValue()).toBuilder();
        switch (this.kind) {
            case 0:
                builder.parts = (List) value;
                break;
            case 1:
                builder.listener = (Boolean) value;
                break;
            case 2:
                builder.avatarList = (IndicatorState) value;
                break;
            case 3:
                builder.conversationConfig = (ConnectionState) value;
                break;
            case 4:
                builder.next = (String) value;
                break;
            case 5:
                builder.fetchError = (FileInfo) value;
                break;
            default:
                builder.items = (Integer) value;
                break;
        }
        this.viewModel.stateLiveData.setValue(builder.build());
    }
}
