/*
 * Runs one of several coroutine operations on a captured CoroutineScope, chosen by the case index
 * given at construction, and returns either Unit or the object that operation produces.
 */
package app.viewer;

import coroutine.EmptyContext;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;

public final class DocumentCommand
implements Function0 {
    public final int caseIndex;
    public final CoroutineScope session;

    public DocumentCommand(CoroutineScope coroutineScope, int n) {
        this.caseIndex = n;
        this.session = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // Case 0 cancels through the scope's coroutine context, whereas the default branch
                // below cancels through the scope itself; both return Unit.
                Coroutines.cancelContext(this.session.getCoroutineContext());
                return Unit.INSTANCE;
            }
            case 1: 
            case 4: 
            case 5: 
            case 11: 
            case 13: 
            case 15: {
                // Indices 1, 4, 5, 11, 13 and 15 all start a job in the scope and return whatever
                // startJob yields.
                return Coroutines.startJob(this.session);
            }
            case 7: 
            case 8: {
                return Coroutines.jobOf(this.session.getCoroutineContext());
            }
            case 10: {
                return EmptyContext.from(this.session.getCoroutineContext());
            }
            default: {
                Coroutines.cancelScope(this.session);
                return Unit.INSTANCE;
            }
        }
    }
}
