/*
 * Adapts a captured set of chapter-list arguments into a Function2 of composer and changed flags
 * that calls MediaPlayerKt.ShowChapterList with them. Every kind value leads to the same call, so
 * kind does not change the result.
 */
package app.viewer;

import app.document2.ChapterResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {

    public final int kind;

    public final ChapterResult sourceState;
    public final boolean flag;
    public final long timeoutMillis;
    public final Function0 onStart;
    public final Function1 onEnd;

    /**
     * The int i parameter is not stored. Only kind and the five values are kept.
     */
    public ComposeAction(ChapterResult sourceState, boolean flag, long timeoutMillis, Function0 onStart, Function1 onEnd, int i, int kind) {
        this.kind = kind;
        this.sourceState = sourceState;
        this.flag = flag;
        this.timeoutMillis = timeoutMillis;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                int changedFlags = f1.r_2.T(1);
                MediaPlayerKt.ShowChapterList(sourceState, flag, timeoutMillis, onStart, onEnd, composer, changedFlags);
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                int changedFlags = f1.r_2.T(1);
                MediaPlayerKt.ShowChapterList(sourceState, flag, timeoutMillis, onStart, onEnd, composer, changedFlags);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                int changedFlags = f1.r_2.T(1);
                MediaPlayerKt.ShowChapterList(sourceState, flag, timeoutMillis, onStart, onEnd, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
