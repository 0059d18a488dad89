/*
 * Bundles seven unrelated two-argument callbacks behind one class. Each constructor sets kind,
 * which picks the branch invoke runs, and fills the shared slots. Kind 0 builds an image metadata
 * panel as a scrolling Compose column. Kind 2 builds a PDF ribbon column with an optional panel.
 * Kinds 1, 3, 4 and 6 forward the captured values to another composable with fixed changed flags.
 * Kind 5 is not UI: it takes a text chunk and a last-chunk flag and returns the chunk with query
 * matches replaced, keeping carry-over state in the two ObjectHolders and a running total in the
 * IntHolder between calls.
 */
package app.viewer;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import color.ColorUtils;
import common.UnitValue;
import common.ValuePair;
import font.FontWeights;
import helpers.KeyHashHelper;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;
import lang.Checks;
import lang.IntHolder;
import lang.ObjectHolder;
import layout.Arrangements;
import layout.ColumnLayout;

import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import layout.Spacers;
import material.AppColors;
import material.LocalColors;
import material.LocalTypeScale;
import material.ProgressIndicators;
import material.Surfaces;
import material.TypeScale;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import modifier.ModifierRoot;

import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.NodeSetters;
import ooxml.ParagraphProperties;
import ooxml.RunProperties;
import resources.StringResources;
import ribbon.RibbonComponents;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import scroll.ScrollModifiers;
import semantics.TestTags;
import shape.RoundedShape;
import shape.Shapes;
import text.StringSearch;
import textscan.TextBoundaries;
import textstyle.TextStyleSpec;
import util.ModifierMaterializer;
import widgets.Labels;

public final class MetadataPanelContent implements Function2 {
    /**
     * Picks the invoke branch. Each constructor sets it to one value from 0 to 6 and decides what
     * the slots below hold.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind. invoke casts each slot back to the type its
     * constructor stored, so reading a slot under another kind would fail with a
     * ClassCastException.
     */
    public final Object second;
    public final Object third;
    /**
     * Two booleans whose meaning also depends on kind, such as scan state in kind 0 and whole-word
     * matching in kind 5.
     */
    public final boolean firstFlag;
    public final Object fourth;
    public final boolean secondFlag;
    public final Object first;
    public final Object fifth;

    /**
     * Kind 3 holds the state, the two mode callbacks, both flags, the items and the content for
     * PdfUtils.showModeSelector.
     */
    public MetadataPanelContent(PdfRibbonState state, Function1 onModeSelected, boolean firstFlag, Function1 onModeChanged,
            boolean secondFlag, List items, ComposableLambda content, int flags) {
        kind = 3;
        this.second = state;
        this.third = onModeSelected;
        this.firstFlag = firstFlag;
        this.fourth = onModeChanged;
        this.secondFlag = secondFlag;
        this.first = items;
        this.fifth = content;
    }

    /**
     * Kind 1 holds the block, the two flags, the run and paragraph properties and the click
     * callback for OfficeFormatControls.DocumentPageItem.
     */
    public MetadataPanelContent(OfficeTextBlock block, boolean firstFlag, boolean secondFlag, RunProperties runProperties,
            ParagraphProperties paragraphProperties, RunProperties runProperties2, Function0 onClick, int flags) {
        kind = 1;
        this.first = block;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = runProperties;
        this.third = paragraphProperties;
        this.fourth = runProperties2;
        this.fifth = onClick;
    }

    /**
     * Kind 6 holds the title, message and button text plus both callbacks for
     * AppUtilsKt.MessageDialog.
     */
    public MetadataPanelContent(String title, String message, String buttonText, boolean firstFlag, boolean secondFlag,
            Function0 onConfirm, Function0 onDismiss, int flags) {
        kind = 6;
        this.third = title;
        this.fourth = message;
        this.first = buttonText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = onConfirm;
        this.fifth = onDismiss;
    }

    /**
     * Kind 4 holds the name, the pair, the callbacks and the value map for
     * TableComposablesKt.TableContent.
     */
    public MetadataPanelContent(String name, ValuePair pair, boolean firstFlag, Function1 onChange, Function0 onDismiss,
            Map values, boolean secondFlag, int flags) {
        kind = 4;
        this.third = name;
        this.first = pair;
        this.firstFlag = firstFlag;
        this.second = onChange;
        this.fourth = onDismiss;
        this.fifth = values;
        this.secondFlag = secondFlag;
    }

    /**
     * Kind 2 holds the ribbon items, the state, the entry map used for lookups, the select
     * callback, the compact flag, the panel toggle and the panel content.
     */
    public MetadataPanelContent(List items, PdfRibbonState state, LinkedHashMap entries, Function1 onSelect,
            boolean firstFlag, boolean secondFlag, ComposableLambda panelContent) {
        kind = 2;
        this.first = items;
        this.second = state;
        this.third = entries;
        this.fourth = onSelect;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fifth = panelContent;
    }

    /**
     * Kind 5 holds the two carry-over holders, the search and replacement strings, both matching
     * options and the replacement counter. The holders and the counter are read and written on
     * every call.
     */
    public MetadataPanelContent(ObjectHolder previous, ObjectHolder pending, String query, boolean wholeWord,
            boolean ignoreCase, String replacement, IntHolder count) {
        kind = 5;
        this.first = previous;
        this.second = pending;
        this.third = query;
        this.firstFlag = wholeWord;
        this.secondFlag = ignoreCase;
        this.fourth = replacement;
        this.fifth = count;
    }

    /**
     * Kind 0 holds the scan state, the metadata entries and tags, the panel title, the context for
     * the list and the file path shown at the bottom.
     */
    public MetadataPanelContent(boolean scanned, List entries, Set tags, boolean complete, String title, Context context,
            String path) {
        kind = 0;
        this.firstFlag = scanned;
        this.first = entries;
        this.second = tags;
        this.secondFlag = complete;
        this.third = title;
        this.fifth = context;
        this.fourth = path;
    }

    /**
     * For Compose kinds the arguments are the Composer and the changed flags, and the result is
     * Unit. For kind 5 they are a text chunk and a last-chunk Boolean, and the result is the
     * replaced text.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    List entries = (List) this.first;
                    Set tags = (Set) this.second;
                    String title = (String) this.third;
                    Context context = (Context) this.fifth;
                    String path = (String) this.fourth;
                    Composer composer = (Composer) o1;
                    int changedFlags = (Integer) o2;
                    // When the low two bits equal 2 the inputs are unchanged and the body may be
                    // skipped. Bit 0 is passed along too, and shouldExecute makes the final
                    // decision.
                    boolean shouldRender = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRender, forceFlag)) {
                        ModifierRoot root = ModifierRoot.INSTANCE;
                        // The whole panel scrolls vertically, using a scroll state remembered in
                        // this composition.
                        Modifier columnModifier = ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(root, 1.0F),
                                ScrollModifiers.rememberScrollState(composer), false, 14);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top,
                                AlignmentCompanion.start, composer, 0);
                        // The composite key hash, the current locals and the materialized modifier
                        // are gathered before the node starts and applied to it right after.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        // Node setup keeps a fixed order. It starts a reusable node, creates it on
                        // first composition or reuses the existing one otherwise, then sets the
                        // measure policy, locals and key hash, applies the node and sets the
                        // modifier. The endNode at the end of this branch closes it, and every
                        // card below is emitted inside it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        ComposeUpdater.set(composer, locals, setLocals);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        ComposeUpdater.set(composer, integer, setKeyHash);
                        NodeSetterNoValue applyNode = NodeSetters.APPLY_NODE;
                        ComposeUpdater.applyNoValue(composer, applyNode);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        ComposeUpdater.set(composer, materialized, setModifier);
                        // Radius 14 is shared by the title and entry-list cards, while the notice
                        // and path cards use 12.
                        float cornerRadius = 14;
                        RoundedShape titleShape = Shapes.rounded(cornerRadius);
                        ProvidableCompositionLocal localColors = LocalColors.LOCAL;
                        // The title card background is surfaceVariant at 58% alpha, drawn across
                        // the full width.
                        long titleColor = ColorUtils.withAlpha(0.58F,
                                ((AppColors) composer.consume(localColors)).surfaceVariant);
                        Surfaces.surface(SizeModifiers.fillMaxWidth(root, 1.0F), titleShape, titleColor, 0L, 0.0F, 0.0F,
                                null, ComposableLambdas.remember(1080538753, new TextContentLambda(title, 15, (byte) 0),
                                        composer), composer, 12582918, 120);
                        // 8 is the gap between cards and, in the progress row, between the
                        // indicator and its label.
                        float spacing = 8;
                        Spacers.spacer(composer, SizeModifiers.height(root, spacing));
                        // The cards shown depend on scanned and complete. An unscanned state gives
                        // only the progress row. A scanned state with nothing found gives the
                        // none-found label when complete, or an empty group when not. A scanned
                        // state with any entries or tags gives the list card. The notice card
                        // follows for scanned but incomplete, and the path card follows whenever
                        // scanned. For example, scanned=true with no entries, no tags and
                        // complete=false shows the empty branch, then the notice and path cards.
                        boolean scanned = firstFlag;
                        boolean complete = this.secondFlag;
                        if (!scanned) {
                            // Still scanning: progress indicator next to the "checking" label
                            composer.startReplaceGroup(1702216243);
                            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically,
                                    composer, 48);
                            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ModifierMaterializer.materialize(composer, root);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                            ComposeUpdater.set(composer, rowLocals, setLocals);
                            // Sets the key hash and applies the node in one call, covering the two
                            // steps done separately for the outer column.
                            KeyHashHelper.setKeyHash(rowHashCode, composer, setKeyHash, composer, applyNode);
                            ComposeUpdater.set(composer, rowModifier, setModifier);
                            // The indicator is 18 on each side and is followed by an 8 gap and the
                            // checking label in body text.
                            ProgressIndicators.circular(SizeModifiers.size(root, 18), 0L, 2, 0L, 0, 0.0F, composer, 390,
                                    58);
                            Spacers.spacer(composer, SizeModifiers.width(root, spacing));
                            Labels.label(StringResources.get(R.string.image_metadata_checking, composer), null, 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((TypeScale) composer.consume(LocalTypeScale.LOCAL)).bodyText, composer, 0, 0, 65534);
                            // Closes the row node before its replace group ends, keeping node and
                            // group nesting balanced.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (entries.isEmpty() && tags.isEmpty() && complete) {
                            composer.startReplaceGroup(1702739058);
                            Labels.label(StringResources.get(R.string.image_metadata_none_found, composer), null, 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((TypeScale) composer.consume(LocalTypeScale.LOCAL)).bodyText, composer, 0, 0, 65534);
                            composer.endReplaceGroup();
                        } else if (entries.isEmpty() && ((Collection) tags).isEmpty()) {
                            // The empty group still gets its own key, so moving between this
                            // branch and the others replaces the content instead of reusing it.
                            composer.startReplaceGroup(1704386150);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1703037867);
                            // The heading above the list copies the label text style with the
                            // emphasis weight.
                            Labels.label(StringResources.get(R.string.image_metadata_carries, composer), null, 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    TextStyleSpec.copyWith(((TypeScale) composer.consume(LocalTypeScale.LOCAL)).labelText,
                                            0L, 0L, FontWeights.EMPHASIS, null, null, null, 0L, null, null, 0L, null, 0,
                                            0L, null, null, 0, 16777211), composer, 0, 0, 65534);
                            Spacers.spacer(composer, SizeModifiers.height(root, 4));
                            RoundedShape listShape = Shapes.rounded(cornerRadius);
                            // The list card is fainter than the title card: 34% alpha against 58%.
                            long listColor = ColorUtils.withAlpha(0.34F,
                                    ((AppColors) composer.consume(localColors)).surfaceVariant);
                            // The card body is remembered under a fixed key and built from the
                            // entries, tags and context by MetadataListLambda.
                            Surfaces.surface(SizeModifiers.fillMaxWidth(root, 1.0F), listShape, listColor, 0L, 0.0F, 0.0F,
                                    null, ComposableLambdas.remember(687654974,
                                            new MetadataListLambda(entries, tags, context, 15), composer), composer,
                                    12582918, 120);
                            composer.endReplaceGroup();
                        }
                        // The notice card appears only for a finished but incomplete scan. It uses
                        // tertiary-container colors at 52% alpha and the shared
                        // metadataNoticeContent body.
                        if (scanned && !complete) {
                            composer.startReplaceGroup(1704471586);
                            Spacers.spacer(composer, SizeModifiers.height(root, spacing));
                            RoundedShape noticeShape = Shapes.rounded(12);
                            long noticeColor = ColorUtils.withAlpha(0.52F,
                                    ((AppColors) composer.consume(localColors)).tertiaryContainer);
                            long noticeContentColor = ((AppColors) composer.consume(localColors)).onTertiaryContainer;
                            Surfaces.surface(SizeModifiers.fillMaxWidth(root, 1.0F), noticeShape, noticeColor,
                                    noticeContentColor, 0.0F, 0.0F, null, DocumentLoader.metadataNoticeContent, composer,
                                    12582918, 112);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1705551750);
                            composer.endReplaceGroup();
                        }
                        // The path card appears for any scanned state, in secondary-container
                        // colors at 46% alpha, and shows the path through TextContentLambda.
                        if (scanned) {
                            composer.startReplaceGroup(1705614804);
                            Spacers.spacer(composer, SizeModifiers.height(root, spacing));
                            RoundedShape pathShape = Shapes.rounded(12);
                            long pathColor = ColorUtils.withAlpha(0.46F,
                                    ((AppColors) composer.consume(localColors)).secondaryContainer);
                            long pathContentColor = ((AppColors) composer.consume(localColors)).onSecondaryContainer;
                            Surfaces.surface(SizeModifiers.fillMaxWidth(root, 1.0F), pathShape, pathColor,
                                    pathContentColor, 0.0F, 0.0F, null, ComposableLambdas.remember(1012104142,
                                            new TextContentLambda(path, 16, (byte) 0), composer), composer, 12582918, 112);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1706708422);
                            composer.endReplaceGroup();
                        }
                        // Closes the column node opened at the top. Every card above is its child.
                        composer.endNode();
                    } else {
                        // With nothing changed and no force bit, the composer skips to the end of
                        // this group and keeps the earlier output.
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    OfficeTextBlock block = (OfficeTextBlock) this.first;
                    RunProperties runProperties = (RunProperties) this.second;
                    ParagraphProperties paragraphProperties = (ParagraphProperties) this.third;
                    RunProperties runProperties2 = (RunProperties) this.fourth;
                    Function0 onClick = (Function0) this.fifth;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // The incoming flags are only cast to Integer. The child always receives
                    // updateChangedFlags(1), whatever changed.
                    int updatedFlags = ComposeUpdater.updateChangedFlags(1);
                    OfficeFormatControls.DocumentPageItem(block, firstFlag, this.secondFlag, runProperties,
                            paragraphProperties, runProperties2, onClick, composer, updatedFlags);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    List items = (List) this.first;
                    PdfRibbonState state = (PdfRibbonState) this.second;
                    LinkedHashMap entries = (LinkedHashMap) this.third;
                    Function1 onSelect = (Function1) this.fourth;
                    ComposableLambda panelContent = (ComposableLambda) this.fifth;
                    Composer composer = (Composer) o1;
                    int changedFlags = (Integer) o2;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // The column fills the width and carries the pdf-tablet-ribbon test tag,
                        // so UI tests can locate it.
                        Modifier ribbonModifier = TestTags.testTag(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F),
                                "pdf-tablet-ribbon");
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top,
                                AlignmentCompanion.start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, ribbonModifier);
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
                        ComposeUpdater.set(composer, hashCode, NodeSetters.SET_KEY_HASH);
                        ComposeUpdater.applyNoValue(composer, NodeSetters.APPLY_NODE);
                        ComposeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                        // rememberedValue reads the composer's slots in sequence, so these three
                        // remember blocks must keep their order and count on every pass, or each
                        // would read another's value.
                        boolean entriesChanged = composer.changed(entries);
                        Object lookupValue = composer.rememberedValue();
                        Object empty = ComposerDefaults.EMPTY;
                        // The lookup over entries is rebuilt on first use or when entries is not
                        // equal to the value seen in the last composition.
                        if (entriesChanged || lookupValue == empty) {
                            lookupValue = new MapLookupLambda(entries, 1);
                            composer.updateRememberedValue(lookupValue);
                        }
                        Function1 lookup = (Function1) lookupValue;
                        Object defaultValue = composer.rememberedValue();
                        // This function captures nothing that varies, so it is created once and
                        // kept.
                        if (defaultValue == empty) {
                            defaultValue = new StaticFunctionLambda(2);
                            composer.updateRememberedValue(defaultValue);
                        }
                        Function1 defaultFunction = (Function1) defaultValue;
                        boolean compact = firstFlag;
                        // The flag-capturing function is rebuilt whenever the compact flag flips,
                        // so the ribbon sees the current value.
                        boolean compactChanged = composer.changed(compact);
                        Object flagValue = composer.rememberedValue();
                        if (compactChanged || flagValue == empty) {
                            flagValue = new BooleanCaptureLambda(10, compact);
                            composer.updateRememberedValue(flagValue);
                        }
                        // The ribbon receives the items, the state, the three remembered functions
                        // and the select callback. Its other optional slots are null or false.
                        RibbonComponents.Ribbon(items, state, lookup, onSelect, null, defaultFunction,
                                (Function1) flagValue, false, null, null, null, composer, 196608, 1936);
                        // With the panel flag set, RibbonPanel renders panelContent inside a
                        // movable group keyed by state. Otherwise the replace group stays empty.
                        if (this.secondFlag) {
                            composer.startReplaceGroup(1877027638);
                            composer.startMovableGroup(1584645784, state);
                            RibbonComponents.RibbonPanel(null, panelContent, composer, 0, 3);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1879421334);
                        }
                        composer.endReplaceGroup();
                        // Closes the ribbon column node.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    PdfRibbonState state = (PdfRibbonState) this.second;
                    Function1 onModeSelected = (Function1) this.third;
                    Function1 onModeChanged = (Function1) this.fourth;
                    List items = (List) this.first;
                    ComposableLambda content = (ComposableLambda) this.fifth;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // As in the other forwarding kinds, the flags argument is only type-checked,
                    // and a fixed changed value goes to the child.
                    int updatedFlags = ComposeUpdater.updateChangedFlags(1572865);
                    PdfUtils.showModeSelector(state, onModeSelected, firstFlag, onModeChanged, this.secondFlag, items,
                            content, composer, updatedFlags);
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    String name = (String) this.third;
                    ValuePair pair = (ValuePair) this.first;
                    Function1 onChange = (Function1) this.second;
                    Function0 onDismiss = (Function0) this.fourth;
                    Map values = (Map) this.fifth;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // Forwards the table values with the same fixed flag value as kind 1.
                    int updatedFlags = ComposeUpdater.updateChangedFlags(1);
                    TableComposablesKt.TableContent(name, pair, firstFlag, onChange, onDismiss, values, this.secondFlag,
                            composer, updatedFlags);
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    // Replaces matches in a chunk of streamed text; the unmatched tail and the last
                    // emitted character are carried over to the next chunk.
                    ObjectHolder previous = (ObjectHolder) this.first;
                    ObjectHolder pending = (ObjectHolder) this.second;
                    String query = (String) this.third;
                    String replacement = (String) this.fourth;
                    IntHolder count = (IntHolder) this.fifth;
                    String part = (String) o1;
                    boolean isLast = (Boolean) o2;
                    // part must be non-null. previous.value must already hold a String, because
                    // its length is read below.
                    Checks.checkParameterNotNull(part, "part");
                    Object previousValue = previous.value;
                    Object pendingValue = pending.value;
                    // The held last character gives context before the new text, and the tail held
                    // back by the previous call comes back in front of this chunk.
                    String text = "" + previousValue + pendingValue + part;
                    // Searching starts after the carried character, so that character serves only
                    // the whole-word check and is never emitted again.
                    int index = ((String) previous.value).length();
                    // limit is the last index where a full match still fits. For example, 10
                    // characters and a query of length 3 give 7.
                    int limit = text.length() - query.length();
                    boolean wholeWord = firstFlag;
                    // In whole-word mode, a match in a non-final chunk must leave one more
                    // character after it in this chunk, so the following-character check sees real
                    // text. Example: query cat, chunk a cat, not last, gives limit 2 and lastStart
                    // 1. The match at 2 therefore waits in pending for the next chunk.
                    int lastStart = limit - (wholeWord && !isLast ? 1 : 0);
                    StringBuilder builder = new StringBuilder();
                    // copied marks how far text has been written to builder.
                    int copied = index;
                    while (index <= lastStart) {
                        // secondFlag is the ignore-case option. A hit past lastStart is left for a
                        // later chunk.
                        index = StringSearch.indexOf(text, query, index, this.secondFlag);
                        if (index < 0 || index > lastStart) {
                            break;
                        }
                        if (wholeWord) {
                            int queryLength = query.length();
                            // A neighbour outside text is null, so a match at either edge passes
                            // the boundary check on that side.
                            Character before = StringSearch.charAtOrNull(text, index - 1);
                            Character after = StringSearch.charAtOrNull(text, queryLength + index);
                            if (before != null && Character.isLetterOrDigit(before.charValue())
                                    || after != null && Character.isLetterOrDigit(after.charValue())) {
                                // A rejected hit moves the search on by one, so a hit starting
                                // inside it is still found.
                                index++;
                                continue;
                            }
                        }
                        builder.append(text, copied, index);
                        builder.append(replacement);
                        // count accumulates across calls and is not reset here.
                        count.value++;
                        // Searching resumes after the replaced text, so replacement text is never
                        // searched and matches never overlap.
                        copied = query.length() + index;
                        index = copied;
                    }
                    int end = text.length();
                    // In a non-final chunk, output stops at lastStart + 1, because any later
                    // position could still begin a match once more text arrives. The max keeps end
                    // from falling before text already written. Without whole-word, query abc and
                    // text xxab give lastStart 1 and end 2, so xx is emitted and ab goes to
                    // pending.
                    if (!isLast) {
                        end = Math.max(copied, Math.min(end, lastStart + 1));
                    }
                    // If end would cut into a character, as TextBoundaries.splitsCharacter
                    // reports, end steps back one so that character moves whole to pending.
                    if (!isLast && end > copied && TextBoundaries.splitsCharacter(end, 1, text)) {
                        end--;
                    }
                    StringBuilder result = builder.append(text, copied, end);
                    // The final chunk emits everything and clears both holders, so the next stream
                    // starts fresh.
                    if (isLast) {
                        pending.value = "";
                        previous.value = "";
                    } else {
                        String rest = text.substring(end);
                        Checks.checkExpressionNotNull(rest, "substring(...)");
                        pending.value = rest;
                        // The character just before the cut becomes the next call's context. With
                        // end 0 the old value stays.
                        if (end > 0) {
                            String lastChar = text.substring(end - 1, end);
                            Checks.checkExpressionNotNull(lastChar, "substring(...)");
                            previous.value = lastChar;
                        }
                    }
                    String output = result.toString();
                    Checks.checkExpressionNotNull(output, "toString(...)");
                    return output;
                }
            default:
                {
                    String title = (String) this.third;
                    String message = (String) this.fourth;
                    String buttonText = (String) this.first;
                    Function0 onConfirm = (Function0) this.second;
                    Function0 onDismiss = (Function0) this.fifth;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // The dialog values are forwarded with the same fixed flag value as kinds 1
                    // and 4.
                    int updatedFlags = ComposeUpdater.updateChangedFlags(1);
                    AppUtilsKt.MessageDialog(title, message, buttonText, firstFlag, this.secondFlag, onConfirm,
                            onDismiss, composer, updatedFlags);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
