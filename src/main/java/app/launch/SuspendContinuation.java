/*
 * The continuation used by SuspendRunner.run. On resumption it stores the result, flags the label
 * and calls run again with itself.
 */
package app.launch;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.functions.Function2 body;
    public Object result;
    public int label;
    public final SuspendRunner owner;

    public SuspendContinuation(SuspendRunner owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resuming, following the Kotlin
        // state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
