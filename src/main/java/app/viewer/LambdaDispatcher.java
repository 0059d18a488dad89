/*
 * Each dispatcher object stores three untyped captures, one int and a case number, and it is
 * called with a Composer and an Integer changed-bits value. invoke switches on caseId, casts the
 * captures to the types the selected composable call expects and makes that call with the
 * composer. For most cases the call also gets the stored int with bit 0 set, passed through
 * ComposerKt.updateChangedFlags. Cases 0 and 9 read the incoming changed bits themselves to decide
 * whether to draw or to skip the group. Creators must pair each caseId with captures of matching
 * types, because a mismatch only fails as a ClassCastException when invoke runs.
 */
package app.viewer;

import androidx.compose.runtime.internal.ComposableLambda;
import compose.ComposeUtils;
import confirm.ConfirmDialogs;
import document.render.CacheWindow;
import document.render.DocumentEditor;
import document.render.DocxEditSession;
import document.render.PageSpec;
import docx.PageViews;
import document.render.PptxCanvasLabels;
import document.render.TaggedMapHolder;
import font.loader.FontWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;
import geom2.Holder;
import geom2.Unit;
import items.Item;
import items.ItemRenderer;
import items.ItemState;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import lambdas.IndexedLambda;
import androidx.compose.ui.Modifier;
import modifier.Placement;
import pager.PagerState;
import pager.Pagers;
import panels.Panels;
import preview.PreviewCards;
import preview.PreviewLists;
import providers.Providers;
import richtext.AnnotatedText;
import richtext.StyleSpec;
import runtime.ComposeValue;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import settings.SettingEntry;
import shape.CornerShape;
import share.ShareSheets;
import share.ShareTarget;
import state.PanelState;
import surface.SurfaceState;
import surface.Surfaces;
import text3.StringUtils;
import textinput.Dispatcher;
import textinput.KeyboardSettings;
import tools.ToolBar;
import tools.ToolPanels;
import tools.ToolState;
import widgets.TextInputs;

/**
 * Composable lambda whose body is selected by {@code caseId}; the captures are
 * forwarded to the matching composable call.
 */
public final class LambdaDispatcher implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 26 have their own cases, and any other value,
     * including negatives, runs the default share-sheet branch.
     */
    public final int caseId;
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    /**
     * Its meaning depends on the case. In most branches it is a flag word that gets bit 0 set
     * before updateChangedFlags. Cases 0, 4, 5, 7, 9, 10, 13, 21 and the default instead pass it
     * on as a plain int argument, and the cases among them that call updateChangedFlags give it a
     * fixed constant.
     */
    public final int changedFlags;

    /**
     * The overloads differ mainly in where changedFlags and caseId sit in the parameter list. This
     * one takes the three captures first, then changedFlags fifth and caseId last.
     */
    public LambdaDispatcher(Object capturedA, Object capturedB, Object capturedC,
                     int unusedD, int changedFlags, int caseId){ this.capturedA = capturedA; this.capturedB = capturedB; this.capturedC = capturedC; this.changedFlags = changedFlags; this.caseId = caseId; }

    /**
     * Takes changedFlags in second position and requires the third capture to be a Holder, with
     * caseId last.
     */
    public LambdaDispatcher(Object capturedA, int sA, Object capturedB, Holder capturedC, int extraInt, int caseId){ this.capturedA = capturedA; this.changedFlags = sA; this.capturedB = capturedB; this.capturedC = capturedC; this.caseId = caseId; }

    /**
     * Here changedFlags sits between the second and third captures, and caseId is last.
     */
    public LambdaDispatcher(Object capturedA, Object capturedB, int changedFlags, Object capturedC, int unusedD, int caseId){ this.capturedA = capturedA; this.capturedB = capturedB; this.changedFlags = changedFlags; this.capturedC = capturedC; this.caseId = caseId; }

    /**
     * Takes changedFlags first and caseId last, with no other int parameter.
     */
    public LambdaDispatcher(int changedFlags, Object capturedA, Object capturedB, Object capturedC, int final7){ this.capturedA = capturedA; this.capturedB = capturedB; this.capturedC = capturedC; this.changedFlags = changedFlags; this.caseId = final7; }

    // Here changedFlags holds the index of the page in the window's page list.
    public LambdaDispatcher(CacheWindow unused0, int changedFlags, TaggedMapHolder unused1, PptxCanvasLabels capturedC){
        // Fixes the branch to case 0, so the window, map holder and labels end up in the captures
        // that case 0 casts them back to.
        this.caseId = 0;
        this.capturedA = unused0;
        this.changedFlags = changedFlags;
        this.capturedB = unused1;
        this.capturedC = capturedC;
    }

    /**
     * Fixes the branch to case 10. The parameter types match the casts that case 10 applies to
     * capturedA, capturedB and capturedC, so this overload cannot hand that branch a capture of
     * the wrong type.
     */
    public LambdaDispatcher(int changedFlags, Function1 capturedA, Function6 capturedB, Function0 capturedC, int extraInt){
        this.caseId = 10; this.changedFlags = changedFlags; this.capturedA = capturedA; this.capturedB = capturedB; this.capturedC = capturedC;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object composer, Object changed) {
        // Casts happen inside each case, so a capture of the wrong type is only detected when its
        // own case runs.
        switch (caseId) {
            case 0: {
                int intValue = (Integer) changed;
                // The body runs only when shouldExecute agrees, given bit 0 of changed and whether
                // its low two bits differ from 2. Example: changed = 6 gives 6 & 3 = 2 and bit 0 =
                // 0. Otherwise skipToGroupEnd moves the composer past this group so the group
                // structure stays balanced.
                if (((Composer) composer).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The page is taken from the window's page list at the index stored in
                    // changedFlags, and List.get throws for an index outside that list. The two
                    // nulls and the ints 72 and 24 are fixed arguments of renderPage.
                    PageViews.renderPage((PageSpec) ((CacheWindow) capturedA).pages.get(changedFlags), (TaggedMapHolder) capturedB, (PptxCanvasLabels) capturedC, null, null, (Composer) composer, 72, 24);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                break;
            }
            // Setting bit 0 before updateChangedFlags is the same pattern that most of the cases
            // below follow with the stored flag word.
            case 1: ((PaneLayout) capturedA).render((ComposableLambda) capturedB, (ComposableLambda) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(changedFlags | 1)); break;
            case 2: TextFields.OutlinedTextField((String) capturedA, (Function1) capturedB, (Modifier) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(changedFlags | 1)); break;
            case 3: RichTextViews.StyledText((AnnotatedText) capturedA, (StyleSpec) capturedB, (Modifier) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(changedFlags | 1)); break;
            // changedFlags is passed here as a plain int argument, so the flag word for this call
            // is the constant 3073 instead. Cases 5, 7 and 10 follow the same pattern with their
            // own constants.
            case 4: DocumentScreens.DocumentViewer((File) capturedA, (String) capturedB, changedFlags, (Function0) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(3073)); break;
            case 5: SettingRows.SettingRow((SettingEntry) capturedA, changedFlags, (String) capturedB, (Function1) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(1)); break;
            case 6: EditDialogs.SessionDialog((DocumentEditor) capturedA, (DocxEditSession) capturedB, (Function0) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(changedFlags | 1)); break;
            case 7: FileItems.showFileItem((File) capturedA, changedFlags, (Function3) capturedB, (Function0) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(385)); break;
            case 8: Dialogs.showListDialog((List) capturedA, (Function0) capturedB, (Function0) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(changedFlags | 1)); break;
            case 9: {
                Composer c = (Composer) composer;
                int intValue = (Integer) changed;
                if (c.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Error state: text was entered but no number was captured.
                    boolean isError = !StringUtils.isBlank((String) capturedA) && capturedB == null;
                    KeyboardSettings keyboard = new KeyboardSettings(0, null, 3, 0, 123);
                    // The label is a nested composable lambda built from changedFlags. isError and
                    // the keyboard settings go into their own argument slots, and the trailing
                    // ints are fixed flag words for this call.
                    TextInputs.textField((String) capturedA, (Function1) capturedC, null, false, null, ComposeUtils.composableLambda(664693133, new IndexedLambda(changedFlags, 13, (byte) 0), c), null,
                            null, null, null, null, null, isError, null, keyboard, null, true, 0, 0, null, null, c, 1572864,
                            12779520, 0, 8216508);
                } else {
                    c.skipToGroupEnd();
                }
                break;
            }
            case 10: Dialogs.showPageDialog(changedFlags, (Function1) capturedA, (Function6) capturedB, (Function0) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(24577)); break;
            case 11: PrintViews.PrintAvailability((String) capturedA, (EditorStateHolder) capturedB, (Function1) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(changedFlags | 1)); break;
            case 12: MessageViews.showMessage((String) capturedA, (Function0) capturedB, (Function0) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(changedFlags | 1)); break;
            // The second and third captures are passed on without a cast, so renderItem receives
            // whatever objects the creator stored.
            case 13: ItemRenderer.renderItem((ItemState) capturedA, capturedB, changedFlags, capturedC, (Composer) composer, ComposerKt.updateChangedFlags(1)); break;
            case 14: ((Item) capturedA).render(capturedB, (ComposableLambda) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(changedFlags | 1)); break;
            case 15: ((Dispatcher) capturedA).dispatch((Object[]) capturedB, (Function1) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(changedFlags | 1)); break;
            case 16: PreviewLists.showItemList((ArrayList) capturedA, (FontWrapper) capturedB, (Modifier) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(changedFlags | 1)); break;
            case 17: PreviewLists.showLabeledList((List) capturedA, (Modifier) capturedB, (String) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(changedFlags | 1)); break;
            case 18: PreviewCards.card((String) capturedA, (Modifier) capturedB, (ComposableLambda) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(changedFlags | 1)); break;
            case 19: Panels.panel((PanelState) capturedA, (CornerShape) capturedB, (Function0) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(changedFlags | 1)); break;
            case 20: Providers.provide((Modifier) capturedA, (ComposeValue) capturedB, (ComposableLambda) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(changedFlags | 1)); break;
            // Here the stored int comes after the flag word as the last argument, and the default
            // branch uses the same order.
            case 21: Pagers.pager((Modifier) capturedA, (PagerState) capturedB, (Function1) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(1), changedFlags); break;
            case 22: Pagers.indicator((PagerState) capturedA, (Modifier) capturedB, (ComposableLambda) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(changedFlags | 1)); break;
            case 23: ((ToolBar) capturedA).render(ComposerKt.updateChangedFlags(changedFlags | 1), (Composer) composer, (String) capturedB, (Function0) capturedC); break;
            case 24: ToolPanels.panel((ToolState) capturedA, (Function1) capturedB, (Modifier) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(changedFlags | 1)); break;
            case 25: Surfaces.box((SurfaceState) capturedA, (Placement) capturedB, (ComposableLambda) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(changedFlags | 1)); break;
            case 26: ConfirmDialogs.confirm((String) capturedA, (String) capturedB, (Function0) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(changedFlags | 1)); break;
            // Any caseId outside 0 to 26 lands here, so an unknown case id quietly opens the share
            // sheet instead of failing.
            default: ShareSheets.shareSheet((Function0) capturedA, (ShareTarget) capturedB, (String) capturedC, (Composer) composer, ComposerKt.updateChangedFlags(1), changedFlags); break;
        }
        // Every branch returns the same Unit.INSTANCE, so the return value of invoke carries no
        // data.
        return Unit.INSTANCE;
    }

}
