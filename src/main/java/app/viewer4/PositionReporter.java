/*
 * Single-argument function that turns an integer reading position into a call to
 * BookReaderKt.emitEpubChapter. The constructor captures two indices, a position callback, a book
 * identifier and four int state holders, and passes a name and JVM signature to its superclass.
 * Whatever the variant, invoke reads the argument as a Number, takes its int value and forwards it
 * last, after all the captured values.
 */
package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import kd.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionReporter extends ae.j_2 implements Function1 {
    public final int variant;
    public final int $itemIdx;
    public final int $totalChapters;
    public final Function1 $onPositionChanged;
    public final MutableIntState $scrollDepthPct$delegate;
    public final MutableIntState $textSizeSp$delegate;
    public final MutableIntState $ttsSpeed$delegate;
    public final MutableIntState $ttsTone$delegate;
    public final String $uri;

    /**
     * Maps row to $itemIdx, column to $totalChapters and bookId to $uri. The four states are
     * stored in the order text size, TTS speed, TTS tone and scroll depth, which is the order
     * emitEpubChapter receives them in.
     */
    public PositionReporter(int row, int column, Function1 function1, String bookId, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableIntState mutableIntState3, MutableIntState mutableIntState4, int variant) {
        super(1, ae.k_2.class, "reportPosition", "EpubBookReader$lambda$65$reportPosition(IILkotlin/jvm/functions/Function1;Ljava/lang/String;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;I)V", 0);
        this.variant = variant;
        this.$itemIdx = row;
        this.$totalChapters = column;
        this.$onPositionChanged = function1;
        this.$uri = bookId;
        this.$textSizeSp$delegate = mutableIntState;
        this.$ttsSpeed$delegate = mutableIntState2;
        this.$ttsTone$delegate = mutableIntState3;
        this.$scrollDepthPct$delegate = mutableIntState4;
    }

    @Override
    public final Object invoke(Object ch) {
        switch (this.variant) {
            case 0: {
                // Any Number is accepted, and intValue truncates, so a Double of 4.8 reports
                // position 4.
                int position = ((Number) ch).intValue();
                BookReaderKt.emitEpubChapter(this.$itemIdx, this.$totalChapters, this.$onPositionChanged, this.$uri, this.$textSizeSp$delegate, this.$ttsSpeed$delegate, this.$ttsTone$delegate, this.$scrollDepthPct$delegate, position);
                return Unit.INSTANCE;
            }
            default: {
                int position = ((Number) ch).intValue();
                BookReaderKt.emitEpubChapter(this.$itemIdx, this.$totalChapters, this.$onPositionChanged, this.$uri, this.$textSizeSp$delegate, this.$ttsSpeed$delegate, this.$ttsTone$delegate, this.$scrollDepthPct$delegate, position);
                return Unit.INSTANCE;
            }
        }
    }
}
