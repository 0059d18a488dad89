/*
 * Mutable holder for one wrapped object; floatRange fills it with a platform accessibility
 * RangeInfo.
 */
package xlsx;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.HashMap;

import app.document.DocumentSource;
import app.playback.MediaHolder;
import nodes.NodeInfoRange;

public final class RangeInfoWrapper {
    public Object wrapped;

    public RangeInfoWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public RangeInfoWrapper(Object owner, Object wrapped) {
        this.wrapped = wrapped;
    }

    public static NodeInfoRange fromSource(DocumentSource source) {
        new MediaHolder(8);
        source.getClass();
        new HashMap<>();
        throw null;
    }

    public static RangeInfoWrapper floatRange(float min, float max, float current) {
        // Range type 1 is AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, so min, max and
        // current are used as float bounds and the current value.
        return new RangeInfoWrapper(AccessibilityNodeInfo.RangeInfo.obtain(1, min, max, current));
    }

    public RangeInfoWrapper() {
    }
}
