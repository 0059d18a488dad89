/*
 * Holds the arguments of one composable call so the call can be repeated later when the runtime
 * invokes it with a composer. Each constructor fixes variant and spreads its arguments over the
 * generic slots firstArg to fifthArg, flag, changed and changedFlags. invoke switches on variant,
 * casts every slot back to the type the matching constructor stored, and calls that composable
 * with the new composer. The slot each argument lands in differs by variant, so a constructor and
 * its invoke branch must be changed together.
 */
package app.ui;

import app.browse.BrowseScreenKt;
import app.color.ColorSpec;
import app.scan2.ConvertRequest;
import app.ui2.DetailScreens;
import app.viewer.AppUtilsKt2;
import app.viewer.BitmapProcessor;
import app.viewer.DocumentUtils3;
import app.viewer.ImagePickerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import text.TextStyle2;

import java.util.List;
import java.util.Map;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Re-invokes one of several composables with its captured arguments; {@code variant} selects which.
 */
public final class ComposableInvoker implements Function2 {
    /**
     * Chooses the composable in invoke: 0 to 3 match the first four constructors, 4 is
     * showModelDetails, and any other value is entryGroup.
     */
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * The one boolean argument each target takes: compact, isOpen, autoRetry, textArg or
     * backgroundId, depending on variant.
     */
    public final boolean flag;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Normally the caller's changed flags; variant 1 keeps its index argument here instead.
     */
    public final int changed;
    /**
     * Second flag word passed unchanged, except in variant 1, where it is the only flag word and
     * gets the low bit set.
     */
    public final int changedFlags;

    /**
     * Variant 0 puts title in secondArg, content in thirdArg and visibleState in fourthArg; case 0
     * reads them from those slots in the order tooltip expects.
     */
    public ComposableInvoker(ColorSpec colorSpec, ComposableLambda title, AnimationStateHolder visibleState, Modifier modifier, boolean compact, ComposableLambda content, int changed, int changedFlags) {
        this.variant = 0;
        this.firstArg = colorSpec;
        this.secondArg = title;
        this.fourthArg = visibleState;
        this.fifthArg = modifier;
        this.flag = compact;
        this.thirdArg = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 1 stores index in changed and its flags in changedFlags, so case 1 passes changed as
     * a plain argument and refreshes changedFlags.
     */
    public ComposableInvoker(String title, String action, String icon, boolean isOpen, int index, androidx.compose.ui.text.TextStyle textStyle, Function0 onClick, int changedFlags) {
        this.variant = 1;
        this.firstArg = title;
        this.secondArg = action;
        this.thirdArg = icon;
        this.changed = index;
        this.flag = isOpen;
        this.fourthArg = textStyle;
        this.fifthArg = onClick;
        this.changedFlags = changedFlags;
    }
    /**
     * Variant 2 slots follow ImagePickerDialog's parameter order, with autoRetry in flag.
     */
    public ComposableInvoker(String status, ConvertRequest request, String resultMessage, boolean autoRetry, Function0 processingFinalStep, Function2 launchPickers, int changed, int changedFlags) {
        this.variant = 2;
        this.firstArg = status;
        this.secondArg = request;
        this.thirdArg = resultMessage;
        this.flag = autoRetry;
        this.fourthArg = processingFinalStep;
        this.fifthArg = launchPickers;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 3 keeps the Boolean iconArg in thirdArg and the boolean textArg in flag, matching
     * ActionButton's order.
     */
    public ComposableInvoker(ImageVector launchPickers, String minimal, boolean textArg, Boolean iconArg, Function0 onDismiss, BitmapProcessor showContent, int changed, int changedFlags) {
        this.variant = 3;
        this.firstArg = launchPickers;
        this.secondArg = minimal;
        this.flag = textArg;
        this.thirdArg = iconArg;
        this.fourthArg = onDismiss;
        this.fifthArg = showContent;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes variant from the caller and is the only constructor used for 4 and for the default
     * branch; its Object slots are cast to List, Map, Boolean or UnaryFunction by one branch and
     * to UnaryFunction, String or Modifier by the other.
     */
    public ComposableInvoker(List showWarning, Object secondValue, Object showRestart, Object model, Object showMessage, boolean backgroundId, int changed, int changedFlags, int variant) {
        this.variant = variant;
        this.firstArg = showWarning;
        this.secondArg = secondValue;
        this.thirdArg = showRestart;
        this.fourthArg = model;
        this.fifthArg = showMessage;
        this.flag = backgroundId;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Every branch casts composer to Composer and sets bit 1 on the stored flag word before
        // passing it, so the target gets fresh flags on each call.
        switch (variant) {
                case 0:
                    RibbonComposables.tooltip(
                            (ColorSpec) this.firstArg,
                            (ComposableLambda) this.secondArg,
                            (AnimationStateHolder) this.fourthArg,
                            (Modifier) this.fifthArg,
                            flag,
                            (ComposableLambda) this.thirdArg,
                            (Composer) composer,
                            ComposerKt.updateChangedFlags(this.changed | 1),
                            changedFlags
                    );
                    break;
            case 1:
                // Passes changed as navButton's index argument and applies the flag update to
                // changedFlags, not to changed.
                AppUtilsKt2.navButton(
                        (String) this.firstArg,
                        (String) this.secondArg,
                        (String) this.thirdArg,
                        flag,
                        (int) this.changed,
                        (androidx.compose.ui.text.TextStyle) this.fourthArg,
                        (Function0) this.fifthArg,
                        (Composer) composer,
                        ComposerKt.updateChangedFlags(this.changedFlags | 1)
                );
                    break;
            case 2:
                ImagePickerKt.ImagePickerDialog(
                        (String) this.firstArg,
                        (ConvertRequest) this.secondArg,
                        (String) this.thirdArg,
                        flag, // autoRetry
                        (Function0) this.fourthArg,
                        (Function2) this.fifthArg,
                        (Composer) composer,
                        ComposerKt.updateChangedFlags(this.changed | 1),
                        changedFlags
                );
                break;
            case 3:
                DocumentUtils3.ActionButton(
                        (ImageVector) this.firstArg,
                        (String) this.secondArg,
                        flag,
                        (Boolean) this.thirdArg,
                        (Function0) this.fourthArg,
                        (BitmapProcessor) this.fifthArg,
                        (Composer) composer,
                        ComposerKt.updateChangedFlags(this.changed | 1),
                        changedFlags
                );
                break;
            case 4:
                DetailScreens.showModelDetails(
                        (List) this.firstArg,
                        (Map) this.secondArg,
                        (Boolean) this.thirdArg,
                        (Function1) this.fourthArg,
                        (List) this.fifthArg,
                        flag,
                        (Composer) composer,
                        ComposerKt.updateChangedFlags(this.changed | 1),
                        changedFlags
                );
                break;
            default:
                // Reached for any variant other than 0 to 4, so an unexpected value from the last
                // constructor still ends up here.
                BrowseScreenKt.entryGroup(
                        (List) this.firstArg,
                        (Function1) this.secondArg,
                        (Function1) this.thirdArg,
                        (String) this.fourthArg,
                        (Modifier) this.fifthArg,
                        flag,
                        (Composer) composer,
                        ComposerKt.updateChangedFlags(this.changed | 1),
                        changedFlags
                );
                break;
        }

        // Always returns Unit after the call, whichever branch ran.
        return Unit.INSTANCE;
    }

}
