/*
 * Captures the arguments of one of three composable calls and replays them when invoked with a
 * Composer. kind 0 calls w7.u_2.b, kind 1 calls ib.n_2.b, and any other kind calls ib.n_2.c. All
 * three receive the same eight values in constructor order, then the Composer, then the first flag
 * word with its lowest bit set through f1.r_2.T, then the second flag word as stored.
 */
package app.ui;

public final class SliderLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set once by the constructor. The field is final, so an instance always dispatches to the
     * same target.
     */
    public final int kind;
    
    public final androidx.compose.ui.graphics.Shape colors;
    public final kotlin.jvm.functions.Function0 onValueChange;
    public final b1.j0_2 thumb;
    public final int changedFlags;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final boolean enabled;
    /**
     * Passed to every target exactly as captured, without the bit-set and f1.r_2.T step the first
     * word gets.
     */
    public final int changedFlags2;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final b1.f0_2 track;

    /**
     * Constructor order, not field declaration order, is the order every target call uses. For
     * example, track comes before thumb here even though thumb is declared first.
     */
    public SliderLambda(kotlin.jvm.functions.Function0 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape colors, b1.f0_2 track, b1.j0_2 thumb, androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.runtime.internal.ComposableLambda content, int changedFlags, int changedFlags2, int kind) {
        this.kind = kind;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.track = track;
        this.thumb = thumb;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                // Only the first invoke argument is read. The second is ignored, and a
                // non-Composer first argument throws ClassCastException.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed1 = f1.r_2.T(this.changedFlags | 1);
                w7.u_2.b(
                    this.onValueChange,
                    this.modifier,
                    this.enabled,
                    this.colors,
                    this.track,
                    this.thumb,
                    this.contentPadding,
                    this.content,
                    composer,
                    changed1,
                    this.changedFlags2
                );
                break;
            }

            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed1 = f1.r_2.T(this.changedFlags | 1);
                ib.n_2.b(
                    this.onValueChange,
                    this.modifier,
                    this.enabled,
                    this.colors,
                    this.track,
                    this.thumb,
                    this.contentPadding,
                    this.content,
                    composer,
                    changed1,
                    this.changedFlags2
                );
                break;
            }

            // Covers every kind other than 0 and 1, including negative values.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed1 = f1.r_2.T(this.changedFlags | 1);
                ib.n_2.c(
                    this.onValueChange,
                    this.modifier,
                    this.enabled,
                    this.colors,
                    this.track,
                    this.thumb,
                    this.contentPadding,
                    this.content,
                    composer,
                    changed1,
                    this.changedFlags2
                );
                break;
            }
        }
        
        return ud.o_2.a;
    }
}
