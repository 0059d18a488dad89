/*
 * Packs one composable call into a Function2 that takes a Composer and an Integer of change flags,
 * so the call can be stored and invoked again later. kind picks which composable runs; first,
 * second and third are cast to that composable's parameter types, and index carries a fourth value
 * whose role changes with the case. Outside cases 16, 20 and 22, the incoming flags are ignored:
 * new ones are built from index or from a constant with ComposerKt.updateChangedFlags, and
 * everything is forwarded in one call. Cases 16, 20 and 22 instead use the incoming flags to
 * decide whether to run their body or skip the group, and treat index as data.
 */
package app.dispatch;

import app.billing.upsell.UpsellComponents;
import app.billing2.StoreOffer;
import app.compose.runtime.ColumnStyle;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import app.docx.AppUtils;
import app.docx.DocumentViewState;
import app.docx.MapFlagPair;
import app.docx.PageLoader;
import app.docx.PptxCanvasLabels;
import app.docx.ProofingSession;
import app.document.DocumentUtils;
import app.dicom.DicomImage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function2;
import app.paywall.BillingUiKt;
import app.paywall.PaywallViewModel2;
import app.support.SettingsComponents;
import app.ui.PanelState;
import app.ui.TextField;
import app.ui.editor.EditorPanelsKt;
import app.ui3.CallbackRegistry;
import app.ui3.KeyboardOptions;
import app.ui4.DetailPanels;
import app.ui4.PageActionContent;
import app.ui4.Widgets;
import app.ui5.DisplayOption;
import app.ui5.HomeScreenKt;
import app.viewer3.Button;
import app.viewer4.ArchiveBrowser;
import app.viewer4.DicomScreenKt;
import app.viewer4.FileTree;
import app.viewer4.PreviewUtils;
import app.viewer4.StateCallback;
import app.viewer4.ViewerComposablesKt;

import text.TextStyle2;

import strings.StringUtils;

import core.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaFactory;

import platform.EffectProps;

import selection.SelectionHelper;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import widgets.ContainerStyle;
import widgets.Decorations;

import java.io.File;
import java.util.List;

/**
 * Immutable holder; the caller picks a constructor by argument shape, and the kind value decides
 * how invoke reads the fields.
 */
public final class ComposeRenderer implements Function2 {
    /**
     * Branch selector for invoke; codes 0 to 23 each have a case, and every other value runs the
     * selection branch.
     */
    public final int kind;
    /**
     * In most cases these are flag bits forwarded to the callee after OR-ing with 1; elsewhere it
     * is a plain argument, such as the page or slide number in cases 16 and 20.
     */
    public final int index;
    /**
     * Operands that invoke casts to the parameter types of the chosen kind; a mismatch throws
     * ClassCastException when the composable is invoked.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 23, the page-loading dialog: the leading int becomes index and the trailing int
     * is not stored.
     */
    public ComposeRenderer(int first, Function1 second, Function6 third, Function0 fourth, int extra) {
        this.kind = 23;
        this.index = first;
        this.first = second;
        this.second = third;
        this.third = fourth;
    }

    /**
     * Fixes kind 2, the editor panel, with the flag bits passed last as index.
     */
    public ComposeRenderer(PanelState first, MutableState second, ComposableLambda third, int index) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    /**
     * Generic form with index second; the other generic constructors differ only in where index
     * sits and whether an unused extra int is taken, so each call site keeps its own argument
     * order.
     */
    public ComposeRenderer(Object first, int index, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
        this.third = third;
    }

    /**
     * The extra int is dropped; only kind, the three operands and index are kept.
     */
    public ComposeRenderer(Object first, Object second, int index, Object third, int extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
        this.third = third;
    }

    public ComposeRenderer(Object first, Object second, Object third, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    /**
     * As above, the int before index is accepted but not stored.
     */
    public ComposeRenderer(Object first, Object second, Object third, int extra, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    /**
     * Fixes kind 19, the DICOM metadata view, where index is passed through as an ordinary
     * parameter.
     */
    public ComposeRenderer(DicomImage first, int index, String second, Function1 third, int extra) {
        this.kind = 19;
        this.first = first;
        this.index = index;
        this.second = second;
        this.third = third;
    }

    /**
     * Runs the composable for kind with the given composer. The Integer argument is unboxed or
     * type-checked in every case, so a null value throws before anything is drawn, and the result
     * is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                RecordParser first = (RecordParser) this.first;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int flags = ComposerKt.updateChangedFlags(1);
                ContentHit.render(first, this.second, index, this.third, composer, flags);
                break;
            }
            case 1: {
                FbxException first = (FbxException) this.first;
                ComposableLambda third = (ComposableLambda) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // index holds the caller's flag bits; OR-ing with 1 sets the lowest bit before
                // updateChangedFlags rewrites them for the callee, e.g. index 6 becomes 7 and
                // index 7 stays 7.
                int flags = ComposerKt.updateChangedFlags(index | 1);
                first.provide(this.second, third, composer, flags);
                break;
            }
            case 2: {
                PanelState first = (PanelState) this.first;
                MutableState second = (MutableState) this.second;
                ComposableLambda third = (ComposableLambda) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Same pattern as above: the panel receives its three operands and flags rebuilt
                // from index with the lowest bit set.
                EditorPanelsKt.panel(first, second, third, composer, ComposerKt.updateChangedFlags(index | 1));
                break;
            }
            case 3: {
                CallbackRegistry first = (CallbackRegistry) this.first;
                Object[] second = (Object[]) this.second;
                Function1 third = (Function1) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                first.register(second, third, composer, ComposerKt.updateChangedFlags(index | 1));
                break;
            }
            case 4: {
                List first = (List) this.first;
                androidx.compose.ui.Modifier second = (androidx.compose.ui.Modifier) this.second;
                String third = (String) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                DetailPanels.showCueList(first, second, third, composer, ComposerKt.updateChangedFlags(index | 1));
                break;
            }
            case 5: {
                String first = (String) this.first;
                androidx.compose.ui.Modifier second = (androidx.compose.ui.Modifier) this.second;
                ComposableLambda third = (ComposableLambda) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                Widgets.RibbonGroup(first, second, third, composer, ComposerKt.updateChangedFlags(index | 1));
                break;
            }
            case 6: {
                StoreOffer first = (StoreOffer) this.first;
                Function0 second = (Function0) this.second;
                androidx.compose.ui.Modifier third = (androidx.compose.ui.Modifier) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                UpsellComponents.PlayStoreButton(first, second, third, composer, ComposerKt.updateChangedFlags(index | 1));
                break;
            }
            case 7: {
                String first = (String) this.first;
                androidx.compose.ui.text.TextStyle second = (androidx.compose.ui.text.TextStyle) this.second;
                androidx.compose.ui.Modifier third = (androidx.compose.ui.Modifier) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Here index is not part of the flags; it follows them as the last argument and
                // the flags come from 1 alone. Cases 12, 13 and 14 use the same layout.
                UpsellComponents.StyledText(first, second, third, composer, ComposerKt.updateChangedFlags(1), index);
                break;
            }
            case 8: {
                anchor.AnchorState first = (anchor.AnchorState) this.first;
                menu.MenuState second = (menu.MenuState) this.second;
                Function0 third = (Function0) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                app.texttoolbar.TextToolbarKt.toolbarPopup(first, second, third, composer, ComposerKt.updateChangedFlags(index | 1));
                break;
            }
            case 9: {
                DisplayOption first = (DisplayOption) this.first;
                Function1 second = (Function1) this.second;
                androidx.compose.ui.Modifier third = (androidx.compose.ui.Modifier) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                HomeScreenKt.MoreFiltersButton(first, second, third, composer, ComposerKt.updateChangedFlags(index | 1));
                break;
            }
            case 10: {
                androidx.compose.ui.Modifier first = (androidx.compose.ui.Modifier) this.first;
                ColumnStyle second = (ColumnStyle) this.second;
                ComposableLambda third = (ComposableLambda) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                DocumentUtils.RenderOfferBanner(first, second, third, composer, ComposerKt.updateChangedFlags(index | 1));
                break;
            }
            case 11: {
                String first = (String) this.first;
                String second = (String) this.second;
                Function0 third = (Function0) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                SettingsComponents.PrimaryActionButton(first, second, third, composer, ComposerKt.updateChangedFlags(index | 1));
                break;
            }
            case 12: {
                Function0 first = (Function0) this.first;
                PaywallViewModel2 second = (PaywallViewModel2) this.second;
                String third = (String) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                BillingUiKt.showProScreen(first, second, third, composer, ComposerKt.updateChangedFlags(1), index);
                break;
            }
            case 13: {
                String first = (String) this.first;
                androidx.compose.ui.Modifier second = (androidx.compose.ui.Modifier) this.second;
                String third = (String) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                Button.textButton(first, second, third, composer, ComposerKt.updateChangedFlags(1), index);
                break;
            }
            case 14: {
                androidx.compose.ui.Modifier first = (androidx.compose.ui.Modifier) this.first;
                ContainerStyle second = (ContainerStyle) this.second;
                Function1 third = (Function1) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                Decorations.ContainerWithDefaults(first, second, third, composer, ComposerKt.updateChangedFlags(1), index);
                break;
            }
            case 15: {
                ContainerStyle first = (ContainerStyle) this.first;
                androidx.compose.ui.Modifier second = (androidx.compose.ui.Modifier) this.second;
                ComposableLambda third = (ComposableLambda) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                Decorations.Container(first, second, third, composer, ComposerKt.updateChangedFlags(index | 1));
                break;
            }
            case 16: {
                ProofingSession first = (ProofingSession) this.first;
                MapFlagPair second = (MapFlagPair) this.second;
                PptxCanvasLabels third = (PptxCanvasLabels) this.third;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                // When changed & 3 equals 2, the caller reports no parameter changes and the
                // composer may skip. For example, 2 gives false, while 0 or 1 give true and the
                // body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // index picks which page state of the session is drawn.
                    AppUtils.pageView((DocumentViewState) first.pages.get(index), second, third, null, null, composer, 72, 24);
                } else {
                    // A skipped body must still close its group so the composer's position stays
                    // in step.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                String first = (String) this.first;
                Function1 second = (Function1) this.second;
                androidx.compose.ui.Modifier third = (androidx.compose.ui.Modifier) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                ArchiveBrowser.actionButton(first, second, third, composer, ComposerKt.updateChangedFlags(index | 1));
                break;
            }
            case 18: {
                File first = (File) this.first;
                String second = (String) this.second;
                Function0 third = (Function0) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The flags come from a fixed constant, and index goes to the callee as its own
                // argument between the string and the callback.
                int flags = ComposerKt.updateChangedFlags(3073);
                PreviewUtils.renderDeckPresentation(first, second, index, third, composer, flags);
                break;
            }
            case 19: {
                DicomImage first = (DicomImage) this.first;
                String second = (String) this.second;
                Function1 third = (Function1) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int flags = ComposerKt.updateChangedFlags(1);
                // index sits between the image and the string here, following the callee's own
                // parameter order.
                DicomScreenKt.showMetadata(first, index, second, third, composer, flags);
                break;
            }
            case 20: {
                PageLoader first = (PageLoader) this.first;
                MutableState second = (MutableState) this.second;
                String third = (String) this.third;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    int index = this.index;
                    // The test tag is one-based: index 0 gives "odp-slide-1" and index 4 gives
                    // "odp-slide-5".
                    String s = "odp-slide-" + (index + 1);
                    androidx.compose.ui.Modifier modifier = EffectProps.testTag(Modifier.Companion, s);
                    // The positioning callback is remembered and rebuilt only when the state
                    // object changes or nothing has been remembered yet, so the same callback
                    // reaches onPositioned across recompositions.
                    boolean changed = composer.changed(second);
                    Object value = composer.rememberedValue();
                    if (changed || value == ComposerEmpty.INSTANCE) {
                        value = new StateCallback(22, second);
                        composer.updateRememberedValue(value);
                    }
                    FileTree.slide(first, index, positioning.PositionModifiers.onPositioned(modifier, (Function1) value), third, composer, 8, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                List first = (List) this.first;
                Function0 second = (Function0) this.second;
                Function0 third = (Function0) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                ViewerComposablesKt.showFieldsDialog(first, second, third, composer, ComposerKt.updateChangedFlags(index | 1));
                break;
            }
            case 22: {
                String first = (String) this.first;
                Integer second = (Integer) this.second;
                Function1 third = (Function1) this.third;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The field is marked invalid only when it has text and second is null: an
                    // empty or blank string never errors, while "abc" with second null does.
                    boolean invalid = !StringUtils.isBlank(first) && second == null;
                    KeyboardOptions options = new KeyboardOptions(3, 0, 123);
                    // The label slot is a composable lambda obtained through the composer and
                    // built from index. The same composer and invalid flag also reach the outlined
                    // field.
                    TextField.outlined(first, third, null, false, null, ComposableLambdaFactory.remember(664693133, new PageActionContent(index, 20, (byte) 0), composer),
                            null, null, null, null, null, null, invalid, null, options, null, true,
                            0, 0, null, null, composer, 1572864, 12779520, 8216508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Function1 first = (Function1) this.first;
                Function6 second = (Function6) this.second;
                Function0 third = (Function0) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The flags come from a constant, and index is the dialog's first argument.
                int flags = ComposerKt.updateChangedFlags(24577);
                ViewerComposablesKt.LoadPageDialog(index, first, second, third, composer, flags);
                break;
            }
            default: {
                // Any kind without its own case calls the selectable wrapper with the selection
                // state, the placement and the content lambda.
                selection.SelectionState first = (selection.SelectionState) this.first;
                uicore.Placement second = (uicore.Placement) this.second;
                ComposableLambda third = (ComposableLambda) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                SelectionHelper.selectable(first, second, third, composer, ComposerKt.updateChangedFlags(index | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
