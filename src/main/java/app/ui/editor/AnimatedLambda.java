/*
 * Restart body that re-calls AttachmentInfo.render with the captured duration, text style, content
 * and flags when the composer invokes it with itself and an Integer.
 */
package app.ui.editor;

public final class AnimatedLambda implements kotlin.jvm.functions.Function2 {
    public final long duration;
    public final androidx.compose.ui.text.TextStyle state;
    public final kotlin.jvm.functions.Function2 content;
    public final int changedBits;

    public AnimatedLambda(long duration, androidx.compose.ui.text.TextStyle state, kotlin.jvm.functions.Function2 content, int changedBits) {
        this.duration = duration;
        this.state = state;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // The Integer argument is read and discarded; the captured flags with bit 0 set go through
        // updateChangedFlags instead.
        AttachmentInfo.render(this.duration, this.state, this.content, composer,
                app.compose.runtime.ComposerKt.updateChangedFlags(this.changedBits | 1));
        return core.Unit.INSTANCE;
    }
}
