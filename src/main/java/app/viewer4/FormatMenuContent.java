/*
 * Builds the body of a formatting category menu as a four-argument composable callback. invoke
 * receives a scope, a dismiss callback, the Composer and an integer of change flags, and emits one
 * control for each non-null action. Which constructor ran sets variant, and variant decides how
 * the shared Object fields are cast and drawn. Variant 0 draws labelled toolbar buttons for fill,
 * outline, resize, nudge, vertical align and autofit, then a LinearProgressIndicator and a select
 * switch. Variant 1 draws a background button, a LinearProgressIndicator and switch rows for
 * select, outline, resize, vertical align, autofit and nudge.
 */
package app.viewer4;

import app.compose.layout.ComposerScope;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.runtime.internal.ComposableLambdaFactory;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.ProgressIndicators;
import app.ui.ToggleGroupKt;
import app.ui5.ActionPair;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import com.cynevex.universalfileopener.R;
import kotlin.Unit;

public final class FormatMenuContent implements Function4 {
    /**
     * Set to 0 or 1 by the constructor; invoke's default branch handles every value other than 0
     * the same way as 1.
     */
    public final int variant;
    public final Function1 fillAction;
    public final Function0 selectAction;
    /**
     * The Object-typed fields hold Function1 or Function2 values in variant 0 but Function0 values
     * in variant 1. invoke's casts therefore only hold when variant matches the constructor that
     * filled them.
     */
    public final Object outlineAction;
    public final Object resizeAction;
    public final Object verticalAlignAction;
    public final Object autofitAction;
    public final Object nudgeAction;

    /**
     * Variant 1: every action except fillAction is a no-argument callback, later paired with
     * dismiss for a switch row. A null argument hides that row.
     */
    public FormatMenuContent(Function1 oneArgFunction, Function0 noArgFunction, Function0 noArgFunction2, Function0 noArgFunction3, Function0 noArgFunction4, Function0 noArgFunction5, Function0 noArgFunction6) {
        this.variant = 1;
        this.fillAction = oneArgFunction;
        this.selectAction = noArgFunction;
        this.outlineAction = noArgFunction2;
        this.resizeAction = noArgFunction3;
        this.verticalAlignAction = noArgFunction4;
        this.autofitAction = noArgFunction5;
        this.nudgeAction = noArgFunction6;
    }

    /**
     * Variant 0: the arguments are not in field order. For example, the fourth argument, the only
     * two-argument callback, lands in nudgeAction, and the last lands in selectAction.
     */
    public FormatMenuContent(Function1 oneArgFunction, Function1 oneArgFunction2, Function1 oneArgFunction3, Function2 twoArgFunction, Function1 oneArgFunction4, Function1 oneArgFunction5, Function0 noArgFunction) {
        this.variant = 0;
        this.fillAction = oneArgFunction;
        this.outlineAction = oneArgFunction2;
        this.resizeAction = oneArgFunction3;
        this.nudgeAction = twoArgFunction;
        this.verticalAlignAction = oneArgFunction4;
        this.autofitAction = oneArgFunction5;
        this.selectAction = noArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean changedInstance;
        switch (this.variant) {
            case 0:
                // These casts assume the variant-0 constructor; the Function0 values stored by the
                // other constructor would fail here with ClassCastException.
                Function1 oneArgFunction = (Function1) this.outlineAction;
                Function1 oneArgFunction2 = (Function1) this.resizeAction;
                Function2 twoArgFunction = (Function2) this.nudgeAction;
                Function1 oneArgFunction3 = (Function1) this.verticalAlignAction;
                Function1 oneArgFunction4 = (Function1) this.autofitAction;
                ComposerScope composerScope = (ComposerScope) obj;
                Function0 noArgFunction = (Function0) obj2;
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                Intrinsics.checkNotNullParameter(composerScope, "$this$CategoryMenu");
                Intrinsics.checkNotNullParameter(noArgFunction, "dismiss");
                // Only compare the dismiss lambda when the caller has not already supplied its state bits
                int i = (intValue & 48) == 0 ? intValue | (composer.changedInstance(noArgFunction) ? 32 : 16) : intValue;
                // Bits 16 and 32 carry dismiss's change state: 32 means changed, 16 means
                // unchanged. (i & 145) equals 144 only when dismiss is unchanged, bit 128 is set
                // and bit 0 is clear; then shouldExecute gets false and the composer may skip the
                // body. Example: i = 144 gives 144, so skipping is allowed; i = 160 gives 128, so
                // the body runs.
                if (composer.shouldExecute((i & 145) != 144, i & 1)) {
                    Function1 oneArgFunction5 = this.fillAction;
                    if (oneArgFunction5 == null) {
                        // An absent action still opens and closes an empty group. Its key is one
                        // less than the filled branch's key, so Compose can tell the two branches
                        // apart when an action switches between null and non-null.
                        composer.startReplaceGroup(1512238960);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1512238961);
                        // (i & 112) forwards dismiss's three change bits in the same position,
                        // because dismiss is also ToolbarButton's second argument. The fill
                        // callback becomes the button's content through a FormatSectionAction.
                        EditorComponents.ToolbarButton(ViewerUtils.getStringRes(R.string.office_fmt_fill, composer), noArgFunction, null, ComposableLambdaFactory.composableLambda(-296060533, new FormatSectionAction(5, oneArgFunction5), composer), composer, (i & 112) | 3072, 4);
                        composer.endReplaceGroup();
                    }
                    if (oneArgFunction == null) {
                        composer.startReplaceGroup(1512692583);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1512692584);
                        EditorComponents.ToolbarButton(ViewerUtils.getStringRes(R.string.office_fmt_outline, composer), noArgFunction, null, ComposableLambdaFactory.composableLambda(949942914, new FormatSectionAction(6, oneArgFunction), composer), composer, (i & 112) | 3072, 4);
                        composer.endReplaceGroup();
                    }
                    if (oneArgFunction2 == null) {
                        composer.startReplaceGroup(1513151414);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1513151415);
                        EditorComponents.ToolbarButton(ViewerUtils.getStringRes(R.string.office_fmt_resize, composer), noArgFunction, null, ComposableLambdaFactory.composableLambda(-2104755837, new FormatSectionAction(7, oneArgFunction2), composer), composer, (i & 112) | 3072, 4);
                        composer.endReplaceGroup();
                    }
                    // rememberedValue returns this marker for a slot that was never written; the
                    // code below compares against it so that remembered objects are built only
                    // once.
                    Object emptyMarker = ComposerEmpty.Empty;
                    if (twoArgFunction == null) {
                        composer.startReplaceGroup(1513547904);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1513547905);
                        String stringRes = ViewerUtils.getStringRes(R.string.office_fmt_nudge, composer);
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == emptyMarker) {
                            // The nudge button gets this remembered DefaultValueFactory in place
                            // of dismiss, created on first composition and reused afterwards.
                            // Because dismiss is not passed, its flags are the constant 3120
                            // rather than taken from i.
                            rememberedValue = new DefaultValueFactory(16);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // NudgeAction wraps the two-argument nudge callback as the button's
                        // content.
                        EditorComponents.ToolbarButton(stringRes, (Function0) rememberedValue, null, ComposableLambdaFactory.composableLambda(-931023995, new NudgeAction(1, twoArgFunction), composer), composer, 3120, 4);
                        composer.endReplaceGroup();
                    }
                    if (oneArgFunction3 == null) {
                        composer.startReplaceGroup(1514428180);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1514428181);
                        EditorComponents.ToolbarButton(ViewerUtils.getStringRes(R.string.office_fmt_text_vertical_align, composer), noArgFunction, null, ComposableLambdaFactory.composableLambda(375781253, new FormatSectionAction(8, oneArgFunction3), composer), composer, (i & 112) | 3072, 4);
                        composer.endReplaceGroup();
                    }
                    if (oneArgFunction4 == null) {
                        composer.startReplaceGroup(1515164151);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1515164152);
                        EditorComponents.ToolbarButton(ViewerUtils.getStringRes(R.string.office_fmt_autofit, composer), noArgFunction, null, ComposableLambdaFactory.composableLambda(1616049798, new FormatSectionAction(9, oneArgFunction4), composer), composer, (i & 112) | 3072, 4);
                        composer.endReplaceGroup();
                    }
                    Function0 noArgFunction2 = this.selectAction;
                    if (noArgFunction2 == null) {
                        composer.startReplaceGroup(1515912832);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1515912833);
                        // In this variant the indicator is drawn only when selectAction is
                        // present; variant 1 draws one unconditionally.
                        ProgressIndicators.LinearProgressIndicator(null, 0.0f, 0L, composer, 0, 7);
                        ComposableLambda composableLambda = FormatIcons.selectOnIcon;
                        // The remembered ActionPair is rebuilt when selectAction differs from the
                        // stored value or when dismiss is flagged as changed ((i & 112) == 32).
                        // Otherwise the same instance is passed to the switch, which keeps its
                        // callback stable across recompositions.
                        changedInstance = composer.changed(noArgFunction2) | (i & 112) == 32;
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changedInstance || rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new ActionPair(noArgFunction2, noArgFunction, 20);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        ToggleGroupKt.SwitchThumb(composableLambda, (Function0) rememberedValue2, null, FormatIcons.selectOffIcon, null, false, null, null, composer, 3078, 500);
                        composer.endReplaceGroup();
                    }
                } else {
                    // On a skip, skipToGroupEnd keeps the previous output of this whole body.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Expects the variant-1 constructor: all five fields are cast to Function0 and
                // would fail on the Function1 or Function2 values of variant 0.
                Function0 noArgFunction3 = (Function0) this.outlineAction;
                Function0 noArgFunction4 = (Function0) this.resizeAction;
                Function0 noArgFunction5 = (Function0) this.verticalAlignAction;
                Function0 noArgFunction6 = (Function0) this.autofitAction;
                Function0 noArgFunction7 = (Function0) this.nudgeAction;
                ComposerScope composerScope2 = (ComposerScope) obj;
                Function0 noArgFunction8 = (Function0) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = (Integer) obj4;
                Intrinsics.checkNotNullParameter(composerScope2, "$this$CategoryMenu");
                Intrinsics.checkNotNullParameter(noArgFunction8, "dismiss");
                // Uses the same dismiss-flag merge and skip test as variant 0.
                int i2 = (intValue2 & 48) == 0 ? intValue2 | (composer2.changedInstance(noArgFunction8) ? 32 : 16) : intValue2;
                if (composer2.shouldExecute((i2 & 145) != 144, i2 & 1)) {
                    Function1 oneArgFunction6 = this.fillAction;
                    if (oneArgFunction6 == null) {
                        composer2.startReplaceGroup(1102822270);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1102822271);
                        // This variant labels the fill button as background but still passes
                        // dismiss and its change bits, exactly as variant 0 does.
                        EditorComponents.ToolbarButton(ViewerUtils.getStringRes(R.string.office_fmt_background, composer2), noArgFunction8, null, ComposableLambdaFactory.composableLambda(191066548, new FormatSectionAction(10, oneArgFunction6), composer2), composer2, (i2 & 112) | 3072, 4);
                        composer2.endReplaceGroup();
                    }
                    Function0 noArgFunction9 = this.selectAction;
                    Object emptyMarker2 = ComposerEmpty.Empty;
                    if (noArgFunction9 == null) {
                        composer2.startReplaceGroup(1103273351);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1103273352);
                        ComposableLambda composableLambda2 = FormatIcons.secondarySelectOnIcon;
                        changedInstance = composer2.changed(noArgFunction9) | (i2 & 112) == 32;
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changedInstance || rememberedValue3 == emptyMarker2) {
                            // Each switch row pairs its own action with dismiss in a remembered
                            // ActionPair. The third argument differs per row, from 21 through 26,
                            // and differs from variant 0's 20.
                            rememberedValue3 = new ActionPair(noArgFunction9, noArgFunction8, 21);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        ToggleGroupKt.SwitchThumb(composableLambda2, (Function0) rememberedValue3, null, FormatIcons.secondarySelectOffIcon, null, false, null, null, composer2, 3078, 500);
                        composer2.endReplaceGroup();
                    }
                    // Drawn whether or not selectAction is present, between the select switch and
                    // the remaining rows.
                    ProgressIndicators.LinearProgressIndicator(null, 0.0f, 0L, composer2, 0, 7);
                    if (noArgFunction3 == null) {
                        // Here endReplaceGroup follows the if/else, so both branches share one
                        // close, and a null action still leaves an empty group under its own key.
                        composer2.startReplaceGroup(1103539486);
                    } else {
                        composer2.startReplaceGroup(1103539487);
                        ComposableLambda composableLambda3 = FormatIcons.outlineOnIcon;
                        boolean changedInstance2 = composer2.changed(noArgFunction3) | (i2 & 112) == 32;
                        Object rememberedValue4 = composer2.rememberedValue();
                        if (changedInstance2 || rememberedValue4 == emptyMarker2) {
                            rememberedValue4 = new ActionPair(noArgFunction3, noArgFunction8, 22);
                            composer2.updateRememberedValue(rememberedValue4);
                        }
                        ToggleGroupKt.SwitchThumb(composableLambda3, (Function0) rememberedValue4, null, FormatIcons.outlineOffIcon, null, false, null, null, composer2, 3078, 500);
                    }
                    composer2.endReplaceGroup();
                    if (noArgFunction4 == null) {
                        composer2.startReplaceGroup(1103750224);
                    } else {
                        composer2.startReplaceGroup(1103750225);
                        ComposableLambda composableLambda4 = FormatIcons.resizeOnIcon;
                        boolean changedInstance3 = composer2.changed(noArgFunction4) | (i2 & 112) == 32;
                        Object rememberedValue5 = composer2.rememberedValue();
                        if (changedInstance3 || rememberedValue5 == emptyMarker2) {
                            rememberedValue5 = new ActionPair(noArgFunction4, noArgFunction8, 23);
                            composer2.updateRememberedValue(rememberedValue5);
                        }
                        ToggleGroupKt.SwitchThumb(composableLambda4, (Function0) rememberedValue5, null, FormatIcons.resizeOffIcon, null, false, null, null, composer2, 3078, 500);
                    }
                    composer2.endReplaceGroup();
                    if (noArgFunction5 == null) {
                        composer2.startReplaceGroup(1103971502);
                    } else {
                        composer2.startReplaceGroup(1103971503);
                        ComposableLambda composableLambda5 = FormatIcons.verticalAlignOnIcon;
                        boolean changedInstance4 = composer2.changed(noArgFunction5) | (i2 & 112) == 32;
                        Object rememberedValue6 = composer2.rememberedValue();
                        if (changedInstance4 || rememberedValue6 == emptyMarker2) {
                            rememberedValue6 = new ActionPair(noArgFunction5, noArgFunction8, 24);
                            composer2.updateRememberedValue(rememberedValue6);
                        }
                        ToggleGroupKt.SwitchThumb(composableLambda5, (Function0) rememberedValue6, null, FormatIcons.verticalAlignOffIcon, null, false, null, null, composer2, 3078, 500);
                    }
                    composer2.endReplaceGroup();
                    if (noArgFunction6 == null) {
                        composer2.startReplaceGroup(1104196810);
                    } else {
                        composer2.startReplaceGroup(1104196811);
                        ComposableLambda composableLambda6 = FormatIcons.autofitOnIcon;
                        boolean changedInstance5 = composer2.changed(noArgFunction6) | (i2 & 112) == 32;
                        Object rememberedValue7 = composer2.rememberedValue();
                        if (changedInstance5 || rememberedValue7 == emptyMarker2) {
                            rememberedValue7 = new ActionPair(noArgFunction6, noArgFunction8, 25);
                            composer2.updateRememberedValue(rememberedValue7);
                        }
                        ToggleGroupKt.SwitchThumb(composableLambda6, (Function0) rememberedValue7, null, FormatIcons.autofitOffIcon, null, false, null, null, composer2, 3078, 500);
                    }
                    composer2.endReplaceGroup();
                    if (noArgFunction7 == null) {
                        composer2.startReplaceGroup(1104423544);
                    } else {
                        composer2.startReplaceGroup(1104423545);
                        ComposableLambda composableLambda7 = FormatIcons.nudgeOnIcon;
                        // changedInstance is the variable the select row also used, but it is
                        // reassigned before this test, so no earlier result carries over.
                        changedInstance = composer2.changed(noArgFunction7) | (i2 & 112) == 32;
                        Object rememberedValue8 = composer2.rememberedValue();
                        if (changedInstance || rememberedValue8 == emptyMarker2) {
                            rememberedValue8 = new ActionPair(noArgFunction7, noArgFunction8, 26);
                            composer2.updateRememberedValue(rememberedValue8);
                        }
                        ToggleGroupKt.SwitchThumb(composableLambda7, (Function0) rememberedValue8, null, FormatIcons.nudgeOffIcon, null, false, null, null, composer2, 3078, 500);
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
