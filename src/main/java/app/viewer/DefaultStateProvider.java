/*
 * Supplies an initial value chosen by an integer index, for use as a no-argument factory. Most
 * indices pass a seed (false, true, an empty string, null, 1.0f, StyledNode.DEFAULT,
 * AppScreen.Home or vd.v_2.g) to SnapshotStateKt.F. Indices 15, 19 and 20 instead build primitive
 * float and int states through Compose's mutableFloatStateOf and mutableIntStateOf, and the
 * remaining indices return plain constants.
 */
package app.viewer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import runtime.SnapshotStateKt;

public final class DefaultStateProvider implements Function0 {
    /**
     * Fixed at construction; it alone decides which branch invoke takes.
     */
    public final int index;

    public DefaultStateProvider(int i) {
        this.index = i;
    }

    /**
     * Both arguments are ignored; such an instance always behaves as index 18.
     */
    public DefaultStateProvider(ViewerHost viewerHost, int i) {
        this.index = 18;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return SnapshotStateKt.F(Boolean.FALSE);
            case 1:
                return SnapshotStateKt.F(StyledNode.DEFAULT);
            case 2:
                return SnapshotStateKt.F(Boolean.FALSE);
            case 3:
                return SnapshotStateKt.F(Boolean.FALSE);
            case 4:
                return SnapshotStateKt.F(Boolean.FALSE);
            case 5:
                return SnapshotStateKt.F(Boolean.FALSE);
            case 6:
                return SnapshotStateKt.F(Boolean.FALSE);
            case 7:
                return SnapshotStateKt.F(Float.valueOf(1.0f));
            case 8:
                return SnapshotStateKt.F(Boolean.FALSE);
            case 9:
                return SnapshotStateKt.F("");
            case 10:
                return SnapshotStateKt.F(Boolean.TRUE);
            case 11:
                return SnapshotStateKt.F(null);
            case 12:
                return SnapshotStateKt.F(null);
            case 13:
                return SnapshotStateKt.F(Boolean.FALSE);
            case 14:
                return SnapshotStateKt.F(null);
            case 15:
                // Primitive float state starting at 1.0, unlike index 7, which passes a boxed
                // Float to SnapshotStateKt.F.
                return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
            case 16:
                return SnapshotStateKt.F(null);
            case 17:
                return SnapshotStateKt.F("");
            case 18:
                return Unit.a;
            case 19:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 20:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 21:
                return SnapshotStateKt.F(Boolean.TRUE);
            // The composition local field is read, but the result is always null.
            case 22: {
                androidx.compose.runtime.ProvidableCompositionLocal local = TableComposablesKt.local;
                return null;
            }
            case 23:
                return SnapshotStateKt.F(AppScreen.Home);
            case 24: {
                List sections = SettingsSectionsKt.sections;
                return Unit.a;
            }
            case 25:
                return SnapshotStateKt.F(vd.v_2.g);
            case 26:
                return SnapshotStateKt.F(Boolean.FALSE);
            case 27: {
                androidx.compose.runtime.ProvidableCompositionLocal local = SlideEditorKt.local;
                return null;
            }
            case 28: {
                androidx.compose.runtime.ProvidableCompositionLocal local = ViewerComposeKt.local;
                // Returns false rather than null, unlike the other cases that read a composition
                // local.
                return Boolean.FALSE;
            }
            // Any index above 28 or below 0 lands here and returns null.
            default: {
                androidx.compose.runtime.ProvidableCompositionLocal local = ViewerComposeKt.local;
                return null;
            }
        }
    }
}
