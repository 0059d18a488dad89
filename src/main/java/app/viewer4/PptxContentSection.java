/*
 * Renders one tool panel of a slide-document editor as Compose content, emitted as a single layout
 * node with start alignment. When bodyState is true, the panel shows a not-allowed message and a
 * back button. When no data is loaded, it shows b1.z6_2.a. Otherwise it dispatches on the target's
 * tool to a tables editor, a URL field, a notes editor or a list of layout thumbnail rows. The
 * edited values live in remembered state keyed on the loaded data, and the apply and row-click
 * callbacks are built from onLink, the target and that state. Those callbacks are remembered, so
 * they are rebuilt only when their inputs change.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.docx.ColorScheme;
import app.docx.RenderState;
import app.document.util.DocumentUtils;
import pptx.LayoutPart;
import pptx.Notes2;
import pptx.Paragraph2;
import pptx.SlideLayout;
import postscript.BackgroundTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PptxContentSection implements kotlin.jvm.functions.Function2 {
    /**
     * This value is passed unchanged to DocumentUtils.LayoutThumbnail for every layout row.
     */
    public final ColorScheme timeline;
    /**
     * This is the denominator of each thumbnail's ratio; any value below 1 is replaced by 1 there.
     */
    public final long durationMs;
    /**
     * The code reads this field negated: when it is true, every boolean derived from it for the
     * fields, the apply buttons and the row modifiers is false.
     */
    public final boolean editable;
    public final PptxToolTarget section;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onLink;
    /**
     * Holds the loaded PptxToolData, or null, which selects the b1.z6_2.a branch.
     */
    public final androidx.compose.runtime.MutableState titleState;
    /**
     * This Boolean is checked before the data, so when it is true the not-allowed message replaces
     * all section content.
     */
    public final androidx.compose.runtime.MutableState bodyState;
    /**
     * This is the numerator of each thumbnail's ratio and is also passed to LayoutThumbnail.
     */
    public final long startTime;

    public PptxContentSection(kotlin.jvm.functions.Function0 onBack, PptxToolTarget section, boolean editable, kotlin.jvm.functions.Function1 onLink, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState bodyState, long startTime, long durationMs, ColorScheme timeline) {
        this.onBack = onBack;
        this.section = section;
        this.editable = editable;
        this.onLink = onLink;
        this.titleState = titleState;
        this.bodyState = bodyState;
        this.startTime = startTime;
        this.durationMs = durationMs;
        this.timeline = timeline;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) scope;
        int intValue = (Integer) changed;
        androidx.compose.ui.Alignment.Horizontal horizontal = androidx.compose.ui.Alignment.Companion.getStart();
        boolean z = true;
        // When the low two bits of changed equal 2, z becomes false and shouldExecute receives
        // (false, 0); any other pattern, such as 0 or 3, gives z true.
        if ((intValue & 3) == 2) {
            z = false;
        }
        if (composer.shouldExecute(z, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier background = q.o_2.v(y.n2_2.i(y.n2_2.e(modifier, 1.0f), 0.0f, 480, 1), q.o_2.r(composer), 14);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.h(8), horizontal, composer, 6);
            int compositionKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier wrapped = me.j_2.u0(composer, background);
            v2.i_2.e.getClass();
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            // composer.getInserting() chooses between m(constructor) and t0(), and the R and N calls after it
            // run in both cases. The thumbnail rows repeat the same sequence.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositionKey, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, wrapped, v2.h_2.d);
            // Each branch below closes this outer group itself, which is why every path ends two
            // groups (its own and this one) before the endNode at the bottom; dropping either end
            // would leave the composer's groups unbalanced.
            composer.startReplaceGroup(2083609709);
            // Both states are read during composition on every pass, so a change to either one
            // recomposes this lambda.
            final PptxToolData value = (PptxToolData) this.titleState.getValue();
            boolean booleanValue = ((Boolean) this.bodyState.getValue()).booleanValue();
            final kotlin.jvm.functions.Function0 onBack = this.onBack;
            // The locked check takes priority: with bodyState true, no section content is composed
            // even if data is present, and the back button runs onBack directly.
            if (booleanValue) {
                composer.startReplaceGroup(2083557504);
                final String stringRes = b4.d_2.k0(R.string.office_fail_change_not_allowed, composer);
                b1.pb_2.b(stringRes, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                ce.b_2.j(onBack, null, false, null, null, null, CertificateViewer.changeNotAllowedButton, composer, 805306368, 510);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else if (value == null) {
                composer.startReplaceGroup(1868334883);
                b1.z6_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                final PptxToolTarget target = this.section;
                ExportSection sectionType = target.tool;
                final ExportSection layoutSection = ExportSection.Layout;
                final boolean editableNow = this.editable;
                final kotlin.jvm.functions.Function1 onLinkNow = this.onLink;
                Object empty = f1.m_2.a;
                // Dispatch on target.tool: Layout goes to the last else, Tables and Notes have
                // their own branches, Link gets the URL editor, and any other tool composes an
                // empty group.
                if (sectionType != layoutSection) {
                    if (sectionType == ExportSection.Tables) {
                        composer.startReplaceGroup(1868366146);
                        final String part = target.part;
                        final kotlin.Pair tables = value.tables;
                        // Data without a tables pair composes nothing here, but both groups are
                        // still closed.
                        if (tables != null) {
                            ActionUtils.TableEditorContent(part, tables, editableNow, onLinkNow, onBack, composer, 0);
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        } else {
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                    } else if (sectionType != ExportSection.Notes) {
                        if (sectionType == ExportSection.Link) {
                            composer.startReplaceGroup(2086990909);
                            boolean changed1 = composer.changed(value);
                            Object slot = composer.rememberedValue();
                            // This is the remember pattern used throughout: a slot is rebuilt when
                            // a keyed input changed or when it still holds f1.m_2.a. Here the URL
                            // state is re-seeded from value.url whenever the data object changes,
                            // which discards any unapplied typing.
                            if (changed1 || slot == empty) {
                                slot = f1.t_2.F(value.url);
                                composer.updateRememberedValue(slot);
                            }
                            final androidx.compose.runtime.MutableState urlState = (androidx.compose.runtime.MutableState) slot;
                            final String value1 = (String) urlState.getValue();
                            boolean z2 = !editableNow;
                            boolean changed2 = composer.changed(urlState);
                            Object slot2 = composer.rememberedValue();
                            if (changed2 || slot2 == empty) {
                                // The callback captures urlState and is keyed on it, so a
                                // re-seeded state gets a fresh callback instead of one holding the
                                // old state.
                                slot2 = new StateSetterFunction(19, urlState);
                                composer.updateRememberedValue(slot2);
                            }
                            final kotlin.jvm.functions.Function1 urlChange = (kotlin.jvm.functions.Function1) slot2;
                            androidx.compose.runtime.internal.ComposableLambda labelLambda = CertificateViewer.linkFieldLabel;
                            androidx.compose.runtime.internal.ComposableLambda labelLambda2 = CertificateViewer.linkFieldHint;
                            androidx.compose.runtime.State urlAsState = urlState;
                            b1.o6_2.a(value1, urlChange, null, z2, null, labelLambda, labelLambda2, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 14155776, 12582912, 8257332);
                            final String valueNow = (String) urlAsState.getValue();
                            // Apply is enabled only when editable is false and ie.m_2.q1 returns
                            // false for the current URL; with editable true, the button receives
                            // false whatever the URL holds.
                            boolean z3 = (!editableNow) && !ie.m_2.q1(valueNow);
                            boolean changed3 = composer.changed(onLinkNow) | composer.changed(target) | composer.changed(urlAsState);
                            Object slot3 = composer.rememberedValue();
                            if (changed3 || slot3 == empty) {
                                // The action captures the state object rather than its string, so
                                // it sees the text as it is when the button is pressed; it is
                                // rebuilt when onLink, the target or the state changes.
                                slot3 = new DispatchAction(onLinkNow, target, urlAsState, 10);
                                composer.updateRememberedValue(slot3);
                            }
                            ce.b_2.j((kotlin.jvm.functions.Function0) slot3, null, z3, null, null, null, CertificateViewer.linkApplyButton, composer, 805306368, 506);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2087620922);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2084983907);
                        // A null notes object composes nothing. Incomplete notes show a warning
                        // and a back button, but composition continues to the editor below.
                        final Notes2 c2 = value.notes;
                        if (c2 != null) {
                            String notesPart = c2.part;
                            Object paragraphs = c2.paragraphs;
                            if (!c2.complete) {
                                composer.startReplaceGroup(2085040544);
                                final String stringRes2 = b4.d_2.k0(R.string.pptx_notes_partial, composer);
                                b1.pb_2.b(stringRes2, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                                ce.b_2.j(onBack, null, false, null, null, null, CertificateViewer.notesPartialButton, composer, 805306368, 510);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(2085250042);
                                composer.endReplaceGroup();
                            }
                            // A notes part that exists but produced no paragraphs shows the
                            // warning again, with different button content and with no editor or
                            // apply button. When notesPart is null, the empty list is accepted and
                            // the free-text field is used instead.
                            if (notesPart != null && ((List) paragraphs).isEmpty()) {
                                composer.startReplaceGroup(2085335168);
                                // This shows the same pptx_notes_partial text as the incomplete
                                // case; only the button content lambda differs.
                                final String stringRes3 = b4.d_2.k0(R.string.pptx_notes_partial, composer);
                                b1.pb_2.b(stringRes3, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                                ce.b_2.j(onBack, null, false, null, null, null, CertificateViewer.notesMissingButton, composer, 805306368, 510);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(2085592499);
                                boolean changed4 = composer.changed(c2);
                                Object slot4 = composer.rememberedValue();
                                if (changed4 || slot4 == empty) {
                                    // Seeds an editable map from paragraph index to original text,
                                    // keyed on the notes object, so loading new notes discards
                                    // edits. If two paragraphs share an index, the later
                                    // paragraph's text wins.
                                    androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = new androidx.compose.runtime.snapshots.SnapshotStateMap();
                                    Iterator it = ((Iterable) paragraphs).iterator();
                                    while (it.hasNext()) {
                                        Paragraph2 paragraph5 = (Paragraph2) it.next();
                                        pendingEdits.put(paragraph5.index, paragraph5.text);
                                    }
                                    slot4 = pendingEdits;
                                    composer.updateRememberedValue(slot4);
                                }
                                final androidx.compose.runtime.snapshots.SnapshotStateMap edits = (androidx.compose.runtime.snapshots.SnapshotStateMap) slot4;
                                boolean changed5 = composer.changed(c2);
                                Object slot5 = composer.rememberedValue();
                                // The free-text state is also keyed on the notes object, so it
                                // restarts as an empty string for each new notes value.
                                if (changed5 || slot5 == empty) {
                                    slot5 = f1.t_2.F("");
                                    composer.updateRememberedValue(slot5);
                                }
                                final androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) slot5;
                                if (notesPart == null) {
                                    composer.startReplaceGroup(2085885294);
                                    final String value11 = (String) textState.getValue();
                                    boolean z4 = !editableNow;
                                    boolean changed6 = composer.changed(textState);
                                    Object slot6 = composer.rememberedValue();
                                    if (changed6 || slot6 == empty) {
                                        slot6 = new StateSetterFunction(18, textState);
                                        composer.updateRememberedValue(slot6);
                                    }
                                    b1.o6_2.a(value11, (kotlin.jvm.functions.Function1) slot6, null, z4, null, CertificateViewer.notesFieldLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1572864, 0, 8388532);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(2086082485);
                                    Iterator paragraphIterator = ((Iterable) paragraphs).iterator();
                                    while (paragraphIterator.hasNext()) {
                                        Paragraph2 paragraph2 = (Paragraph2) paragraphIterator.next();
                                        // A paragraph whose index has no entry in the map is shown
                                        // with an empty string.
                                        String str = (String) edits.get(paragraph2.index);
                                        if (str == null) {
                                            str = "";
                                        }
                                        // The result is true only when editable is false and the
                                        // paragraph is marked editable; for example, editable
                                        // false with paragraph.editable false gives false.
                                        final boolean z5 = (!editableNow) && paragraph2.editable;
                                        boolean changed7 = composer.changed(edits) | composer.changedInstance(paragraph2);
                                        Object slot7 = composer.rememberedValue();
                                        if (changed7 || slot7 == empty) {
                                            // The callback is keyed on the map and on this
                                            // paragraph instance, so each row's callback stays
                                            // bound to its own paragraph.
                                            slot7 = new MultiLambda(27, edits, paragraph2);
                                            composer.updateRememberedValue(slot7);
                                        }
                                        b1.o6_2.a(str, (kotlin.jvm.functions.Function1) slot7, null, z5, null, CertificateViewer.paragraphFieldLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1572864, 0, 8388532);
                                    }
                                    composer.endReplaceGroup();
                                }
                                // Applying is possible when editing is allowed and there is free text or at least one editable paragraph
                                boolean z7 = false;
                                // The free-text case does not inspect the text, so an empty field
                                // still yields true; the paragraph scan stops at the first
                                // editable paragraph and stays false when there is none.
                                if (!editableNow) {
                                    if (notesPart == null) {
                                        z7 = true;
                                    } else {
                                        Iterator it2 = ((Iterable) paragraphs).iterator();
                                        while (it2.hasNext()) {
                                            if (((Paragraph2) it2.next()).editable) {
                                                z7 = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                boolean changed8 = composer.changedInstance(c2) | composer.changed(onLinkNow) | composer.changed(target) | composer.changed(edits) | composer.changed(textState);
                                Object slot8 = composer.rememberedValue();
                                if (changed8 || slot8 == empty) {
                                    // The task captures the notes object, onLink, the target, the
                                    // edit map and the free-text state, and it is rebuilt when any
                                    // of them changes, so it never holds a map left over from
                                    // earlier notes.
                                    BackgroundTask task = new BackgroundTask(c2, onLinkNow, target, edits, textState, 24);
                                    Object obj = task;
                                    composer.updateRememberedValue(task);
                                    slot8 = obj;
                                }
                                ce.b_2.j((kotlin.jvm.functions.Function0) slot8, null, z7, null, null, null, CertificateViewer.notesApplyButton, composer, 805306368, 506);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        } else {
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                    }
                } else {
                    composer.startReplaceGroup(2083918592);
                    final LayoutPart layoutPart = value.layouts;
                    // A null layout part composes nothing, but both groups are still closed.
                    if (layoutPart == null) {
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        final ArrayList items = layoutPart.items;
                        // The partial-layout text is skipped only when the part is partial and has
                        // items; for example, partial=false with three items still shows it, and
                        // so does any part with no items.
                        if (layoutPart.partial && !items.isEmpty()) {
                            composer.startReplaceGroup(2084089402);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1868342458);
                            final String stringRes4 = b4.d_2.k0(R.string.pptx_layout_partial, composer);
                            b1.pb_2.b(stringRes4, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                            composer.endReplaceGroup();
                        }
                        Iterator it3 = items.iterator();
                        while (it3.hasNext()) {
                            final SlideLayout layout2 = (SlideLayout) it3.next();
                            // Each layout becomes its own reusable node holding a thumbnail and a
                            // title, and the endNode after the title closes it.
                            androidx.compose.ui.Modifier sized = y.n2_2.e(modifier, 1.0f);
                            boolean z8 = !editableNow;
                            // The click action is keyed on onLink and on the layout instance, so a
                            // different layout at the same position gets a fresh action.
                            boolean changed9 = composer.changed(onLinkNow) | composer.changedInstance(layout2);
                            Object slot9 = composer.rememberedValue();
                            if (changed9 || slot9 == empty) {
                                slot9 = new ActionRunner4(11, onLinkNow, layout2);
                                composer.updateRememberedValue(slot9);
                            }
                            androidx.compose.ui.Modifier clickable = q.o_2.l(sized, z8, null, null, (kotlin.jvm.functions.Function0) slot9, 14);
                            androidx.compose.ui.layout.MeasurePolicy measurePolicy1 = y.y_2.a(y.k_2.c, horizontal, composer, 0);
                            int compositionKey1 = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier wrapped1 = me.j_2.u0(composer, clickable);
                            v2.i_2.e.getClass();
                            v2.g_2 constructor2 = v2.h_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor2);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, measurePolicy1, v2.h_2.f);
                            f1.t_2.R(composer, localMap1, v2.h_2.e);
                            f1.t_2.R(composer, compositionKey1, v2.h_2.g);
                            f1.t_2.N(composer, v2.h_2.h);
                            f1.t_2.R(composer, wrapped1, v2.h_2.d);
                            // Called inside each row's node, once per layout.
                            RenderState renderState = ToolbarButtons.rememberRenderState(1, composer, 6);
                            androidx.compose.ui.Modifier sized5 = y.n2_2.e(modifier, 1.0f);
                            long start = this.startTime;
                            long safeDuration = this.durationMs;
                            // The ratio of startTime to durationMs, with a duration below 1
                            // replaced by 1, is passed with 0.1 and 10.0 to w7.u_2.z before
                            // y.c_2.i. For example, 1920 / 1080 gives about 1.78, and a duration
                            // of 0 divides by 1.
                            androidx.compose.ui.Modifier modifier6 = y.c_2.i(sized5, w7.u_2.z((float) start / (safeDuration < 1L ? 1L : safeDuration), 0.1f, 10.0f));
                            ColorScheme defaultScheme = ColorScheme.DEFAULT;
                            // The thumbnail receives the raw durationMs, not the floored value
                            // used for the ratio.
                            DocumentUtils.LayoutThumbnail(layout2, start, safeDuration, this.timeline, renderState, modifier6, composer, 4096);
                            final String title = layout2.title;
                            b1.pb_2.b(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(b1.jc_2.a)).m, composer, 0, 0, 131070);
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    }
                }
            }
            // Closes the node opened before the dispatch; this runs on every path, after each
            // branch has closed its groups.
            composer.endNode();
        } else {
            // A skipped pass reads neither state and leaves the previous output in place.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
