/*
 * A Kotlin Function2 that chooses between a composable wrapper and a pointer handler on every
 * call, based on the kind fixed at construction. Both branches use the single stored Function3.
 */
package app.ui4;

import app.compose.layout.ButtonScopeInstance;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.geometry.Position;
import app.input.PointerChange;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument lambda whose behaviour depends on {@code kind}:
 * 0 renders the optional content in a button scope, any other value
 * consumes a pointer change and forwards it to the content.
 */
public final class SwitchLambda implements Function2 {
    public final int kind;
    public final Function3 content;

    /**
     * The arguments arrive as content first and kind second, which is the reverse of the order of
     * the fields.
     */
    public SwitchLambda(Function3 threeArgFunction, int i) {
        this.kind = i;
        this.content = threeArgFunction;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    // The body is skipped when shouldExecute declines; for example, flags 2 make
                    // (2 & 3) != 2 false.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Function3 content = this.content;
                        // Even when content is null, a keyed group is still opened, so the
                        // endReplaceGroup below is always balanced.
                        if (content == null) {
                            composer.startReplaceGroup(815749986);
                        } else {
                            composer.startReplaceGroup(-666422145);
                            Integer zero = 0;
                            // The content is invoked with the shared button scope and zero change
                            // flags.
                            content.invoke(ButtonScopeInstance.INSTANCE, composer, zero);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PointerChange change = (PointerChange) first;
                    Position position = (Position) second;
                    Intrinsics.checkNotNullParameter(change, "change");
                    // The change is consumed before the content runs.
                    change.consume();
                    Float scale = 1.0F;
                    Position zeroOffset = new Position(0L);
                    // The content receives a scale of 1, the pointer position and a Position built
                    // from 0L. Unlike kind 0, this branch has no null check on content.
                    this.content.invoke(scale, position, zeroOffset);
                    return Unit.INSTANCE;
                }
        }
    }
}
