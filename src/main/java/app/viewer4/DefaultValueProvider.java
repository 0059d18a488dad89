/*
 * Supplies an initial value chosen by kind, as a no-argument callback. Kinds 1, 2 and 17 give an
 * int state starting at 0, and kind 4 gives a float state starting at 1.0f. Kinds 6, 10, 11, 16,
 * 18, 19, 26 and 28 return Unit, and every other listed kind passes a fixed default to f1.t_2.F.
 */
package app.viewer4;

import java.util.List;

public final class DefaultValueProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Unit is what the static-read cases return, so their callers get no state object.
        kotlin.Unit unit = kd.o_2.a;
        // Cases that only read a static field do so to initialise the holder class.
        switch (this.kind) {
            // Kinds 0, 12, 20 and 23 start from an empty string, kinds 8, 13, 14, 21, 22, 24 and
            // 27 start from FALSE, and only kind 3 starts from TRUE.
            case 0:
                return f1.t_2.F("");
            case 1:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 2:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 3:
                return f1.t_2.F(Boolean.TRUE);
            case 4:
                return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
            case 5:
                // Kinds 5 and 25 both start on a Home tab, but of two different enum types,
                // RibbonTab and EditorRibbonTab.
                return f1.t_2.F(RibbonTab.Home);
            case 6:
                List zoomOptions = RibbonContent3.zoomOptions;
                return unit;
            case 7:
                return f1.t_2.F(ld.v_2.h);
            case 8:
                return f1.t_2.F(Boolean.FALSE);
            case 9:
                return f1.t_2.F(null);
            case 10:
                androidx.compose.runtime.saveable.Saver sharedState = FilePreviewKt.defaultCellCache;
                return unit;
            case 11:
                kotlinx.coroutines.sync.Mutex lock = CellEditActions.appScope;
                return unit;
            case 12:
                return f1.t_2.F("");
            case 13:
                return f1.t_2.F(Boolean.FALSE);
            case 14:
                return f1.t_2.F(Boolean.FALSE);
            case 15:
                // Passes a four-element array of empty strings through w7.u_2.d0 before F.
                return f1.t_2.F(w7.u_2.d0(new String[]{"", "", "", ""}));
            case 16:
                androidx.compose.ui.text.AnnotatedString emptyText = EditorDialogs.emptyText;
                return unit;
            case 17:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 18:
                java.util.List encodingCandidates = TextFileReaderKt.encodingCandidates;
                return unit;
            case 19:
                float bubbleSize = FastScrollKt.bubbleSize;
                return unit;
            case 20:
                return f1.t_2.F("");
            case 21:
                return f1.t_2.F(Boolean.FALSE);
            case 22:
                return f1.t_2.F(Boolean.FALSE);
            case 23:
                return f1.t_2.F("");
            case 24:
                return f1.t_2.F(Boolean.FALSE);
            case 25:
                return f1.t_2.F(EditorRibbonTab.Home);
            case 26:
                List fontNames = RibbonGroups.FONT_NAMES;
                return unit;
            case 27:
                return f1.t_2.F(Boolean.FALSE);
            case 28:
                kotlinx.coroutines.sync.Mutex lock2 = EditSessionKt.exportKey;
                return unit;
            // Any kind outside 0 to 28, including a negative one, falls here and gets the same
            // null default as kind 9.
            default:
                return f1.t_2.F(null);
        }
    }
}
