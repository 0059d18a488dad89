/*
 * Callback whose behavior depends on variant. Variants 0 to 3 each take a string, cut it to its
 * first 256 characters and store it in the owner's _firstVisibleItemIndex. Any other variant takes
 * a packed size and clamps each dimension to at least 1. When the clamped size differs from the
 * stored model, it stores that size and remaps the scene viewport to it.
 */
package document.render;

import check.Checks;
import kotlin.jvm.functions.Function1;
import sizing.PackedSize;
import strings.StringOps;
import values.NoValue;
import viewport.ViewportMap;

public final class ChromeStateUpdater implements Function1 {
    public final int variant;
    public final SceneState owner;

    public ChromeStateUpdater(SceneState sceneState, int variant) {
        this.variant = variant;
        this.owner = sceneState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                String it = (String) obj;
                Checks.requireParam(it, "it");
                // Strings of 256 characters or fewer are stored unchanged.
                String truncated = StringOps.take(256, it);
                this.owner._firstVisibleItemIndex.setValue(truncated);
                return NoValue.INSTANCE;
            }
            case 1: {
                String it2 = (String) obj;
                Checks.requireParam(it2, "it");
                String truncated2 = StringOps.take(256, it2);
                this.owner._firstVisibleItemIndex.setValue(truncated2);
                return NoValue.INSTANCE;
            }
            case 2: {
                String it3 = (String) obj;
                Checks.requireParam(it3, "it");
                String truncated3 = StringOps.take(256, it3);
                this.owner._firstVisibleItemIndex.setValue(truncated3);
                return NoValue.INSTANCE;
            }
            case 3: {
                String it4 = (String) obj;
                Checks.requireParam(it4, "it");
                String truncated4 = StringOps.take(256, it4);
                this.owner._firstVisibleItemIndex.setValue(truncated4);
                return NoValue.INSTANCE;
            }
            default: {
                long packed = ((PackedSize) obj).value;
                // Width is unpacked from the high 32 bits and height from the low 32 bits.
                int width = (int) (packed >> 32);
                int height = (int) (packed & 4294967295L);
                // Both dimensions are kept at least 1
                long clamped = (long) (width < 1 ? 1 : width) << 32 | (height >= 1 ? height : 1) & 4294967295L;
                SceneState sceneState = this.owner;
                // An equal size returns early, so neither state is written and no viewport is
                // recomputed.
                if (!PackedSize.same(sceneState.getModel(), clamped)) {
                    sceneState.modelState.setValue(new PackedSize(clamped));
                    // The model is read back after being set, so the viewport uses the clamped
                    // width and height.
                    ViewportMap view = sceneState.scene.mapViewAt((int) (sceneState.getModel() >> 32), (int) (sceneState.getModel() & 4294967295L));
                    sceneState.pageState.setValue(view);
                }
                return NoValue.INSTANCE;
            }
        }
    }
}
