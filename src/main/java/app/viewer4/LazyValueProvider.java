/*
 * Defers a call to PptxSlideMoveKt.resolve. The slide move, looping flag and content function are
 * captured at construction and passed to resolve on each invoke, so the result is computed again
 * on every call rather than kept.
 */
package app.viewer4;

public final class LazyValueProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final PptxSlideMove $slideMove;
    public final boolean $looping;
    public final kotlin.jvm.functions.Function2 $content;

    public LazyValueProvider(PptxSlideMove pptxSlideMove, boolean looping, kotlin.jvm.functions.Function2 content, int variant) {
        this.variant = variant;
        this.$slideMove = pptxSlideMove;
        this.$looping = looping;
        this.$content = content;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same resolve call, so the variant does not change the result.
        switch (this.variant) {
            case 0: {
                kotlin.jvm.functions.Function2 content = this.$content;
                PptxSlideMove pptxSlideMove = this.$slideMove;
                return PptxSlideMoveKt.resolve(this.$looping, content, pptxSlideMove);
            }
            default: {
                kotlin.jvm.functions.Function2 content = this.$content;
                PptxSlideMove pptxSlideMove = this.$slideMove;
                return PptxSlideMoveKt.resolve(this.$looping, content, pptxSlideMove);
            }
        }
    }
}
