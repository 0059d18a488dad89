/*
 * Suspend lambda with two bodies chosen by variant. Variant 0, built by the PanelState
 * constructor, brings a panel's expanded, visible, pinned and locked fields in line with the
 * ReadyState's editMode, the flagged input and a PinAction. Variant 1, built by the callback
 * constructor, hands its callback either a CopyActionHandler for the ViewerViewModel and state or
 * null. Neither body suspends, and invoke runs a fresh copy at once.
 */
package app.viewer3;

import app.navigation.ComposeUtilsKt;

public final class ViewerStateUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Selects which of the two coroutine bodies this instance runs.
    public final int variant;
    /**
     * Holds the PanelState in variant 0 and the Function1 callback in variant 1; payload likewise
     * holds the PinAction or the ViewerViewModel.
     */
    public final Object source;
    public final boolean enabled;
    public final boolean flagged;
    public final ReadyState state;
    public final Object payload;

    public ViewerStateUpdate(kotlin.jvm.functions.Function1 callback, boolean enabled, boolean flagged, ReadyState state, ViewerViewModel payload, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.variant = 1;
        this.source = callback;
        this.enabled = enabled;
        this.flagged = flagged;
        this.state = state;
        this.payload = payload;
    }

    public ViewerStateUpdate(ReadyState state, boolean enabled, PanelState panelState, PinAction action, boolean flagged, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.variant = 0;
        this.state = state;
        this.enabled = enabled;
        this.source = panelState;
        this.payload = action;
        this.flagged = flagged;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.variant) {
            case 0:
                PanelState panelState = (PanelState) this.source;
                PinAction action = (PinAction) this.payload;
                boolean flagged = this.flagged;
                return new ViewerStateUpdate(this.state, this.enabled, panelState, action, flagged, completion);
            default:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.source;
                ViewerViewModel payload = (ViewerViewModel) this.payload;
                return new ViewerStateUpdate(callback, this.enabled, this.flagged, this.state, payload, completion);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        switch (this.variant) {
            case 0:
                ((ViewerStateUpdate) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ud.o_2.a);
                return ud.o_2.a;
            default:
                ((ViewerStateUpdate) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ud.o_2.a);
                return ud.o_2.a;
        }
    }

    @Override
    public final Object invokeSuspend(Object scope) {
        switch (this.variant) {
            case 0:
                ComposeUtilsKt.throwIfFailure(scope);
                ReadyState state = this.state;
                // Nothing changes when state is null or enabled is false.
                if (state != null && this.enabled) {
                    PanelState panelState = (PanelState) this.source;
                    PinAction action = (PinAction) this.payload;
                    boolean untitled = state.editMode;
                    boolean equal = this.flagged;
                    androidx.compose.runtime.MutableFloatState navigator = panelState.expandedState;
                    boolean loaded = panelState.pinned;
                    // Runs once per PanelState: expanded starts true only for PinAction.Book with
                    // flagged and editMode both false, and setting pinned stops this block on
                    // later runs.
                    if (!loaded) {
                        boolean expanded = false;
                        if (action == PinAction.Book) {
                            if (!equal && !untitled) {
                                expanded = true;
                            }
                        }
                        navigator.setValue(expanded);
                        panelState.pinned = true;
                    }
                    // Collapses expanded and visible whenever flagged or editMode is set, or
                    // editMode differs from the value saved in locked last time; e.g. locked true
                    // and editMode now false collapses once, then locked becomes false and later
                    // runs leave the panel alone.
                    if (equal || untitled || panelState.locked != untitled) {
                        Boolean collapsed = Boolean.FALSE;
                        navigator.setValue(collapsed);
                        panelState.visibleState.setValue(collapsed);
                    }
                    panelState.locked = untitled;
                }
                return ud.o_2.a;
            default:
                ComposeUtilsKt.throwIfFailure(scope);
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.source;
                CopyActionHandler handler = null;
                // A handler is built only when enabled, flagged, a non-null state and
                // state.sourceWritable all hold; in every other case the callback is still
                // invoked, with null.
                if (this.enabled && this.flagged) {
                    state = this.state;
                    if (state != null) {
                        if (state.sourceWritable) {
                            ViewerViewModel container = (ViewerViewModel) this.payload;
                            handler = new CopyActionHandler(container, state);
                        }
                    }
                }
                callback.invoke(handler);
                return ud.o_2.a;
        }
    }
}
