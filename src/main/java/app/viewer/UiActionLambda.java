/*
 * Provides one composable lambda type that renders one of seven small UI pieces, selected by
 * variant. The pieces are an entry row, undo/redo toolbar buttons, an info row, an apply button
 * over a string list, an option row, a confirm button for a rule, and a save action button. Each
 * constructor fixes the variant and fills subject and callback with the types its branch casts
 * back. Branches that build click actions keep them in composer-remembered slots so the callbacks
 * survive recomposition.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import app.alert.ButtonKt;
import editor.EditorItem;
import editor.EditorItemKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import geom2.Unit;
import icons.UndoIcon;
import icons2.RedoIcon;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import text.StringUtils;
import widgets.ActionButtonRow;
import xlsx.CfRule;

import java.util.ArrayList;

public final class UiActionLambda implements Function2 {
    /**
     * Values 1 to 6 are fixed by the dedicated constructors. The first constructor takes the
     * variant from its caller; invoke treats 0 as an entry row and any value outside 0 to 6 as an
     * editor item row.
     */
    public final int variant;

    public final boolean primaryFlag;

    public final Object subject;

    public final Object callback;

    public final boolean secondaryFlag;

    /**
     * The flags argument is not stored. subject and callback must match the casts in the branch
     * that the given variant selects.
     */
    public UiActionLambda(Object subject, boolean primaryFlag, boolean secondaryFlag, Continuation callback, int flags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.callback = callback;
    }

    public UiActionLambda(CfRule cfRule, boolean primaryFlag, boolean secondaryFlag, Function1 onChange) {
        this.variant = 5;
        this.subject = cfRule;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.callback = onChange;
    }

    public UiActionLambda(Function0 onUndo, Function0 onRedo, boolean canUndo, boolean canRedo) {
        this.variant = 1;
        this.primaryFlag = canUndo;
        this.subject = onUndo;
        this.secondaryFlag = canRedo;
        this.callback = onRedo;
    }

    public UiActionLambda(Function1 onSubmit, ArrayList items, boolean primaryFlag, boolean secondaryFlag) {
        this.variant = 3;
        this.callback = onSubmit;
        this.subject = items;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    public UiActionLambda(boolean primaryFlag, boolean secondaryFlag, Function1 onChange, MutableState state) {
        this.variant = 6;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.callback = onChange;
        this.subject = state;
    }

    public UiActionLambda(boolean primaryFlag, boolean secondaryFlag, Function1 onChange, Function0 onAction, int flags) {
        this.variant = 4;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.callback = onChange;
        this.subject = onAction;
    }

    /**
     * Only title, text and the two flags are kept; index is not stored.
     */
    public UiActionLambda(int index, String title, String text, boolean primaryFlag, boolean secondaryFlag) {
        this.variant = 2;
        this.primaryFlag = primaryFlag;
        this.subject = title;
        this.callback = text;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Branches that run unconditionally end with break, while the branches that can skip
        // return directly; both produce Unit.
        switch (this.variant) {
            case 0:
                {
                    EntryModel entry = (EntryModel) this.subject;
                    Function1 onChange = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    // Entry, info, option and editor rows ignore the incoming flags. They always
                    // recompose, each with the changed mask derived from 1.
                    int changed = ComposerKt.updateChangedFlags(1);
                    EntryRowKt.EntryRow(entry, this.primaryFlag, this.secondaryFlag, onChange, composer, changed);
                    break;
                }
            case 1:
                {
                    Function0 onUndo = (Function0) this.subject;
                    Function0 onRedo = (Function0) this.callback;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // The skippable branches recompose only when the caller reports changed inputs
                    // or the composer is not skipping. Otherwise skipToGroupEnd keeps the previous
                    // output.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // primaryFlag goes to the undo button and secondaryFlag to the redo
                        // button. The two button calls share the same masks.
                        ToolbarButtonKt.ToolbarButton(UndoIcon.getUndo(), StringResources.stringResource(R.string.a11y_undo, composer), this.primaryFlag, null, true, onUndo, composer, 24576, 8);
                        ToolbarButtonKt.ToolbarButton(RedoIcon.getRedo(), StringResources.stringResource(R.string.a11y_redo, composer), this.secondaryFlag, null, true, onRedo, composer, 24576, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String title = (String) this.subject;
                    String text = (String) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int changed = ComposerKt.updateChangedFlags(1);
                    InfoRowKt.InfoRow(this.primaryFlag, title, text, this.secondaryFlag, composer, changed);
                    break;
                }
            case 3:
                {
                    Function1 onSubmit = (Function1) this.callback;
                    ArrayList items = (ArrayList) this.subject;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The submit action is rebuilt when onSubmit changes by equality or items
                        // becomes a different list instance. Changing the existing list's contents
                        // in place does not rebuild it.
                        boolean invalid = composer.changed(onSubmit) | composer.changedInstance(items);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == ComposerCompanion.EMPTY) {
                            remembered = new ListSubmitAction(onSubmit, items);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // Enabled only for a non-empty list without double quotes while neither flag is set.
                        boolean enabled = false;
                        // An empty list skips the scan and leaves the button disabled. Each
                        // element is cast to String, so the list must hold only strings.
                        if (!items.isEmpty()) {
                            boolean hasQuote = false;
                            int size = items.size();
                            for (int index = 0; index < size; index++) {
                                // The scan stops at the first match. For ["a", "b\"c"], it stops
                                // at index 1 and disables the button.
                                if (StringUtils.contains((String) items.get(index), '"')) {
                                    hasQuote = true;
                                    break;
                                }
                            }
                            enabled = !hasQuote && !this.primaryFlag && !this.secondaryFlag;
                        }
                        // The button always gets the remembered submit action; only the enabled
                        // flag depends on the scan.
                        ButtonKt.Button(onClick, null, enabled, null, null, null, ButtonContents.applyContent, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function1 onChange = (Function1) this.callback;
                    Function0 onAction = (Function0) this.subject;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int changed = ComposerKt.updateChangedFlags(1);
                    OptionRowKt.OptionRow(this.primaryFlag, this.secondaryFlag, onChange, onAction, composer, changed);
                    break;
                }
            case 5:
                {
                    CfRule rule = (CfRule) this.subject;
                    Function1 onChange = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // A null rule disables the button regardless of the flags. A non-null rule
                        // enables it only while both flags are false.
                        boolean enabled = rule != null && !this.primaryFlag && !this.secondaryFlag;
                        // The rule is compared by instance and onChange by equality. The
                        // remembered RuleCallbackAction is replaced when either changes.
                        boolean invalid = composer.changedInstance(rule) | composer.changed(onChange);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == ComposerCompanion.EMPTY) {
                            remembered = new RuleCallbackAction(29, rule, onChange);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonKt.Button((Function0) remembered, null, enabled, null, null, null, ButtonContents.confirmContent, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Function1 onChange = (Function1) this.callback;
                    MutableState state = (MutableState) this.subject;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Saving is enabled only while both flags are false; the state value
                        // itself is not inspected.
                        boolean enabled = !this.primaryFlag && !this.secondaryFlag;
                        // Only onChange is a key here. The remembered action keeps the state
                        // object it was built with until onChange changes.
                        boolean invalid = composer.changed(onChange);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == ComposerCompanion.EMPTY) {
                            remembered = new StateCallbackAction(onChange, state, 14);
                            composer.updateRememberedValue(remembered);
                        }
                        ActionButtonRow.ActionButton((Function0) remembered, null, enabled, null, null, null, DialogContents.saveContent, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for variant 0 only when the first constructor is given a value
                    // outside 0 to 6; it expects an EditorItem subject and a Function0 callback.
                    EditorItem item = (EditorItem) this.subject;
                    Function0 onAction = (Function0) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int changed = ComposerKt.updateChangedFlags(1);
                    EditorItemKt.EditorItemRow(item, this.primaryFlag, this.secondaryFlag, onAction, composer, changed);
                    break;
                }
        }
        // Shared exit for the branches that break out of the switch.
        return Unit.INSTANCE;
    }
}
