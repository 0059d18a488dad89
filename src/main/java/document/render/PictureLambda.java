/*
 * Composable callback that, given a Composer, forwards stored text, a modifier, a flag and two
 * composable lambdas to one of two MediaUtils composables. Variants 0 and 1 call SelectableText,
 * and 2 and every other value call LabelContent. The branches differ in nothing else, so
 * duplicated cases must be edited together to keep their behaviour matched.
 */
package document.render;

import app.media5.MediaUtils;

public final class PictureLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the target composable in invoke and has no other use.
     */
    public final int variant;
    public final androidx.compose.ui.text.AnnotatedString content;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean onDragStart;
    public final androidx.compose.runtime.internal.ComposableLambda onDragEnd;
    public final androidx.compose.runtime.internal.ComposableLambda velocityState;
    /**
     * Used only to build the changed argument, where it is ORed with 1 before going to f1.r_2.T;
     * for example, 0 becomes 1 and 6 becomes 7.
     */
    public final int changedFlags;

    /**
     * The second argument is expected to be an Integer and is unboxed and discarded, so a
     * non-Integer raises ClassCastException and null raises NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                androidx.compose.ui.text.AnnotatedString content = this.content;
                androidx.compose.ui.Modifier modifier = this.modifier;
                boolean onDragStart = this.onDragStart;
                androidx.compose.runtime.internal.ComposableLambda onDragEnd = this.onDragEnd;
                androidx.compose.runtime.internal.ComposableLambda velocityState = this.velocityState;
                // Each branch rebuilds changed from changedFlags, so the value passed on never
                // depends on the Integer given to invoke.
                int changed = f1.r_2.T(this.changedFlags | 1);
                MediaUtils.SelectableText(content, modifier, onDragStart, onDragEnd, velocityState, composer, changed);
                break;
            }
            // Makes the same call as case 0.
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                androidx.compose.ui.text.AnnotatedString content = this.content;
                androidx.compose.ui.Modifier modifier = this.modifier;
                boolean onDragStart = this.onDragStart;
                androidx.compose.runtime.internal.ComposableLambda onDragEnd = this.onDragEnd;
                androidx.compose.runtime.internal.ComposableLambda velocityState = this.velocityState;
                int changed = f1.r_2.T(this.changedFlags | 1);
                MediaUtils.SelectableText(content, modifier, onDragStart, onDragEnd, velocityState, composer, changed);
                break;
            }
            // From here on, SelectableText is replaced by LabelContent with the same argument
            // list.
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                androidx.compose.ui.text.AnnotatedString content = this.content;
                androidx.compose.ui.Modifier modifier = this.modifier;
                boolean onDragStart = this.onDragStart;
                androidx.compose.runtime.internal.ComposableLambda onDragEnd = this.onDragEnd;
                androidx.compose.runtime.internal.ComposableLambda velocityState = this.velocityState;
                int changed = f1.r_2.T(this.changedFlags | 1);
                MediaUtils.LabelContent(content, modifier, onDragStart, onDragEnd, velocityState, composer, changed);
                break;
            }
            // Any variant above 2, and any negative one, lands here and behaves like case 2.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                androidx.compose.ui.text.AnnotatedString content = this.content;
                androidx.compose.ui.Modifier modifier = this.modifier;
                boolean onDragStart = this.onDragStart;
                androidx.compose.runtime.internal.ComposableLambda onDragEnd = this.onDragEnd;
                androidx.compose.runtime.internal.ComposableLambda velocityState = this.velocityState;
                int changed = f1.r_2.T(this.changedFlags | 1);
                MediaUtils.LabelContent(content, modifier, onDragStart, onDragEnd, velocityState, composer, changed);
                break;
            }
        }
        return ud.o_2.a;
    }

    /**
     * variant comes last in the argument list even though it is the first field assigned. The
     * other values are stored as given, with no checks.
     */
    public PictureLambda(androidx.compose.ui.text.AnnotatedString content, androidx.compose.ui.Modifier modifier, boolean onDragStart, androidx.compose.runtime.internal.ComposableLambda onDragEnd, androidx.compose.runtime.internal.ComposableLambda velocityState, int changedFlags, int variant) {
        this.variant = variant;
        this.content = content;
        this.modifier = modifier;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.velocityState = velocityState;
        this.changedFlags = changedFlags;
    }
}
