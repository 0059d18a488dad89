/*
 * Builds the contents of a flow row of toggles for a model tool, with mode choosing the group: an
 * X/Y/Z axis picker, centre and floor switches, a pair of unit choices, or an X/Y/Z mirror picker.
 * Every toggle reads its on state from the ModelToolDraft in the shared MutableState, and its
 * click handler writes back to that same state. Labels come from the strings map through
 * UnitLabelContent, RenderLambda and AxisLabelSemantics. Click handlers and semantics lambdas are
 * cached in the composer's remembered slots. Slots are read by position, so rememberedValue and
 * changed must be called in the same order on every recomposition.
 */
package app.ui2;

import app.viewer.StateUpdater3;

import java.util.Map;

import odf.RenderLambda;

public final class RibbonFlowContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the group in invoke: 0 is the axis picker, 1 the centre and floor switches, 2 the
     * units, and any other value the mirror picker.
     */
    public final int mode;
    public final Map strings;
    /**
     * Passed unchanged to every dropdownMenu call as its expanded argument.
     */
    public final boolean expanded;
    /**
     * Holds the ModelToolDraft that the toggles read. The same instance is captured by every
     * remembered click handler built here.
     */
    public final androidx.compose.runtime.MutableState state;

    public RibbonFlowContent(Map strings, boolean expanded, androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.strings = strings;
        this.expanded = expanded;
        this.state = state;
    }

    /**
     * Gives the same result as the other constructor; only the parameter order differs.
     */
    public RibbonFlowContent(boolean expanded, androidx.compose.runtime.MutableState state, Map strings, int mode) {
        this.mode = mode;
        this.expanded = expanded;
        this.state = state;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                {
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int dirty = (Integer) changed;
                    geom.Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
                    if (composer2.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        // One toggle per axis: X, Y, Z
                        for (int axisIndex = 0; axisIndex < 3; axisIndex++) {
                            androidx.compose.runtime.MutableState draftState = this.state;
                            // An axis toggle is on only when the draft's axis equals this index,
                            // so at most one of the three is on. For example, axis 1 lights only
                            // the Y toggle, and axis 5 lights none.
                            boolean selected = ((ModelToolDraft) draftState.getValue()).axis == axisIndex;
                            Map strings = this.strings;
                            // The non-short-circuit | makes both changed checks run on every pass,
                            // so each iteration consumes the same slots. With ||, a true first
                            // check would skip the second and shift every later remembered slot.
                            boolean semanticsInvalid = composer2.changedInstance(strings) | composer2.changed(axisIndex);
                            Object remembered = composer2.rememberedValue();
                            Object empty = runtime.ComposerCompanion.EMPTY;
                            // The semantics lambda is rebuilt when the strings map instance or the
                            // axis index changed, or on first composition while the slot still
                            // holds EMPTY. Otherwise the cached lambda is reused.
                            if (semanticsInvalid || remembered == empty) {
                                remembered = new AxisLabelSemantics(axisIndex, 0, strings);
                                composer2.updateRememberedValue(remembered);
                            }
                            kotlin.jvm.functions.Function1 axisLabelSemantics = (kotlin.jvm.functions.Function1) remembered;
                            // Gives this toggle the content description that the remembered
                            // AxisLabelSemantics writes, for example the "mirror" word followed by
                            // X for the first iteration.
                            androidx.compose.ui.Modifier modifier = render.ModifierKt.semantics(ui.Alignment2.DEFAULT, false, axisLabelSemantics);
                            boolean axisChanged = composer2.changed(axisIndex);
                            Object onClick = composer2.rememberedValue();
                            // The handler depends only on the axis index and the captured state,
                            // so it is rebuilt only when the index changed or the slot is empty.
                            // This case builds StateUpdater3 with mode 1.
                            if (axisChanged || onClick == empty) {
                                onClick = new StateUpdater3(axisIndex, draftState, 1);
                                composer2.updateRememberedValue(onClick);
                            }
                            // The label content is a RenderLambda built for this axis index, so
                            // the three iterations differ only in axisIndex.
                            app.alert.ComponentsKt.dropdownMenu(selected, (kotlin.jvm.functions.Function0) onClick,
                                    compose.util.ComposeUtils.rememberKeyedState(1406064121,
                                            new RenderLambda(axisIndex, 20, (byte) 0), composer2),
                                    modifier, this.expanded, null, null, null, null, composer2, 384, 4064);
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return geom2.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int dirty = (Integer) changed;
                    geom.Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
                    if (composer2.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        androidx.compose.runtime.MutableState draftState = this.state;
                        // The centre toggle follows the draft's center flag. Its StateToggle 3
                        // handler is checked against no key, so it is built once on first
                        // composition and keeps the draftState captured then.
                        boolean centered = ((ModelToolDraft) draftState.getValue()).center;
                        Object centerToggle = composer2.rememberedValue();
                        Object empty = runtime.ComposerCompanion.EMPTY;
                        if (centerToggle == empty) {
                            centerToggle = new toggles.StateToggle(3, draftState);
                            composer2.updateRememberedValue(centerToggle);
                        }
                        kotlin.jvm.functions.Function0 onCenterClick = (kotlin.jvm.functions.Function0) centerToggle;
                        Map strings = this.strings;
                        // UnitLabelContent mode 0 shows the "center" entry.
                        androidx.compose.runtime.internal.ComposableLambda centerLabel = compose.util.ComposeUtils.rememberKeyedState(-1218408,
                                new UnitLabelContent(0, strings), composer2);
                        boolean expanded = this.expanded;
                        app.alert.ComponentsKt.dropdownMenu(centered, onCenterClick, centerLabel, null, expanded, null, null,
                                null, null, composer2, 432, 4072);
                        // The draft is read again here rather than reusing the earlier value. The
                        // floor toggle uses StateToggle 4 and UnitLabelContent mode 1, which shows
                        // the "floor" entry.
                        boolean onFloor = ((ModelToolDraft) draftState.getValue()).floor;
                        Object floorToggle = composer2.rememberedValue();
                        if (floorToggle == empty) {
                            floorToggle = new toggles.StateToggle(4, draftState);
                            composer2.updateRememberedValue(floorToggle);
                        }
                        app.alert.ComponentsKt.dropdownMenu(onFloor, (kotlin.jvm.functions.Function0) floorToggle,
                                compose.util.ComposeUtils.rememberKeyedState(666463759, new UnitLabelContent(1, strings),
                                        composer2),
                                null, expanded, null, null, null, null, composer2, 432, 4072);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return geom2.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int dirty = (Integer) changed;
                    geom.Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
                    if (composer2.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        androidx.compose.runtime.MutableState draftState = this.state;
                        // The first unit toggle is on only when units is 1, and the second only
                        // when it is 2. For example, units 2 turns on the second, and any other
                        // value, such as 0, leaves both off.
                        boolean isActive = ((ModelToolDraft) draftState.getValue()).units == 1;
                        Object firstToggle = composer2.rememberedValue();
                        Object empty = runtime.ComposerCompanion.EMPTY;
                        if (firstToggle == empty) {
                            // StateToggle 5 and StateToggle 6 are the handlers for the two unit
                            // choices. Each is created only when its slot is empty.
                            firstToggle = new toggles.StateToggle(5, draftState);
                            composer2.updateRememberedValue(firstToggle);
                        }
                        kotlin.jvm.functions.Function0 onFirstClick = (kotlin.jvm.functions.Function0) firstToggle;
                        Map strings = this.strings;
                        // The label is UnitLabelContent mode 2, the "toMm" entry. The second
                        // toggle below uses mode 3, the "toInches" entry.
                        androidx.compose.runtime.internal.ComposableLambda firstLabel = compose.util.ComposeUtils.rememberKeyedState(8552153,
                                new UnitLabelContent(2, strings), composer2);
                        boolean expanded = this.expanded;
                        app.alert.ComponentsKt.dropdownMenu(isActive, onFirstClick, firstLabel, null, expanded, null, null,
                                null, null, composer2, 432, 4072);
                        boolean isSecondActive = ((ModelToolDraft) draftState.getValue()).units == 2;
                        Object secondToggle = composer2.rememberedValue();
                        if (secondToggle == empty) {
                            secondToggle = new toggles.StateToggle(6, draftState);
                            composer2.updateRememberedValue(secondToggle);
                        }
                        app.alert.ComponentsKt.dropdownMenu(isSecondActive, (kotlin.jvm.functions.Function0) secondToggle,
                                compose.util.ComposeUtils.rememberKeyedState(676234320, new UnitLabelContent(3, strings),
                                        composer2),
                                null, expanded, null, null, null, null, composer2, 432, 4072);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return geom2.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int dirty = (Integer) changed;
                    geom.Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
                    if (composer2.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        // One toggle per axis: X, Y, Z
                        for (int axisIndex = 0; axisIndex < 3; axisIndex++) {
                            androidx.compose.runtime.MutableState draftState = this.state;
                            // The mirror picker follows case 0 step for step, with four
                            // differences. Selection compares the draft's mirror field, semantics
                            // use AxisLabelSemantics mode 1 (the "rotate" entry), the handler is
                            // StateUpdater3 mode 2, and the label is a RenderLambda with 21 in
                            // place of 20.
                            boolean selected = ((ModelToolDraft) draftState.getValue()).mirror == axisIndex;
                            Map strings = this.strings;
                            boolean semanticsInvalid = composer2.changedInstance(strings) | composer2.changed(axisIndex);
                            Object remembered = composer2.rememberedValue();
                            Object empty = runtime.ComposerCompanion.EMPTY;
                            if (semanticsInvalid || remembered == empty) {
                                remembered = new AxisLabelSemantics(axisIndex, 1, strings);
                                composer2.updateRememberedValue(remembered);
                            }
                            kotlin.jvm.functions.Function1 axisLabelSemantics = (kotlin.jvm.functions.Function1) remembered;
                            androidx.compose.ui.Modifier modifier = render.ModifierKt.semantics(ui.Alignment2.DEFAULT, false, axisLabelSemantics);
                            boolean axisChanged = composer2.changed(axisIndex);
                            Object onClick = composer2.rememberedValue();
                            if (axisChanged || onClick == empty) {
                                onClick = new StateUpdater3(axisIndex, draftState, 2);
                                composer2.updateRememberedValue(onClick);
                            }
                            app.alert.ComponentsKt.dropdownMenu(selected, (kotlin.jvm.functions.Function0) onClick,
                                    compose.util.ComposeUtils.rememberKeyedState(308360514,
                                            new RenderLambda(axisIndex, 21, (byte) 0), composer2),
                                    modifier, this.expanded, null, null, null, null, composer2, 384, 4064);
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return geom2.Unit.INSTANCE;
                }
        }
    }
}
