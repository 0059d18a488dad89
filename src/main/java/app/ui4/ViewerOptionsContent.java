/*
 * Fills a FlowRow with segmented buttons that show and edit a ModelToolDraft kept in a
 * MutableState, with classId choosing which setting. Branch 0 offers three choices for mirror and
 * the default branch three for axis, each with semantics from PageDirectionSemantics and a
 * PageStateUpdater click. Branch 1 shows center and floor, and branch 2 picks units 1 or 2, both
 * through ValueSetterAction handlers. Labels come from the options map. Reading the state's value
 * during composition makes the buttons recompose when the draft changes.
 */
package app.ui4;

import app.compose.lambda.ComposableLambdaFactory;
import app.compose.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.compose.semantics.ChipKt;
import androidx.compose.ui.Modifier;
import app.compose.ui.Modifier2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.kotlin.Unit;
import app.layout.ValueSetterAction;
import app.ui.CellSpan;
import app.util.Intrinsics;

import java.util.Map;

public final class ViewerOptionsContent implements Function3 {
    // Selects which group of option chips this instance renders.
    public final int classId;
    /**
     * The source of every label and semantics text the buttons show.
     */
    public final Map options;
    /**
     * Passed to every SegmentedButton, so false disables the whole group.
     */
    public final boolean enabled;
    /**
     * Holds the ModelToolDraft that the buttons read and the click handlers update.
     */
    public final MutableState state;

    /**
     * Both constructors store the same three values and differ only in argument order.
     */
    public ViewerOptionsContent(Map map, boolean enabled, MutableState mutableState, int classId) {
        this.classId = classId;
        this.options = map;
        this.enabled = enabled;
        this.state = mutableState;
    }

    public ViewerOptionsContent(boolean enabled, MutableState mutableState, Map map, int classId) {
        this.classId = classId;
        this.enabled = enabled;
        this.state = mutableState;
        this.options = map;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        kotlin.Unit unit = Unit.INSTANCE;
        // The fields are copied to locals once per call, while each branch reads the draft afresh
        // from the state.
        Map map = this.options;
        MutableState mutableState = this.state;
        boolean enabled = this.enabled;
        switch (this.classId) {
            case 0: {
                FlowRowScope flowRowScope = (FlowRowScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Flags masked with 17 equal to 16 is the only case that allows skipping; for
                // example, flags 16 may skip and flags 17 run.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // Indices 0 to 2 are the three choices. With mirror at 1, only the middle
                    // button is selected; a mirror outside 0 to 2 selects none.
                    for (int index = 0; index < 3; index++) {
                        boolean selected = ((ModelToolDraft) mutableState.getValue()).mirror == index;
                        // Both changed calls run because of |, which keeps slot use identical on
                        // each pass; the semantics lambda is rebuilt when map or index changes.
                        boolean changed = composer.changed(map) | composer.changed(index);
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = ComposerEmpty.Empty;
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new PageDirectionSemantics(index, 0, map);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Modifier semanticsModifier = ChipKt.semantics(Modifier2.INSTANCE, false, (Function1) rememberedValue);
                        boolean indexChanged = composer.changed(index);
                        Object onClick = composer.rememberedValue();
                        // The click handler is keyed on index only. The trailing 0 given to
                        // PageDirectionSemantics and PageStateUpdater here is 1 in the axis
                        // branch.
                        if (indexChanged || onClick == empty) {
                            onClick = new PageStateUpdater(index, mutableState, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        // Labels come from PageActionContent for this index, passed through a
                        // remembered lambda.
                        CellSpan.SegmentedButton(selected, (Function0) onClick, ComposableLambdaFactory.rememberComposableLambda(1406064121, new PageActionContent(index, 1, (byte) 0), composer), semanticsModifier, enabled, null, null, null, null, null, composer, 384, 4064);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                FlowRowScope flowRowScope = (FlowRowScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    boolean center = ((ModelToolDraft) mutableState.getValue()).center;
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = ComposerEmpty.Empty;
                    // These handlers have no key beyond the empty-slot check, so each is created
                    // on first composition and then reused with the same MutableState.
                    if (rememberedValue == empty) {
                        rememberedValue = new ValueSetterAction(11, mutableState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // center and floor are separate booleans, so both buttons can be selected at
                    // once.
                    CellSpan.SegmentedButton(center, (Function0) rememberedValue, ComposableLambdaFactory.rememberComposableLambda(-1218408, new LabelText(map, 0), composer), null, enabled, null, null, null, null, null, composer, 432, 4072);
                    boolean floor = ((ModelToolDraft) mutableState.getValue()).floor;
                    Object floorAction = composer.rememberedValue();
                    if (floorAction == empty) {
                        floorAction = new ValueSetterAction(12, mutableState);
                        composer.updateRememberedValue(floorAction);
                    }
                    // The floor label is entry 1 of LabelText after center's 0; branch 2 uses
                    // entries 2 and 3.
                    CellSpan.SegmentedButton(floor, (Function0) floorAction, ComposableLambdaFactory.rememberComposableLambda(666463759, new LabelText(map, 1), composer), null, enabled, null, null, null, null, null, composer, 432, 4072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                FlowRowScope flowRowScope = (FlowRowScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // A units value of 1 selects the first button and 2 the second; any other
                    // value leaves both unselected.
                    boolean firstUnits = ((ModelToolDraft) mutableState.getValue()).units == 1;
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = ComposerEmpty.Empty;
                    if (rememberedValue == empty) {
                        rememberedValue = new ValueSetterAction(13, mutableState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    CellSpan.SegmentedButton(firstUnits, (Function0) rememberedValue, ComposableLambdaFactory.rememberComposableLambda(8552153, new LabelText(map, 2), composer), null, enabled, null, null, null, null, null, composer, 432, 4072);
                    // The draft is read from the state again here rather than reused from a local.
                    boolean secondUnits = ((ModelToolDraft) mutableState.getValue()).units == 2;
                    Object secondAction = composer.rememberedValue();
                    if (secondAction == empty) {
                        secondAction = new ValueSetterAction(14, mutableState);
                        composer.updateRememberedValue(secondAction);
                    }
                    CellSpan.SegmentedButton(secondUnits, (Function0) secondAction, ComposableLambdaFactory.rememberComposableLambda(676234320, new LabelText(map, 3), composer), null, enabled, null, null, null, null, null, composer, 432, 4072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                FlowRowScope flowRowScope = (FlowRowScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    for (int index = 0; index < 3; index++) {
                        // Same three-way pattern as branch 0, but compared against axis; every
                        // classId above 2 lands here.
                        boolean selected = ((ModelToolDraft) mutableState.getValue()).axis == index;
                        boolean changed = composer.changed(map) | composer.changed(index);
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = ComposerEmpty.Empty;
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new PageDirectionSemantics(index, 1, map);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Modifier semanticsModifier = ChipKt.semantics(Modifier2.INSTANCE, false, (Function1) rememberedValue);
                        boolean indexChanged = composer.changed(index);
                        Object onClick = composer.rememberedValue();
                        if (indexChanged || onClick == empty) {
                            onClick = new PageStateUpdater(index, mutableState, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        CellSpan.SegmentedButton(selected, (Function0) onClick, ComposableLambdaFactory.rememberComposableLambda(308360514, new PageActionContent(index, 2, (byte) 0), composer), semanticsModifier, enabled, null, null, null, null, null, composer, 384, 4064);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
