/*
 * Adapts a three-argument call (content, Composer, int) to Span2.INSTANCE. Kind 0 renders the
 * first argument as a row and any other kind renders it as a column, each with the captured
 * animated flag and state, and the remaining options passed as null or 0.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SheetContentFunction implements Function3 {
    public final int kind;
    public final boolean animated;
    public final RevisionDecision state;

    public SheetContentFunction(int kind, RevisionDecision state, boolean animated) {
        this.kind = kind;
        this.animated = animated;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                AlignmentMode row = (AlignmentMode) p1;
                Composer c = (Composer) p2;
                int n = ((Number) p3).intValue();
                // The int is masked with 14 and ORed with the fixed 0x6000000, so n = 0x17 passes
                // 0x6000006.
                Span2.INSTANCE.renderRow(row, null, this.animated, this.state, null, null, 0.0f, 0.0f, c, (n & 14) | 0x6000000);
                return Unit.INSTANCE;
            }
            default: {
                CommentMarker column = (CommentMarker) p1;
                Composer c = (Composer) p2;
                int n = ((Number) p3).intValue();
                Span2.INSTANCE.renderColumn(column, null, this.animated, this.state, null, null, 0.0f, 0.0f, c, (n & 14) | 0x6000000);
                return Unit.INSTANCE;
            }
        }
    }
}
