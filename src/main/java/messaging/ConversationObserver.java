/*
 * Observes a value and does one of two jobs, chosen by kind. With kind 0 it forwards the value to
 * the wrapped observer only when the EventChannel's pending flag was set, clearing that flag in
 * the same step. Any other kind reads the value as a ConversationConfig and applies it to the
 * InputBox target: hint, enabled state, input type and the attachments indicator. In that case the
 * ComponentBundle source supplies the fallback hint text, the click listener and the attachment
 * count.
 */
package messaging;

import app.tasks.ComponentBundle;
import app.tasks.ConversationConfig;
import util.StringUtils;
import zendesk.classic.messaging.ui.InputBox;

public final class ConversationObserver implements androidx.lifecycle.N_2 {
    public final int kind;
    public final Object source;
    public final Object target;

    public ConversationObserver(int i, Object obj, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.target = obj2;
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                // compareAndSet turns true into false atomically, so when calls race only one of
                // them forwards; a call made while the flag is false drops the value.
                if (((EventChannel) this.source).pending.compareAndSet(true, false)) {
                    ((androidx.lifecycle.N_2) this.target).a(obj);
                    return;
                }
                return;
            default:
                ConversationConfig clientAppInfo = (ConversationConfig) obj;
                ComponentBundle bundle = (ComponentBundle) source;
                // A null config leaves the input box untouched.
                if (clientAppInfo != null) {
                    String str = clientAppInfo.next;
                    // When next has no length, the hint falls back to a string resource read
                    // through the bundle's context.
                    if (!StringUtils.hasLength(str)) {
                        // default hint
                        str = bundle.context.getString(2131953664);
                    }
                    InputBox inputBox = (InputBox) ConversationObserver.this.target;
                    inputBox.setHint(str);
                    inputBox.setEnabled(clientAppInfo.listener);
                    inputBox.setInputType(clientAppInfo.items);
                    FileInfo theme = clientAppInfo.fetchError;
                    // The indicator gets the store listener and the current count only when
                    // fetchError is non-null and sendingEnabled is true; otherwise the listener is
                    // cleared to null and the count is left as it was.
                    if (theme != null && theme.sendingEnabled) {
                        inputBox.setAttachmentsIndicatorClickListener(bundle.store);
                        inputBox.setAttachmentsCount(bundle.eventBus.attachments.size());
                        return;
                    }
                    inputBox.setAttachmentsIndicatorClickListener(null);
                    return;
                }
                return;
        }
    }
}
