package app.launch;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs a suspending body with one argument and returns its result. Its continuation is a
 * SuspendContinuation, which calls run again with itself when the body resumes.
 */
public final class SuspendRunner {
    public final Object run(Function2 body, Object argument, Continuation continuation) {
        SuspendContinuation state;
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (SuspendContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SuspendContinuation(this, continuation);
        }
        Object result = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.body = body;
                state.label = 1;
                // Either the body's value or COROUTINE_SUSPENDED, after which the body resumes state.
                return body.invoke(argument, state);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
