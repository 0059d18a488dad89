/*
 * Wraps another ActionMode callback and forwards every callback to it, while tracking open action
 * modes in a set held by the lifecycle holder. A successful create adds a fresh marker object to
 * the set and the matching destroy removes it. The primary handler receives true when the set goes
 * from empty to non-empty and false when it empties again, so overlapping modes sharing one holder
 * produce a single true and a single false.
 */
package app.viewer;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.media.TaggedHolder;
import geom.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class LifecycleActionModeCallback extends ActionMode.Callback2 {
    /**
     * Marker for this callback's current mode; null before a successful create and after destroy.
     */
    public BitmapProcessor activeSession;
    public final ActionMode.Callback delegate;
    public final TaggedHolder lifecycle;

    public LifecycleActionModeCallback(ActionMode.Callback delegate, TaggedHolder lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        super();
        this.delegate = delegate;
        this.lifecycle = lifecycle;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(actionMode, "mode");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        return delegate.onActionItemClicked(actionMode, menuItem);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        Intrinsics.checkNotNullParameter(actionMode, "mode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        boolean result = delegate.onCreateActionMode(actionMode, menu);
        // Only a mode the delegate accepted is tracked, so a refused mode never raises the flag.
        if (result) {
            BitmapProcessor session = new BitmapProcessor();
            TaggedHolder lifecycle = this.lifecycle;
            LinkedHashSet set = (LinkedHashSet) lifecycle.secondary;
            // Emptiness is checked before adding, so true is sent only for the first open mode.
            boolean wasEmpty = set.isEmpty();
            set.add(session);
            if (wasEmpty) {
                ((JsonResultHandler) lifecycle.primary).invoke(Boolean.TRUE);
            }

            activeSession = session;
        }

        return result;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        TaggedHolder lifecycle = this.lifecycle;
        Intrinsics.checkNotNullParameter(actionMode, "mode");

        // The cleanup is in finally, so the marker leaves the set even if the delegate throws.
        try {
            delegate.onDestroyActionMode(actionMode);
        } finally {
            BitmapProcessor session = activeSession;
            Set set = (LinkedHashSet) lifecycle.secondary;
            // False needs all three: a marker recorded, actually removed now, and the set left
            // empty; a second destroy finds the marker null and does nothing.
            if (session != null && set.remove(session) && set.isEmpty()) {
                ((JsonResultHandler) lifecycle.primary).invoke(Boolean.FALSE);
            }

            activeSession = null;
        }
    }

    @Override
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        Intrinsics.checkNotNullParameter(actionMode, "mode");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(rect, "outRect");
        ActionMode.Callback it = delegate;
        // Content-rect queries reach the delegate only when it is a Callback2; otherwise the base
        // implementation fills rect.
        ActionMode.Callback2 callback = it instanceof ActionMode.Callback2 ? (ActionMode.Callback2) it : null;
        if (callback != null) {
            callback.onGetContentRect(actionMode, view, rect);
        } else {
            super.onGetContentRect(actionMode, view, rect);
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        Intrinsics.checkNotNullParameter(actionMode, "mode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        return delegate.onPrepareActionMode(actionMode, menu);
    }
}
