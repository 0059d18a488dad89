/*
 * Wraps a call to EditorDialogs.findNextMatch as a no-argument callback, holding a context, a
 * coroutine scope, five MutableStates and a ScrollState that it forwards unchanged. The kind
 * chosen at construction only selects the final boolean argument, and invoke returns Unit after
 * the call.
 */
package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kd.Unit;
import androidx.compose.foundation.ScrollState;

public final class ScreenLoader implements Function0 {

    /**
     * A value of 0 passes false to findNextMatch; every other value passes true.
     */
    public final int kind;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState query;
    public final MutableState sortOrder;
    public final MutableState filter;
    public final MutableState selection;
    public final MutableState pageState;
    public final ScrollState viewState;

    /**
     * The four unnamed states are stored as sortOrder, filter, selection and pageState in
     * parameter order, which is also the order invoke forwards them in.
     */
    public ScreenLoader(Context context, CoroutineScope scope, MutableState query, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, ScrollState viewState, int kind) {
        this.kind = kind;
        this.context = context;
        this.scope = scope;
        this.query = query;
        this.sortOrder = mutableState;
        this.filter = mutableState2;
        this.selection = mutableState3;
        this.pageState = mutableState4;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Context context = this.context;
        CoroutineScope scope = this.scope;
        MutableState query = this.query;
        MutableState sortOrder = this.sortOrder;
        MutableState filter = this.filter;
        MutableState selection = this.selection;
        MutableState pageState = this.pageState;
        ScrollState viewState = this.viewState;

        switch (i) {
            case 0:
                EditorDialogs.findNextMatch(context, scope, query, sortOrder, filter, selection, pageState, viewState, false);
                break;
            default:
                EditorDialogs.findNextMatch(context, scope, query, sortOrder, filter, selection, pageState, viewState, true);
                break;
        }

        return Unit.a;
    }
}
