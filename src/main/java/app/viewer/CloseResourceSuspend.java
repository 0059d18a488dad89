/*
 * Runs the closing of one WorkbookEditor as a coroutine body, in one of two modes picked by
 * caseId. invoke builds a fresh copy through create, which carries over resource and the scope
 * receiver, and then drives invokeSuspend on that copy. Mode 0 skips a null resource, ignores any
 * close failure and returns the Unit value. Every other mode returns the outcome passed through
 * ud.j_2.box: the Unit value on success, or whatever o7.s_2.h makes of the thrown error.
 */
package app.viewer;

import xlsx.WorkbookEditor;

public final class CloseResourceSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    // Selects which of the merged coroutines this instance runs.
    public final int caseId;
    /**
     * Workbook to close; it is handed unchanged to each copy made by create.
     */
    public final WorkbookEditor resource;

    public CloseResourceSuspend(WorkbookEditor resource, kotlin.coroutines.Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        switch (caseId) {
            case 0:
                {
                    // Mode 0 discards what invokeSuspend returns and always reports the Unit value
                    // to the caller.
                    CloseResourceSuspend task = (CloseResourceSuspend) create(receiver, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            default:
                return ((CloseResourceSuspend) create(receiver, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        switch (caseId) {
            case 0:
                {
                    CloseResourceSuspend task = new CloseResourceSuspend(resource, completion, 0);
                    task.scope = receiver;
                    return task;
                }
            default:
                {
                    // Any caseId other than 0 becomes 1 in the copy, so an instance built with
                    // caseId 5 yields a copy with caseId 1; both run the same default branch.
                    CloseResourceSuspend task = new CloseResourceSuspend(resource, completion, 1);
                    task.scope = receiver;
                    return task;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseId) {
            case 0:
                {
                    o7.s_2.O(result);
                    WorkbookEditor resource = this.resource;
                    // Close quietly; a failure is ignored.
                    if (resource != null) {
                        try {
                            resource.close();
                        } catch (Throwable e) {
                            o7.s_2.h(e);
                        }
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    o7.s_2.O(result);
                    WorkbookEditor resource = this.resource;
                    Object outcome;
                    try {
                        resource.close();
                        outcome = ud.o_2.a;
                    } catch (Throwable e) {
                        outcome = o7.s_2.h(e);
                    }
                    return ud.j_2.box(outcome);
                }
        }
    }
}
