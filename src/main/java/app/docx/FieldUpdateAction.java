/*
 * One-argument callback that updates a SceneState, with its behavior chosen by the kind given at
 * construction. Kind 1 takes a packed IntSize and clamps both dimensions to at least 1. If the
 * result differs from the stored scroll offset, it stores the result and recomputes the page from
 * the offset's two halves. Every other kind takes a non-null String, passes it through
 * StringUtils.take with 256 and stores the result as the search text.
 */
package app.docx;

import app.core.Unit;
import kotlin.jvm.functions.Function1;
import app.motion.IntSize;
import app.text.StringUtils;
import app.util.Intrinsics;

public final class FieldUpdateAction implements Function1 {
    public final int kind;
    public final SceneState sceneState;

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                String it = (String) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                String truncated = StringUtils.take(256, it);
                this.sceneState.searchText.setValue(truncated);
                break;
            }

            case 1: {
                long size = ((IntSize) p1).packedValue;
                SceneState sceneState = this.sceneState;
                long packed = size;
                // Clamp both packed dimensions to at least 1
                int w = (int) (packed >> 32);
                int clampedWidth = w < 1 ? 1 : w;
                int h = (int) (packed & 0xFFFFFFFFL);
                // Width goes in the high 32 bits and height in the low 32 bits. Masking the height
                // keeps a negative value from sign-extending into the width bits. For example,
                // width 0 and height 5 repack as width 1 and height 5.
                long reconstituted = (((long) clampedWidth) << 32) | (((long) (h >= 1 ? h : 1)) & 0xFFFFFFFFL);
                // When the clamped size equals the stored offset, no state is written and the page
                // is not looked up again.
                if (!IntSize.isEqual(sceneState.getScrollOffset(), reconstituted)) {
                    sceneState.scrollOffset.setValue(new IntSize(reconstituted));
                    int x = (int) (sceneState.getScrollOffset() >> 32);
                    int y = (int) (sceneState.getScrollOffset() & 0xFFFFFFFFL);
                    sceneState.page.setValue(sceneState.scene.pageAt(x, y));
                }
                return Unit.INSTANCE;
            }

            default: {
                String it = (String) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                String truncated = StringUtils.take(256, it);
                this.sceneState.searchText.setValue(truncated);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public FieldUpdateAction(SceneState sceneState, int i) {
        this.kind = i;
        this.sceneState = sceneState;
    }
}
