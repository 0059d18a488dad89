/*
 * A composable (Composer, Int) lambda that renders MediaUtils.ChaptersSection with the captured
 * chapter data, read-only flag and callback. All three caseIndex branches run the same call, so
 * the index does not change what is drawn.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.document3.ChapterResult;
import core.Unit;

public final class ToolbarActionLambda implements Function2 {
    public final int caseIndex;
    public final ChapterResult sheetMeta;
    public final boolean readOnly;
    public final Function1 callback;

    /**
     * flags is accepted and not stored; only the data, the read-only flag, the callback and
     * caseIndex are kept.
     */
    public ToolbarActionLambda(ChapterResult sheetMeta, boolean readOnly, Function1 callback, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sheetMeta = sheetMeta;
        this.readOnly = readOnly;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // The received changed value is read but unused; ChaptersSection is called with
                // ComposerKt.updateChangedFlags(1) instead.
                int changed = ComposerKt.updateChangedFlags(1);
                MediaUtils.ChaptersSection(this.sheetMeta, this.readOnly, this.callback, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                int changed2 = ComposerKt.updateChangedFlags(1);
                MediaUtils.ChaptersSection(this.sheetMeta, this.readOnly, this.callback, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p0;
                ((Integer) p1).intValue();
                int changed3 = ComposerKt.updateChangedFlags(1);
                MediaUtils.ChaptersSection(this.sheetMeta, this.readOnly, this.callback, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
