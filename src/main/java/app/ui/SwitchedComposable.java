/*
 * Packs thirty separate behaviors into one Function2 that share a single MutableState; the caseId
 * fixed at construction picks the branch, and invoke reinterprets its two arguments to suit it.
 * Case 0 takes two IntRects and writes a pivot into the state. Cases 7 and 8 take a CoroutineScope
 * and an Offset, and case 9 takes a HomeAction and a Function0. Every other branch is a composable
 * body that receives a Composer and an Integer of change flags and either reads the state while
 * composing or hands it to a remembered action object. Arguments of the wrong type for a caseId
 * fail at the casts with ClassCastException.
 */
package app.ui;

import com.cynevex.universalfileopener.R;

import java.util.List;

import app.browse.StorageUtils;
import buttons.ButtonKt;
import app.docx.ChartContentKt;
import app.docx.ValueSetter;
import core.Unit;
import app.ui4.DetailPanels;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geometry.IntRect;
import graphics.Color3;
import graphics.PivotPoint;
import graphics.PivotPoints;
import app.ui5.HomeAction;
import home.HomeEntry;
import home.NamingSpecEditor;
import home.PendingHomeAction;
import home.StateSetter;
import app.icons.EventAvailableCache;
import app.icons.Icons;
import input.CoroutineScope;
import lambdas.ComposableLambdaFactory;
import app.layout.ValueSetterAction;
import app.documents.LibraryContent;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import app.document3.NamingSpec;
import app.viewer2.SavedPasswordsKt;
import app.viewer2.StateSetterAction2;
import points.Offset;
import results.ResultUtils;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import selection.SelectionHelper;
import sizing.Padding;
import sizing.SizeKt;
import app.opener.StringHelper;
import styling.Brushes;
import styling.StringConcat;
import support.FlagSetter;
import app.support.SettingsComponents;
import app.support.SupportDraft;
import testing.TestTags;
import androidx.compose.ui.graphics.vector.ImageVector;
import viewer.Button;
import app.viewer3.ViewerStateAction;
import app.viewer4.CertificateViewer;
import app.viewer4.FileNameUtils;

public final class SwitchedComposable implements Function2 {
    public final int caseId;
    public final MutableState state;

    public SwitchedComposable(int caseId, MutableState state) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int caseId = this.caseId;
        // text starts as null and is assigned only in case 14. There a null draft or null
        // diagnostics leave it null, and the empty string is drawn instead.
        String text = null;
        // modifier3 is the bare Modifier from which every branch that builds a modifier chain
        // starts.
        Modifier modifier3 = Modifier.Companion;
        // This is the sentinel compared against composer.rememberedValue(); seeing it means
        // nothing has been remembered in that slot yet.
        Object emptyMarker = ComposerEmpty.empty;
        // falseValue is always false, so the ternaries that use it behave exactly like the plain
        // comparisons in the other branches.
        boolean falseValue = false;
        kotlin.Unit unit = Unit.INSTANCE;
        // Every branch reads or writes this one state. The nested instance built in case 16
        // receives the same object, so both read one value.
        MutableState state = this.state;
        switch (caseId) {
            case 0: {
                // Pivot of the second rectangle's overlap with the first, as fractions of the second's size
                IntRect anchorBounds = (IntRect) arg1;
                // anchorBounds comes from arg1 and menuBounds from arg2. The pivot is measured
                // inside menuBounds, so swapping the arguments changes the result.
                IntRect menuBounds = (IntRect) arg2;
                float defaultSize = PopupConstants.size;
                int menuLeft = menuBounds.left;
                int menuBottom = menuBounds.bottom;
                int menuRight = menuBounds.right;
                int menuTop = menuBounds.top;
                int anchorRight = anchorBounds.right;
                int anchorTop = anchorBounds.top;
                int anchorBottom = anchorBounds.bottom;
                int anchorLeft = anchorBounds.left;
                float pivotX;
                // For the horizontal pivot there are three outcomes. A menu starting at or right
                // of the anchor's right edge gets 0, and one ending at or left of the anchor's
                // left edge gets 1. An overlapping menu gets the centre of the overlap. Example:
                // anchor 100..200 and menu 150..350 (width 200) give max 150 and min 200; then
                // (200 + 150) / 2 = 175, 175 - 150 = 25, and 25 / 200 = 0.125.
                if (menuLeft < anchorRight) {
                    if (menuRight <= anchorLeft) {
                        pivotX = 1.0F;
                    } else if (menuBounds.getWidth() != 0) {
                        int max = Math.max(anchorLeft, menuLeft);
                        // The sum is halved in int arithmetic before the float cast, so an odd sum
                        // loses its half: an overlap of 151..200 gives 351 / 2 = 175, not 175.5.
                        pivotX = (float) ((Math.min(anchorBounds.right, menuRight) + max) / 2 - menuLeft) / menuBounds.getWidth();
                    } else {
                        // A zero-width menu that still overlaps falls back to 0, which also keeps
                        // the division from running with a zero divisor.
                        pivotX = 0.0F;
                    }
                } else {
                    pivotX = 0.0F;
                }
                float pivotY;
                // The vertical pivot follows the same three rules using top and bottom. A menu at
                // or below the anchor's bottom gives 0, and a menu at or above the anchor's top
                // gives 1. An overlap gives its midpoint relative to menuTop, divided by the
                // height.
                if (menuTop < anchorBottom) {
                    if (menuBottom <= anchorTop) {
                        pivotY = 1.0F;
                    } else if (menuBounds.getHeight() != 0) {
                        int max = Math.max(anchorTop, menuTop);
                        pivotY = (float) ((Math.min(anchorBottom, menuBottom) + max) / 2 - menuTop) / menuBounds.getHeight();
                    } else {
                        pivotY = 0.0F;
                    }
                } else {
                    pivotY = 0.0F;
                }
                // Both fractions are packed into a single long and stored as a PivotPoint,
                // replacing any earlier pivot in the state.
                long origin = PivotPoints.pack(pivotX, pivotY);
                state.setValue(new PivotPoint(origin));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // The composable branches share one pattern: the body runs only when shouldExecute
                // allows it, and otherwise skipToGroupEnd skips it. The first argument is true
                // unless the low two bits of changed are exactly 2, so changed 2 or 6 gives false
                // and 0, 1 or 3 gives true. Bit 0 is passed separately as the second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier modifier2 = TestTags.testTag(modifier3, "saved-password-cancel-all");
                    Object action = composer.rememberedValue();
                    // The click action is built only when the slot is still empty, and it is then
                    // stored. Later passes reuse the ValueSetterAction bound to the first pass's
                    // state, even if an instance with a different state arrives.
                    if (action == emptyMarker) {
                        action = new ValueSetterAction(5, this.state);
                        composer.updateRememberedValue(action);
                    }
                    ButtonKt.textButton((Function0) action, modifier2, false, null, null, null, SavedPasswordsKt.composable09, composer, 805306422, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object action = composer.rememberedValue();
                    if (action == emptyMarker) {
                        action = new ValueSetterAction(24, this.state);
                        composer.updateRememberedValue(action);
                    }
                    // Cases 2 and 3 differ only in the ValueSetterAction code and the StorageUtils
                    // setting used as the button content.
                    ButtonKt.textButton((Function0) action, null, false, null, null, null, StorageUtils.setting17, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object action = composer.rememberedValue();
                    if (action == emptyMarker) {
                        action = new ValueSetterAction(27, this.state);
                        composer.updateRememberedValue(action);
                    }
                    ButtonKt.textButton((Function0) action, null, false, null, null, null, StorageUtils.setting19, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object action = composer.rememberedValue();
                    if (action == emptyMarker) {
                        action = new browse.StateSetter(2, this.state);
                        composer.updateRememberedValue(action);
                    }
                    // This uses the same remember-once pattern, but the click action is a
                    // browse.StateSetter and the button is drawn by ResultUtils.iconButton with
                    // StorageUtils.setting01 as its content.
                    ResultUtils.iconButton((Function0) action, null, false, null, null, StorageUtils.setting01, composer, 1572870, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                    // The field shows the state's current string and fills the full width. The
                    // remembered StateUpdateAction is passed as the field's change callback.
                    String value = (String) this.state.getValue();
                    androidx.compose.ui.Modifier modifier2 = SizeKt.fillMaxWidth(modifier3, 1.0f);
                    Object action = composer.rememberedValue();
                    if (action == emptyMarker) {
                        action = new StateUpdateAction(22, this.state);
                        composer.updateRememberedValue(action);
                    }
                    TextField.textField(value, (Function1) action, modifier2, false, null, StorageUtils.setting37, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // One boolean drives both the icon and the label. true picks
                    // EventAvailableCache.get() with browse_close_filter, and false picks
                    // Icons.get() with browse_filter_folder.
                    ImageVector icon = ((Boolean) this.state.getValue()).booleanValue() ? EventAvailableCache.get() : Icons.get();
                    int key;
                    int labelRes;
                    if (((Boolean) this.state.getValue()).booleanValue()) {
                        // Each label branch supplies its own key constant to stringResource
                        // alongside its resource id.
                        key = 2100047805;
                        labelRes = R.string.browse_close_filter;
                    } else {
                        key = 2100168860;
                        labelRes = R.string.browse_filter_folder;
                    }
                    Icon2.icon(icon, StringHelper.stringResource(composer, key, labelRes, composer, false), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineScope change = (CoroutineScope) arg1;
                Offset offset = (Offset) arg2;
                // The pointer change is consumed before the callback runs. The callback is read
                // from the state at event time, so whatever function is stored at that moment
                // receives the offset.
                change.consume();
                float defaultWidth = ChartContentKt.defaultWidth;
                ((Function1) state.getValue()).invoke(offset);
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope change = (CoroutineScope) arg1;
                Offset offset = (Offset) arg2;
                // This case is identical to case 7: consume first, then forward the offset to the
                // function currently stored in the state.
                change.consume();
                float defaultWidth = ChartContentKt.defaultWidth;
                ((Function1) state.getValue()).invoke(offset);
                return Unit.INSTANCE;
            }
            case 9: {
                HomeAction action = (HomeAction) arg1;
                Function0 start = (Function0) arg2;
                // Without a confirmation the action starts at once, otherwise it waits in the state
                if (action.confirmation == null) {
                    // Only this branch runs start immediately.
                    start.invoke();
                } else {
                    // start is not invoked here. It is only handed to a StateSetterAction2 inside
                    // the PendingHomeAction that is written to the state.
                    state.setValue(new PendingHomeAction(action, new StateSetterAction2(start, state, 3)));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    NamingSpec spec = (NamingSpec) this.state.getValue();
                    // composer.changed(this.state) is true when the state object differs from the
                    // one recorded at this slot. Either that or an empty slot forces a fresh
                    // ValueSetter, so the editor's change callback is bound to the state of the
                    // current pass.
                    boolean invalid = composer.changed(this.state);
                    Object action = composer.rememberedValue();
                    if (invalid || action == emptyMarker) {
                        action = new ValueSetter(17, this.state);
                        composer.updateRememberedValue(action);
                    }
                    // The editor receives the spec read from the state and a setter bound to that
                    // same state.
                    NamingSpecEditor.editor(spec, (Function1) action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                    // The text is a dot joined by StringConcat.concat to the state's string. It is
                    // tinted with the theme's textColor from LocalColors at alpha 0.62.
                    AlertDialog2.text(StringConcat.concat(".", (String) this.state.getValue()), null, Color3.withAlpha(0.62f, ((AppColors) composer.consume(LocalColors.current)).textColor), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                    // The styling matches case 11, but the text is a dot followed by the extension
                    // of the fileType of the HomeEntry held in the state.
                    AlertDialog2.text(".".concat(((HomeEntry) this.state.getValue()).fileType.extension), null, Color3.withAlpha(0.62f, ((AppColors) composer.consume(LocalColors.current)).textColor), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                    // Cases 10, 13, 15, 27 and 28 rebuild their remembered action whenever
                    // composer.changed reports a different state. The remember-once buttons in
                    // cases 1 to 5, 21, 22 and 24 to 26 do not.
                    boolean invalid = composer.changed(this.state);
                    Object action = composer.rememberedValue();
                    if (invalid || action == emptyMarker) {
                        action = new StateSetter(18, this.state);
                        composer.updateRememberedValue(action);
                    }
                    ButtonKt.textButton((Function0) action, null, false, null, null, null, LibraryContent.EmptyStateLambda, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                    SupportDraft draft = (SupportDraft) this.state.getValue();
                    // A null draft leaves text null, and so does a null diagnostics field; in both
                    // cases the empty string is drawn.
                    if (draft != null) {
                        text = draft.diagnostics;
                    }
                    // The diagnostics sit in a height-limited, vertically scrolling area and are
                    // set in monospace.
                    AlertDialog2.text(text == null ? "" : text, Brushes.verticalScroll(SizeKt.heightIn(modifier3, 0.0f, 400, 1), Brushes.rememberScrollState(composer), 14), 0L, null, 0L, null, FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262012);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                    boolean invalid = composer.changed(this.state);
                    Object action = composer.rememberedValue();
                    if (invalid || action == emptyMarker) {
                        action = new FlagSetter(4, this.state);
                        composer.updateRememberedValue(action);
                    }
                    ButtonKt.textButton((Function0) action, null, false, null, null, null, SettingsComponents.cachedLambda11, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                    // The content is a new SwitchedComposable with caseId 14 over the same state,
                    // wrapped by ComposableLambdaFactory.create under a fixed key. This case
                    // therefore shows the case 14 diagnostics inside SelectionHelper.container.
                    SelectionHelper.container(null, ComposableLambdaFactory.create(1548474882, new SwitchedComposable(14, this.state), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Here the state holds a composable Function2 itself. It is called with this
                // composer and 0 as its change flags, so whatever content is stored at that moment
                // gets composed. Cases 18 to 20 do the same.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((Function2) this.state.getValue()).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((Function2) this.state.getValue()).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((Function2) this.state.getValue()).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((Function2) this.state.getValue()).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                    Object action = composer.rememberedValue();
                    if (action == emptyMarker) {
                        action = new ViewerStateAction(10, this.state);
                        composer.updateRememberedValue(action);
                    }
                    // Cases 21, 22, 24, 25 and 26 are remember-once text buttons that differ only
                    // in the action class, its code and the Button content field.
                    ButtonKt.textButton((Function0) action, null, false, null, null, null, Button.contentForAction10, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                    Object action = composer.rememberedValue();
                    if (action == emptyMarker) {
                        action = new ViewerStateAction(8, this.state);
                        composer.updateRememberedValue(action);
                    }
                    ButtonKt.textButton((Function0) action, null, false, null, null, null, Button.contentForAction8, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The state's list is shown by DetailPanels.detailList, followed by a 16-unit
                    // spacer below it.
                    DetailPanels.detailList((List) this.state.getValue(), null, composer, 0);
                    Padding.spacer(composer, SizeKt.height(modifier3, 16));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                    Object action = composer.rememberedValue();
                    if (action == emptyMarker) {
                        action = new ViewerStateAction(1, this.state);
                        composer.updateRememberedValue(action);
                    }
                    ButtonKt.textButton((Function0) action, null, false, null, null, null, Button.contentForAction1, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                    Object action = composer.rememberedValue();
                    if (action == emptyMarker) {
                        action = new FlagSetter(24, this.state);
                        composer.updateRememberedValue(action);
                    }
                    ButtonKt.textButton((Function0) action, null, false, null, null, null, Button.contentForFlag24, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                    Object action = composer.rememberedValue();
                    if (action == emptyMarker) {
                        action = new ViewerStateAction(26, this.state);
                        composer.updateRememberedValue(action);
                    }
                    ButtonKt.textButton((Function0) action, null, false, null, null, null, Button.contentForAction26, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                    boolean invalid = composer.changed(this.state);
                    Object action = composer.rememberedValue();
                    if (invalid || action == emptyMarker) {
                        action = new ViewerStateAction(29, this.state);
                        composer.updateRememberedValue(action);
                    }
                    ButtonKt.textButton((Function0) action, null, false, null, null, null, FileNameUtils.buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                    boolean invalid = composer.changed(this.state);
                    Object action = composer.rememberedValue();
                    if (invalid || action == emptyMarker) {
                        action = new viewers.FlagSetter(16, this.state);
                        composer.updateRememberedValue(action);
                    }
                    ButtonKt.textButton((Function0) action, null, false, null, null, null, CertificateViewer.buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any caseId above 28 or below 0 reaches this branch. It shows the state's string as
            // plain text, with null shown as the empty string.
            default: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                    String value = (String) this.state.getValue();
                    AlertDialog2.text(value == null ? "" : value, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
