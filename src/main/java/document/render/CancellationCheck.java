/*
 * Restart callback for composable calls: it holds the arguments of one call and, when invoked with
 * a Composer, makes that call again with them. Modes 0 and 1 repeat a FeaturePanel.LayerCard call,
 * and any other mode repeats TrackEditorScreen.TrackEditorList. The Object-typed fields hold
 * different argument types per mode, so the mode read in invoke must match the constructor used.
 * Every invocation returns Unit.
 */
package document.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.document2.DecodedPayload;
import java.util.Map;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CancellationCheck implements Function2 {
    public final int mode;
    /**
     * first and second hold a SceneState and GeoMapLabels for LayerCard, or a DecodedPayload and
     * Map for TrackEditorList. invoke casts them back, so a mode that does not match the stored
     * types throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    /**
     * callback is the Function2 for LayerCard or the SelectionHistory for TrackEditorList. handler
     * is correspondingly a Function3 or a Function1.
     */
    public final Object callback;
    public final boolean enabled;
    public final Function handler;

    public final androidx.compose.ui.Modifier bounds;
    public final long startValue;
    public final long endValue;
    /**
     * Changed flags captured from the original call and reused each time the call is repeated.
     */
    public final int flags;

    /**
     * Builds a LayerCard restart. mode must be 0 or 1 here; any other value would make invoke cast
     * SceneState to DecodedPayload.
     */
    public CancellationCheck(SceneState sceneState, GeoMapLabels geoMapLabels, androidx.compose.ui.Modifier bounds, long startValue, long endValue, boolean enabled, Function2 callback, Function3 handler, int flags, int mode) {
        this.mode = mode;
        this.first = sceneState;
        this.second = geoMapLabels;
        this.bounds = bounds;
        this.startValue = startValue;
        this.endValue = endValue;
        this.enabled = enabled;
        this.callback = callback;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                // The lowest bit is set before updateChangedFlags, following Compose's restart
                // convention that forces the repeated call to run rather than be skipped.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SceneState sceneState = (SceneState) this.first;
                GeoMapLabels geoMapLabels = (GeoMapLabels) this.second;
                Function2 function2 = (Function2) this.callback;
                Function3 function3 = (Function3) this.handler;
                FeaturePanel.LayerCard(sceneState, geoMapLabels, this.bounds, this.startValue, this.endValue, this.enabled, function2, function3, composer, changedFlags);
                break;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SceneState sceneState = (SceneState) this.first;
                GeoMapLabels geoMapLabels = (GeoMapLabels) this.second;
                Function2 function2 = (Function2) this.callback;
                Function3 function3 = (Function3) this.handler;
                FeaturePanel.LayerCard(sceneState, geoMapLabels, this.bounds, this.startValue, this.endValue, this.enabled, function2, function3, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                DecodedPayload decodedPayload = (DecodedPayload) this.first;
                Map map = (Map) this.second;
                SelectionHistory selectionHistory = (SelectionHistory) this.callback;
                Function1 function1 = (Function1) this.handler;
                // The argument order differs from LayerCard: the two longs come before bounds
                // here.
                TrackEditorScreen.TrackEditorList(decodedPayload, map, this.startValue, this.endValue, this.bounds, selectionHistory, this.enabled, function1, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a TrackEditorList restart, with mode fixed at 2.
     */
    public CancellationCheck(DecodedPayload decodedPayload, Map map, long startValue, long endValue, androidx.compose.ui.Modifier bounds, SelectionHistory selectionHistory, boolean enabled, Function1 handler, int flags) {
        this.mode = 2;
        this.first = decodedPayload;
        this.second = map;
        this.startValue = startValue;
        this.endValue = endValue;
        this.bounds = bounds;
        this.callback = selectionHistory;
        this.enabled = enabled;
        this.handler = handler;
        this.flags = flags;
    }
}
