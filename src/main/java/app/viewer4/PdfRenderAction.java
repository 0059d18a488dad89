/*
 * Stores two ints, an int flags value and two callbacks, and when invoked with a Composer draws
 * one of two composables. Modes 0 and 1 both call ViewerComposablesKt.FindNavigator with
 * Modifier.Companion and use flags as the change mask. Mode 2 calls
 * FilePreviewKt.ColumnRangeLabel, where flags is an ordinary argument and the mask is fixed.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lang.Unit;

import androidx.compose.ui.Modifier;

public final class PdfRenderAction implements Function2 {
    public final int mode;
    public final int firstIndex;
    public final int secondIndex;
    public final int flags;
    public final Function0 onPrevious;
    public final Function0 onNext;

    /**
     * This overload always produces mode 2. Its flags comes third, before the callbacks, while the
     * other overload takes flags after them.
     */
    public PdfRenderAction(final int firstIndex, final int secondIndex, final int flags, final Function0 onPrevious, final Function0 onNext, final int mode) {
        this.mode = 2;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.flags = flags;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
    }

    /**
     * Stores the given mode: 0 or 1 lead to FindNavigator, and any other value leads to
     * ColumnRangeLabel.
     */
    public PdfRenderAction(final int firstIndex, final int secondIndex, final Function0 onPrevious, final Function0 onNext, final int flags, final int mode) {
        this.mode = mode;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            case 0: {
                final Composer composer = (Composer) o;
                ((Number) o2).intValue();
                // flags is used only as the change mask, with the low bit forced on. The modifier
                // is always Modifier.Companion.
                final int updateChangedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ViewerComposablesKt.FindNavigator(this.firstIndex, this.secondIndex, this.onPrevious, this.onNext, Modifier.Companion, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer) o;
                ((Number) o2).intValue();
                final int updateChangedFlags2 = ComposerKt.updateChangedFlags(this.flags | 1);
                ViewerComposablesKt.FindNavigator(this.firstIndex, this.secondIndex, this.onPrevious, this.onNext, Modifier.Companion, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer3 = (Composer) o;
                ((Number) o2).intValue();
                // Here the mask passed to updateChangedFlags is always 1, independent of flags,
                // since flags is consumed as ColumnRangeLabel's third argument.
                final int updateChangedFlags3 = ComposerKt.updateChangedFlags(1);
                // The argument order is firstIndex, secondIndex, flags, then onPrevious and
                // onNext, the same order the first constructor takes.
                FilePreviewKt.ColumnRangeLabel(this.firstIndex, this.secondIndex, this.flags, this.onPrevious, this.onNext, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            }
        }
    }
}
