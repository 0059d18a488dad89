/*
 * A composable Function3 that fills a FlowRow with up to three selectable chips that edit one
 * shared string state. kind picks one of two variants, and the variants differ only in the action
 * classes, label content, group keys and tag numbers they use. In both variants, one chip is
 * selected when the value is blank, one when it equals expectedValue, and, when lineCount exceeds
 * 1, a third when it equals otherValue. Each chip's click action is remembered in the Composer,
 * keyed on the state and the compared string, so it keeps the same identity across recompositions.
 * All chips are disabled when readOnly is set.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import app.ui.ActionChip;
import app.util.Intrinsics;
import app.viewer2.StateSetter;
import app.ui4.PageActionContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import text.StringUtils;
import lang.Unit;
import app.compose.runtime.internal.ComposableLambdaFactory;
import androidx.compose.foundation.layout.FlowRowScope;

/**
 * Receives the FlowRowScope, the Composer and the change-flags int, in that order.
 */
public final class FlowRowContent implements Function3 {
    /**
     * 0 selects the first variant; any other value falls to the default branch.
     */
    public final int kind;
    public final boolean readOnly;
    public final MutableState valueState;
    public final String expectedValue;
    /**
     * Only compared against 1 to decide whether the third chip is shown.
     */
    public final int lineCount;
    public final String otherValue;
    public final int lineLimit;

    /**
     * kind comes last here, while the other values are stored in argument order.
     */
    public FlowRowContent(boolean readOnly, MutableState valueState, String expectedValue, int lineCount, String otherValue, int lineLimit, int kind) {
        this.kind = kind;
        this.readOnly = readOnly;
        this.valueState = valueState;
        this.expectedValue = expectedValue;
        this.lineCount = lineCount;
        this.otherValue = otherValue;
        this.lineLimit = lineLimit;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (this.kind) {
            case 0:
                FlowRowScope $this$FlowRow = (FlowRowScope) o1;
                Composer $composer = (Composer) o2;
                int $changed = (Integer) o3;
                Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
                // Runs the body unless the flags say nothing changed and the composer allows
                // skipping; for example, $changed 16 gives 16 & 17 == 16, so skipping is offered,
                // while 17 gives 17 and forces execution.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
        final boolean enabled = !readOnly;
        final MutableState valueState = this.valueState;
        boolean show = StringUtils.isBlank((String) valueState.getValue());
        boolean changed = $composer.changed(valueState);
        // Reuses the remembered action unless the state object changed or nothing has been stored
        // yet, which the ComposerEmpty.empty sentinel marks.
        Object clearAction = $composer.rememberedValue();
        Object empty = ComposerEmpty.empty;
        if (changed || clearAction == empty) {
            clearAction = new StateResetAction3(9, valueState);
            $composer.updateRememberedValue(clearAction);
        }
        Function0 noArgFunction = (Function0) clearAction;
        ActionChip.show(show, noArgFunction, PreviewUtils.composableLambda84, null, enabled, null, null, null, null, null, $composer, 384, 4072);
        final String expectedValue = this.expectedValue;
        // The second chip shows as selected when the current value exactly equals expectedValue,
        // compared null-safely.
        boolean show2 = Intrinsics.areEqual((String) valueState.getValue(), expectedValue);
        // Both keys are checked with a non-short-circuit or, so the Composer records each
        // comparison on every pass.
        boolean changedInstance = $composer.changed(valueState) | $composer.changed(expectedValue);
        Object selectExpectedAction = $composer.rememberedValue();
        if (changedInstance || selectExpectedAction == empty) {
            selectExpectedAction = new StateSetter(expectedValue, valueState, 6);
            $composer.updateRememberedValue(selectExpectedAction);
        }
        Function0 noArgFunction2 = (Function0) selectExpectedAction;
        int i = this.lineLimit;
        // The label is a composable lambda built from lineLimit, so the chip text follows that
        // number.
        ActionChip.show(show2, noArgFunction2, ComposableLambdaFactory.create(2025103364, new PageActionContent(i, 17, (byte) 0), $composer), null, enabled, null, null, null, null, null, $composer, 384, 4072);
        // The two branches open replace groups with different keys, so the composer can tell the
        // with-third-chip layout from the without layout when lineCount crosses 1.
        if (this.lineCount > 1) {
            $composer.startReplaceGroup(-1576311087);
            final String otherValue = this.otherValue;
            boolean show3 = Intrinsics.areEqual((String) valueState.getValue(), otherValue);
            boolean changedInstance2 = $composer.changed(valueState) | $composer.changed(otherValue);
            Object selectOtherAction = $composer.rememberedValue();
            if (changedInstance2 || selectOtherAction == empty) {
                selectOtherAction = new StateSetter(otherValue, valueState, 7);
                $composer.updateRememberedValue(selectOtherAction);
            }
            Function0 noArgFunction3 = (Function0) selectOtherAction;
            ActionChip.show(show3, noArgFunction3, PreviewUtils.otherChipLabel, null, enabled, null, null, null, null, null, $composer, 384, 4072);
            $composer.endReplaceGroup();
        } else {
            // An empty group keeps the slot structure parallel to the branch above.
            $composer.startReplaceGroup(-1575990392);
            $composer.endReplaceGroup();
        }
                    return Unit.INSTANCE;
                }
                // Taken when skipping is allowed; the previously emitted chips are kept as they
                // are.
                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            // Mirrors case 0 step for step, but uses ResetAction, the FileNameUtils labels and its
            // own group keys and tags.
            default:
                FlowRowScope $this$FlowRow2 = (FlowRowScope) o1;
                Composer $composer2 = (Composer) o2;
                int $changed2 = (Integer) o3;
                Intrinsics.checkNotNullParameter($this$FlowRow2, "$this$FlowRow");
                if ($composer2.shouldExecute(($changed2 & 17) != 16, $changed2 & 1)) {
        final boolean enabled2 = !readOnly;
        final MutableState valueState2 = this.valueState;
        boolean show4 = StringUtils.isBlank((String) valueState2.getValue());
        boolean changed2 = $composer2.changed(valueState2);
        Object clearAction2 = $composer2.rememberedValue();
        Object empty2 = ComposerEmpty.empty;
        if (changed2 || clearAction2 == empty2) {
            // Kept only while valueState stays the same object; a new state object yields a fresh
            // action.
            clearAction2 = new ResetAction(10, valueState2);
            $composer2.updateRememberedValue(clearAction2);
        }
        Function0 noArgFunction4 = (Function0) clearAction2;
        ActionChip.show(show4, noArgFunction4, FileNameUtils.blankChipLabel, null, enabled2, null, null, null, null, null, $composer2, 384, 4072);
        final String expectedValue2 = this.expectedValue;
        boolean show5 = Intrinsics.areEqual((String) valueState2.getValue(), expectedValue2);
        boolean changedInstance3 = $composer2.changed(valueState2) | $composer2.changed(expectedValue2);
        Object selectExpectedAction2 = $composer2.rememberedValue();
        if (changedInstance3 || selectExpectedAction2 == empty2) {
            // Tag 8 here and 9 below distinguish these setters from the 6 and 7 used in case 0.
            selectExpectedAction2 = new StateSetter(expectedValue2, valueState2, 8);
            $composer2.updateRememberedValue(selectExpectedAction2);
        }
        Function0 noArgFunction5 = (Function0) selectExpectedAction2;
        int i2 = this.lineLimit;
        ActionChip.show(show5, noArgFunction5, ComposableLambdaFactory.create(-1970868794, new PageActionContent(i2, 22, (byte) 0), $composer2), null, enabled2, null, null, null, null, null, $composer2, 384, 4072);
        // The third chip appears only for more than one line; with lineCount 1 or less, only the
        // empty group is emitted.
        if (this.lineCount > 1) {
            $composer2.startReplaceGroup(1695531343);
            final String otherValue2 = this.otherValue;
            boolean show6 = Intrinsics.areEqual((String) valueState2.getValue(), otherValue2);
            boolean changedInstance4 = $composer2.changed(valueState2) | $composer2.changed(otherValue2);
            Object selectOtherAction2 = $composer2.rememberedValue();
            if (changedInstance4 || selectOtherAction2 == empty2) {
                selectOtherAction2 = new StateSetter(otherValue2, valueState2, 9);
                $composer2.updateRememberedValue(selectOtherAction2);
            }
            Function0 noArgFunction6 = (Function0) selectOtherAction2;
            ActionChip.show(show6, noArgFunction6, FileNameUtils.otherChipLabel, null, enabled2, null, null, null, null, null, $composer2, 384, 4072);
            $composer2.endReplaceGroup();
        } else {
            $composer2.startReplaceGroup(1695852038);
            $composer2.endReplaceGroup();
        }
                    return Unit.INSTANCE;
                }
                // As in case 0, a skipped pass returns Unit without emitting or updating any chip.
                $composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
