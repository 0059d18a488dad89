/*
 * Supplies the item content for lazy lists on several screens: one Function4 object whose kind
 * field picks one of nine item layouts, kinds 0 to 7 plus a fallback for every other value. The
 * caller passes the item scope, the item index, the Composer and its change flags. The chosen
 * branch reads items at that index, casts primary and secondary to whatever that layout needs, and
 * emits Compose groups and layout nodes directly through the Composer. Click callbacks are wrapped
 * in small action objects and cached in the composer's remembered slots, so they are rebuilt only
 * when their inputs change. Every branch returns Unit.INSTANCE.
 */
package app.ui4;

import app.billing.GeoFeature;
import app.buttons.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.composable.ComposableLambdaFactory;
import app.compose.draw.Brushes;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.foundation.Arrangement;
import app.compose.foundation.Box;
import app.compose.foundation.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.foundation.MeasurePolicy2;
import app.compose.foundation.Padding;
import app.compose.foundation.RowKt;
import app.compose.foundation.RowScopeWeight;
import app.compose.foundation.SizeKt;
import app.compose.graphics.Color2;
import app.compose.graphics.Color3;
import app.compose.lambdas.LazyAnimationSpecs;
import app.compose.node.ComposeNodeCompanion;
import node.NodeFactory;
import app.compose.platform.TestTags;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.compose.semantics.SelectableOptions;
import androidx.compose.ui.text.AnnotatedString;
import app.compose.text.TextStyle2;
import app.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment.Vertical;
import app.compose.util.Preconditions;
import app.docx.DispatchAction;
import app.docx.DocumentEditor;
import app.docx.EpubBarKt;
import app.docx.TableRow;
import app.kotlin.collections.MapFactory;
import app.layout.SizeRange;
import app.resources.ResourceTexts;
import app.strings.StringUtils;
import app.text.TextViews;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.Checkboxes;
import app.ui.ComposeActionLambda;
import app.ui.ErrorValue;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.ProgressIndicators;
import app.ui.theme.ThemeColors;
import app.ui.editor.ToggleAction;
import app.ui5.CapabilityGroup;
import app.ui5.CapabilityGroupViews;
import app.ui5.CapabilityPresentation;
import app.ui5.ResumeTextLambda;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewer2.ViewModelAction;
import app.viewer4.BookReaderKt;
import app.viewer4.EpubBookIndex;
import app.viewer4.InvokeAction;
import app.viewer4.NavigationItem;
import app.viewer4.RevisionRowKt;
import app.viewer4.SlideViewKt;
import kotlin.Pair;
import base.Unit;
import codec.SearchHit;
import app.document3.SearchMatch;
import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;
import database.ItemKey;
import docx.AtomicCasUtils;
import docx.Part;
import docx2.PartLine;
import docx.RevisionDecisionCapability;
import docx.RevisionLocation;
import docx.RevisionRecord;
import docx.RevisionSummary;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/** Renders one item of a lazy list; {@code kind} selects which screen's item layout is used. */
public final class ReaderContentLambda implements Function4 {
    /**
     * Selects the branch in invoke: 0 through 7 each have their own layout, and any other value,
     * for example 8, gets the navigation-entry layout at the end of invoke.
     */
    public final int kind;
    /**
     * Items are indexed by the index argument of invoke. Kinds 0, 1, 6 and 7 cast this to
     * ArrayList, so for those kinds it must actually be an ArrayList or the cast throws.
     */
    public final List items;
    /**
     * Its type depends on kind. It is a Function1 callback for kinds 0, 3, 4, 7 and the fallback,
     * a ComposableLambda for kind 1, a List of property keys for kind 2, a DocumentEditor for kind
     * 5 and a RevisionSummary for kind 6.
     */
    public final Object primary;
    /**
     * Its type also depends on kind: a Set of unchecked labels (0), an AnnotatedString (1), a
     * TextStyle (2), a LinkedHashMap of presentations (3), a Function2 (4), a MutableState (5), a
     * DocumentEditor (6), an EpubBookIndex (7), or a thumbnail directory File that may be null
     * (fallback).
     */
    public final Object secondary;

    /**
     * Stores the arguments positionally, with obj as primary and obj2 as secondary.
     */
    public ReaderContentLambda(List list, Object obj, Object obj2, int id) {
        this.kind = id;
        this.items = list;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * This overload swaps the positions: the function goes into primary and obj into secondary.
     * Callers must pass the function second so that the branches find it in primary.
     */
    public ReaderContentLambda(List list, Object obj, Function1 oneArgFunction, int id) {
        this.kind = id;
        this.items = list;
        this.secondary = obj;
        this.primary = oneArgFunction;
    }

    /**
     * Each branch recomputes the Compose dirty bits for the scope and index, then either emits its
     * item or skips to the group end. Every branch keeps its start and end group calls balanced,
     * because the Composer matches groups by position.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Reads kind once; the chain of if blocks below returns from the first match, so only one
        // layout runs per call.
        int i2 = this.kind;
        List list = this.items;
        // Kind 0 is a legend row: a checkbox, a square color swatch and a label, taken from a
        // (label, color) pair.
        if (i2 == 0) {
            SizeRange scope = (SizeRange) obj;
            int index = ((Number) obj2).intValue();
            Composer composer = (Composer) obj3;
            int changedFlags = ((Number) obj4).intValue();
            Function1 onSelect = (Function1) this.primary;
            // Compose change-tracking bits for the scope and the item index
            int dirty;
            // A value of 0 in bits 1-2 means the caller has no information about the scope, so the
            // composer is asked and writes 4 (changed) or 2 (same). Example: changedFlags 0 and an
            // unchanged scope give dirty = 2.
            if ((changedFlags & 6) == 0) {
                dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            // The same check for the index in bits 4-5: 32 means changed and 16 means same.
            // Continuing the example, an unchanged index gives dirty = 2 | 16 = 18.
            if ((changedFlags & 0x30) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            // The branch skips only when dirty masked by 0x93 equals 146, which needs bit 0x80
            // from the caller as well as both "same" bits. With dirty = 18, the masked value is
            // 18, so the body runs.
            if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                // Each element is a Pair whose first is the label String and whose second is a
                // Number holding the color.
                kotlin.Pair item = (kotlin.Pair) ((ArrayList) list).get(index);
                composer.startReplaceGroup(-1069676129);
                String label = (String) item.getFirst();
                int color = ((Number) item.getSecond()).intValue();
                Modifier modifier = Modifier.Companion;
                androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                // The click action is cached and rebuilt only when onSelect or the label changes,
                // or when the slot is still EMPTY, which happens on first composition.
                boolean changed = composer.changed(onSelect) | composer.changed(label);
                Object it = composer.rememberedValue();
                Object empty = ComposerEmpty.EMPTY;
                if (changed || it == empty) {
                    it = new ViewModelAction(1, onSelect, label);
                    composer.updateRememberedValue(it);
                }
                // The whole row is the click target, spanning full width, with 4 units of vertical
                // padding.
                androidx.compose.ui.Modifier rowModifier = Padding.symmetric(Brushes.clickable(fillWidth, false, null, null, (Function0) it, 15), 0.0F, 4, 1);
                androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.centerVertically;
                MeasurePolicy2 rowPolicy = Box.measurePolicy(Arrangement.rowStart, centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = BatchActions.materializeModifier(composer, rowModifier);
                NodeFactory factory = ComposeNodeCompanion.constructor;
                // When inserting, the composer creates a new layout node from the factory; on
                // recomposition it reuses the existing node. The setters that follow then update
                // that node's policy, locals, key hash and modifier.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, rowPolicy, ComposeNodeCompanion.setMeasurePolicy);
                ComposerKt.set(composer, locals, ComposeNodeCompanion.setCompositionLocals);
                ComposerKt.set(composer, keyHash, ComposeNodeCompanion.setCompositeKeyHash);
                ComposerKt.applyUpdate(composer, ComposeNodeCompanion.applyOnUpdate);
                ComposerKt.set(composer, materialized, ComposeNodeCompanion.setModifier);
                // A label counts as checked when the Set does not contain it, so the Set holds the
                // deselected labels. An empty Set leaves every box checked.
                boolean checked = !((Set) this.secondary).contains(label);
                // This is a second remembered slot, read after the first. Slots are consumed in
                // call order, so reordering these two blocks would hand each one the other's
                // cached value.
                boolean toggleChanged = composer.changed(onSelect) | composer.changed(label);
                Object toggle = composer.rememberedValue();
                if (toggleChanged || toggle == empty) {
                    toggle = new ToggleAction(9, onSelect, label);
                    composer.updateRememberedValue(toggle);
                }
                Checkboxes.checkbox(checked, (Function1) toggle, null, false, null, composer, 0, 60);
                float size = 12;
                // The OR forces a fully opaque alpha. For example, color 0x3366CC becomes
                // 0xFF3366CC, drawn as a 12-unit square.
                BoxKt.box(0, composer, Brushes.background(SizeKt.size(modifier, size), Color2.color(0xff000000L | color), Color2.rectangleShape));
                // The label starts 12 units after the swatch and uses the theme's title text
                // style.
                AlertDialog2.text(label, Padding.edges(modifier, size, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, ((ThemeColors) composer.consume(LocalTheme.local)).titleText, composer, 48, 0, 131068);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Nothing changed, so the composer keeps the previously emitted content for this
                // item.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Kind 1 renders one slice of a shared AnnotatedString through the composable lambda held
        // in primary.
        if (i2 == 1) {
            SizeRange scope = (SizeRange) obj;
            int index = ((Number) obj2).intValue();
            Composer composer = (Composer) obj3;
            int changedFlags = ((Number) obj4).intValue();
            int dirty;
            if ((changedFlags & 6) == 0) {
                dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            if ((changedFlags & 0x30) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                IntRange range = (IntRange) ((ArrayList) list).get(index);
                composer.startReplaceGroup(-904564872);
                ((ComposableLambda) this.primary).invoke(((AnnotatedString) this.secondary).subSequence(range.start, range.end + 1), Modifier.Companion, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Kind 2 is a table row for one GeoFeature, with one cell per property key in primary,
        // laid out in a top-aligned row.
        if (i2 == 2) {
            SizeRange scope = (SizeRange) obj;
            int index = ((Number) obj2).intValue();
            Composer composer = (Composer) obj3;
            int changedFlags = ((Number) obj4).intValue();
            int dirty;
            if ((changedFlags & 6) == 0) {
                dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            if ((changedFlags & 0x30) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                GeoFeature feature = (GeoFeature) list.get(index);
                composer.startReplaceGroup(-1117445786);
                MeasurePolicy2 rowPolicy = Box.measurePolicy(Arrangement.rowStart, Alignment.top, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = Modifier.Companion;
                androidx.compose.ui.Modifier materialized = BatchActions.materializeModifier(composer, modifier);
                NodeFactory factory = ComposeNodeCompanion.constructor;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, rowPolicy, ComposeNodeCompanion.setMeasurePolicy);
                ComposerKt.set(composer, locals, ComposeNodeCompanion.setCompositionLocals);
                ComposerKt.set(composer, keyHash, ComposeNodeCompanion.setCompositeKeyHash);
                ComposerKt.applyUpdate(composer, ComposeNodeCompanion.applyOnUpdate);
                ComposerKt.set(composer, materialized, ComposeNodeCompanion.setModifier);
                composer.startReplaceGroup(-362814287);
                // Cells follow the order of the key list, so every row lines up column by column
                // when all rows share the same list.
                for (String key : (List<String>) this.primary) {
                    String str = (String) feature.properties.get(key);
                    // A missing property renders as an empty cell rather than failing, so the row
                    // keeps its column count.
                    if (str == null) {
                        str = "";
                    }
                    // Every cell is 180 units wide with 12 units of padding on all sides, and all
                    // cells share the TextStyle passed in secondary.
                    EpubBarKt.drawLabel(str, Padding.all(SizeKt.width(modifier, 180), 12), (androidx.compose.ui.text.TextStyle) this.secondary, 0, false, 0, 0, composer, 48, 504);
                }
                AtomicCasUtils.endNodes(composer, false, true, false);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Kind 3 renders one capability group, looking up its presentation in the map by the
        // group's key.
        if (i2 == 3) {
            SizeRange scope = (SizeRange) obj;
            int index = ((Number) obj2).intValue();
            Composer composer = (Composer) obj3;
            int changedFlags = ((Number) obj4).intValue();
            int dirty;
            if ((changedFlags & 6) == 0) {
                dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            if ((changedFlags & 0x30) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                CapabilityGroup group = (CapabilityGroup) list.get(index);
                composer.startReplaceGroup(-927804981);
                LinkedHashMap presentations = (LinkedHashMap) this.secondary;
                // The group's key must be present in the presentations map for the lookup to yield
                // a presentation. The Function1 in primary is forwarded as the group's callback.
                CapabilityGroupViews.render(group, (CapabilityPresentation) MapFactory.getValue(group.key, presentations), (Function1) this.primary, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Kind 4 receives a LazyAnimationSpecs scope instead of a SizeRange, but computes its
        // change flags the same way.
        if (i2 == 4) {
            LazyAnimationSpecs scope = (LazyAnimationSpecs) obj;
            int index = ((Number) obj2).intValue();
            Composer composer = (Composer) obj3;
            int changedFlags = ((Number) obj4).intValue();
            Function2 onOpen = (Function2) this.secondary;
            int dirty;
            if ((changedFlags & 6) == 0) {
                dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            if ((changedFlags & 0x30) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                ItemKey key = (ItemKey) list.get(index);
                composer.startReplaceGroup(-1328454478);
                // The open action is keyed on both onOpen and the item key, so a reused slot for a
                // different item gets a fresh action.
                boolean changed = composer.changed(onOpen) | composer.changed(key);
                Object it = composer.rememberedValue();
                if (changed || it == ComposerEmpty.EMPTY) {
                    it = new ViewModelAction(4, onOpen, key);
                    composer.updateRememberedValue(it);
                }
                Function0 onClick = (Function0) it;
                androidx.compose.ui.Modifier clickable = Brushes.clickable(Modifier.Companion, false, null, null, onClick, 15);
                // The item is built from three composable slots: two text slots built from the key
                // (variants 0 and 1), and a trailing slot that binds the Function1 from primary to
                // this key. The whole item is clickable.
                ErrorValue.item(ComposableLambdaFactory.composableLambda(1148834328, new ResumeTextLambda(key, 0), composer), clickable,
                        ComposableLambdaFactory.composableLambda(-613922277, new ResumeTextLambda(key, 1), composer), null,
                        ComposableLambdaFactory.composableLambda(-1789093347, new ComposeActionLambda(5, (Function1) this.primary, key), composer), null, 0.0F, 0.0F, composer,
                        199686, 468);
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Kind 5 lists one document part: a bold title, then one row per paragraph with either an
        // edit button or a read-only note.
        if (i2 == 5) {
            SizeRange scope = (SizeRange) obj;
            int index = ((Number) obj2).intValue();
            Composer composer = (Composer) obj3;
            int changedFlags = ((Number) obj4).intValue();
            int dirty;
            if ((changedFlags & 6) == 0) {
                dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            if ((changedFlags & 0x30) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            boolean shouldRender = (dirty & 0x93) != 146;
            int skipFlag = dirty & 1;
            Applier applier = composer.getApplier();
            if (composer.shouldExecute(shouldRender, skipFlag)) {
                // Each element is a Part whose paragraphs are iterated below as PartLine objects.
                Part item4 = (Part) list.get(index);
                composer.startReplaceGroup(712567022);
                Modifier modifier = Modifier.Companion;
                // The outer column spans full width with 4 units of vertical padding and stacks
                // the title above the paragraph rows.
                androidx.compose.ui.Modifier columnModifier = Padding.symmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 4, 1);
                MeasurePolicy columnPolicy = RowKt.measurePolicy(Arrangement.columnTop, Alignment.start, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = BatchActions.materializeModifier(composer, columnModifier);
                NodeFactory factory = ComposeNodeCompanion.constructor;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, columnPolicy, ComposeNodeCompanion.setMeasurePolicy);
                ComposerKt.set(composer, locals, ComposeNodeCompanion.setCompositionLocals);
                ComposerKt.set(composer, keyHash, ComposeNodeCompanion.setCompositeKeyHash);
                ComposerKt.applyUpdate(composer, ComposeNodeCompanion.applyOnUpdate);
                ComposerKt.set(composer, materialized, ComposeNodeCompanion.setModifier);
                String label = item4.label;
                androidx.compose.ui.text.TextStyle titleStyle = ((ThemeColors) composer.consume(LocalTheme.local)).titleText;
                TextViews.text(label, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 196608, 0, 65502);
                composer.startReplaceGroup(-1107343807);
                // Each paragraph gets its own row node, opened and closed inside the loop, so the
                // number of child nodes equals the number of paragraphs.
                for (PartLine para : (ArrayList<PartLine>) item4.paragraphs) {
                    androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.centerVertically;
                    MeasurePolicy2 rowPolicy = Box.measurePolicy(Arrangement.rowStart, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = BatchActions.materializeModifier(composer, rowModifier);
                    NodeFactory rowFactory = ComposeNodeCompanion.constructor;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, rowPolicy, ComposeNodeCompanion.setMeasurePolicy);
                    ComposerKt.set(composer, rowLocals, ComposeNodeCompanion.setCompositionLocals);
                    ComposerKt.set(composer, rowKeyHash, ComposeNodeCompanion.setCompositeKeyHash);
                    ComposerKt.applyUpdate(composer, ComposeNodeCompanion.applyOnUpdate);
                    ComposerKt.set(composer, rowMaterialized, ComposeNodeCompanion.setModifier);
                    // This group encloses the conditional string-resource lookup, so the composer
                    // sees the same group shape whether or not the lookup runs.
                    composer.startReplaceGroup(-1888071929);
                    String text = para.text;
                    // Blank paragraphs show a placeholder string from resources instead of
                    // nothing, so the row keeps its height and stays readable.
                    if (StringUtils.isBlank(text)) {
                        text = ViewerUtils.getStringRes(R.string.docx_empty_line, composer);
                    }
                    composer.endReplaceGroup();
                    ProvidableCompositionLocal themeLocal = LocalTheme.local;
                    androidx.compose.ui.text.TextStyle textStyle = ((ThemeColors) composer.consume(themeLocal)).bodyText;
                    ProvidableCompositionLocal colorsLocal = LocalColors.local;
                    long onSurface = ((AppColors) composer.consume(colorsLocal)).onSurface;
                    // The dimming test uses the original paragraph text, not the placeholder.
                    // Blank lines are drawn at alpha 0.5 and real text at 0.8 of onSurface.
                    long textColor = Color3.withAlpha(StringUtils.isBlank(para.text) ? 0.5F : 0.8F, onSurface);
                    // The weight passed below is the literal 1.0, which passes this check.
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with fill lets the text take the remaining row width, which
                    // pushes the button or note to the row's end. The text is limited to a single
                    // line.
                    TextViews.text(text, new RowScopeWeight(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            1, 0, null, textStyle, composer, 0, 3072, 57336);
                    // Each branch opens a replace group with its own key, so switching a paragraph
                    // between editable and read-only replaces that part of the row instead of
                    // reusing mismatched state.
                    if (para.editable) {
                        composer.startReplaceGroup(1599928565);
                        // The button is disabled while the editor in primary reports busy.
                        boolean enabled = !((DocumentEditor) this.primary).isBusy();
                        // The cached action depends only on the part and paragraph instances. The
                        // MutableState from secondary is captured when the action is built, but a
                        // change to it does not rebuild the action.
                        boolean changed = composer.changedInstance(item4) | composer.changedInstance(para);
                        Object it = composer.rememberedValue();
                        if (changed || it == ComposerEmpty.EMPTY) {
                            it = new DispatchAction(item4, para, (MutableState) this.secondary, 7);
                            composer.updateRememberedValue(it);
                        }
                        ButtonKt.textButton((Function0) it, null, enabled, null, null, null, BookReaderKt.ligatureTable, composer, 805306368, 506);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1600748794);
                        String note = para.readOnlyReason;
                        // When there is no explicit reason, the generic read-only string is loaded
                        // inside its own group. The else branch opens and closes an empty group so
                        // both paths emit a group at this point.
                        if (note == null) {
                            note = ResourceTexts.groupedString(composer, -1888023620, R.string.common_read_only, composer, false);
                        } else {
                            composer.startReplaceGroup(-1888024395);
                            composer.endReplaceGroup();
                        }
                        androidx.compose.ui.text.TextStyle captionStyle = ((ThemeColors) composer.consume(themeLocal)).captionText;
                        // The note uses the caption style at alpha 0.62, dimmer than the paragraph
                        // text.
                        TextViews.text(note, null, Color3.withAlpha(0.62F, ((AppColors) composer.consume(colorsLocal)).onSurface), 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                        composer.endReplaceGroup();
                    }
                    // This closes the paragraph's row node opened inside the loop.
                    composer.endNode();
                }
                AtomicCasUtils.endNodes(composer, false, true, false);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Kind 6 shows one tracked revision, with optional locate and decide actions.
        if (i2 == 6) {
            SizeRange scope = (SizeRange) obj;
            int index = ((Number) obj2).intValue();
            Composer composer = (Composer) obj3;
            int changedFlags = ((Number) obj4).intValue();
            RevisionSummary summary = (RevisionSummary) this.primary;
            DocumentEditor editor = (DocumentEditor) this.secondary;
            int dirty;
            if ((changedFlags & 6) == 0) {
                dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            if ((changedFlags & 0x30) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            // This starts true and is cleared below. A decision is offered only when the summary
            // yields a target and no restriction.
            boolean hasDecision = true;
            if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                RevisionRecord record = (RevisionRecord) ((ArrayList) list).get(index);
                composer.startReplaceGroup(-2062337656);
                // Example: a decision with a target and a null restriction keeps hasDecision true.
                // A null target, or any non-null restriction, makes it false.
                RevisionDecisionCapability decision = summary.decisionFor(record);
                if (decision.target == null || decision.restriction != null) {
                    hasDecision = false;
                }
                boolean busy = editor.isBusy();
                RevisionLocation location = record.location;
                Object empty = ComposerEmpty.EMPTY;
                Function0 onLocate;
                // With no location the locate callback is null. An empty group is still emitted so
                // the group structure mirrors the branch that has a location.
                if (location == null) {
                    composer.startReplaceGroup(-2062091704);
                    composer.endReplaceGroup();
                    onLocate = null;
                } else {
                    composer.startReplaceGroup(-2062091703);
                    // The locate action is rebuilt when the editor or the location instance
                    // changes.
                    boolean changed = composer.changedInstance(editor) | composer.changedInstance(location);
                    Object it = composer.rememberedValue();
                    if (changed || it == empty) {
                        it = new ViewModelAction(11, editor, location);
                        composer.updateRememberedValue(it);
                    }
                    onLocate = (Function0) it;
                    composer.endReplaceGroup();
                }
                // The decide callback depends on the summary, the record and the editor, so a
                // change to any of the three replaces it.
                boolean changed = composer.changedInstance(summary) | composer.changedInstance(record) | composer.changedInstance(editor);
                Object onDecide = composer.rememberedValue();
                if (changed || onDecide == empty) {
                    onDecide = new TableRow(summary, record, editor);
                    composer.updateRememberedValue(onDecide);
                }
                // The busy state is passed alongside the capability flag. The row receives a null
                // onLocate when the record has no location.
                RevisionRowKt.revisionRow(record, hasDecision, busy, onLocate, (Function1) onDecide, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Kind 7 is one hit in a book search: a clickable column with a heading and a snippet,
        // followed by a divider.
        if (i2 == 7) {
            SizeRange scope = (SizeRange) obj;
            int index = ((Number) obj2).intValue();
            Composer composer = (Composer) obj3;
            int changedFlags = ((Number) obj4).intValue();
            Function1 onOpen = (Function1) this.primary;
            EpubBookIndex bookIndex = (EpubBookIndex) this.secondary;
            int dirty;
            if ((changedFlags & 6) == 0) {
                dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            if ((changedFlags & 0x30) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                SearchHit result = (SearchHit) ((ArrayList) list).get(index);
                composer.startReplaceGroup(735333923);
                // First table-of-contents entry with a non-blank title for the hit's spine item
                Iterator iterator = bookIndex.contents.iterator();
                Object next;
                SearchMatch match;
                Integer spineIndex;
                int id;
                // When the contents run out without a match, next is left null, so found below is
                // null and the path fallback is used.
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                    match = (SearchMatch) next;
                    spineIndex = match.spineIndex;
                    id = result.id;
                } while (spineIndex == null || spineIndex.intValue() != id || StringUtils.isBlank(match.title));
                SearchMatch found = (SearchMatch) next;
                String strTitle;
                // Fallback title: the text after the last '/' in the spine item's path, or the
                // whole path when it has no '/'. For example, "OEBPS/text/ch03.xhtml" gives
                // "ch03.xhtml" and "cover.xhtml" stays "cover.xhtml".
                if (found == null || (strTitle = found.title) == null) {
                    String path = (String) bookIndex.paths.get(result.id);
                    strTitle = StringUtils.substringAfterLast(path, '/', path);
                }
                androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                // The click modifier also takes a semantics role and a different final flag value
                // from the other clickable rows in this class.
                SelectableOptions role = new SelectableOptions(0);
                boolean changed = composer.changed(onOpen) | composer.changedInstance(result);
                Object it = composer.rememberedValue();
                if (changed || it == ComposerEmpty.EMPTY) {
                    it = new ViewModelAction(15, onOpen, result);
                    composer.updateRememberedValue(it);
                }
                // The test tag carries the hit id, so hit 4 is tagged "epub-book-search-hit-4".
                // The column spans full width with 10 units of vertical padding.
                androidx.compose.ui.Modifier columnModifier = TestTags.testTag(Padding.symmetric(Brushes.clickable(fillWidth, false, null, role, (Function0) it, 11), 0.0F, 10, 1),
                        "epub-book-search-hit-" + result.id);
                MeasurePolicy columnPolicy = RowKt.measurePolicy(Arrangement.columnTop, Alignment.start, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = BatchActions.materializeModifier(composer, columnModifier);
                NodeFactory factory = ComposeNodeCompanion.constructor;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, columnPolicy, ComposeNodeCompanion.setMeasurePolicy);
                ComposerKt.set(composer, locals, ComposeNodeCompanion.setCompositionLocals);
                ComposerKt.set(composer, keyHash, ComposeNodeCompanion.setCompositeKeyHash);
                ComposerKt.applyUpdate(composer, ComposeNodeCompanion.applyOnUpdate);
                ComposerKt.set(composer, materialized, ComposeNodeCompanion.setModifier);
                // The heading is a formatted string resource that combines the resolved title and
                // the hit's excerpt.
                String heading = ViewerUtils.formatStringRes(R.string.epub_book_search_hit, new Object[]{strTitle, result.excerpt}, composer);
                ProvidableCompositionLocal themeLocal = LocalTheme.local;
                AlertDialog2.text(heading, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((ThemeColors) composer.consume(themeLocal)).titleText, composer, 0, 0, 131070);
                // The snippet uses the body style, with a line limit of 3 among its options.
                AlertDialog2.text(result.snippet, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                        ((ThemeColors) composer.consume(themeLocal)).bodyText, composer, 0, 24960, 110590);
                // The divider is emitted after endNode, so it is a sibling below the column rather
                // than part of the clickable area.
                composer.endNode();
                ProgressIndicators.divider(null, 0.0F, 0L, composer, 0, 7);
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Any kind outside 0 to 7 renders a navigation entry, either as a thumbnail or as indented
        // text, depending on whether secondary holds a directory.
        SizeRange scope = (SizeRange) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        File thumbDir = (File) this.secondary;
        Function1 onItemClick = (Function1) this.primary;
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            NavigationItem item6 = (NavigationItem) list.get(index);
            composer.startReplaceGroup(-1291314753);
            Object empty = ComposerEmpty.EMPTY;
            // A non-null directory means thumbnails are shown. Each mode has its own group key, so
            // switching modes replaces the content instead of reusing it.
            if (thumbDir != null) {
                composer.startReplaceGroup(-1427128571);
                // targetIndex is zero-based and the thumbnail takes a one-based page, so
                // targetIndex 0 becomes page 1.
                int page = item6.targetIndex + 1;
                boolean changed = composer.changed(onItemClick) | composer.changed(item6);
                Object it = composer.rememberedValue();
                // Action variant 0 serves the thumbnail and variant 1 serves the text entry. Each
                // is cached against the same inputs, onItemClick and the item.
                if (changed || it == empty) {
                    it = new InvokeAction(onItemClick, item6, 0);
                    composer.updateRememberedValue(it);
                }
                SlideViewKt.thumbnail(thumbDir, page, (Function0) it, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1291168682);
                String label = item6.label;
                boolean changed = composer.changed(onItemClick) | composer.changed(item6);
                Object it = composer.rememberedValue();
                if (changed || it == empty) {
                    it = new InvokeAction(onItemClick, item6, 1);
                    composer.updateRememberedValue(it);
                }
                Function0 onClick = (Function0) it;
                androidx.compose.ui.Modifier clickable = Brushes.clickable(Modifier.Companion, false, null, null, onClick, 15);
                // Start padding is 14 per level beyond the first, plus a base of 14, and levels
                // below 1 are clamped. Level 1 gives 14, level 3 gives 42, and level 0 gives 14.
                int levelMinusOne = item6.level - 1;
                float vertical = 9;
                // Indent nested entries by their level
                androidx.compose.ui.Modifier padded = Padding.sides(clickable, (levelMinusOne < 0 ? 0 : levelMinusOne) * 14 + 14, vertical, 12, vertical);
                androidx.compose.ui.text.TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.local)).bodyText;
                // The entry text is drawn at alpha 0.82 of onBackground with the body style, and
                // uses the value 2 for two of its options, one of which appears to be a two-line
                // limit.
                TextViews.text(label, padded, Color3.withAlpha(0.82F, ((AppColors) composer.consume(LocalColors.local)).onBackground), 0L, null, null, null, 0L, null,
                        null, 0L, 2, false, 2, 0, null, textStyle, composer, 0, 3120, 55288);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
