/*
 * Serves as the body of a DisposableEffect: given the effect scope, it returns a new LaunchTask2
 * bound to the captured editor, with kind choosing the task's variant. Kinds 0 to 4 map to the
 * same number, and any other kind maps to 5.
 */
package app.viewer;

import app.document2.EditorReplayBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DisposableEffectFactory2 implements Function1 {
    /**
     * Picks the LaunchTask2 variant; any value outside 0..4, including a negative one, produces
     * variant 5, e.g. kind 9 yields new LaunchTask2(editor, 5).
     */
    public final int kind;
    public final EditorReplayBase editor;

    public DisposableEffectFactory2(EditorReplayBase editor, int kind) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        androidx.compose.runtime.DisposableEffectScope disposableScope = (androidx.compose.runtime.DisposableEffectScope) obj;
        switch (kind) {
            case 0:
                // Each branch checks the scope for null first, so a null scope throws before any
                // task is created.
                Intrinsics.checkNotNullParameter(disposableScope, "$this$DisposableEffect");
                return new LaunchTask2(this.editor, 0);
            case 1:
                Intrinsics.checkNotNullParameter(disposableScope, "$this$DisposableEffect");
                return new LaunchTask2(this.editor, 1);
            case 2:
                Intrinsics.checkNotNullParameter(disposableScope, "$this$DisposableEffect");
                return new LaunchTask2(this.editor, 2);
            case 3:
                Intrinsics.checkNotNullParameter(disposableScope, "$this$DisposableEffect");
                return new LaunchTask2(this.editor, 3);
            case 4:
                Intrinsics.checkNotNullParameter(disposableScope, "$this$DisposableEffect");
                return new LaunchTask2(this.editor, 4);
            default:
                Intrinsics.checkNotNullParameter(disposableScope, "$this$DisposableEffect");
                return new LaunchTask2(this.editor, 5);
        }
    }
}
