/*
 * Holds the state of a suspended LoginPreferences.load call, with LoginPreferences and
 * ChannelResult fields beside result. Resuming stores the delivered value and calls load on this$0
 * with itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.channels.ChannelResult;

public final class PreferencesContinuation extends ContinuationImpl {
    public LoginPreferences savedPreferences;
    public ChannelResult channel;
    public Object result;
    public int label;
    public final LoginPreferences this$0;

    public PreferencesContinuation(LoginPreferences loginPreferences, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = loginPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits of label and adds the sign bit, so 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
