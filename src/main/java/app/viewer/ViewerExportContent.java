/*
 * Builds the body of one of three composable screens behind a single Function3: a DICOM export
 * sheet, a set of top-bar actions for a selection, or a library search header item, chosen by the
 * mode each constructor fixes. Each constructor stores its own inputs in the same shared fields,
 * so a field's real type depends on mode, and invoke casts it back to match. invoke receives a
 * layout scope, the Composer and an Integer of change flags, and it emits the body only when
 * composer.shouldExecute agrees. Inside each body, callbacks are cached with rememberedValue and
 * rebuilt only when the states they capture are reported as changed. Layout nodes are opened with
 * startNode and closed with endNode in a fixed order.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import app.alert.ButtonKt;
import app.alert.PromptKt;
import app.browse.BrowseTopBarIcons;
import app.browse.BrowseUi;
import app.browse.ListUpdateAction;
import app.browse.ResultLoader;
import app.document2.ViewerIntent;
import app.document6.LibraryScreens;
import app.document6.SearchCallbacks;
import app.document6.SearchViewModel;
import app.home.CardComponents;
import app.home.ScreenContentLambda;
import app.home.StateSetter;
import app.home.StateUpdateLambda;
import app.shortcut.ActionBar;
import app.ui2.DetailScreens;
import app.ui2.DicomPictureLabels;
import app.ui2.RibbonKt;
import buttons.ActionButtonRow;
import compose.util.ComposeUtils;
import dicom.DicomPixelData;
import docx.BoundsSetter;
import document.render.DocxXmlUtils;
import document.render.StateSetter2;
import app.async.AnimPair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import helpers.ComposeHelpers;
import java.util.List;
import keys.CompositeKeys;
import layout.Arrangements;
import layout.BoxHelper;
import layout.BoxLayout;
import androidx.compose.foundation.layout.RowScope;

import layout.InsetModifiers;
import layout.LayoutCompute;
import androidx.compose.foundation.layout.ColumnScope;
import layout.RowLayout;

import layout.SizeModifiers;
import layout.SpacedArrangement;
import layout.WeightModifier;
import lazy.LazyListKt;
import androidx.compose.ui.layout.MeasurePolicy;

import modifier.AlignmentCompanion;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import dataset.ActionRef;
import res.ResourceStrings;
import app.strings.BrowseStrings;
import resources.StringResolver;
import app.strings.ViewerStrings;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.EmptyMarker;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import semantics.TestTags;
import text.TextStyle2;
import theme.ColorPalette;
import theme.ContentSurface;
import theme.DetailScreensLambda;
import theme.LocalColors;
import app.ui.LocalTypography;
import app.ui.MenuItemKt;
import app.ui.ProgressIndicatorKt;
import app.ui.RibbonSpacer;
import app.ui.StateSetterLambda;
import app.ui.TextBlock;
import app.ui.Typography;
import app.ui.ViewerContentLambda;
import util.Preconditions;
import app.viewer3.RecorderHandle;
import app.viewer3.SharedDefaults;

/**
 * Implements Function3 so an instance can be handed over as a composable lambda taking (scope,
 * Composer, Integer). Because mode is final, an instance renders the same one of its three bodies
 * for its whole life.
 */
public final class ViewerExportContent implements Function3 {
    /**
     * Set to 0 by the DicomPixelData constructor, 2 by the SearchViewModel constructor and 1 by
     * the ResultLoader constructor. invoke switches on it, and any value other than 0 or 1 falls
     * into the default branch.
     */
    public final int mode;
    /**
     * Mode 2 reads this as the search query String and writes it through the search bar's
     * callback. Modes 0 and 1 only pass it into the callbacks they build.
     */
    public final MutableState filter;
    /**
     * Mode 0 reads this as a String naming the sheet page: "frames", "window", "privacy" or
     * "details", with null or any other value meaning the export page. Modes 1 and 2 only pass it
     * into callbacks.
     */
    public final MutableState tab;
    /**
     * Holds DicomPixelData in mode 0, the selection List in mode 1 and the SearchViewModel in mode
     * 2. Each branch of invoke casts it to the type its own constructor stored, so the pairing of
     * constructor and mode must stay in step.
     */
    public final Object settings;
    /**
     * Holds the MutableIntState of the current frame in mode 0, the ResultLoader in mode 1 and the
     * list of library items in mode 2.
     */
    public final Object actions;
    /**
     * Holds DicomPictureLabels in mode 0, a State in mode 1 and a Function1 in mode 2. Mode 2
     * hands the Function1 to the flow layout content.
     */
    public final Object provider;
    /**
     * Mode 0 unboxes this as the player's playing flag, so it must hold a non-null Boolean. The
     * other modes pass it into callbacks and content lambdas.
     */
    public final MutableState loading;
    /**
     * In mode 0 it holds the details page's text and is written by its setter lambda. Modes 1 and
     * 2 capture it in their actions and content.
     */
    public final MutableState title;
    /**
     * Mode 2 casts its value to List and calls isEmpty and size on it, so it must never hold null
     * there. Mode 0 captures it in export callbacks, and mode 1 captures it in its third action.
     */
    public final MutableState results;
    /**
     * Holds a RecorderHandle in mode 0, a BrowseUi in mode 1 and, in mode 2, a State whose
     * non-null Boolean controls the partial-results notice.
     */
    public final Object showNotice;
    /**
     * A MutableState in modes 0 and 1. In mode 2 it is a Function1 that may be null, and a null
     * value hides the selection bar even when results exist.
     */
    public final Object onSearch;
    /**
     * Holds a ViewerIntent in mode 0, a MutableState in mode 1 and, in mode 2, a State whose
     * Boolean drives the refresh indicator and the empty message.
     */
    public final Object showRefresh;

    /**
     * Mode-0 constructor. The parameter names follow the shared fields rather than their contents:
     * settings carries the pixel data, actions the frame index and showRefresh the intent.
     */
    public ViewerExportContent(MutableState filter, MutableState tab, DicomPixelData settings,
            MutableIntState actions, DicomPictureLabels provider, MutableState loading, MutableState title,
            MutableState results, RecorderHandle showNotice, MutableState onSearch, ViewerIntent showRefresh) {
        this.mode = 0;
        this.filter = filter;
        this.tab = tab;
        this.settings = settings;
        this.actions = actions;
        this.provider = provider;
        this.loading = loading;
        this.title = title;
        this.results = results;
        this.showNotice = showNotice;
        this.onSearch = onSearch;
        this.showRefresh = showRefresh;
    }

    /**
     * Mode-2 constructor. The query and tab states, the view model, the item list and the two
     * Boolean states used by the header all arrive here.
     */
    public ViewerExportContent(MutableState filter, MutableState tab, Function1 onSearch, SearchCallbacks callbacks,
            SearchViewModel settings, List actions, MutableState loading, Function1 provider, MutableState title,
            MutableState results, State showNotice, State showRefresh) {
        this.mode = 2;
        this.filter = filter;
        this.tab = tab;
        this.onSearch = onSearch;
        this.settings = settings;
        this.actions = actions;
        this.loading = loading;
        this.provider = provider;
        this.title = title;
        this.results = results;
        this.showNotice = showNotice;
        this.showRefresh = showRefresh;
    }

    /**
     * Mode-1 constructor. It stores the selection list and the loader, along with the states that
     * the top-bar menu and its actions capture.
     */
    public ViewerExportContent(List settings, ResultLoader actions, MutableState filter, State provider,
            BrowseUi showNotice, MutableState tab, MutableState loading, MutableState title, MutableState results,
            MutableState onSearch, MutableState showRefresh) {
        this.mode = 1;
        this.settings = settings;
        this.actions = actions;
        this.filter = filter;
        this.provider = provider;
        this.showNotice = showNotice;
        this.tab = tab;
        this.loading = loading;
        this.title = title;
        this.results = results;
        this.onSearch = onSearch;
        this.showRefresh = showRefresh;
    }

    // mode 0: DICOM export bottom sheet, mode 1: top bar actions, mode 2: library list header item
    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        // Each case casts the shared fields back to the types its constructor stored and finishes
        // by returning Unit.INSTANCE, as a Function3 used for composable content must.
        switch (this.mode) {
            case 0:
                {
                    // These casts cannot fail for an instance made by the mode-0 constructor,
                    // because that constructor stored exactly these types.
                    DicomPixelData pixelData = (DicomPixelData) this.settings;
                    MutableIntState frameState = (MutableIntState) this.actions;
                    DicomPictureLabels pictureLabels = (DicomPictureLabels) this.provider;
                    RecorderHandle recorder = (RecorderHandle) this.showNotice;
                    MutableState onSearchState = (MutableState) this.onSearch;
                    ViewerIntent intent = (ViewerIntent) this.showRefresh;
                    // obj1 is the column receiver, obj2 the Composer and obj3 the change flags. A
                    // non-Integer obj3 fails on the cast, and a null obj3 fails on unboxing.
                    ColumnScope listScope = (ColumnScope) obj1;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    androidx.compose.ui.Alignment top = AlignmentCompanion.top;
                    // Rejects a null receiver before any slot or node work starts, so a failure
                    // leaves the composer untouched.
                    Intrinsics.checkNotNullParameter(listScope, "$this$ModalBottomSheet");
                    // Bits of the flag integer and its lowest bit are passed to shouldExecute.
                    // When it returns false the else branch calls skipToGroupEnd, so no child is
                    // emitted and the composer stays positioned after this group.
                    boolean changed = (intValue & 0x11) != 16;
                    int skipMask = intValue & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(changed, skipMask)) {
                        androidx.compose.ui.Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                        // The sheet spans the full width. sheetPadding of 24 is passed to both
                        // padding helpers, and insets are applied to the result last.
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        float sheetPadding = 24;
                        Modifier sheetModifier = InsetModifiers.applyInsets(BoxHelper.padding(
                                BoxHelper.paddingSymmetric(fullWidth, sheetPadding, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                                sheetPadding, 7));
                        // The sheet's children are stacked start-aligned with 12 between each
                        // pair.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutCompute.columnPolicy(Arrangements.spacedBy(12),
                                AlignmentCompanion.start, composer, 6);
                        // The key hash, the current locals and the materialized modifier are all
                        // read before startNode because they describe the node about to be
                        // emitted.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeHelpers.materialize(composer, sheetModifier);
                        ChangeFlags.instance.getClass();
                        NodeApplier constructor = ComposeUiNode.Constructor;
                        // Opens the sheet column, which the endNode after the labeled block closes
                        // on every tab. The first composition creates the node, and recomposition
                        // reuses the existing one.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                        // The measure policy, locals and key hash are written before init runs,
                        // and the modifier is written after it.
                        ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter setLocalMap = ComposeUiNode.setLocalMap;
                        ComposerKt.set(composer, localMap, setLocalMap);
                        Integer keyHash = hashCode;
                        NodeSetter setCompositeKeyHash = ComposeUiNode.setCompositeKeyHash;
                        ComposerKt.set(composer, keyHash, setCompositeKeyHash);
                        NodeSetterNoValue initNode = ComposeUiNode.initNode;
                        ComposerKt.init(composer, initNode);
                        NodeSetter setModifier = ComposeUiNode.setModifier;
                        ComposerKt.set(composer, materialized, setModifier);
                        MutableState tabState = this.tab;
                        // The title depends only on the tab string. For example, "privacy" gives
                        // dicom_remove, while null or "png" falls back to dicom_export.
                        String value = (String) tabState.getValue();
                        int titleRes;
                        if (value != null) {
                            switch (value) {
                                case "frames":
                                    titleRes = R.string.dicom_frames;
                                    break;
                                case "window":
                                    titleRes = R.string.dicom_window;
                                    break;
                                case "privacy":
                                    titleRes = R.string.dicom_remove;
                                    break;
                                case "details":
                                    titleRes = R.string.dicom_details;
                                    break;
                                default:
                                    titleRes = R.string.dicom_export;
                                    break;
                            }
                        } else {
                            titleRes = R.string.dicom_export;
                        }
                        // Draws the title with the titleStyle read from the LocalTypography
                        // composition local and leaves every other argument at its default.
                        TextBlock.draw(ResourceStrings.getString(titleRes, composer), null, 0L, null, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer.consume(LocalTypography.KEY)).titleStyle, composer, 0, 0,
                                131070);
                        // The same tab value now chooses which page body follows the title.
                        String selected = (String) tabState.getValue();
                        MutableState filterState = this.filter;
                        MutableState loadingState = this.loading;
                        MutableState resultsState = this.results;
                        Object empty = ComposerCompanion.Empty;
                        // Each recognised tab draws its page and then breaks out of this block, so
                        // the export rows after the switch appear only for null or unrecognised
                        // tabs. Either way, control reaches the endNode that closes the sheet
                        // column.
                        exportOptions: {
                            if (selected != null) {
                                switch (selected) {
                                    case "frames":
                                        {
                                            // Each page sits in its own replace group with a
                                            // distinct key. When the tab changes, the old page's
                                            // remembered slots are replaced rather than reused by
                                            // a different page.
                                            composer.startReplaceGroup(854663213);
                                            int frameCount = pixelData.frameCount;
                                            // The player is given the frame index read from
                                            // frameState, while pixelData.frameCount supplies the
                                            // total.
                                            int currentFrame = frameState.currentValue();
                                            boolean playing = (Boolean) loadingState.getValue();
                                            // The toggle is rebuilt only when the composer reports
                                            // loadingState changed, or on first use when the slot
                                            // still holds Empty. Otherwise the player receives the
                                            // same lambda instance on every pass.
                                            boolean loadingChanged = composer.changed(loadingState);
                                            Object toggle = composer.rememberedValue();
                                            if (loadingChanged || toggle == empty) {
                                                toggle = new StateToggleAction2(4, loadingState);
                                                composer.updateRememberedValue(toggle);
                                            }
                                            Function0 onToggle = (Function0) toggle;
                                            // The non-short-circuit | makes both changed calls run
                                            // on every pass. That keeps the number of slots read
                                            // the same whether or not the first input changed,
                                            // which positional remembering depends on.
                                            boolean seekChanged = composer.changed(loadingState)
                                                    | composer.changed(frameState);
                                            Object seek = composer.rememberedValue();
                                            if (seekChanged || seek == empty) {
                                                seek = new StateSetter4(loadingState, frameState, 0);
                                                composer.updateRememberedValue(seek);
                                            }
                                            // The player receives the frame count, the current
                                            // frame and the playing flag. Its toggle and seek
                                            // events go back through the two cached callbacks,
                                            // which touch loadingState and frameState.
                                            DetailScreens.showPlayer(pictureLabels, frameCount, currentFrame, playing,
                                                    onToggle, (Function1) seek, false, composer, 0, 64);
                                            composer.endReplaceGroup();
                                            break exportOptions;
                                        }
                                    case "window":
                                        {
                                            composer.startReplaceGroup(854644737);
                                            // The options list fills the width and gets 400 as its
                                            // height bound from heightIn.
                                            Modifier listModifier = SizeModifiers.heightIn(
                                                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 400, 1);
                                            // changedInstance compares pixelData by reference,
                                            // while changed compares the states by equality. Any
                                            // difference among the four inputs rebuilds the
                                            // content lambda.
                                            boolean windowChanged = composer.changed(filterState)
                                                    | composer.changed(tabState) | composer.changedInstance(pixelData)
                                                    | composer.changed(frameState);
                                            Object content = composer.rememberedValue();
                                            if (windowChanged || content == empty) {
                                                content = new WindowOptionsContent(pixelData, filterState, tabState,
                                                        frameState);
                                                composer.updateRememberedValue(content);
                                            }
                                            // The lazy column's items come entirely from the
                                            // cached WindowOptionsContent, which captures the
                                            // pixel data, the filter, the tab and the frame
                                            // states.
                                            LazyListKt.lazyColumn(listModifier, null, null, null, null, null, false,
                                                    null, (Function1) content, composer, 6, 510);
                                            composer.endReplaceGroup();
                                            break exportOptions;
                                        }
                                    case "privacy":
                                        {
                                            composer.startReplaceGroup(724973294);
                                            // The Boolean read from the SharedDefaults.empty
                                            // composition local decides whether the copy notice is
                                            // drawn. The empty else group gets its own key so both
                                            // outcomes keep matching slot layouts.
                                            if ((Boolean) composer.consume(SharedDefaults.empty)) {
                                                composer.startReplaceGroup(854672931);
                                                TextBlock.draw(ResourceStrings.getString(
                                                        R.string.viewer_pro_copy_notice, composer), null, 0L, null,
                                                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                                        null, composer, 0, 0, 262142);
                                            } else {
                                                composer.startReplaceGroup(725108020);
                                            }
                                            composer.endReplaceGroup();
                                            // The copy scope text is drawn on the privacy page
                                            // every time, whichever notices precede it.
                                            TextBlock.draw(ResourceStrings.getString(R.string.dicom_copy_scope,
                                                    composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                                    false, 0, 0, null, null, composer, 0, 0, 262142);
                                            // pixelData.showNotice must hold a non-null Boolean.
                                            // When it is true, the burned-in warning appears above
                                            // the buttons.
                                            if ((Boolean) pixelData.showNotice.getValue()) {
                                                composer.startReplaceGroup(854678556);
                                                TextBlock.draw(ResourceStrings.getString(R.string.dicom_burned_in,
                                                        composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L,
                                                        0, false, 0, 0, null, null, composer, 0, 0, 262142);
                                            } else {
                                                composer.startReplaceGroup(725275668);
                                            }
                                            composer.endReplaceGroup();
                                            // The confirm callback captures six inputs. A change
                                            // to any of them, including a new pixelData instance,
                                            // replaces the cached ViewerActionLambda.
                                            boolean exportChanged = composer.changed(tabState)
                                                    | composer.changed(resultsState) | composer.changed(recorder)
                                                    | composer.changed(onSearchState) | composer.changed(intent)
                                                    | composer.changedInstance(pixelData);
                                            Object export = composer.rememberedValue();
                                            if (exportChanged || export == empty) {
                                                export = new ViewerActionLambda(recorder, intent, tabState,
                                                        resultsState, onSearchState, pixelData, 0);
                                                composer.updateRememberedValue(export);
                                            }
                                            // The confirm button runs the cached export callback
                                            // and draws its label from
                                            // ViewerExportSlots.confirmButtonContent.
                                            ActionButtonRow.ActionButton((Function0) export, null, false, null, null,
                                                    null, null, null, ViewerExportSlots.confirmButtonContent, composer,
                                                    805306368, 510);
                                            // The secondary button's callback captures only
                                            // tabState, so only that state decides when it is
                                            // rebuilt.
                                            boolean backChanged = composer.changed(tabState);
                                            Object back = composer.rememberedValue();
                                            if (backChanged || back == empty) {
                                                back = new StateToggleAction2(5, tabState);
                                                composer.updateRememberedValue(back);
                                            }
                                            ActionButtonRow.ActionButtonSecondary((Function0) back, null, false, null,
                                                    null, null, ViewerExportSlots.secondaryButtonContent, composer,
                                                    805306368, 510);
                                            composer.endReplaceGroup();
                                            break exportOptions;
                                        }
                                    case "details":
                                        {
                                            composer.startReplaceGroup(854667168);
                                            // The details page reads the current frame and the
                                            // title text at composition time and passes both to
                                            // showMetadata along with the pixel data.
                                            int currentFrame = frameState.currentValue();
                                            MutableState titleState = this.title;
                                            String titleValue = (String) titleState.getValue();
                                            boolean titleChanged = composer.changed(titleState);
                                            Object onTitle = composer.rememberedValue();
                                            if (titleChanged || onTitle == empty) {
                                                // The setter captures titleState, so edits made in
                                                // the metadata view are written back into this
                                                // instance's title field.
                                                onTitle = new StateSetterLambda(18, titleState);
                                                composer.updateRememberedValue(onTitle);
                                            }
                                            ImageRenderer.showMetadata(pixelData, currentFrame, titleValue,
                                                    (Function1) onTitle, composer, 0);
                                            composer.endReplaceGroup();
                                            break exportOptions;
                                        }
                                    default:
                                        break;
                                }
                            }
                            // This group is reached only for null or unrecognised tabs. It holds
                            // two rows of compact format buttons, a spacer and a surface entry,
                            // all inside the sheet column.
                            composer.startReplaceGroup(725558915);
                            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                            float spacing = 8;
                            // Buttons in the row are spaced 8 apart and aligned to the top.
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.spacedBy(spacing), top,
                                    composer, 6);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposeHelpers.materialize(composer, rowModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
                            ComposerKt.set(composer, rowLocals, setLocalMap);
                            // Here updateCompositeKey receives both the key-hash setter and
                            // initNode, covering the separate set and init calls made for the
                            // column above.
                            CompositeKeys.updateCompositeKey(rowHash, composer, setCompositeKeyHash, composer,
                                    initNode);
                            ComposerKt.set(composer, rowMaterialized, setModifier);
                            // The loop sits in its own replace group. The list always has three
                            // entries, so each pass reads the same number of remembered slots in
                            // the same order.
                            composer.startReplaceGroup(-1820746465);
                            for (String format : (List<String>) ComposeHelpers.listOf(new String[]{"png", "jpg", "pdf"})) {
                                // Any captured state change rebuilds all three callbacks. The
                                // format string is part of the check, so a different string at a
                                // position would also rebuild that button's callback.
                                boolean formatChanged = composer.changed(frameState) | composer.changed(filterState)
                                        | composer.changedInstance(pixelData) | composer.changed(loadingState)
                                        | composer.changed(tabState) | composer.changed(resultsState)
                                        | composer.changed(recorder) | composer.changed(intent)
                                        | composer.changed(onSearchState) | composer.changed(format);
                                Object onExport = composer.rememberedValue();
                                if (formatChanged || onExport == empty) {
                                    // The first row uses variant 0 of PptxSlideAction, and the
                                    // callback captures its format, such as "png", together with
                                    // every state the export needs.
                                    onExport = new PptxSlideAction(format, pixelData, recorder, intent, frameState,
                                            filterState, loadingState, tabState, resultsState, onSearchState, 0);
                                    composer.updateRememberedValue(onExport);
                                }
                                // The button label comes from a keyed remembered state wrapping
                                // ViewerLambda3 for this format. The label slot therefore stays
                                // stable between passes.
                                ActionButtonRow.ActionButtonCompact((Function0) onExport, null, false, null, null,
                                        null, null,
                                        ComposeUtils.rememberKeyedState(-633892885, new ViewerLambda3(format, 0),
                                                composer),
                                        composer, 805306368, 510);
                            }
                            composer.endReplaceGroup();
                            // Closes the first row, so the second row becomes its sibling in the
                            // sheet column rather than its child.
                            composer.endNode();
                            // The second row repeats the first row's layout: full width, spacing 8
                            // and top alignment.
                            Modifier secondRowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                            androidx.compose.ui.layout.MeasurePolicy secondRowPolicy = RowLayout.rowPolicy(Arrangements.spacedBy(spacing), top,
                                    composer, 6);
                            int secondRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier secondRowMaterialized = ComposeHelpers.materialize(composer, secondRowModifier);
                            ChangeFlags.instance.getClass();
                            NodeApplier secondConstructor = ComposeUiNode.Constructor;
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(secondConstructor);
                            } else {
                                composer.useNode();
                            }
                            // The row's properties are written straight through the ComposeUiNode
                            // setters, in the same order as for the sheet column.
                            ComposerKt.set(composer, secondRowPolicy, ComposeUiNode.setMeasurePolicy);
                            ComposerKt.set(composer, secondRowLocals, ComposeUiNode.setLocalMap);
                            ComposerKt.set(composer, secondRowHash, ComposeUiNode.setCompositeKeyHash);
                            ComposerKt.init(composer, ComposeUiNode.initNode);
                            ComposerKt.set(composer, secondRowMaterialized, ComposeUiNode.setModifier);
                            composer.startReplaceGroup(340803368);
                            // The second row covers gif, csv and json and uses variant 1 of
                            // PptxSlideAction. The first row uses variant 0.
                            for (String format : (List<String>) ComposeHelpers.listOf(new String[]{"gif", "csv", "json"})) {
                                boolean formatChanged = composer.changed(frameState) | composer.changed(filterState)
                                        | composer.changedInstance(pixelData) | composer.changed(loadingState)
                                        | composer.changed(tabState) | composer.changed(resultsState)
                                        | composer.changed(recorder) | composer.changed(intent)
                                        | composer.changed(onSearchState) | composer.changed(format);
                                Object onExport = composer.rememberedValue();
                                if (formatChanged || onExport == empty) {
                                    PptxSlideAction action = new PptxSlideAction(format, pixelData, recorder, intent,
                                            frameState, filterState, loadingState, tabState, resultsState,
                                            onSearchState, 1);
                                    // The new action is stored before it is assigned to onExport,
                                    // so the slot and the button hold the same instance.
                                    composer.updateRememberedValue(action);
                                    onExport = action;
                                }
                                ActionButtonRow.ActionButtonCompact((Function0) onExport, null, false, null, null,
                                        null, null,
                                        ComposeUtils.rememberKeyedState(1167800212, new ViewerLambda3(format, 1),
                                                composer),
                                        composer, 805306368, 510);
                            }
                            composer.endReplaceGroup();
                            // Closes the second row. Later children return to the sheet column.
                            composer.endNode();
                            // A spacer with default arguments separates the format rows from the
                            // surface entry.
                            RibbonSpacer.spacer(null, 0.0F, 0L, composer, 0, 7);
                            // The surface entry takes its headline and leading slots from
                            // ViewerExportSlots and its content from a keyed ViewerContentLambda
                            // that captures tabState.
                            ProgressIndicatorKt.surface(ViewerExportSlots.itemHeadline, null, null,
                                    ViewerExportSlots.itemLeading,
                                    ComposeUtils.rememberKeyedState(-241038422, new ViewerContentLambda(7, tabState),
                                            composer),
                                    null, 0.0F, 0.0F, composer, 221190, 462);
                            // Ends the export-page replace group opened before the first row.
                            composer.endReplaceGroup();
                        }
                        // Closes the sheet column whichever page was drawn, because every page's
                        // break exits the labeled block just above here.
                        composer.endNode();
                    } else {
                        // Skips this group's content when nothing it reads has changed.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // These casts match the types stored by the mode-1 constructor.
                    List selection = (List) this.settings;
                    ResultLoader loader = (ResultLoader) this.actions;
                    State providerState = (State) this.provider;
                    BrowseUi browseUi = (BrowseUi) this.showNotice;
                    MutableState onSearchState = (MutableState) this.onSearch;
                    MutableState refreshState = (MutableState) this.showRefresh;
                    androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj1;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Rejects a null row receiver before the action items are emitted.
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$TopAppBar");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The first three action items are enabled only while the selection has
                        // entries. An empty list disables all of them but keeps them visible.
                        boolean firstEnabled = !selection.isEmpty();
                        // changedInstance compares by reference, so a new list instance with equal
                        // contents still rebuilds the action.
                        boolean firstChanged = composer.changedInstance(loader) | composer.changedInstance(selection);
                        Object firstAction = composer.rememberedValue();
                        MutableState titleState = this.title;
                        Object empty = ComposerCompanion.Empty;
                        if (firstChanged || firstAction == empty) {
                            // The first item's callback is variant 1 of ListUpdateAction and
                            // captures the loader, the selection and the title state.
                            firstAction = new ListUpdateAction(loader, selection, titleState, 1);
                            composer.updateRememberedValue(firstAction);
                        }
                        ActionBar.ActionItem((Function0) firstAction, null, firstEnabled, null, null,
                                BrowseTopBarIcons.primaryActionIcon, composer, 1572864, 58);
                        boolean secondEnabled = !selection.isEmpty();
                        boolean secondChanged = composer.changedInstance(loader) | composer.changedInstance(selection);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            // The second item's callback uses variant 2 with the same captures and
                            // the same change checks.
                            secondAction = new ListUpdateAction(loader, selection, titleState, 2);
                            composer.updateRememberedValue(secondAction);
                        }
                        ActionBar.ActionItem((Function0) secondAction, null, secondEnabled, null, null,
                                BrowseTopBarIcons.secondaryActionIcon, composer, 1572864, 58);
                        boolean thirdEnabled = !selection.isEmpty();
                        // This callback has no change checks. It is built on the first composition
                        // and then reused, so it stays bound to the results state it first
                        // captured.
                        Object thirdAction = composer.rememberedValue();
                        if (thirdAction == empty) {
                            thirdAction = new StateSetter2(25, this.results);
                            composer.updateRememberedValue(thirdAction);
                        }
                        ActionBar.ActionItem((Function0) thirdAction, null, thirdEnabled, null, null,
                                BrowseTopBarIcons.tertiaryActionIcon, composer, 1572870, 58);
                        // The menu's open flag starts false and is remembered, so it survives
                        // recomposition until a StateSetter2 callback changes it.
                        Object expandedRemembered = composer.rememberedValue();
                        if (expandedRemembered == empty) {
                            expandedRemembered = ComposerKt.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(expandedRemembered);
                        }
                        MutableState menuExpanded = (MutableState) expandedRemembered;
                        // The anchor bounds start out null and stay null until the BoundsSetter
                        // records a value.
                        Object boundsRemembered = composer.rememberedValue();
                        if (boundsRemembered == empty) {
                            boundsRemembered = ComposerKt.mutableStateOf(null);
                            composer.updateRememberedValue(boundsRemembered);
                        }
                        MutableState anchorBounds = (MutableState) boundsRemembered;
                        MutableState filterState = this.filter;
                        // The open action's change check chains the filter, provider, browseUi (by
                        // reference), tab and loading inputs with non-short-circuit | so every
                        // check runs on every pass.
                        boolean openChanged = composer.changed(filterState) | composer.changed(providerState)
                                | composer.changedInstance(browseUi);
                        MutableState tabState = this.tab;
                        boolean openTabChanged = openChanged | composer.changed(tabState);
                        MutableState loadingState = this.loading;
                        boolean openLoadingChanged = openTabChanged | composer.changed(loadingState);
                        Object openRemembered = composer.rememberedValue();
                        if (openLoadingChanged || openRemembered == empty) {
                            openRemembered = new ViewerActionLambda(browseUi, filterState, providerState, tabState,
                                    loadingState, titleState);
                            composer.updateRememberedValue(openRemembered);
                        }
                        // The open action is passed to both the suggestions popup and the fallback
                        // menu, so either of them can trigger it.
                        Function0 onOpen = (Function0) openRemembered;
                        Object boundsSetter = composer.rememberedValue();
                        if (boundsSetter == empty) {
                            // The BoundsSetter is built once and writes into anchorBounds. Those
                            // bounds are read below to place the popup.
                            boundsSetter = new BoundsSetter(15, anchorBounds);
                            composer.updateRememberedValue(boundsSetter);
                        }
                        Function1 onBounds = (Function1) boundsSetter;
                        // The anchor modifier is what reports this box's bounds through onBounds,
                        // so it must sit on the box that wraps the menu icon.
                        Modifier anchor = PromptKt.anchorModifier(ModifierCompanion.INSTANCE, onBounds, composer, 54);
                        MeasurePolicy boxPolicy = BoxLayout.box(AlignmentCompanion.topStart, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeHelpers.materialize(composer, anchor);
                        ChangeFlags.instance.getClass();
                        NodeApplier constructor = ComposeUiNode.Constructor;
                        // Opens the box holding the menu icon and its popup. The endNode after the
                        // menu branches closes it.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, boxPolicy, ComposeUiNode.setMeasurePolicy);
                        ComposerKt.set(composer, localMap, ComposeUiNode.setLocalMap);
                        ComposerKt.set(composer, hashCode, ComposeUiNode.setCompositeKeyHash);
                        ComposerKt.init(composer, ComposeUiNode.initNode);
                        ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
                        // The menu icon's callback is built once over menuExpanded.
                        Object openMenu = composer.rememberedValue();
                        if (openMenu == empty) {
                            openMenu = new StateSetter2(26, menuExpanded);
                            composer.updateRememberedValue(openMenu);
                        }
                        ActionBar.ActionItem((Function0) openMenu, null, false, null, null,
                                BrowseTopBarIcons.menuIcon, composer, 1572870, 62);
                        // bounds may still be null before the box has first been placed.
                        // showSuggestions receives that value unchanged.
                        boolean expanded = (Boolean) menuExpanded.getValue();
                        androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) anchorBounds.getValue();
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new StateSetter2(27, menuExpanded);
                            composer.updateRememberedValue(dismiss);
                        }
                        // The dismiss callback is a separate StateSetter2 over menuExpanded, also
                        // built only once.
                        Function0 onDismiss = (Function0) dismiss;
                        // The suggestions content is built anew on every pass from the open
                        // action, the selection, the title, onSearch and refresh states.
                        DetailScreensLambda suggestions = new DetailScreensLambda(onOpen, selection, titleState,
                                onSearchState, refreshState, 23);
                        // When showSuggestions returns false, a menuItem bound to menuExpanded is
                        // drawn instead, with MenuContentLambda as its content. When it returns
                        // true, an empty group with its own key keeps the slot layout aligned
                        // between the two outcomes.
                        if (!PromptKt.showSuggestions(expanded, bounds, onDismiss, suggestions, composer, 384)) {
                            composer.startReplaceGroup(-973817755);
                            boolean menuVisible = (Boolean) menuExpanded.getValue();
                            Object closeMenu = composer.rememberedValue();
                            if (closeMenu == empty) {
                                closeMenu = new StateSetter2(28, menuExpanded);
                                composer.updateRememberedValue(closeMenu);
                            }
                            MenuItemKt.menuItem(menuVisible, (Function0) closeMenu, null, 0L, null, null, null, 0L,
                                    0.0F, 0.0F,
                                    ComposeUtils.rememberKeyedState(-236340131, new MenuContentLambda(onOpen,
                                            selection, menuExpanded, titleState, onSearchState, refreshState, 5),
                                            composer),
                                    composer, 48, 48);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-122495323);
                            composer.endReplaceGroup();
                        }
                        // Closes the anchor box after either menu branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // onSelectionAction may be null, and the selection bar checks for that below.
                    // The other casts match the mode-2 constructor.
                    Function1 onSelectionAction = (Function1) this.onSearch;
                    SearchViewModel viewModel = (SearchViewModel) this.settings;
                    List items = (List) this.actions;
                    Function1 onProvide = (Function1) this.provider;
                    State partialState = (State) this.showNotice;
                    State refreshingState = (State) this.showRefresh;
                    AnimPair itemScope = (AnimPair) obj1;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Rejects a null item receiver before the header column is emitted.
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    boolean changed = (intValue & 0x11) != 16;
                    int skipMask = intValue & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(changed, skipMask)) {
                        // The header's children are stacked top-to-bottom and start-aligned, with
                        // no modifier beyond the companion.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutCompute.columnPolicy(Arrangements.top,
                                AlignmentCompanion.start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier materialized = ComposeHelpers.materialize(composer, modifierCompanion);
                        ChangeFlags.instance.getClass();
                        NodeApplier constructor = ComposeUiNode.Constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                        ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter setLocalMap = ComposeUiNode.setLocalMap;
                        ComposerKt.set(composer, localMap, setLocalMap);
                        Integer keyHash = hashCode;
                        NodeSetter setCompositeKeyHash = ComposeUiNode.setCompositeKeyHash;
                        ComposerKt.set(composer, keyHash, setCompositeKeyHash);
                        NodeSetterNoValue initNode = ComposeUiNode.initNode;
                        ComposerKt.init(composer, initNode);
                        NodeSetter setModifier = ComposeUiNode.setModifier;
                        ComposerKt.set(composer, materialized, setModifier);
                        MutableState filterState = this.filter;
                        // The query must be a String or null, as the cast requires. The search bar
                        // shows it and writes edits back through onQuery.
                        String query = (String) filterState.getValue();
                        boolean filterChanged = composer.changed(filterState);
                        Object onQuery = composer.rememberedValue();
                        Object empty = ComposerCompanion.Empty;
                        if (filterChanged || onQuery == empty) {
                            onQuery = new StateUpdateLambda(13, filterState);
                            composer.updateRememberedValue(onQuery);
                        }
                        // The placeholder comes from ViewerStrings.LIBRARY_SEARCH with no format
                        // arguments. The "library-search" tag lets tests find the field.
                        CardComponents.searchBar(query, (Function1) onQuery,
                                StringResolver.getString(ViewerStrings.LIBRARY_SEARCH, new Object[0], composer),
                                TestTags.testTag(modifierCompanion, "library-search"), null, null, composer, 3072, 48);
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        float spacing = 8;
                        // The ribbon fills the width and gets spacing 8 passed to
                        // BoxHelper.padding. The same 8 spaces its items and the flow layout
                        // below.
                        Modifier ribbonModifier = BoxHelper.padding(fullWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
                        SpacedArrangement ribbonArrangement = Arrangements.spacedBy(spacing);
                        MutableState tabState = this.tab;
                        boolean tabChanged = composer.changed(tabState);
                        Object onTab = composer.rememberedValue();
                        if (tabChanged || onTab == empty) {
                            // The ribbon's callback captures tabState and is rebuilt only when
                            // that state changes.
                            onTab = new StateUpdateLambda(14, tabState);
                            composer.updateRememberedValue(onTab);
                        }
                        RibbonKt.RibbonAligned(ribbonModifier, null, null, ribbonArrangement, null, false,
                                (Function1) onTab, composer, 24582, 110);
                        // The flow layout's content is a keyed ScreenContentLambda over the
                        // loading state, the onProvide function and the title state.
                        BoxHelper.flowLayout(null, Arrangements.spacedBy(spacing), null, null, 0, 0,
                                ComposeUtils.rememberKeyedState(-1196368282,
                                        new ScreenContentLambda(this.loading, onProvide, this.title, 3), composer),
                                composer, 1572912, 61);
                        MutableState resultsState = this.results;
                        // The selection bar appears only with a non-empty results list and a
                        // handler. For example, two selected items with a null handler show no bar
                        // at all.
                        if (!((List) resultsState.getValue()).isEmpty() && onSelectionAction != null) {
                            composer.startReplaceGroup(-653622515);
                            androidx.compose.ui.Alignment centerVertically = AlignmentCompanion.centerVertically;
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, centerVertically,
                                    composer, 48);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposeHelpers.materialize(composer, modifierCompanion);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
                            ComposerKt.set(composer, rowLocals, setLocalMap);
                            CompositeKeys.updateCompositeKey(rowHash, composer, setCompositeKeyHash, composer,
                                    initNode);
                            ComposerKt.set(composer, rowMaterialized, setModifier);
                            // The count is formatted from the list size. With three results,
                            // BATCH_SELECTED_COUNT receives 3 as its only argument.
                            String countText = StringResolver.getString(BrowseStrings.BATCH_SELECTED_COUNT,
                                    new Object[]{((List) resultsState.getValue()).size()}, composer);
                            if (!(1.0F > 0.0)) {
                                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            // Weight 1 with fill lets the count text take all the spare width,
                            // pushing the two buttons to the row's end.
                            TextBlock.draw(countText, new WeightModifier(1.0F, true), 0L, null, 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                            boolean resultsChanged = composer.changed(resultsState);
                            Object clear = composer.rememberedValue();
                            if (resultsChanged || clear == empty) {
                                // The clear callback captures resultsState and is rebuilt only
                                // when that state changes.
                                clear = new StateSetter(11, resultsState);
                                composer.updateRememberedValue(clear);
                            }
                            ButtonKt.PlainButton((Function0) clear, null, false, null, null, null,
                                    LibraryScreens.clearButtonContent, composer, 805306368, 510);
                            // The apply callback combines the handler with the results state, so a
                            // new handler or a new results state rebuilds it.
                            boolean applyChanged = composer.changed(onSelectionAction)
                                    | composer.changed(resultsState);
                            Object apply = composer.rememberedValue();
                            if (applyChanged || apply == empty) {
                                apply = new StateSetterAction(onSelectionAction, resultsState, 20);
                                composer.updateRememberedValue(apply);
                            }
                            ButtonKt.TonalButton((Function0) apply, null, false, null, null, null, null,
                                    LibraryScreens.confirmButtonContent, composer, 805306368, 510);
                            // The row node closes before its replace group ends, keeping the node
                            // and group nesting in order.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1212888321);
                            composer.endReplaceGroup();
                        }
                        // The help text is resolved from library_access_help through
                        // formatWithIndent with the given group key.
                        String helpText = DocxXmlUtils.formatWithIndent(composer, -824658426,
                                R.string.library_access_help, composer, false);
                        ProvidableCompositionLocal typographyKey = LocalTypography.KEY;
                        // The body style and subtle color are read from composition locals, so the
                        // help text follows the current theme.
                        androidx.compose.ui.text.TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).bodyStyle;
                        long subtleColor = ((ColorPalette) composer.consume(LocalColors.KEY)).subtleColor;
                        TextBlock.draw(helpText, BoxHelper.padding(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13),
                                subtleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                composer, 48, 0, 131064);
                        composer.startReplaceGroup(-94495883);
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1213115767);
                        composer.endReplaceGroup();
                        // partialState must hold a non-null Boolean. When it is true, a notice is
                        // drawn in the body style.
                        if ((Boolean) partialState.getValue()) {
                            composer.startReplaceGroup(-653597748);
                            TextBlock.draw(StringResolver.getString(ViewerStrings.LIBRARY_PARTIAL, new Object[0],
                                    composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, ((Typography) composer.consume(typographyKey)).bodyStyle, composer, 0, 0,
                                    131070);
                        } else {
                            composer.startReplaceGroup(1213378369);
                        }
                        composer.endReplaceGroup();
                        // While refreshing is true, a full-width progress indicator and a cancel
                        // button are drawn. Both disappear once the state turns false.
                        if ((Boolean) refreshingState.getValue()) {
                            composer.startReplaceGroup(1213412500);
                            ContentSurface.drawIndicator(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0L, 0L,
                                    0, 0.0F, composer, 6);
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object cancel = composer.rememberedValue();
                            if (viewModelChanged || cancel == empty) {
                                // The ActionRef is bound to this view model's cancelRefresh
                                // method. It is rebuilt only when a different viewModel instance
                                // arrives.
                                ActionRef reference = new ActionRef(0, viewModel, SearchViewModel.class,
                                        "cancelRefresh", "cancelRefresh()V", 0, 0, 11);
                                composer.updateRememberedValue(reference);
                                cancel = reference;
                            }
                            ButtonKt.PlainButton((Function0) (FunctionReference) cancel, null, false, null, null,
                                    null, LibraryScreens.cancelRefreshContent, composer, 805306368, 510);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1213578753);
                            composer.endReplaceGroup();
                        }
                        // The empty message needs both conditions. With no items while refreshing,
                        // only the indicator shows, and once refreshing ends with still no items,
                        // the message appears.
                        if (items.isEmpty() && !(Boolean) refreshingState.getValue()) {
                            composer.startReplaceGroup(-653587273);
                            TextBlock.draw(StringResolver.getString(ViewerStrings.LIBRARY_EMPTY, new Object[0],
                                    composer), BoxHelper.paddingAll(modifierCompanion, 16), 0L, null, 0L, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
                        } else {
                            composer.startReplaceGroup(1213682913);
                        }
                        composer.endReplaceGroup();
                        // Closes the header column opened at the start of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
