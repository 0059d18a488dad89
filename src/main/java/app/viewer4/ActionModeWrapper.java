/*
 * Wraps an ActionMode.Callback so that every callback goes to the delegate, while a set shared
 * through the SwitchHolder counts the live action modes. A successful onCreateActionMode adds a
 * fresh token and onDestroyActionMode removes it. The holder's LambdaDispatcher is invoked with
 * TRUE when the set goes from empty to non-empty, and with FALSE when it becomes empty again, so
 * several wrappers sharing one holder give a single on/off signal.
 */
package app.viewer4;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import app.holder.SwitchHolder;
import app.util.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ActionModeWrapper extends ActionMode.Callback2 {
    public final ActionMode.Callback delegate;
    public final SwitchHolder lifecycle;
    /**
     * Token added by this wrapper's last successful create. It is null before any create and after
     * destroy, so a destroy without a matching create changes nothing.
     */
    public WordDraftLoader activeToken;

    public ActionModeWrapper(ActionMode.Callback delegate, SwitchHolder lifecycle) {
        Intrinsics.g(lifecycle, "lifecycle");
        this.delegate = delegate;
        this.lifecycle = lifecycle;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Intrinsics.g(mode, "mode");
        Intrinsics.g(item, "item");
        return this.delegate.onActionItemClicked(mode, item);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        Intrinsics.g(mode, "mode");
        Intrinsics.g(menu, "menu");
        boolean created = this.delegate.onCreateActionMode(mode, menu);
        if (created) {
            WordDraftLoader token = new WordDraftLoader();
            SwitchHolder holder = this.lifecycle;
            LinkedHashSet set = (LinkedHashSet) holder.j;
            // Emptiness is read before the add so that TRUE fires only for the first live mode.
            // For example, with one token already present, a second create adds its token
            // silently.
            boolean empty = set.isEmpty();
            set.add(token);
            if (empty) {
                ((LambdaDispatcher) holder.i).invoke(Boolean.TRUE);
            }
            this.activeToken = token;
        }
        return created;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        SwitchHolder holder = this.lifecycle;
        Intrinsics.g(mode, "mode");
        try {
            this.delegate.onDestroyActionMode(mode);
        } finally {
            WordDraftLoader token = this.activeToken;
            Set set = (LinkedHashSet) holder.j;
            if (token != null && set.remove(token) && set.isEmpty()) {
                ((LambdaDispatcher) holder.i).invoke(Boolean.FALSE);
            }
            this.activeToken = null;
        }
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        Intrinsics.g(mode, "mode");
        Intrinsics.g(view, "view");
        Intrinsics.g(outRect, "outRect");
        ActionMode.Callback target = this.delegate;
        ActionMode.Callback2 callback;
        // Only a delegate that is itself a Callback2 can supply a content rect; a plain Callback
        // falls back to the framework default.
        if (target instanceof ActionMode.Callback2) {
            callback = (ActionMode.Callback2) target;
        } else {
            callback = null;
        }
        if (callback != null) {
            callback.onGetContentRect(mode, view, outRect);
        } else {
            super.onGetContentRect(mode, view, outRect);
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        Intrinsics.g(mode, "mode");
        Intrinsics.g(menu, "menu");
        return this.delegate.onPrepareActionMode(mode, menu);
    }
}
