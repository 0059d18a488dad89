/*
 * Packs a list, a coroutine scope, seven mutable states, a boolean flag, two lazy list states, a
 * key object, a focus requester, two scrollbar states and a scroll state into a callback that
 * takes no arguments. The constructor sets every value once and nothing changes it afterwards.
 * Calling invoke passes all seventeen captured values to ComposeHelpersKt.applyFirstMatch, then
 * returns Unit.instance.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

public final class ToolbarRunnable implements Function0 {

    /**
     * Picks the branch that invoke takes, but all four branches make the same call with the same
     * arguments, so every int value ends in that call, including values outside 0 to 2.
     */
    public final int variant;

    public final ArrayList items;

    /**
     * Despite its name, this field holds a coroutine scope, and invoke passes it as the second
     * argument of applyFirstMatch.
     */
    public final CoroutineScope listState;

    public final MutableState stateA;

    public final MutableState stateB;

    public final MutableState stateC;

    public final MutableState stateD;

    public final boolean enabled;

    public final LazyListState colorsA;

    public final Object key;

    public final LazyListState colorsB;

    public final FocusRequester shape;

    public final ScrollbarState leftAction;

    public final ScrollbarState rightAction;

    public final MutableState stateE;

    public final MutableState stateF;

    public final androidx.compose.foundation.ScrollState scrollState;

    public final MutableState stateG;

    public ToolbarRunnable(
            ArrayList items,
            CoroutineScope listState,
            MutableState stateA,
            MutableState stateB,
            MutableState stateC,
            MutableState stateD,
            boolean enabled,
            LazyListState colorsA,
            Object key,
            LazyListState colorsB,
            FocusRequester shape,
            ScrollbarState leftAction,
            ScrollbarState rightAction,
            MutableState stateE,
            MutableState stateF,
            androidx.compose.foundation.ScrollState scrollState,
            MutableState stateG,
            int variant
    ) {
        // Variant is the last parameter but is assigned first, and every other parameter is stored
        // unchanged with no null check.
        this.variant = variant;
        this.items = items;
        this.listState = listState;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.enabled = enabled;
        this.colorsA = colorsA;
        this.key = key;
        this.colorsB = colorsB;
        this.shape = shape;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.stateE = stateE;
        this.stateF = stateF;
        this.scrollState = scrollState;
        this.stateG = stateG;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0: {
                // The arguments follow the field order after variant, and enabled goes through as
                // a primitive boolean.
                ComposeHelpersKt.applyFirstMatch(items, listState, stateA, stateB, stateC, stateD, enabled, colorsA, key, colorsB, shape, leftAction, rightAction, stateE, stateF, scrollState, stateG);
                break;
            }
            case 1: {
                ComposeHelpersKt.applyFirstMatch(items, listState, stateA, stateB, stateC, stateD, enabled, colorsA, key, colorsB, shape, leftAction, rightAction, stateE, stateF, scrollState, stateG);
                break;
            }
            case 2: {
                ComposeHelpersKt.applyFirstMatch(items, listState, stateA, stateB, stateC, stateD, enabled, colorsA, key, colorsB, shape, leftAction, rightAction, stateE, stateF, scrollState, stateG);
                break;
            }
            default: {
                ComposeHelpersKt.applyFirstMatch(items, listState, stateA, stateB, stateC, stateD, enabled, colorsA, key, colorsB, shape, leftAction, rightAction, stateE, stateF, scrollState, stateG);
                break;
            }
        }
        // The result of applyFirstMatch is not returned, so the value of invoke carries no data,
        // and callers get Unit.instance on every call.
        return Unit.instance;
    }
}
