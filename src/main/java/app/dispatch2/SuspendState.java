/*
 * Keeps the saved locals and progress of a suspended StateMachine call between resumptions: the L$
 * fields hold saved values, label records where to continue, and invokeSuspend stores the result
 * and re-enters StateMachine.resume with this frame.
 */
package app.dispatch2;

import coroutines.Completion;
import coroutines.SuspendFrame;

import stream.StreamItem;

import java.util.LinkedHashMap;

public final class SuspendState extends SuspendFrame {
    public StreamItem L$0;
    public StateMachine L$1;
    public LinkedHashMap L$2;
    public String L$3;
    public Object result;
    public int label;
    public final StateMachine this$0;

    public SuspendState(StateMachine stateMachine, Completion completion) {
        super(completion);
        this.this$0 = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits that record the resume point.
        this.label |= Integer.MIN_VALUE;
        return StateMachine.resume(this.this$0, null, this);
    }
}
