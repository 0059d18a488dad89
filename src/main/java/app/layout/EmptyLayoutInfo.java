/*
 * A Disposable layout info that reports no visible items and first index and offset 0, and does
 * nothing when disposed. ScreenDefaults builds its default configuration from it.
 */
package app.layout;

import java.util.Map;

import app.kotlin.collections.EmptyMap;
import app.measure.Disposable;

public final class EmptyLayoutInfo implements Disposable {
    @Override
    public final Map getVisibleItems() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final int getFirstVisibleIndex() {
        return 0;
    }

    @Override
    public final int getFirstVisibleOffset() {
        return 0;
    }
}
