/*
 * Builds one starting value on each call, chosen by the kind fixed at construction. Most kinds
 * return a mutable Compose snapshot state seeded with a boolean, float, int, string, null, tab or
 * empty list. The rest return a plain value, a new edit target or a new snapshot map. Nothing is
 * cached between calls, so one factory can be invoked repeatedly.
 */
package app.viewer;

import java.util.LinkedHashSet;
import java.util.List;

public final class DefaultStateFactory implements kotlin.jvm.functions.Function0 {

    /**
     * Picks the branch taken by invoke; being final, an instance yields the same kind of value on
     * every call.
     */
    public final int kind;

    public DefaultStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Returned as-is by kinds 20 and 23.
        kotlin.Unit unit = geom2.Unit.INSTANCE;

        switch (kind) {
            case 0: return runtime.ComposerKt.mutableStateOf(Boolean.TRUE);
            case 1: return runtime.ComposerKt.mutableStateOf(Boolean.TRUE);
            case 2: return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
            case 3: return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
            case 4: return runtime.ComposerKt.mutableStateOf(Boolean.FALSE);
            case 5: return runtime.ComposerKt.mutableStateOf(EditorTab.Home);

            // Here and in cases 16, 17, 20, 21, 23, 24 and 28, reading the static field makes the
            // JVM initialize its declaring class before the constant is returned.
            case 6: {
                data.TextStyles textStyles = DocxComponents.textStyles;
                return null;
            }
            case 7: return runtime.ComposerKt.mutableStateOf(null);
            case 8: return runtime.ComposerKt.mutableStateOf(null);
            case 9: return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 10: return runtime.ComposerKt.mutableStateOf(Boolean.FALSE);
            case 11: return runtime.ComposerKt.mutableStateOf("");
            case 12: return runtime.ComposerKt.mutableStateOf(Boolean.FALSE);
            case 13: return runtime.ComposerKt.mutableStateOf("");
            case 14: return runtime.ComposerKt.mutableStateOf(constants.EmptyLists.EMPTY);
            case 15: return runtime.ComposerKt.mutableStateOf("");

            case 16: {
                runtime.LocalValue sampleCache = FontSpecimen.sampleCache;
                return Boolean.FALSE;
            }
            case 17: {
                runtime.LocalValue localCellStyle = CellEditors.localCellStyle;
                return null;
            }
            // A new EditTargetState with empty text and null ends is built on every call.
            case 18: return new EditTargetState(null, "", null);
            case 19: return new androidx.compose.runtime.snapshots.SnapshotStateMap();

            case 20: {
                List filterPresets = BitmapUtils.filterPresets;
                return unit;
            }
            case 21: {
                List filterPresets = BitmapUtils.filterPresets;
                return Boolean.TRUE;
            }
            case 22: return runtime.ComposerKt.mutableStateOf(null);

            case 23: {
                LinkedHashSet extraExtensions = GifInspector.extraExtensions;
                return unit;
            }
            case 24: {
                LinkedHashSet extraExtensions = GifInspector.extraExtensions;
                return Boolean.TRUE;
            }
            case 25: return runtime.ComposerKt.mutableStateOf(null);
            case 26: return runtime.ComposerKt.mutableStateOf(null);
            case 27: return runtime.ComposerKt.mutableStateOf(Boolean.FALSE);

            case 28: {
                List catalogEntries = ListCatalog.entries;
                return Boolean.TRUE;
            }
            // Any kind outside 0 to 28, negatives included, gets a state holding null, like kinds
            // 7, 8, 22, 25 and 26.
            default: return runtime.ComposerKt.mutableStateOf(null);
        }
    }
}
