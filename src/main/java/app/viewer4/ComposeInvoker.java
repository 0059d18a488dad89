/*
 * Two-argument callback that re-runs one of two composable render functions with the captured
 * file, intent, text, two actions, flag, long value and content. It casts its first argument to a
 * Composer and requires the second to be a non-null Integer. Variant 0 calls FileNameUtils.render,
 * and any other variant calls ComposeActions.render with the same arguments.
 */
package app.viewer4;

import app.document2.ViewerIntent;
import java.io.File;

public final class ComposeInvoker implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final File file;
    public final ViewerIntent intent;
    public final String text;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final boolean flag;
    public final long longValue;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function2 content;

    public ComposeInvoker(File file, ViewerIntent intent, String text, kotlin.jvm.functions.Function0 firstAction, boolean flag, long longValue, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function2 content, int i, int variant) {
        this.variant = variant;
        this.file = file;
        this.intent = intent;
        this.text = text;
        this.firstAction = firstAction;
        this.flag = flag;
        this.longValue = longValue;
        this.secondAction = secondAction;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The flags passed on always come from the constant 1, not from the incoming
                // Integer.
                int flags = f1.t_2.T(1);
                FileNameUtils.render(this.file, this.intent, this.text, this.firstAction, this.flag, this.longValue, this.secondAction, this.content, composer, flags);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = f1.t_2.T(1);
                ComposeActions.render(this.file, this.intent, this.text, this.firstAction, this.flag, this.longValue, this.secondAction, this.content, composer2, flags2);
                break;
        }
        return kd.o_2.a;
    }
}
