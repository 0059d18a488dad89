/*
 * Implements one Compose content lambda type whose behaviour is picked by variant, with three
 * captured values in first, second and third whose meaning changes per case. Cases 0, 3, 4 and 6
 * receive a scope and a dismiss callback and emit option entries through b1.r_2.b or
 * CellStyleUtils.showDismissibleDialog. Cases 1, 2 and 5 receive a lazy-list item scope and an
 * index and build the item at that index. Each of these Compose cases fills in the 0x30 change
 * bits if the caller left them zero, skips the body when shouldExecute says so, and caches click
 * objects through rememberedValue and updateRememberedValue. Any other variant runs a registry
 * that maps integer key pairs to indexes over a HashMap and two lists.
 */
package app.ui4;

import app.browse.BlockInvokeAction;
import app.browse.BrowseRoot;
import app.browse.BrowseUiKt;
import app.crash.actions.ComposableScreen;
import app.docx.PageLoader;
import app.viewer3.Button;
import app.viewer3.ContentLambda;
import app.viewer4.ActionHandler;
import app.viewer4.ActionRunner4;
import app.viewer4.CellStyleUtils;
import app.viewer4.CertificateViewer;
import app.viewer4.ClearContentsAction;
import app.viewer4.DeferredAction2;
import app.viewer4.EditorComponents;
import app.viewer4.FileNameUtils;
import app.viewer4.FileTree;
import app.viewer4.OptionSelectAction;
import app.viewer4.ScheduledTask;
import app.viewer4.ViewerComposablesKt;
import app.viewer4.ViewerTheme;

import b1.b2_2;
import app.ui.d9_2;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;
import b1.z1_2;

import codec.CacheEntry;
import app.document3.LoadResult;
import app.document3.Paragraph;

import com.cynevex.universalfileopener.R;

import docx.AtomicCasUtils;
import docx2.MarginPreset;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import y.n2_2;
import y.x1_2;

public final class UiContentLambda implements kotlin.jvm.functions.Function4 {
    /**
     * Selects the branch in invoke: 0 to 6 have their own cases, and every other value runs the
     * default registry branch.
     */
    public final int variant;
    /**
     * The three slots are untyped and cast per case, so a constructor must put each value where
     * its variant reads it; a wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor; the caller must match first, second and third to the casts the chosen
     * variant applies.
     */
    public UiContentLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixed to variant 1. The slots are crossed, with onPrimary going into third and onSecondary
     * into second, which matches the casts in case 1.
     */
    public UiContentLambda(List roots, kotlin.jvm.functions.Function1 onPrimary, kotlin.jvm.functions.Function1 onSecondary) {
        variant = 1;
        this.first = roots;
        this.third = onPrimary;
        this.second = onSecondary;
    }

    /**
     * Fixed to variant 4. onOption lands in third, onMarginPreset in first and onPairPreset in
     * second, as case 4 reads them; either preset callback may be null to leave out its section.
     */
    public UiContentLambda(kotlin.jvm.functions.Function1 onOption, kotlin.jvm.functions.Function1 onMarginPreset, kotlin.jvm.functions.Function2 onPairPreset) {
        variant = 4;
        this.third = onOption;
        this.first = onMarginPreset;
        this.second = onPairPreset;
    }

    @Override
    public final Object invoke(Object value1, Object value2, Object value3, Object value4) {
        // value1 to value4 mean different things per case. In the Compose cases they are a scope,
        // then a dismiss callback or an item index, then the Composer and the changed bit mask; in
        // the default case they are two Integers, a byte array and an int.
        switch (variant) {
            case 0:
                {
                    // options holds Pairs of label and value; second holds the currently selected
                    // value, which is compared with equals below.
                    List options = (List) this.first;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.third;
                    androidx.compose.ui.layout.MeasurePolicy scope = (androidx.compose.ui.layout.MeasurePolicy) value1;
                    kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) value2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value3;
                    int changed = (Integer) value4;
                    ae.l_2.g(scope, "$this$RibbonDropdown");
                    ae.l_2.g(dismiss, "dismiss");
                    // The 0x30 bits are set here only when the caller left them zero. They become
                    // 32 or 16 depending on composer.changedInstance(dismiss).
                    int dirty = (changed & 0x30) == 0 ? changed | (composer.changedInstance(dismiss) ? 32 : 16) : changed;
                    // The body runs unless the bits under mask 0x91 equal exactly 144, meaning
                    // 0x80 and 0x10 are set and 0x01 is clear; when it is skipped, skipToGroupEnd
                    // keeps the output of the previous composition.
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        // Remembered slots are read in call order, so each option consumes the
                        // semantics slot and then the click slot; reordering these remember calls
                        // would hand one cached object to the other.
                        for (kotlin.Pair option : (List<kotlin.Pair>) options) {
                            String label = (String) option.getFirst();
                            Object value = option.getSecond();
                            Object selectedValue = this.second;
                            boolean selected;
                            // A null selection marks no option, even one whose value is null;
                            // otherwise matching uses equals on the value, so two options with
                            // equal values are both marked.
                            if (selectedValue != null && selectedValue.equals(value)) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            // Only the selected option gets DetailPanels.dicomComposable as its
                            // leading icon; all others pass null.
                            androidx.compose.runtime.internal.ComposableLambda leadingIcon = selected ? DetailPanels.dicomComposable : null;
                            boolean semanticsChanged = composer.changed(selected) | composer.changedInstance(selectedValue);
                            Object semantics = composer.rememberedValue();
                            Object empty = f1.m_2.a;
                            // The d9_2 object is rebuilt when the selected flag or the
                            // selectedValue instance changes, or when the slot still holds the
                            // f1.m_2.a sentinel on first composition.
                            if (semanticsChanged || semantics == empty) {
                                semantics = new d9_2(selected, selectedValue, 1);
                                composer.updateRememberedValue(semantics);
                            }
                            kotlin.jvm.functions.Function1 properties = (kotlin.jvm.functions.Function1) semantics;
                            androidx.compose.ui.Modifier modifier = d3.s_2.b(v1.o_2.h, false, properties);
                            androidx.compose.runtime.internal.ComposableLambda text = p1.l_2.d(1713102200, new ComposableScreen(label, 9), composer);
                            // The click object is rebuilt when onSelect or value is reported as
                            // changed, or when the dismiss bits equal 32. Otherwise, as long as
                            // composer.rememberedValue() does not return the f1.m_2.a sentinel, the stored
                            // instance is reused.
                            boolean clickChanged = composer.changed(onSelect) | composer.changedInstance(value) | (dirty & 0x70) == 32;
                            Object click = composer.rememberedValue();
                            if (clickChanged || click == empty) {
                                // Arguments go in the order onSelect, value, dismiss; case 3
                                // builds the same type with dismiss first.
                                click = new OrderedInvokeAction(onSelect, value, dismiss);
                                composer.updateRememberedValue(click);
                            }
                            b1.r_2.b(text, (kotlin.jvm.functions.Function0) click, modifier, leadingIcon, null, false, null, null, composer, 6, 496);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 1:
                {
                    // roots is indexed directly by the lazy item index, so it must hold at least
                    // as many entries as the list was given items; a larger index makes List.get
                    // throw.
                    List roots = (List) this.first;
                    kotlin.jvm.functions.Function1 onPrimary = (kotlin.jvm.functions.Function1) this.third;
                    kotlin.jvm.functions.Function1 onSecondary = (kotlin.jvm.functions.Function1) this.second;
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) value1;
                    int index = (Integer) value2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value3;
                    int dirty = (Integer) value4;
                    ae.l_2.g(itemScope, "$this$items");
                    if ((dirty & 0x30) == 0) {
                        // Only the index is diffed here; 32 marks it changed and 16 unchanged, so
                        // an item whose index moves from 3 to 4 sets 32.
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        BrowseRoot root = (BrowseRoot) roots.get(index);
                        // Each callback is cached in its own slot and rebuilt when its Function1
                        // or the root instance changes; apart from the callback, the trailing 0
                        // and 1 are the only difference between the two BlockInvokeAction
                        // constructions.
                        boolean primaryChanged = composer.changed(onPrimary) | composer.changedInstance(root);
                        Object primary = composer.rememberedValue();
                        Object empty = f1.m_2.a;
                        if (primaryChanged || primary == empty) {
                            primary = new BlockInvokeAction(onPrimary, root, 0);
                            composer.updateRememberedValue(primary);
                        }
                        kotlin.jvm.functions.Function0 primaryAction = (kotlin.jvm.functions.Function0) primary;
                        boolean secondaryChanged = composer.changed(onSecondary) | composer.changedInstance(root);
                        Object secondary = composer.rememberedValue();
                        if (secondaryChanged || secondary == empty) {
                            secondary = new BlockInvokeAction(onSecondary, root, 1);
                            composer.updateRememberedValue(secondary);
                        }
                        // The primary slot is always read before the secondary one, which keeps
                        // their remembered positions stable across recompositions.
                        BrowseUiKt.RootCard(root, primaryAction, (kotlin.jvm.functions.Function0) secondary, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 2:
                {
                    // These three captured values are the ones the click object needs besides the
                    // index.
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                    androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.second;
                    PageLoader pageLoader = (PageLoader) this.third;
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) value1;
                    int index = (Integer) value2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value3;
                    int dirty = (Integer) value4;
                    ae.l_2.g(itemScope, "$this$items");
                    if ((dirty & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        androidx.compose.ui.Modifier base = x1_2.w(n2_2.s(v1.o_2.h, 160), 4);
                        // The click depends on all three captured values plus the index, which is
                        // why indexFlags == 32 joins the check; an item whose index changed must
                        // not keep a ScheduledTask built for its old index.
                        boolean captured = composer.changedInstance(scope) | composer.changed(listState) | composer.changedInstance(pageLoader);
                        int indexFlags = dirty & 0x70;
                        boolean clickChanged = captured | indexFlags == 32;
                        Object click = composer.rememberedValue();
                        if (clickChanged || click == f1.m_2.a) {
                            click = new ScheduledTask(index, scope, listState, pageLoader, 0);
                            composer.updateRememberedValue(click);
                        }
                        androidx.compose.ui.Modifier clickable = q.o_2.l(base, false, null, null, (kotlin.jvm.functions.Function0) click, 15);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, clickable);
                        v2.i_2.e.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        // Everything emitted between composer.startReusableNode() and composer.endNode() falls
                        // inside this bracket. Move or remove both together.
                        composer.startReusableNode();
                        // On first composition a new node is created from factory; on
                        // recomposition the current node is reused, and the f1.t_2.R and f1.t_2.N
                        // calls that follow run in both cases.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.t_2.R(composer, locals, v2.h_2.e);
                        f1.t_2.R(composer, compositeKey, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        // This item's index change bits are passed on to PageThumbnail, ORed with
                        // 8.
                        FileTree.PageThumbnail(pageLoader, index, null, null, composer, 8 | indexFlags, 12);
                        // index + 1 makes the number one-based, so item 0 supplies "1" to
                        // R.string.office_slide_number.
                        pb_2.b(b4.d_2.l0(R.string.office_slide_number, new Object[]{String.valueOf(index + 1)}, composer),
                                null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 262142);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 3:
                {
                    Iterable options = (List) this.first;
                    // Selection is tracked here by label, not by value as in case 0.
                    String selectedLabel = (String) this.second;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.third;
                    androidx.compose.ui.layout.MeasurePolicy scope = (androidx.compose.ui.layout.MeasurePolicy) value1;
                    kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) value2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value3;
                    int dirty = AtomicCasUtils.unboxChecked((Integer) value4, scope, "$this$RibbonDropdown", dismiss, "dismiss");
                    if ((dirty & 0x30) == 0) {
                        dirty |= composer.changedInstance(dismiss) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        for (kotlin.Pair option : (Iterable<kotlin.Pair>) options) {
                            String label = (String) option.getFirst();
                            Object value = option.getSecond();
                            // Only an option whose label and selectedLabel satisfy ae.l_2.c gets
                            // CertificateViewer.selectedIcon, placed as a trailing icon; a null
                            // selectedLabel marks none.
                            androidx.compose.runtime.internal.ComposableLambda trailingIcon = selectedLabel != null && ae.l_2.c(label, selectedLabel) ? CertificateViewer.selectedIcon : null;
                            androidx.compose.runtime.internal.ComposableLambda text = p1.l_2.d(-2123644511, new ContentLambda(label, 29), composer);
                            // Only one remembered slot is used per option. The click is rebuilt
                            // when dismiss changed, meaning the bits equal 32, when onSelect
                            // changed, or when the value instance changed.
                            boolean clickChanged = (dirty & 0x70) == 32 | composer.changed(onSelect) | composer.changedInstance(value);
                            Object click = composer.rememberedValue();
                            if (clickChanged || click == f1.m_2.a) {
                                // Arguments go in the order dismiss, onSelect, value, unlike case
                                // 0.
                                click = new OrderedInvokeAction(dismiss, onSelect, value);
                                composer.updateRememberedValue(click);
                            }
                            b1.r_2.b(text, (kotlin.jvm.functions.Function0) click, null, null, trailingIcon, false, null, null, composer, 6, 492);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 4:
                {
                    kotlin.jvm.functions.Function1 onOption = (kotlin.jvm.functions.Function1) this.third;
                    kotlin.jvm.functions.Function1 onMarginPreset = (kotlin.jvm.functions.Function1) this.first;
                    kotlin.jvm.functions.Function2 onPairPreset = (kotlin.jvm.functions.Function2) this.second;
                    androidx.compose.ui.layout.MeasurePolicy scope = (androidx.compose.ui.layout.MeasurePolicy) value1;
                    kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) value2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value3;
                    int dirty = (Integer) value4;
                    ae.l_2.g(scope, "$this$CategoryMenu");
                    ae.l_2.g(dismiss, "dismiss");
                    if ((dirty & 0x30) == 0) {
                        dirty |= composer.changedInstance(dismiss) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        // The two fixed entries always come first, whatever the preset callbacks
                        // hold.
                        androidx.compose.runtime.internal.ComposableLambda firstLabel = FileNameUtils.firstOptionLabel;
                        // Each composer.changed call reads and writes its own slot, so the second
                        // check below calls changed(onOption) again instead of reusing
                        // optionChanged; dropping either call would shift every later slot.
                        boolean optionChanged = composer.changed(onOption);
                        int dismissFlags = dirty & 0x70;
                        boolean firstChanged = optionChanged | dismissFlags == 32;
                        Object firstClick = composer.rememberedValue();
                        Object empty = f1.m_2.a;
                        if (firstChanged || firstClick == empty) {
                            // The leading 0 and 1 are the only difference between the two
                            // OptionSelectAction constructions.
                            firstClick = new OptionSelectAction(0, dismiss, onOption);
                            composer.updateRememberedValue(firstClick);
                        }
                        b1.r_2.b(firstLabel, (kotlin.jvm.functions.Function0) firstClick, null, null, null, false, null, null, composer, 6, 508);
                        androidx.compose.runtime.internal.ComposableLambda secondLabel = FileNameUtils.secondOptionLabel;
                        boolean secondChanged = composer.changed(onOption) | dismissFlags == 32;
                        Object secondClick = composer.rememberedValue();
                        if (secondChanged || secondClick == empty) {
                            secondClick = new OptionSelectAction(1, dismiss, onOption);
                            composer.updateRememberedValue(secondClick);
                        }
                        b1.r_2.b(secondLabel, (kotlin.jvm.functions.Function0) secondClick, null, null, null, false, null, null, composer, 6, 508);
                        // The null and non-null branches use group keys that differ by one, so
                        // switching a callback between null and non-null replaces the group
                        // instead of matching old slots against new content.
                        if (onMarginPreset == null) {
                            composer.startReplaceGroup(-2008727420);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2008727419);
                            b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                            // A second group wraps the loop, which is why the non-null branch ends
                            // with two composer.endReplaceGroup() calls. Each f0 needs its own r(false).
                            composer.startReplaceGroup(-341889214);
                            for (kotlin.Pair entry : (List<kotlin.Pair>) EditorComponents.marginOptions) {
                                String label = (String) entry.getFirst();
                                MarginPreset preset = (MarginPreset) entry.getSecond();
                                androidx.compose.runtime.internal.ComposableLambda text = p1.l_2.d(1367374266, new ActionHandler(label, 6), composer);
                                // The preset is diffed through preset.ordinal(), so two presets
                                // with the same ordinal count as unchanged.
                                boolean clickChanged = composer.changed(onMarginPreset) | composer.changed(preset.ordinal()) | dismissFlags == 32;
                                Object click = composer.rememberedValue();
                                if (clickChanged || click == empty) {
                                    // The trailing 14 here and 15 in the pair section are passed
                                    // to DeferredAction2 along with the callback, the preset and
                                    // dismiss.
                                    click = new DeferredAction2(onMarginPreset, preset, dismiss, 14);
                                    composer.updateRememberedValue(click);
                                }
                                b1.r_2.b(text, (kotlin.jvm.functions.Function0) click, null, null, null, false, null, null, composer, 6, 508);
                            }
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                        // This section has the same structure as the margin section and uses its
                        // own pair of group keys.
                        if (onPairPreset == null) {
                            composer.startReplaceGroup(-2008401765);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2008401764);
                            b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                            composer.startReplaceGroup(-341878523);
                            for (kotlin.Pair entry : (List<kotlin.Pair>) EditorComponents.pairOptions) {
                                String label = (String) entry.getFirst();
                                kotlin.Pair preset = (kotlin.Pair) entry.getSecond();
                                androidx.compose.runtime.internal.ComposableLambda text = p1.l_2.d(477577714, new ActionHandler(label, 14), composer);
                                // Here the whole Pair preset goes to composer.changed, not an
                                // ordinal.
                                boolean clickChanged = composer.changed(onPairPreset) | composer.changed(preset) | dismissFlags == 32;
                                Object click = composer.rememberedValue();
                                if (clickChanged || click == empty) {
                                    click = new DeferredAction2(onPairPreset, preset, dismiss, 15);
                                    composer.updateRememberedValue(click);
                                }
                                b1.r_2.b(text, (kotlin.jvm.functions.Function0) click, null, null, null, false, null, null, composer, 6, 508);
                            }
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 5:
                {
                    // paragraphs is read as a List indexed by the item index; disabledState
                    // decides whether the click is enabled, and editState is handed to the click
                    // object.
                    LoadResult result = (LoadResult) this.first;
                    androidx.compose.runtime.MutableState disabledState = (androidx.compose.runtime.MutableState) this.second;
                    androidx.compose.runtime.MutableState editState = (androidx.compose.runtime.MutableState) this.third;
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) value1;
                    int index = (Integer) value2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value3;
                    int dirty = (Integer) value4;
                    ae.l_2.g(itemScope, "$this$items");
                    if ((dirty & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        Paragraph paragraph = (Paragraph) ((List) result.paragraphs).get(index);
                        androidx.compose.ui.Modifier fill = n2_2.e(v1.o_2.h, 1.0F);
                        // Clicks are enabled while disabledState reads false.
                        boolean enabled = !ViewerComposablesKt.readBoolean(disabledState);
                        // The click object is keyed only on the paragraph instance; editState and
                        // the enabled flag are not compared, so a different editState instance
                        // would keep the old ActionRunner4.
                        boolean paragraphChanged = composer.changedInstance(paragraph);
                        Object click = composer.rememberedValue();
                        if (paragraphChanged || click == f1.m_2.a) {
                            click = new ActionRunner4(6, paragraph, editState);
                            composer.updateRememberedValue(click);
                        }
                        androidx.compose.ui.Modifier padded = x1_2.y(q.o_2.l(fill, enabled, null, null, (kotlin.jvm.functions.Function0) click, 14), 0.0F, 8, 1);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, padded);
                        v2.i_2.e.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.t_2.R(composer, locals, v2.h_2.e);
                        f1.t_2.R(composer, compositeKey, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        // A replace group with a fixed key brackets the choice of display text.
                        composer.startReplaceGroup(-1263333472);
                        String paragraphText = paragraph.text();
                        List lines = paragraph.lines;
                        // When ie.m_2.q1 holds for the text, the pdf_text_edit_blank_paragraph
                        // resource is shown in its place.
                        String displayText = ie.m_2.q1(paragraphText) ? b4.d_2.k0(R.string.pdf_text_edit_blank_paragraph, composer) : paragraphText;
                        composer.endReplaceGroup();
                        ProvidableCompositionLocal typography = jc_2.a;
                        Button.StyledText(displayText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                                ((ic_2) composer.consume(typography)).k, composer, 0, 3120, 55294);
                        // The plural quantity and the inserted number both come from lines.size(),
                        // so 3 lines give quantity 3 and argument 3.
                        String lineCount = b4.d_2.T(R.plurals.pdf_paragraph_lines, lines.size(), new Object[]{lines.size()}, composer);
                        androidx.compose.ui.text.TextStyle captionStyle = ((ic_2) composer.consume(typography)).o;
                        ProvidableCompositionLocal colors = b2_2.a;
                        Button.StyledText(lineCount, null, c2.v_2.c(0.62F, ((z1_2) composer.consume(colors)).q), 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                        // endNode closes the node opened above; the b1.a0_2.c call after it is
                        // emitted outside that node, as a sibling.
                        composer.endNode();
                        b1.a0_2.c(null, 0.0F, c2.v_2.c(0.08F, ((z1_2) composer.consume(colors)).q), composer, 0, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 6:
                {
                    // The two labels share one dismiss callback; their actions come from the
                    // elevations and dimensions fields of theme.
                    String firstLabel = (String) this.first;
                    ViewerTheme theme = (ViewerTheme) this.second;
                    String secondLabel = (String) this.third;
                    androidx.compose.ui.layout.MeasurePolicy scope = (androidx.compose.ui.layout.MeasurePolicy) value1;
                    kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) value2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value3;
                    int dirty = AtomicCasUtils.unboxChecked((Integer) value4, scope, "$this$RibbonActionMenu", dismiss, "dismiss");
                    if ((dirty & 0x30) == 0) {
                        dirty |= composer.changedInstance(dismiss) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                        ClearContentsAction firstAction = theme.elevations;
                        // Both calls receive the same dismissFlags, which pass on whether dismiss
                        // changed.
                        int dismissFlags = dirty & 0x70;
                        CellStyleUtils.showDismissibleDialog(firstLabel, dismiss, false, false, firstAction, composer, dismissFlags, 12);
                        CellStyleUtils.showDismissibleDialog(secondLabel, dismiss, false, false, theme.dimensions, composer, dismissFlags, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    // Returns the index for a key pair, registering a new entry while fewer than 32 are pending; -1 when full.
                    HashMap indexByKey = (HashMap) this.first;
                    // Indexes run across both lists: 0 to existing.size() - 1 belong to existing,
                    // and later indexes belong to pending in insertion order.
                    ArrayList pending = (ArrayList) this.second;
                    ArrayList existing = (ArrayList) this.third;
                    Integer keyFirst = (Integer) value1;
                    int firstValue = keyFirst;
                    Integer keySecond = (Integer) value2;
                    int secondValue = keySecond;
                    byte[] data = (byte[]) value3;
                    int extra = (Integer) value4;
                    // kotlin.Pair compares its boxed components by value, so a new (3, 7) finds an
                    // earlier (3, 7) key.
                    kotlin.Pair key = new kotlin.Pair(keyFirst, keySecond);
                    Number known = (Integer) indexByKey.get(key);
                    int index;
                    if (known != null) {
                        // A repeated key only raises useCount on its pending entry and is accepted
                        // even when 32 are pending, and its data and extra are ignored. With 5
                        // existing entries, known index 7 maps to pending.get(2); existing.size()
                        // must not change between registration and lookup, or the subtraction
                        // lands on another entry.
                        index = known.intValue();
                        ((CacheEntry) pending.get(index - existing.size())).useCount++;
                    } else if (pending.size() >= 32) {
                        // The key is not recorded, so a later call with it is treated as new
                        // again.
                        index = -1;
                    } else {
                        // New indexes continue after all existing and pending entries: 5 existing
                        // and 2 pending give index 7, stored at pending position 2.
                        index = existing.size() + pending.size();
                        indexByKey.put(key, index);
                        pending.add(new CacheEntry(firstValue, secondValue, extra, data));
                    }
                    // The int is boxed to an Integer as the Object result of invoke.
                    return index;
                }
        }
    }
}
