/*
 * Serves several unrelated viewer pieces through one two-argument function, and the variant fixed
 * at construction picks which one runs. Eleven untyped slots hold the captured values, and their
 * meaning changes with the variant. Variants 0, 2, 3 and 4 are composable bodies that take a
 * Composer and a changed-flags Integer and return Unit: an action sheet, an EPUB chapter bar, a
 * spreadsheet table form and a saved-password save button. Variant 1 is a plain callback of two
 * strings that may launch document work and then resets several states. The default branch builds
 * and returns a list of alert actions. Each constructor decides which slot holds what, and invoke
 * casts the slots back in the same layout, so a constructor and its case must always change
 * together.
 */
package app.viewer;

import android.content.Context;

import app.alert.AppleAlertAction;
import app.alert.ComponentsKt;
import app.document2.ActionDescriber;
import app.document2.EditorReplayBase;
import app.document2.FileTraits;
import app.document2.ViewerIntent;
import app.home.CreateZipAction;
import app.home.LabeledAction;
import app.home.StateAction;
import app.navigation.ComposeUtilsKt;
import app.passwords.PasswordStore;
import app.passwords.SavedPasswordLabel;
import app.strings.HomeStrings;
import app.strings.HomeToolStrings;
import app.strings.LocalizedStrings;
import app.strings.XlsxStrings;
import app.ui.core.LayoutFactory;
import app.ui2.RibbonKt;
import app.viewer2.SavedPasswordsKt;
import app.viewer3.PlayerActionLambda;
import app.viewer3.ResourceIndex;
import app.viewer3.ViewerUiKt;
import buttons.ActionButtonRow;
import checks.Preconditions;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import geom2.Unit;
import layout.Alignment;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.WeightModifier;
import locale.StringResources;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import runtime.SnapshotState;
import text3.StringUtils;
import xlsx.XlsxColumnSetup;
import xlsx.XlsxStyleFilter;
import xlsx.XlsxTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Composable content and callbacks of several viewer screens; the variant selects which one runs. */
public final class SheetLambda implements Function2 {
    /**
     * Selects the branch of invoke. The typed constructors fix it at 0, 3, 4 or 5, and the generic
     * constructor takes it from its last argument, which is how variants 1 and 2 are built.
     */
    public final int variant;
    /**
     * The generic slots start here, through eleventh. Their types depend on the variant, and
     * invoke casts each slot back to the type its constructor stored, so a mismatched slot fails
     * with ClassCastException only when invoke is called.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;

    /**
     * Builds variant 0, keeping the arguments in slot order exactly as case 0 forwards them; the
     * trailing int is not stored.
     */
    public SheetLambda(FileTraits fileTraits, ActionDescriber actionDescriber, Function0 function0, PlayerActionLambda playerActionLambda, ResourceIndex resourceIndex, List list, Set set, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i) {
        this.variant = 0;
        this.first = fileTraits;
        this.second = actionDescriber;
        this.third = function0;
        this.fourth = playerActionLambda;
        this.fifth = resourceIndex;
        this.sixth = list;
        this.seventh = set;
        this.eighth = function1;
        this.ninth = function12;
        this.tenth = function13;
        this.eleventh = function14;
    }

    /**
     * Builds variant 4. Slots are not filled in parameter order: the scope, store, close callback
     * and label take the first four slots and the seven states follow in the fifth to eleventh
     * slots, which is the layout case 4 casts back.
     */
    public SheetLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, Function0 function0, SavedPasswordLabel savedPasswordLabel, PasswordStore passwordStore, CoroutineScope coroutineScope) {
        this.variant = 4;
        this.first = coroutineScope;
        this.second = passwordStore;
        this.fourth = savedPasswordLabel;
        this.fifth = mutableState;
        this.sixth = mutableState2;
        this.third = function0;
        this.seventh = mutableState3;
        this.eighth = mutableState4;
        this.ninth = mutableState5;
        this.tenth = mutableState6;
        this.eleventh = mutableState7;
    }

    /**
     * The generic constructor, whose last argument becomes variant. Case 1 expects a scope, a
     * context, an intent, a replay base and seven states here; case 2 expects a title, a book
     * index, a state, two int states, a scope, four states and a snapshot state.
     */
    public SheetLambda(Object obj, Object obj2, Object obj3, Object obj4, MutableState mutableState, Object obj5, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = mutableState;
        this.sixth = obj5;
        this.seventh = mutableState2;
        this.eighth = mutableState3;
        this.ninth = mutableState4;
        this.tenth = mutableState5;
        this.eleventh = mutableState6;
    }

    /**
     * Builds variant 3 for the table form. The five form states go to the first five slots and the
     * column list to the sixth, as case 3 reads them.
     */
    public SheetLambda(List list, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, XlsxTable xlsxTable, ArrayList arrayList, MutableState mutableState6, String str, ArrayList arrayList2) {
        this.variant = 3;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
        this.fifth = mutableState5;
        this.sixth = list;
        this.seventh = xlsxTable;
        this.eighth = arrayList;
        this.ninth = mutableState6;
        this.tenth = str;
        this.eleventh = arrayList2;
    }

    /**
     * Builds variant 5. The three labeled actions sit in the first, second and fourth slots and
     * the new-file callback in the third; the default branch rebuilds its action array from those
     * three slots.
     */
    public SheetLambda(LabeledAction labeledAction, LabeledAction labeledAction2, LabeledAction labeledAction3, Function0 function0, MutableState mutableState, MutableState mutableState2, Function0 function02, Function1 function1, MutableState mutableState3, List list, Function2 function2) {
        this.variant = 5;
        this.first = labeledAction;
        this.second = labeledAction2;
        this.fourth = labeledAction3;
        this.third = function0;
        this.fifth = mutableState;
        this.seventh = mutableState2;
        this.ninth = function02;
        this.eighth = function1;
        this.tenth = mutableState3;
        this.sixth = list;
        this.eleventh = function2;
    }

    /**
     * What the arguments and result mean depends on variant. Composable variants receive a
     * Composer and a changed-flags Integer and return Unit, variant 1 receives two strings, and
     * the default branch returns a list rather than Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.second;
        Object obj4 = this.first;
        // These are literal arguments for calls below: i is the skip mask in case 3, the last
        // heightIn argument and the selection handler's mode, and i2 is the mode of the first
        // chapter navigator.
        final int i = 1;
        final int i2 = 2;
        switch (this.variant) {
            case 0:
                // Variant 0 forwards every slot unchanged to ActionSheet, along with the composer
                // from the first argument.
                final FileTraits fileTraits = (FileTraits) obj4;
                ActionDescriber actionDescriber = (ActionDescriber) obj3;
                Function0 function0 = (Function0) this.third;
                PlayerActionLambda playerActionLambda = (PlayerActionLambda) this.fourth;
                ResourceIndex resourceIndex = (ResourceIndex) this.fifth;
                final List list = (List) this.sixth;
                final Set set = (Set) this.seventh;
                final Function1 function1 = (Function1) this.eighth;
                final Function1 function12 = (Function1) this.ninth;
                final Function1 function13 = (Function1) this.tenth;
                final Function1 function14 = (Function1) this.eleventh;
                final Object obj5 = obj;
                final Object obj6 = obj2;
                ((Integer) obj6).intValue();
                // The caller's changed flags are read and discarded. ActionSheet receives a
                // constant passed through updateChangedFlags instead.
                int changedFlags = ComposerKt.updateChangedFlags(805306753);
                ViewerActionsKt.ActionSheet(fileTraits, actionDescriber, function0, playerActionLambda, resourceIndex, list, set, function1, function12, function13, function14, (Composer) obj5, changedFlags);
                return Unit.INSTANCE;
            case 1:
                // Variant 1 is not composable; both arguments are strings and the second may be
                // null.
                CoroutineScope coroutineScope = (CoroutineScope) obj4;
                Context context = (Context) obj3;
                ViewerIntent viewerIntent = (ViewerIntent) this.third;
                EditorReplayBase editorReplayBase = (EditorReplayBase) this.fourth;
                MutableState mutableState = (MutableState) this.fifth;
                MutableState mutableState2 = (MutableState) this.sixth;
                MutableState mutableState3 = (MutableState) this.seventh;
                MutableState mutableState4 = (MutableState) this.eighth;
                MutableState mutableState5 = (MutableState) this.ninth;
                MutableState mutableState6 = (MutableState) this.tenth;
                MutableState mutableState7 = (MutableState) this.eleventh;
                String str = (String) obj;
                String str2 = (String) obj2;
                // The document coroutine is launched only when the second string is non-null. The
                // resets below run either way, so invoke("a", null) still stores "a" and clears
                // the other states.
                if (str2 != null) {
                    Coroutines.launch(coroutineScope, null, null, new DocumentCoroutine(context, str, str2, viewerIntent, editorReplayBase, mutableState, null, 0), 3);
                }
                // Records the first string, then clears both boolean flags, the two nullable
                // states and the alternate flag, so nothing from a previous selection carries
                // over.
                mutableState2.setValue(str);
                Boolean bool = Boolean.FALSE;
                mutableState3.setValue(bool);
                mutableState4.setValue(bool);
                mutableState5.setValue(null);
                ArchiveEditor.setAltStateFlag(mutableState6, false);
                mutableState7.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // Variant 2 draws the chapter bar for an EPUB book from the title and the book
                // index.
                final String str3 = (String) obj4;
                final EpubBookIndex epubBookIndex = (EpubBookIndex) obj3;
                final MutableState mutableState8 = (MutableState) this.third;
                final MutableIntState mutableIntState2 = (MutableIntState) this.fourth;
                final MutableIntState mutableIntState22 = (MutableIntState) this.fifth;
                final CoroutineScope coroutineScope2 = (CoroutineScope) this.sixth;
                final MutableState mutableState9 = (MutableState) this.seventh;
                final MutableState mutableState10 = (MutableState) this.eighth;
                final MutableState mutableState11 = (MutableState) this.ninth;
                final MutableState mutableState12 = (MutableState) this.tenth;
                final SnapshotState snapshotState = (SnapshotState) this.eleventh;
                Composer composer = (Composer) obj;
                Integer num = (Integer) obj2;
                // Compose skip check: the first argument is false when the low two flag bits equal
                // 2, meaning the arguments are reported unchanged. If the composer may skip, the
                // whole bar is replaced by skipToGroupEnd.
                if (composer.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    EpubChapterJump epubChapterJump = (EpubChapterJump) mutableState10.getValue();
                    // The chapter comes first from a pending jump in the eighth slot, then from
                    // the one in the ninth slot, and only then from the fourth-slot int state. For
                    // example, if the eighth slot is null and the ninth holds chapter 4, chapter
                    // is 4 whatever the int state holds.
                    int chapter = epubChapterJump != null ? epubChapterJump.chapter : (epubChapterJump = (EpubChapterJump) mutableState11.getValue()) != null ? epubChapterJump.chapter : mutableIntState2.getIntValue();
                    boolean hasPrevious = chapter > 0;
                    // Next is offered only while chapter is strictly below what lastIndexOf
                    // returns for the book's paths. Previous is offered only above chapter 0.
                    boolean hasNext = chapter < ComposeUtilsKt.lastIndexOf(epubBookIndex.paths);
                    // The keys include chapter, so moving to another chapter builds a fresh
                    // navigator that captures the new number.
                    boolean changed = composer.changed(mutableState8) | composer.changedInstance(epubBookIndex) | composer.changed(mutableIntState2) | composer.changed(mutableIntState22) | composer.changedInstance(coroutineScope2) | composer.changed(chapter);
                    // Remembered slots are positional. The three rememberedValue reads in this
                    // branch must stay in this order on every non-skipped pass, or a cached lambda
                    // would be handed to the wrong button.
                    Object rememberedValue = composer.rememberedValue();
                    Object emptyMarker = ComposerCompanion.EMPTY;
                    if (changed || rememberedValue == emptyMarker) {
                        // This navigator and the one further down capture the same state and
                        // differ only in the last argument, i2 here and 3 there.
                        rememberedValue = new CellNavigator(chapter, epubBookIndex, mutableState8, mutableState11, mutableIntState2, mutableIntState22, mutableState10, mutableState12, coroutineScope2, snapshotState, i2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function02 = (Function0) rememberedValue;
                    boolean changed2 = composer.changed(mutableState9);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        // The middle handler captures only the seventh-slot state, so it is
                        // rebuilt only when that state object changes.
                        rememberedValue2 = new StateResetter(7, mutableState9);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function03 = (Function0) rememberedValue2;
                    boolean changed3 = composer.changed(mutableState8) | composer.changedInstance(epubBookIndex) | composer.changed(mutableIntState2) | composer.changed(mutableIntState22) | composer.changedInstance(coroutineScope2) | composer.changed(chapter);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new CellNavigator(chapter, epubBookIndex, mutableState8, mutableState11, mutableIntState2, mutableIntState22, mutableState10, mutableState12, coroutineScope2, snapshotState, 3);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // The title and the two availability flags come first, then the first
                    // navigator, the resetter and the second navigator, in that order.
                    AppUtilsKt2.chapterNavBar(str3, hasPrevious, hasNext, function02, function03, (Function0) rememberedValue3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // Variant 3 is the spreadsheet table form: range, name, style, header and totals
                // toggles, and a summary choice per column while totals are on.
                final List list2 = (List) this.sixth;
                final MutableState mutableState14 = (MutableState) this.first;
                final MutableState mutableState15 = (MutableState) this.second;
                final MutableState mutableState16 = (MutableState) this.third;
                final MutableState mutableState17 = (MutableState) this.fourth;
                final MutableState mutableState18 = (MutableState) this.fifth;
                final XlsxTable xlsxTable = (XlsxTable) this.seventh;
                final ArrayList arrayList = (ArrayList) this.eighth;
                final MutableState mutableState19 = (MutableState) this.ninth;
                final String str4 = (String) this.tenth;
                final ArrayList arrayList2 = (ArrayList) this.eleventh;
                Composer composer2 = (Composer) obj;
                Integer num2 = (Integer) obj2;
                androidx.compose.runtime.Applier currentApplier = composer2.getApplier();
                // The same skip check as the chapter bar, with the mask held in i.
                if (composer2.shouldExecute((num2.intValue() & 3) != 2, num2.intValue() & i)) {
                    androidx.compose.ui.Modifier companion = Alignment2.INSTANCE;
                    // The form column scrolls with a remembered scroll state; its height is
                    // bounded through heightIn before the ribbon scroll modifier wraps it.
                    Modifier ribbonScrollableAlways = RibbonKt.ribbonScrollableAlways(SizeModifiers.heightIn(companion, 0.0f, 480, i), LayoutFactory.rememberScrollState(composer2), composer2);
                    AlignmentCompanion alignmentCompanion = AlignmentCompanion.start;
                    // Children are stacked with 8 units of spacing and aligned to the start.
                    Density columnPolicy = LayoutCompute.columnMeasurePolicy(Alignment.spacedBy(8), alignmentCompanion, composer2, 6);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer2, ribbonScrollableAlways);
                    ChangeFlags.companion.getClass();
                    NodeApplier applier = ComposeUiNode.nodeFactory;
                    // The column is emitted inline. A node is created on first composition and
                    // reused afterwards, then its measure policy, locals, key hash and modifier
                    // are written. The endNode after the totals block closes it, so every path in
                    // between must keep node starts and ends balanced.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(applier);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.updateNode(composer2, columnPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.updateNode(composer2, localMap, ComposeUiNode.setCompositionLocalMap);
                    ComposerKt.updateNode(composer2, Integer.valueOf(hashCode), ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.checkNode(composer2, ComposeUiNode.deactivationCheck);
                    ComposerKt.updateNode(composer2, materializeModifierScoped, ComposeUiNode.setModifier);
                    Modifier rangeModifier = StringResources.testTag(companion, "xlsx-table-range");
                    // None of these handler slots has a key, so each ViewerStateLambda is built
                    // once for its slot and keeps the state object it first captured.
                    Object rememberedValue = composer2.rememberedValue();
                    Object emptyMarker2 = ComposerCompanion.EMPTY;
                    if (rememberedValue == emptyMarker2) {
                        rememberedValue = new ViewerStateLambda(3, mutableState14);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The range field shows the first-slot state and sends edits through the
                    // remembered handler.
                    ComponentsKt.textField((String) mutableState14.getValue(), (Function1) rememberedValue, rangeModifier, false, null, ArchiveExportUtils.tableRangeLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer2, 1573296, 0, 0, 16777144);
                    Modifier nameModifier = StringResources.testTag(companion, "xlsx-table-name");
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == emptyMarker2) {
                        rememberedValue2 = new ViewerStateLambda(4, mutableState15);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ComponentsKt.textField((String) mutableState15.getValue(), (Function1) rememberedValue2, nameModifier, false, null, ArchiveExportUtils.tableNameLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer2, 1573296, 0, 0, 16777144);
                    // The displayed style is the current style passed through withPrefix with
                    // "TableStyle". Every option below gets the same treatment, so the shown value
                    // matches one of the options.
                    String styleName = StringUtils.withPrefix("TableStyle", (String) mutableState16.getValue());
                    // The current style goes first, so a custom style that is not built in still
                    // appears. distinct drops the later built-in copy when the current style is
                    // also built in.
                    Iterable styleNames = CollectionUtils.distinct(CollectionUtils.plus(ComposeUtilsKt.singletonListOf((String) mutableState16.getValue()), XlsxStyleFilter.builtInStyles));
                    ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(styleNames, 10));
                    Iterator it2 = styleNames.iterator();
                    while (it2.hasNext()) {
                        arrayList3.add(StringUtils.withPrefix("TableStyle", (String) it2.next()));
                    }
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (rememberedValue3 == emptyMarker2) {
                        rememberedValue3 = new ViewerStateLambda(5, mutableState16);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    FilterDialogs.valueSelector(styleName, arrayList3, null, (Function1) rememberedValue3, composer2, 3072, 4);
                    boolean booleanValue = ((Boolean) mutableState17.getValue()).booleanValue();
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (rememberedValue4 == emptyMarker2) {
                        rememberedValue4 = new ViewerStateLambda(6, mutableState17);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    // The header and totals toggles each bind a boolean state through a once-built
                    // handler and carry their own test tag.
                    FilterDialogs.wrapInSurface(booleanValue, (Function1) rememberedValue4, LocalizedStrings.getString(XlsxStrings.depthHeaders, new Object[0], composer2), "xlsx-table-headers", composer2, 3120);
                    boolean booleanValue2 = ((Boolean) mutableState18.getValue()).booleanValue();
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (rememberedValue5 == emptyMarker2) {
                        rememberedValue5 = new ViewerStateLambda(7, mutableState18);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    FilterDialogs.wrapInSurface(booleanValue2, (Function1) rememberedValue5, LocalizedStrings.getString(XlsxStrings.depthTotals, new Object[0], composer2), "xlsx-table-totals", composer2, 3120);
                    // The per-column rows exist only while totals are on. Separate group keys for
                    // the two branches keep the slot table consistent when the toggle flips.
                    if (((Boolean) mutableState18.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(1675196755);
                        ViewerUiKt.TextLabel(LocalizedStrings.getString(XlsxStrings.depthTotalsHelp, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                        int i6 = 0;
                        // Indexed loop: i6 is the column index, and the negative-index branch
                        // catches an index that overflowed past Integer.MAX_VALUE.
                        for (Object obj7 : list2) {
                            int i7 = i6 + 1;
                            if (i6 >= 0) {
                                kotlin.Pair pair2 = (kotlin.Pair) obj7;
                                // Each column's summary comes first from the override map keyed by
                                // index. Failing that, an existing table with totals supplies its
                                // summary at that index (null if it has none), and otherwise the
                                // default list does. For example, overrides {1: s} give column 1
                                // the value s while column 0 falls back.
                                Object obj8 = ((Map) mutableState19.getValue()).get(Integer.valueOf(i6));
                                if (obj8 == null) {
                                    // When the default list is used, it must hold at least as many
                                    // entries as the column list, because get throws past its end.
                                    obj8 = xlsxTable != null && xlsxTable.totals ? CollectionUtils.getOrNull(i6, xlsxTable.summaries) : arrayList.get(i6);
                                }
                                XlsxColumnSetup xlsxColumnSetup = (XlsxColumnSetup) obj8;
                                // Each column becomes a row node, emitted the same way as the
                                // column above and closed by the endNode at the end of the loop
                                // body.
                                androidx.compose.ui.layout.MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(Alignment.start, AlignmentCompanion.centerVertically, composer2, 0);
                                int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                                CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                                Modifier materializeModifierScoped2 = ComposeUtilsKt.materializeModifierScoped(composer2, companion);
                                ChangeFlags.companion.getClass();
                                NodeApplier applier2 = ComposeUiNode.nodeFactory;
                                composer2.startReusableNode();
                                if (composer2.getInserting()) {
                                    composer2.createNode(applier2);
                                } else {
                                    composer2.useNode();
                                }
                                ComposerKt.updateNode(composer2, rowPolicy, ComposeUiNode.setMeasurePolicy);
                                ComposerKt.updateNode(composer2, localMap2, ComposeUiNode.setCompositionLocalMap);
                                ComposerKt.updateNode(composer2, Integer.valueOf(hashCode2), ComposeUiNode.setCompositeKeyHash);
                                ComposerKt.checkNode(composer2, ComposeUiNode.deactivationCheck);
                                ComposerKt.updateNode(composer2, materializeModifierScoped2, ComposeUiNode.setModifier);
                                String str5 = (String) pair2.getFirst();
                                // A weight of 1 makes the column label take the row width that the
                                // selector leaves free.
                                float f = 1.0f;
                                if (!(f > 0.0d)) {
                                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                                }
                                ViewerUiKt.TextLabel(str5, new WeightModifier(f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131068);
                                // The label list is indexed by the setup's ordinal, so it must
                                // follow that declaration order. A null setup shows the fallback
                                // label from the tenth slot.
                                String selected = xlsxColumnSetup != null ? (String) arrayList2.get(xlsxColumnSetup.ordinal()) : null;
                                if (selected == null) {
                                    selected = str4;
                                }
                                // The tag carries the index: the third column gets
                                // "xlsx-table-summary-2".
                                Modifier summaryModifier = StringResources.testTag(companion, "xlsx-table-summary-" + i6);
                                // Keyed on the index and the label list, so each row gets a
                                // handler bound to its own column, the labels and the override
                                // state.
                                boolean changed = composer2.changed(i6) | composer2.changedInstance(arrayList2);
                                Object rememberedValue6 = composer2.rememberedValue();
                                if (changed || rememberedValue6 == emptyMarker2) {
                                    rememberedValue6 = new LabelSelectionHandler(i6, arrayList2, mutableState19, i);
                                    composer2.updateRememberedValue(rememberedValue6);
                                }
                                FilterDialogs.valueSelector(selected, arrayList2, summaryModifier, (Function1) rememberedValue6, composer2, 0, 0);
                                composer2.endNode();
                                i6 = i7;
                            } else {
                                ComposeUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                        composer2.endReplaceGroup();
                    } else {
                        // An empty group keeps the group structure of the off branch parallel to
                        // the totals branch.
                        composer2.startReplaceGroup(1675960750);
                        composer2.endReplaceGroup();
                    }
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // Variant 4 draws the save button of the saved-password editor.
                final CoroutineScope coroutineScope3 = (CoroutineScope) obj4;
                final PasswordStore passwordStore = (PasswordStore) obj3;
                final SavedPasswordLabel savedPasswordLabel = (SavedPasswordLabel) this.fourth;
                final MutableState mutableState20 = (MutableState) this.fifth;
                final MutableState mutableState21 = (MutableState) this.sixth;
                final MutableState mutableState22 = (MutableState) this.seventh;
                final MutableState mutableState23 = (MutableState) this.eighth;
                final MutableState mutableState24 = (MutableState) this.ninth;
                final MutableState mutableState25 = (MutableState) this.tenth;
                final MutableState mutableState26 = (MutableState) this.eleventh;
                Composer composer3 = (Composer) obj;
                Integer num3 = (Integer) obj2;
                // The usual skip check; when it allows skipping, the button is not recomposed.
                if (composer3.shouldExecute((num3.intValue() & 3) != 2, num3.intValue() & 1)) {
                    // Save is enabled only when the seventh-slot flag is false and the fifth-slot
                    // text is not blank; a value of "  " leaves it disabled.
                    boolean enabled = !SavedPasswordsKt.readFlag(mutableState22) && !StringUtils.isBlank((String) mutableState20.getValue());
                    Modifier saveModifier = StringResources.testTag(Alignment2.INSTANCE, "saved-password-edit-save");
                    // The save action is rebuilt when the scope, store, label, the fifth- and
                    // sixth-slot states or the close callback change.
                    boolean changed = composer3.changedInstance(coroutineScope3) | composer3.changedInstance(passwordStore) | composer3.changedInstance(savedPasswordLabel) | composer3.changed(mutableState20) | composer3.changed(mutableState21) | composer3.changed((Function0) this.third);
                    Object rememberedValue = composer3.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        // DeferredAction7 receives all seven states, then the callback, label,
                        // store and scope, an order different from this lambda's slots.
                        rememberedValue = new DeferredAction7(mutableState22, mutableState23, mutableState24, mutableState20, mutableState21, mutableState25, mutableState26, (Function0) this.third, savedPasswordLabel, passwordStore, coroutineScope3);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    ActionButtonRow.textButton((Function0) rememberedValue, saveModifier, enabled, null, null, null, SavedPasswordsKt.saveButtonLabel, composer3, 805306416, 504);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Rebuilds the three labeled actions from the first, second and fourth slots, the
                // layout the variant 5 constructor uses.
                LabeledAction[] labeledActionArr = {(LabeledAction) this.first, (LabeledAction) this.second, (LabeledAction) this.fourth};
                Function0 function04 = (Function0) this.third;
                MutableState mutableState27 = (MutableState) this.fifth;
                MutableState mutableState28 = (MutableState) this.seventh;
                Function0 function05 = (Function0) this.ninth;
                Function1 function15 = (Function1) this.eighth;
                MutableState mutableState29 = (MutableState) this.tenth;
                List list3 = (List) this.sixth;
                Function2 function2 = (Function2) this.eleventh;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The outer group spans the whole list build. The inner group wraps only the
                // labeled-action part and ends right after it.
                composer4.startReplaceGroup(967156435);
                composer4.startReplaceGroup(1724400871);
                Iterable labeledActions = ComposeUtilsKt.listOfElements(labeledActionArr);
                ArrayList arrayList4 = new ArrayList();
                for (Object obj9 : labeledActions) {
                    // Labeled actions already present in the sixth-slot list are left out and the
                    // rest keep their order. If that list holds the second action, the menu starts
                    // with the first and then the third.
                    if (!list3.contains((LabeledAction) obj9)) {
                        arrayList4.add(obj9);
                    }
                }
                ArrayList arrayList5 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList4, 10));
                Iterator it3 = arrayList4.iterator();
                while (it3.hasNext()) {
                    LabeledAction labeledAction = (LabeledAction) it3.next();
                    // Each kept action becomes an alert action labeled with its localized string
                    // and bound to its own onClick.
                    arrayList5.add(new AppleAlertAction(LocalizedStrings.getString(labeledAction.label, new Object[0], composer4), labeledAction.onClick, false, false, false, false, 124));
                }
                composer4.endReplaceGroup();
                // Five fixed entries always follow the labeled ones, each labeled from its string
                // resource: new file, PDF tools, image tools, join videos and create ZIP.
                AppleAlertAction appleAlertAction = new AppleAlertAction(LocalizedStrings.getString(HomeToolStrings.homeToolNewFile, new Object[0], composer4), function04, false, false, false, false, 124);
                String string = LocalizedStrings.getString(HomeToolStrings.homeToolPdfTools, new Object[0], composer4);
                boolean changed5 = composer4.changed(mutableState27);
                Object rememberedValue7 = composer4.rememberedValue();
                Object emptyMarker3 = ComposerCompanion.EMPTY;
                if (changed5 || rememberedValue7 == emptyMarker3) {
                    // The PDF and image entries use StateAction handlers over their own states,
                    // rebuilt only when that state object changes.
                    rememberedValue7 = new StateAction(9, mutableState27);
                    composer4.updateRememberedValue(rememberedValue7);
                }
                AppleAlertAction appleAlertAction2 = new AppleAlertAction(string, (Function0) rememberedValue7, false, false, false, false, 124);
                String string2 = LocalizedStrings.getString(HomeStrings.homeToolImageTools, new Object[0], composer4);
                boolean changed6 = composer4.changed(mutableState28);
                Object rememberedValue8 = composer4.rememberedValue();
                if (changed6 || rememberedValue8 == emptyMarker3) {
                    rememberedValue8 = new StateAction(10, mutableState28);
                    composer4.updateRememberedValue(rememberedValue8);
                }
                AppleAlertAction appleAlertAction3 = new AppleAlertAction(string2, (Function0) rememberedValue8, false, false, false, false, 124);
                String string3 = LocalizedStrings.getString(HomeToolStrings.homeToolJoinVideos, new Object[0], composer4);
                boolean changed7 = composer4.changed(function05);
                Object rememberedValue9 = composer4.rememberedValue();
                if (changed7 || rememberedValue9 == emptyMarker3) {
                    // The join-videos handler combines the ninth-slot callback with the
                    // eleventh-slot function and is cached under the callback's key.
                    rememberedValue9 = new ActionDispatcher3(8, function05, function2);
                    composer4.updateRememberedValue(rememberedValue9);
                }
                AppleAlertAction appleAlertAction4 = new AppleAlertAction(string3, (Function0) rememberedValue9, false, false, false, false, 124);
                String string4 = LocalizedStrings.getString(HomeStrings.homeToolCreateZip, new Object[0], composer4);
                boolean changed8 = composer4.changed(function15) | composer4.changed(mutableState29);
                Object rememberedValue10 = composer4.rememberedValue();
                if (changed8 || rememberedValue10 == emptyMarker3) {
                    // The create-ZIP handler captures the eleventh-slot function, the eighth-slot
                    // function and the tenth-slot state, and is rebuilt when the eighth-slot
                    // function or that state changes.
                    CreateZipAction createZipAction = new CreateZipAction(function2, function15, mutableState29, 1);
                    composer4.updateRememberedValue(createZipAction);
                    rememberedValue10 = createZipAction;
                }
                AppleAlertAction[] appleAlertActionArr = new AppleAlertAction[5];
                appleAlertActionArr[0] = appleAlertAction;
                appleAlertActionArr[1] = appleAlertAction2;
                appleAlertActionArr[2] = appleAlertAction3;
                appleAlertActionArr[3] = appleAlertAction4;
                appleAlertActionArr[4] = new AppleAlertAction(string4, (Function0) rememberedValue10, false, false, false, false, 124);
                // The result is the kept labeled actions followed by the five fixed ones, so it
                // holds between five and eight entries; with nothing filtered out there are eight.
                ArrayList actions = CollectionUtils.plus(arrayList5, ComposeUtilsKt.listOfElements(appleAlertActionArr));
                composer4.endReplaceGroup();
                return actions;
        }
    }
}
