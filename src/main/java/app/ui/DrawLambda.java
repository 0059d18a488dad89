/*
 * Three-argument composable callbacks that each draw ItemIndicator.Indicator using the same
 * captured task context, revision decision and enabled flag, with a null second argument and color
 * 0. kind only changes the receiver type expected as the first argument and the flag constant
 * passed.
 */
package app.ui;

import app.kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.tasks.TaskContext;
import kotlin.jvm.functions.Function3;

public final class DrawLambda implements Function3 {

    /**
     * Kinds 0 and 1 pass 196614 as the flags, while 2, 3 and every other value pass 196608. Apart
     * from that the branches behave the same.
     */
    public final int kind;

    public final TaskContext taskContext;

    public final RevisionDecision decision;

    public final boolean enabled;

    public DrawLambda(TaskContext taskContext, RevisionDecision revisionDecision, boolean z, int i) {
        this.kind = i;
        this.taskContext = taskContext;
        this.decision = revisionDecision;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The receiver is cast but never used, so a non-ShapeState argument fails with
                // ClassCastException. The third argument is unboxed and discarded, so null there
                // throws.
                ShapeState shapeState = (ShapeState) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ItemIndicator.INSTANCE.Indicator(this.taskContext, null, this.decision, this.enabled, 0L, composer, 196614);
                return Unit.INSTANCE;
            case 1:
                ShapeState shapeState2 = (ShapeState) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                ItemIndicator.INSTANCE.Indicator(this.taskContext, null, this.decision, this.enabled, 0L, composer2, 196614);
                return Unit.INSTANCE;
            case 2:
                ShapeState shapeState3 = (ShapeState) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                ItemIndicator.INSTANCE.Indicator(this.taskContext, null, this.decision, this.enabled, 0L, composer3, 196608);
                return Unit.INSTANCE;
            case 3:
                ShapeState shapeState4 = (ShapeState) obj;
                Composer composer4 = (Composer) obj2;
                ((Number) obj3).intValue();
                ItemIndicator.INSTANCE.Indicator(this.taskContext, null, this.decision, this.enabled, 0L, composer4, 196608);
                return Unit.INSTANCE;
            // Only this branch expects an ItemScope receiver. It covers kind 4 and any larger
            // value.
            default:
                ItemScope itemScope = (ItemScope) obj;
                Composer composer5 = (Composer) obj2;
                ((Number) obj3).intValue();
                ItemIndicator.INSTANCE.Indicator(this.taskContext, null, this.decision, this.enabled, 0L, composer5, 196608);
                return Unit.INSTANCE;
        }
    }
}
