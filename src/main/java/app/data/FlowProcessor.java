package app.data;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending steps these continuations resume.
 */
public interface FlowProcessor {
    Object j(Object value, Continuation continuation);

    Object emit(Object value, Continuation continuation);

    Object runSuspend(Object value, Continuation continuation);
}
