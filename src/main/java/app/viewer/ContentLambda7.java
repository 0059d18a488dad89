/*
 * Draws one item of a lazy Compose list, and the variant field fixes which kind of list each
 * instance serves: DICOM presets, DOCX header/footer parts, tracked revisions, EPUB search hits,
 * office navigation entries, keyed counts with a selection set, slices of an annotated string,
 * geographic feature rows, capability cards or video cards. The list calls invoke with the item
 * scope, the item index, the composer and a changed bitmask. Each branch reads items.get(index)
 * and casts first and second to the types that branch expects, so an instance must be built with
 * arguments that match its variant. Every branch merges the caller's changed bits with its own
 * checks of scope and index, then either emits the item or tells the composer to skip the group.
 * Click handlers are kept in the composer's remembered slot and rebuilt only when the values they
 * capture change, so recomposition reuses the same handler objects.
 */
package app.viewer;

import app.home.CapabilityGroup;
import app.home.CapabilityPresentation;
import cards.CardActionSlot;
import cards.CardComponentsKt;
import cards.CardTextSlot;
import com.cynevex.universalfileopener.R;
import components.Headers;
import components.IconActions;
import dicom.DicomPreset;
import document.render.DocumentEditor;
import document.render.DocxXmlUtils;
import docx.ToolbarTextKt;
import app.document2.ChapterSearchHit;
import app.document2.EpubContentsEntry;
import geo.GeoFeature;
import lists.SelectableEntryContent;
import app.data.VideoEntry;
import docx.model.DocxPart;
import docx.model.Paragraph2;
import docx.model.RevisionDecisionCapability;
import docx.model.RevisionLocation;
import docx.model.RevisionRecord;
import docx.model.RevisionSummary;
import widgets.PlainButtons;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * A single Function4 whose invoke(receiver, index, composer, changed) renders the row at index for
 * every list kind, selected through the variant switch.
 */
public final class ContentLambda7 implements kotlin.jvm.functions.Function4 {
    /**
     * Selects the branch in invoke. The values 0 through 8 each have their own case, and any other
     * value, including a negative one, reaches the video card branch.
     */
    public final int variant;
    /**
     * Backing list for the rows. invoke reads element index with no bounds check, so index must
     * lie in 0..size-1. Branches 2, 3, 5 and 6 also cast this list to ArrayList.
     */
    public final List items;
    /**
     * Value whose type depends on the branch: a MutableState in 0 and 1, a RevisionSummary in 2,
     * the EPUB book index in 3, an optional preview File in 4, the toggle callback in 5, a
     * composable lambda in 6, the column names in 7, the presentation map in 8 and a Function2 in
     * the default branch.
     */
    public final Object first;
    /**
     * Second value whose type depends on the branch: a MutableState in 0, the DocumentEditor in 1
     * and 2, the hit callback in 3, the select callback in 4, the selected-key Set in 5, the
     * AnnotatedString in 6, the TextStyle in 7, and a Function1 in 8 and in the default branch.
     */
    public final Object second;

    /**
     * General constructor. The caller must pass first and second with the types the chosen variant
     * casts them to, or invoke fails with a ClassCastException when the row is drawn.
     */
    public ContentLambda7(int variant, Object first, Object second, List items) {
        this.variant = variant;
        this.items = items;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for the DOCX header/footer list. It fixes variant 1 and stores the editor as
     * second, which is read for its lock state. The state goes into first, where each paragraph's
     * edit handler captures it.
     */
    public ContentLambda7(List items, DocumentEditor editor, androidx.compose.runtime.MutableState state) {
        this.variant = 1;
        this.items = items;
        this.second = editor;
        this.first = state;
    }

    /**
     * Returns ud.o_2.a from every branch. The actual work is what each branch emits into composer.
     */
    @Override
    public final Object invoke(Object receiver, Object indexArg, Object composerArg, Object changedArg) {
        switch (variant) {
            // Variant 0 renders one button per DicomPreset. Both MutableStates are handed to its
            // click handler.
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    int index = ((Number) indexArg).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.second;
                    androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) this.first;
                    int dirty;
                    // If the caller's scope bits (mask 6) are both clear, the caller has not said
                    // whether the scope changed. The composer is asked, and 4 (changed) or 2
                    // (same) is ORed in. Otherwise the caller's bits are kept as they are.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // The index gets the same treatment in the bits under mask 0x30: 32 when
                    // composer.changed(index) reports a change, 16 when it does not.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // The mask 0x93 keeps bits 1, 2, 16 and 128. Only the result 146 (128 + 16 +
                    // 2: both inputs reported unchanged, bit 128 set and bit 1 clear) passes false
                    // to shouldExecute. For example, changed 0 with scope and index unchanged
                    // gives dirty 18, which is not 146, so true is passed. changed 128 with the
                    // same answers gives 146, so false is passed.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        DicomPreset preset = (DicomPreset) items.get(index);
                        // The replace group wraps this item so that the remembered handler below
                        // sits in the item's own slots. It is closed by endReplaceGroup before the
                        // branch returns.
                        composer.startReplaceGroup(40268190);
                        // The label comes from the dicom_preset string resource, formatted with a
                        // 1-based number: index 0 is formatted with 1, index 4 with 5.
                        String label = ne.b_2.e0(R.string.dicom_preset, new Object[]{index + 1}, composer);
                        // The handler is rebuilt when firstState, the preset instance or
                        // secondState has changed, or when the remembered slot still holds
                        // f1.l_2.a. Otherwise the cached ActionSupplier is reused.
                        boolean invalid = composer.changed(firstState) | composer.changedInstance(preset) | composer.changed(secondState);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == f1.l_2.a) {
                            onClick = new ActionSupplier(preset, firstState, secondState, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button's content is a composable lambda from p1.k_2.d around
                        // PresetButtonContent, which receives the preset and the label computed
                        // above.
                        PlainButtons.PlainButton((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null,
                                p1.k_2.d(-351601994, new PresetButtonContent(preset, label), composer), composer,
                                805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        // When the inputs are unchanged, nothing is emitted and the composer jumps
                        // past this item's group, so the previous output stays.
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Variant 1 renders the DOCX header/footer parts. second is read as the DocumentEditor
            // and first is the MutableState captured by each edit handler.
            case 1:
                {
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    int index = ((Number) indexArg).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    boolean shouldRender = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRender, forceFlag)) {
                        // Each DocxPart becomes a column node holding the part label, followed by
                        // one row per paragraph. Each row carries either an edit button or a
                        // restriction note.
                        DocxPart part = (DocxPart) items.get(index);
                        composer.startReplaceGroup(463785789);
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                        androidx.compose.ui.Modifier columnModifier = y.a2_2.y(y.q2_2.e(modifier, 1.0F), 0.0F, 4, 1);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        // The key hash, the current composition locals and the materialized
                        // modifier are read before the node starts, and then written into it.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, columnModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        // On first composition the column node is created with the factory. On
                        // later recompositions the existing node is reused, and only its
                        // properties are refreshed by the calls that follow.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Writes the measure policy, composition locals, key hash and modifier
                        // into the current node through f1.r_2.R and f1.r_2.N with the v2.h_2
                        // setters. Every node built in this class uses this same sequence.
                        f1.r_2.R(composer, columnPolicy, v2.h_2.f);
                        f1.r_2.R(composer, locals, v2.h_2.e);
                        f1.r_2.R(composer, keyHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        String label = part.label;
                        androidx.compose.ui.text.TextStyle labelStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).k;
                        // The part label uses the k style of the consumed typography, with
                        // k3.d0_2.l as an extra text argument.
                        zc.x_2.b(label, null, 0L, 0L, null, k3.d0_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                labelStyle, composer, 196608, 0, 65502);
                        composer.startReplaceGroup(-2057506626);
                        // The paragraphs are read by position, and size is taken once, so the loop
                        // covers the list as it stood when the row began.
                        ArrayList paragraphs = part.paragraphs;
                        int size = paragraphs.size();
                        int position = 0;
                        // Each paragraph gets one row node, built the same way as the column. The
                        // row is closed by endNode at the end of the loop body, so every row is
                        // nested inside the column.
                        while (position < size) {
                            Object element = paragraphs.get(position);
                            position++;
                            Paragraph2 paragraph = (Paragraph2) element;
                            androidx.compose.ui.Modifier rowModifier = y.q2_2.e(modifier, 1.0F);
                            androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
                            v2.i_2.d.getClass();
                            v2.g_2 rowFactory = v2.h_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                            f1.r_2.R(composer, rowLocals, v2.h_2.e);
                            f1.r_2.R(composer, rowKeyHash, v2.h_2.g);
                            f1.r_2.N(composer, v2.h_2.h);
                            f1.r_2.R(composer, rowMaterialized, v2.h_2.d);
                            composer.startReplaceGroup(-1395283720);
                            String text = paragraph.text;
                            // When te.n_2.P0 reports true for the paragraph text, a string
                            // resource is shown in its place. The surrounding replace group keeps
                            // that lookup in a group of its own.
                            if (te.n_2.P0(text)) {
                                text = oc.c3_2.c(oc.b2_2.l, new Object[0], composer);
                            }
                            composer.endReplaceGroup();
                            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
                            androidx.compose.ui.text.TextStyle bodyStyle = ((b1.oc_2) composer.consume(typographyLocal)).l;
                            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
                            long baseColor = ((b1.a2_2) composer.consume(colorSchemeLocal)).q;
                            // The same test on the original text picks the factor 0.5 for replaced
                            // text and 0.8 otherwise, applied to colour q of the consumed colour
                            // scheme.
                            long textColor = c2.v_2.c(te.n_2.P0(paragraph.text) ? 0.5F : 0.8F, baseColor);
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            zc.x_2.b(text, new y.s1_2(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 1, 0, null, bodyStyle, composer, 0, 3072, 57336);
                            // Editable paragraphs get an edit button. Other paragraphs show a
                            // restriction note instead.
                            if (paragraph.editable) {
                                composer.startReplaceGroup(-303517052);
                                // The tag is built from the part path and the paragraph index. For
                                // example, path "word/header1.xml" with index 2 gives
                                // "docx-header-footer-edit-word/header1.xml-2", so buttons differ
                                // whenever the path/index pairs differ.
                                androidx.compose.ui.Modifier editModifier = w2.x2.M(modifier,
                                        "docx-header-footer-edit-" + part.path + "-" + paragraph.index);
                                // The button is disabled while the editor reports itself locked.
                                // The lock is read again on each recomposition of this row.
                                boolean enabled = !((DocumentEditor) this.second).isLocked();
                                // The handler is rebuilt only when the part or paragraph instance
                                // changes. ActionSupplier mode 1 receives first's MutableState,
                                // the part and the paragraph.
                                boolean invalid = composer.changedInstance(part) | composer.changedInstance(paragraph);
                                Object onEdit = composer.rememberedValue();
                                if (invalid || onEdit == f1.l_2.a) {
                                    onEdit = new ActionSupplier(1, (androidx.compose.runtime.MutableState) this.first, part, paragraph);
                                    composer.updateRememberedValue(onEdit);
                                }
                                IconActions.PlainButton((kotlin.jvm.functions.Function0) onEdit, editModifier, enabled, null, null, null,
                                        Colors.defaultColors, composer, 805306368, 504);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-302588695);
                                // Shows the paragraph's restriction text when present, and
                                // otherwise a fallback string resource. The two cases open groups
                                // with different keys, so switching between them replaces the
                                // group's contents.
                                String restriction = paragraph.restriction;
                                if (restriction == null) {
                                    composer.startReplaceGroup(-1395232275);
                                    restriction = oc.c3_2.c(oc.z1_2.T, new Object[0], composer);
                                } else {
                                    composer.startReplaceGroup(-1395233050);
                                }
                                composer.endReplaceGroup();
                                androidx.compose.ui.text.TextStyle captionStyle = ((b1.oc_2) composer.consume(typographyLocal)).o;
                                // The note uses the caption style with the factor 0.62 on the same
                                // colour q as the paragraph text.
                                zc.x_2.b(restriction, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorSchemeLocal)).q),
                                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                                        composer, 0, 0, 65530);
                                composer.endReplaceGroup();
                            }
                            // Closes this paragraph's row node before the next paragraph starts
                            // its own row.
                            composer.endNode();
                        }
                        DocxXmlUtils.applyFlags(composer, false, true, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 2:
                {
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    int index = ((Number) indexArg).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Variant 2 renders tracked revisions. first is the summary that decides each
                    // record, and second is the editor used for navigation and lock state.
                    RevisionSummary summary = (RevisionSummary) this.first;
                    DocumentEditor editor = (DocumentEditor) this.second;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // canDecide starts true and can only be cleared inside the execute path, which
                    // is also the only place it is read.
                    boolean canDecide = true;
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        RevisionRecord record = (RevisionRecord) ((ArrayList) items).get(index);
                        composer.startReplaceGroup(-305718269);
                        // A decision is allowed only when the capability names a target and
                        // carries no restriction. A target with a null restriction gives true. Any
                        // restriction gives false, even when a target is present, and so does a
                        // missing target.
                        RevisionDecisionCapability capability = summary.decide(record);
                        if (capability.target == null || capability.restriction != null) {
                            canDecide = false;
                        }
                        // The lock state is read here and passed alongside canDecide.
                        // showRevisionItem receives the two as separate inputs.
                        boolean locked = editor.isLocked();
                        RevisionLocation location = record.navigationLocation;
                        Object empty = f1.l_2.a;
                        kotlin.jvm.functions.Function0 onNavigate;
                        // Records without a navigation location get a null navigate handler. The
                        // empty group keyed -305472317 mirrors the other branch's key -305472316,
                        // so moving between the two cases replaces the group instead of misreading
                        // slots.
                        if (location == null) {
                            composer.startReplaceGroup(-305472317);
                            composer.endReplaceGroup();
                            onNavigate = null;
                        } else {
                            composer.startReplaceGroup(-305472316);
                            // The navigation handler is MultiTaskAction mode 1, capturing the
                            // editor and the location. It is rebuilt when either instance changes.
                            boolean invalid = composer.changedInstance(editor) | composer.changedInstance(location);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new MultiTaskAction(1, editor, location);
                                composer.updateRememberedValue(remembered);
                            }
                            onNavigate = (kotlin.jvm.functions.Function0) remembered;
                            composer.endReplaceGroup();
                        }
                        // The decision handler is keyed on the summary, record and editor
                        // instances. KeyEventHandler receives all three plus 0, and is passed on
                        // as a Function1.
                        boolean decisionInvalid = composer.changedInstance(summary) | composer.changedInstance(record) | composer.changedInstance(editor);
                        Object onDecision = composer.rememberedValue();
                        if (decisionInvalid || onDecision == empty) {
                            onDecision = new KeyEventHandler(summary, record, editor, 0);
                            composer.updateRememberedValue(onDecision);
                        }
                        DocxComponentsKt.showRevisionItem(record, canDecide, locked, onNavigate, (kotlin.jvm.functions.Function1) onDecision,
                                composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 3:
                {
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    int index = ((Number) indexArg).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Variant 3 renders EPUB search hits. first is the book index with contents
                    // and paths, and second is the callback run when a hit is opened.
                    kotlin.jvm.functions.Function1 onOpenHit = (kotlin.jvm.functions.Function1) this.second;
                    EpubBookIndex book = (EpubBookIndex) this.first;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        ChapterSearchHit hit = (ChapterSearchHit) ((ArrayList) items).get(index);
                        composer.startReplaceGroup(-613534931);
                        // First contents entry with a non-blank title pointing at the hit's chapter
                        Iterator iterator = book.contents.iterator();
                        Object found;
                        EpubContentsEntry entry;
                        Integer entryChapter;
                        int hitChapter;
                        // The loop stops at the first entry that qualifies, or sets found to null
                        // when the iterator runs out. For example, with entries whose chapterIndex
                        // is null, 3 and 5 and a hit in chapter 5, the first two are skipped and
                        // the third is taken if te.n_2.P0 rejects its title.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            entry = (EpubContentsEntry) found;
                            entryChapter = entry.chapterIndex;
                            hitChapter = hit.chapterIndex;
                        } while (entryChapter == null || entryChapter.intValue() != hitChapter
                                || te.n_2.P0(entry.title));
                        EpubContentsEntry match = (EpubContentsEntry) found;
                        String title;
                        // When no entry matched, or the match has a null title, the title falls
                        // back to book.paths at hit.chapterIndex, passed through te.n_2.x1 with
                        // '/' and the path itself.
                        if (match == null || (title = match.title) == null) {
                            String path = (String) book.paths.get(hit.chapterIndex);
                            title = te.n_2.x1(path, '/', path);
                        }
                        androidx.compose.ui.Modifier fillModifier = y.q2_2.e(v1.o_2.g, 1.0F);
                        d3.m_2 role = new d3.m_2(0);
                        // The click handler is MultiTaskAction mode 4, holding onOpenHit and the
                        // hit. It is rebuilt when the callback changes by equality or the hit
                        // instance changes.
                        boolean invalid = composer.changed(onOpenHit) | composer.changedInstance(hit);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == f1.l_2.a) {
                            onClick = new MultiTaskAction(4, onOpenHit, hit);
                            composer.updateRememberedValue(onClick);
                        }
                        // The clickable column is tagged "epub-book-search-hit-" plus the chapter
                        // index, so a hit in chapter 4 is tagged "epub-book-search-hit-4". The
                        // chapter index is the only part that varies.
                        androidx.compose.ui.Modifier hitModifier = w2.x2.M(
                                y.a2_2.y(q.o_2.l(fillModifier, false, null, role, (kotlin.jvm.functions.Function0) onClick, 11), 0.0F, 10, 1),
                                "epub-book-search-hit-" + hit.chapterIndex);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, hitModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, columnPolicy, v2.h_2.f);
                        f1.r_2.R(composer, locals, v2.h_2.e);
                        f1.r_2.R(composer, keyHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        // The heading is formatted from a string resource with the title and
                        // hit.count as its two arguments.
                        String heading = oc.c3_2.c(oc.c2_2.u0, new Object[]{title, hit.count}, composer);
                        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
                        zc.x_2.b(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((b1.oc_2) composer.consume(typographyLocal)).k, composer, 0, 0, 65534);
                        zc.x_2.b(hit.snippet, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                                ((b1.oc_2) composer.consume(typographyLocal)).l, composer, 0, 3120, 55294);
                        // The column node is closed before b1.a0_2.c runs, so that call is emitted
                        // as a sibling after the clickable column rather than inside it.
                        composer.endNode();
                        b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 4:
                {
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    int index = ((Number) indexArg).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Variant 4 renders office navigation entries. second is the select callback,
                    // and first, when it is a File, switches the branch to thumbnails.
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.second;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        OfficeNavigationItem item = (OfficeNavigationItem) items.get(index);
                        composer.startReplaceGroup(-1291313916);
                        File previewFile = (File) this.first;
                        Object empty = f1.l_2.a;
                        // When first holds a File, the entry is drawn as a file thumbnail for its
                        // page. When first is null, the entry is drawn as an indented text label.
                        if (previewFile != null) {
                            composer.startReplaceGroup(-1427128544);
                            File file = (File) this.first;
                            // targetIndex counts from 0 and the thumbnail takes a 1-based page
                            // number, so targetIndex 0 shows page 1 and targetIndex 9 shows page
                            // 10.
                            int pageNumber = item.targetIndex + 1;
                            // The decoder function reference is stored in the remembered slot only
                            // while that slot equals f1.l_2.a. It depends on no input, so later
                            // recompositions reuse the first stored value.
                            Object decoder = composer.rememberedValue();
                            if (decoder == empty) {
                                decoder = DecodeImageReference.decodeImageFunction;
                                composer.updateRememberedValue(decoder);
                            }
                            kotlin.jvm.functions.Function3 decodeFunction = (kotlin.jvm.functions.Function3) (kotlin.jvm.internal.FunctionReferenceImpl) decoder;
                            // composer.changed compares by equals, so an equal but new item keeps
                            // the cached handler. The changedInstance calls in other branches
                            // compare by identity instead.
                            boolean invalid = composer.changed(onSelect) | composer.changed(item);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                // NavigationItemClick mode 0 serves the thumbnail and mode 1 the
                                // text label. Both capture onSelect and the item.
                                onClick = new NavigationItemClick(onSelect, item, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            FileThumbnailKt.ShowFileItem(file, pageNumber, decodeFunction, (kotlin.jvm.functions.Function0) onClick, composer, 384);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1291141898);
                            String label = item.label;
                            boolean invalid = composer.changed(onSelect) | composer.changed(item);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new NavigationItemClick(onSelect, item, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                            androidx.compose.ui.Modifier clickable = q.o_2.l(v1.o_2.g, false, null, null, onClick, 15);
                            // depth is the outline level minus 1, clamped at 0, and the first
                            // padding argument is depth * 14 + 14. Level 1 gives 14, level 3 gives
                            // 42, and level 0 or lower also gives 14.
                            int depth = item.level - 1;
                            float verticalPadding = 9;
                            // Indent by outline level
                            androidx.compose.ui.Modifier padded = y.a2_2.z(clickable, (depth < 0 ? 0 : depth) * 14 + 14, verticalPadding, 12,
                                    verticalPadding);
                            androidx.compose.ui.text.TextStyle bodyStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).l;
                            // The label uses the body style l and the factor 0.82 on colour o of
                            // the consumed colour scheme.
                            zc.x_2.b(label, padded, c2.v_2.c(0.82F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), 0L, null,
                                    null, null, 0L, null, null, 0L, 2, false, 2, 0, null, bodyStyle, composer, 0, 3120,
                                    55288);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 5:
                {
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    int index = ((Number) indexArg).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Variant 5 renders keyed counts. first is the toggle callback and second the
                    // Set of selected keys.
                    kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) this.first;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // Each item is a Pair of a String key and a count. The count is read
                        // through Number.intValue, so any boxed numeric type is accepted.
                        kotlin.Pair entry = (kotlin.Pair) ((ArrayList) items).get(index);
                        composer.startReplaceGroup(227349920);
                        String key = (String) entry.getFirst();
                        int count = ((Number) entry.getSecond()).intValue();
                        androidx.compose.ui.Modifier fillModifier = y.q2_2.e(v1.o_2.g, 1.0F);
                        // The key is compared by string equality. The handler is MultiTaskAction
                        // mode 8, capturing onToggle and the key.
                        boolean invalid = composer.changed(onToggle) | composer.changed(key);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == f1.l_2.a) {
                            onClick = new MultiTaskAction(8, onToggle, key);
                            composer.updateRememberedValue(onClick);
                        }
                        // Both the header's clickable modifier and the SelectableEntryContent slot
                        // get onToggle. The slot also receives the selected-key Set from second,
                        // the key and the count.
                        Headers.ContentHeader(
                                y.a2_2.y(q.o_2.l(fillModifier, false, null, null, (kotlin.jvm.functions.Function0) onClick, 15), 0.0F, 4, 1),
                                null, v1.b_2.q,
                                p1.k_2.d(-1194633456,
                                        new SelectableEntryContent((Set) this.second, key, onToggle, count), composer),
                                composer, 3456);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 6:
                {
                    // Variant 6 renders slices of one AnnotatedString held in second, passing each
                    // slice to the composable lambda in first.
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    int index = ((Number) indexArg).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        kotlin.ranges.IntProgression range = (kotlin.ranges.IntRange) ((ArrayList) items).get(index);
                        // subSequence's end is exclusive, so 1 is added to the inclusive last
                        // index. Range 3..7 gives subSequence(3, 8), five characters, and an empty
                        // range such as 5..4 gives subSequence(5, 5). The slice goes to first's
                        // lambda with modifier v1.o_2.g and flags 48.
                        composer.startReplaceGroup(-32154310);
                        ((androidx.compose.runtime.internal.ComposableLambda) this.first).h(((androidx.compose.ui.text.AnnotatedString) this.second).subSequence(range.getFirst(), range.getLast() + 1), v1.o_2.g,
                                composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 7:
                {
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    int index = ((Number) indexArg).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // Variant 7 renders one row per GeoFeature. The column names come from
                        // first and the text style from second.
                        GeoFeature feature = (GeoFeature) items.get(index);
                        composer.startReplaceGroup(1012488676);
                        // Builds a row node for the feature, using the same create-or-reuse and
                        // property sequence as the DOCX branch.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
                        v2.i_2.d.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.r_2.R(composer, locals, v2.h_2.e);
                        f1.r_2.R(composer, keyHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        composer.startReplaceGroup(-1679580045);
                        // The column list in first is shared by all rows, so each row emits one
                        // cell per name in the same order, and every cell gets the same modifier
                        // arguments 180 and 12.
                        for (String column : (List<String>) this.first) {
                            // The property value is cast to String. A column missing from
                            // feature.properties, or mapped to null, is shown as an empty string.
                            String value = (String) feature.properties.get(column);
                            if (value == null) {
                                value = "";
                            }
                            ToolbarTextKt.TextButton(value, y.a2_2.w(y.q2_2.s(modifier, 180), 12), (androidx.compose.ui.text.TextStyle) this.second,
                                    0, false, 0, 0, composer, 48, 504);
                        }
                        DocxXmlUtils.applyFlags(composer, false, true, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 8:
                {
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    int index = ((Number) indexArg).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // Variant 8 renders one capability card per CapabilityGroup.
                        CapabilityGroup group = (CapabilityGroup) items.get(index);
                        composer.startReplaceGroup(1436036681);
                        LinkedHashMap presentations = (LinkedHashMap) this.first;
                        // The presentation is found with vd.b0_2.V from groupId and the
                        // LinkedHashMap in first. The Function1 in second is passed through to the
                        // card unchanged.
                        CardComponentsKt.CapabilityCard(group,
                                (CapabilityPresentation) vd.b0_2.V(group.groupId, presentations), (kotlin.jvm.functions.Function1) this.second,
                                composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    // In the default branch the receiver is cast to b0.m_2 rather than
                    // LazyItemScope, so this branch must be invoked by a list whose item scope has
                    // that type. The dirty check asks about this scope the same way the other
                    // branches do.
                    b0.m_2 itemScope = (b0.m_2) receiver;
                    int index = ((Number) indexArg).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.functions.Function2 onOpen = (kotlin.jvm.functions.Function2) this.first;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // The default branch renders one card per VideoEntry. first is the open
                        // callback and second a Function1 for the card's action slot.
                        VideoEntry video = (VideoEntry) items.get(index);
                        composer.startReplaceGroup(869358624);
                        // The handler is MultiTaskAction mode 12, capturing onOpen and the video.
                        // It is rebuilt when either changes by equality.
                        boolean invalid = composer.changed(onOpen) | composer.changed(video);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == f1.l_2.a) {
                            remembered = new MultiTaskAction(12, onOpen, video);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        // The whole card is clickable through the handler above, so a tap anywhere
                        // on it runs onOpen's action for this video.
                        androidx.compose.ui.Modifier clickable = q.o_2.l(v1.o_2.g, false, null, null, onClick, 15);
                        // b1.k4_2.a receives three composable slots: two CardTextSlot lambdas for
                        // the same video with modes 0 and 1, and a CardActionSlot with second's
                        // Function1, the video and mode 1.
                        b1.k4_2.a(p1.k_2.d(1111800204, new CardTextSlot(video, 0), composer), clickable,
                                p1.k_2.d(-1623236567, new CardTextSlot(video, 1), composer), null,
                                p1.k_2.d(-2014938649, new CardActionSlot((kotlin.jvm.functions.Function1) this.second, video, 1), composer), null,
                                0.0F, 0.0F, composer, 199686, 468);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
