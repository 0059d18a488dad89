/*
 * Adapts a set of composable calls to one two-argument function that the Compose runtime invokes
 * with a Composer and a boxed int of change flags. The kind field chooses one of 23 branches:
 * cases 0 to 21 and a default. Each constructor only stores four values in a different parameter
 * order, and none of them checks them. At invoke time the branch casts receiver and argument to
 * the types it needs and calls its composable with the composer. Branches 2, 14 and 20 read the
 * incoming flags and may skip the group; the others ignore those flag bits and pass derived flags
 * instead.
 */
package app.layout;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.List;

import app.billing.upsell.UpsellComponents;
import app.compose.lambdas.LazyListItemProviderImpl;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.runtime.internal.ComposableLambdaFactory;
import app.dispatch.ItemSource;
import app.docx.CanvasStrings;
import app.docx.ChartContentKt;
import app.docx.ColorScheme;
import app.docx.DocumentEditor;
import app.docx.PptxCanvasLabels;
import app.docx.PptxCanvasPattern;
import app.document2.FileKind2;
import pptx.PptxSlideContent;
import pptx.Duotone;
import pptx.PictureFill;
import app.fonts.FontDescriptor;
import app.foundation.layout.ButtonScope;
import app.foundation.layout.RowScope;
import app.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.BitmapPainter;
import app.graphics.Color2;
import app.graphics.Color4;
import kotlin.Lazy;
import app.kotlin.Unit;
import app.kotlin.text.StringUtils;
import app.ocr.ContentHit;
import app.sizing.SizingMode;
import app.staggered.StaggeredItemProvider;
import app.support.SettingsComponents;
import app.ui.HeaderFooterFactory;
import app.ui.modifier.EmptyModifier;
import androidx.compose.ui.Modifier;
import app.ui3.KeyboardOptions;
import app.ui4.PageActionContent;
import app.ui5.AboutContentKt;
import app.viewer3.Button;
import app.viewer3.ViewerViewModel;
import app.viewer3.FileInfoDialogsKt;
import app.viewer3.SaveFlow;
import app.viewer4.ActionPair;
import app.viewer4.ActionUtils;
import app.viewer4.ArchiveBrowser;
import app.viewer4.DimenUtils;
import app.viewer4.DocumentInsertKt;
import app.viewer4.DocumentPart;
import app.viewer4.DocumentViewerKt;
import app.viewer4.FailureKind2;
import app.viewer4.FilePreviewKt;
import app.viewer4.FileTree;
import app.viewer4.PdfPageComposablesKt;
import app.viewer4.PdfToolSection;
import app.viewer4.SettingsUpdater;
import app.viewer4.ToolbarAction4;
import app.viewer4.ToolbarButtons;
import app.viewer4.ViewerSnapshot;
import app.widgets.BatchRunJob;

// Composable lambda bodies selected by kind; each forwards its captures to a composable function.
public final class ComposeLambda3 implements Function2 {
    /**
     * Selects the branch in invoke. Nothing checks its range: any value other than 0 to 21 takes
     * the default branch, which expects a ButtonScope receiver and a Function0 argument.
     */
    public final int kind;
    /**
     * Plays one of two roles depending on kind. In kinds 0 to 4, 12, 14, 15, 18, 19 and 20 it is
     * passed as an ordinary argument. In kinds 5 to 11, 13, 16, 17, 21 and the default it is ORed
     * with 1 and passed through updateChangedFlags as the callee's flag word.
     */
    public final int index;
    /**
     * Its type is not checked until invoke. A receiver that does not match the kind raises
     * ClassCastException on first composition, not at construction.
     */
    public final Object receiver;
    public final Object argument;

    /**
     * The int parameter named unused is discarded. The Lazy is stored as a plain Object and is
     * never unwrapped here, so the chosen kind's branch casts it directly to the type it expects.
     */
    public ComposeLambda3(int index, int unused, int kind, Object receiver, Lazy argument) {
        this.kind = kind;
        this.index = index;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Fixes kind to 2, the only branch that takes an ItemSource receiver and honours the incoming
     * skip flags.
     */
    public ComposeLambda3(int index, ItemSource itemProvider, Object block) {
        this.kind = 2;
        this.receiver = itemProvider;
        this.index = index;
        this.argument = block;
    }

    /**
     * The four stored fields match the other constructors; only the parameter order differs.
     * Because index and kind are both int, swapping them still compiles but selects a different
     * branch. For example, (r, 5, a, 0, 13) gives index 5 and kind 13.
     */
    public ComposeLambda3(Object receiver, int index, Object argument, int unused, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.index = index;
        this.argument = argument;
    }

    /**
     * For example, (r, a, 7, 13) stores index 7 and kind 13. Passing (r, a, 13, 7) instead would
     * run branch 7 with index 13.
     */
    public ComposeLambda3(Object receiver, Object argument, int index, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.index = index;
    }

    /**
     * Same result as the four-argument form plus an ignored int before index: (r, a, 0, 7, 13)
     * stores index 7 and kind 13.
     */
    public ComposeLambda3(Object receiver, Object argument, int unused, int index, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                ItemProvider provider = (ItemProvider) receiver;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                provider.renderItem(index, argument, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListItemProviderImpl provider = (LazyListItemProviderImpl) receiver;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                provider.renderItem(index, argument, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                ItemSource itemProvider = (ItemSource) receiver;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                // The low two bits decide the first argument. Flags 2 give false with low bit 0,
                // so the composer may skip. Flags 0, 1 or 3 give true, and the item is rendered.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Unlike kinds 0, 1 and 3, this branch passes 0 as the item's flags rather
                    // than updateChangedFlags(1).
                    itemProvider.renderItem(index, argument, composer, 0);
                } else {
                    // Without this call the composer's group would be left unbalanced when
                    // rendering is skipped.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                StaggeredItemProvider provider = (StaggeredItemProvider) receiver;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                provider.renderItem(index, argument, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                String s = (String) receiver;
                SizingMode sizingMode = (SizingMode) argument;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Here index is the trailing argument after the flags, not part of them.
                UpsellComponents.Caption(
                        s,
                        sizingMode,
                        composer,
                        ComposerKt.updateChangedFlags(1),
                        index);
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope rowScope = (RowScope) receiver;
                Function0 onClick = (Function0) argument;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // index is ORed with 1 so that the lowest flag bit is always set, whatever bits
                // the creator stored. For example, index 4 becomes 5 before updateChangedFlags.
                AboutContentKt.actionRow(rowScope, onClick, composer, ComposerKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                String s = (String) receiver;
                Modifier modifier = (Modifier) argument;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The callee takes the flag word first and the composer second, reversed from the
                // other branches. Keep this order if the call is edited.
                SettingsComponents.OptionalDescription(
                        ComposerKt.updateChangedFlags(index | 1),
                        composer,
                        s,
                        modifier);
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier modifier = (Modifier) receiver;
                Function1 function1 = (Function1) argument;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                BatchRunJob.show(modifier, function1, composer, ComposerKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                String s = (String) receiver;
                ContentHit contentHit = (ContentHit) argument;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                Button.hitItem(s, contentHit, composer, ComposerKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                FileKind2 fileKind = (FileKind2) receiver;
                ComposableLambda content = (ComposableLambda) argument;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                FileInfoDialogsKt.showKindContent(fileKind, content, composer, ComposerKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                ViewerViewModel source = (ViewerViewModel) receiver;
                Activity activity = (Activity) argument;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                SaveFlow.show(source, activity, composer, ComposerKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                ToolbarAction4 toolbarAction = (ToolbarAction4) receiver;
                Function1 function1 = (Function1) argument;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                ArchiveBrowser.toggleRow(toolbarAction, function1, composer, ComposerKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                DocumentEditor documentEditor = (DocumentEditor) receiver;
                Function0 pageLayoutResolver = (Function0) argument;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The flag word is the constant 9 rather than derived from index; index goes in as
                // the second argument.
                DocumentInsertKt.PageIndicator(documentEditor, index, pageLayoutResolver, composer, ComposerKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 13: {
                List list = (List) receiver;
                Modifier pages = (Modifier) argument;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                DimenUtils.itemList(list, pages, composer, ComposerKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                DocumentPart dr = (DocumentPart) receiver;
                ViewerSnapshot np = (ViewerSnapshot) argument;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Same skip test as kind 2. When the composer may skip, none of the fields of dr
                // or np are read.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    Color4 viewport = dr.viewport;
                    // A missing viewport color falls back to Color4.UNSPECIFIED, so picked is
                    // always a plain long for the luminance test below.
                    long picked = (viewport != null) ? viewport.value : Color4.UNSPECIFIED;
                    PptxSlideContent content = dr.content;
                    LinkedHashMap itemMap = dr.itemMap;
                    long endOffset = np.endOffset;
                    long startOffset = np.startOffset;
                    ColorScheme scheme = dr.history;
                    FontDescriptor fd = dr.rowMetrics;
                    // Dark colors get the unspecified color, light ones a fixed dark gray.
                    long contrastColor = Color2.luminance(picked) < 0.5F ? Color4.UNSPECIFIED : Color2.fromArgb(4280295716L);
                    // index is used here only to choose the canvas strings, passed with flags 0.
                    CanvasStrings contentDescription = ToolbarButtons.canvasStrings(index, composer, 0);
                    // The layout always fills the available width, starting from the empty
                    // modifier chain.
                    Modifier canvasModifier = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
                    BitmapPainter labels = dr.selection;
                    PictureFill scroll = dr.scroll;
                    Duotone theme = dr.theme;
                    PptxCanvasLabels clipboard = dr.clipboard;
                    PptxCanvasPattern editor = dr.editor;
                    ColorScheme defaultScheme = ColorScheme.DEFAULT;
                    // All captured state comes from dr and np; the boolean is fixed to false, and
                    // every optional slot but itemMap is null. The trailing three ints are fixed
                    // flag constants. If arguments are added, removed or reordered, these
                    // constants must be kept consistent with the callee's signature.
                    ChartContentKt.ContentLayout(
                            content,
                            endOffset,
                            startOffset,
                            picked,
                            scheme,
                            fd,
                            contrastColor,
                            canvasModifier,
                            contentDescription,
                            clipboard,
                            labels,
                            scroll,
                            theme,
                            editor,
                            false,
                            null,
                            itemMap,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            1086357504,
                            0,
                            2147401728);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                FailureKind2 event = (FailureKind2) receiver;
                Function0 function1 = (Function0) argument;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // index is the first argument and the flags are fixed to 1, as in kinds 0, 1 and
                // 3.
                FileTree.failureItem(index, event, function1, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                ButtonScope scope3 = (ButtonScope) receiver;
                PdfToolSection tool = (PdfToolSection) argument;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                ActionUtils.ToolGroupList(scope3, tool, composer, ComposerKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Function0 function1 = (Function0) receiver;
                String basePath = (String) argument;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Like kind 6, the flag word comes first; the captured function is passed last
                // even though it is stored as receiver.
                PdfPageComposablesKt.basePathRow(ComposerKt.updateChangedFlags(index | 1), composer, basePath, function1);
                return Unit.INSTANCE;
            }
            case 18: {
                Function0 function1 = (Function0) receiver;
                Function2 content = (Function2) argument;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                FilePreviewKt.preview(index, function1, content, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                GridState gridState = (GridState) receiver;
                Function1 content = (Function1) argument;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Like kind 4, index follows the flags as a separate trailing argument.
                DimenUtils.itemGrid(gridState, content, composer, ComposerKt.updateChangedFlags(1), index);
                return Unit.INSTANCE;
            }
            case 20: {
                Integer intState = (Integer) receiver;
                MutableState savedLinkText = (MutableState) argument;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Same skip test as kinds 2 and 14. When skipping, the text state is not read, so
                // it does not become a dependency of this group.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String inputValue = (String) savedLinkText.getValue();
                    // The field shows an error only when text has been entered and receiver is
                    // null. For example, "abc" with a null intState gives true, while blank text
                    // never does, whatever intState holds.
                    boolean isError = !StringUtils.isBlank((String) savedLinkText.getValue()) && intState == null;
                    KeyboardOptions keyboardOptions = new KeyboardOptions(3, 0, 123);
                    Modifier modifier = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
                    // The change handler is stored in the composer slot on first composition and
                    // reused afterwards. Without this, each recomposition would pass a new
                    // function instance. The stored instance keeps the savedLinkText captured at
                    // that first composition.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == ComposerEmpty.EMPTY) {
                        // Kind 6 of SettingsUpdater wraps the same MutableState that supplies
                        // inputValue, so edits made through the field flow back into the text
                        // shown.
                        onValueChange = new SettingsUpdater(6, savedLinkText);
                        composer.updateRememberedValue(onValueChange);
                    }
                    HeaderFooterFactory.build(
                            inputValue,
                            (Function1) onValueChange,
                            modifier,
                            false,
                            null,
                            ComposableLambdaFactory.composableLambda(843238812, new PageActionContent(index, 25, (byte) 0), composer),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            isError,
                            null,
                            keyboardOptions,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            1573296,
                            12779520,
                            8216504);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ActionPair actionPair = (ActionPair) receiver;
                Function1 function1 = (Function1) argument;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Follows the common pattern: two captures cast, then flags from index ORed with
                // 1.
                DocumentViewerKt.observeSelection(actionPair, function1, composer, ComposerKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every kind not listed above, including negative values and values
                // above 21.
                ButtonScope scope = (ButtonScope) receiver;
                Function0 function1 = (Function0) argument;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                FileTree.actionsRow(scope, function1, composer, ComposerKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
