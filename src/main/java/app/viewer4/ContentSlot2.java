/*
 * Captures every argument of FilePreviewKt.renderSheet so that calling the object with a Composer
 * re-runs renderSheet with the same sheet, state, flags, options, text and callback, in the order
 * the constructor received them.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;
import app.viewer3.SheetViewerOptions;

public final class ContentSlot2 implements Function2 {
    public final Sheet config;
    public final SheetViewerOptions stateFive;
    public final boolean stateFour;
    public final State stateOne;
    public final boolean stateSeven;
    public final String stateSix;
    public final boolean stateThree;
    public final Function1 stateTwo;
    public final int stateZero;

    public ContentSlot2(Sheet sheet, State state, boolean z, boolean z2, SheetViewerOptions sheetViewerOptions, String str, boolean z3, Function1 oneArgFunction, int i) {
        this.config = sheet;
        this.stateOne = state;
        this.stateThree = z;
        this.stateFour = z2;
        this.stateFive = sheetViewerOptions;
        this.stateSix = str;
        this.stateSeven = z3;
        this.stateTwo = oneArgFunction;
        // stateZero holds the changed-flag bits of the original call; the same stored value is
        // reused on every re-run.
        this.stateZero = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is set on the stored flags before updateChangedFlags, so every re-run
        // carries that bit however the original call was flagged.
        FilePreviewKt.renderSheet(this.config, this.stateOne, this.stateThree, this.stateFour, this.stateFive, this.stateSix, this.stateSeven, this.stateTwo, composer, ComposerKt.updateChangedFlags(this.stateZero | 1));
        return Unit.INSTANCE;
    }
}
