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

/**
 * Builds one column for the selected PptxToolTarget. It shows a not-allowed message when bodyState
 * is true and a placeholder while titleState is null. Otherwise it shows the Layout, Tables, Notes
 * or Link section.
 */
public final class PptxContentSection implements zd.e_2 {
    public final ColorScheme timeline;
    public final long durationMs;
    public final boolean editable;
    public final PptxToolTarget section;
    public final zd.a_2 onBack;
    public final zd.c_2 onLink;
    public final f1.h1_2 titleState;
    public final f1.h1_2 bodyState;
    public final long startTime;

    public PptxContentSection(zd.a_2 onBack, PptxToolTarget section, boolean editable, zd.c_2 onLink, f1.h1_2 titleState, f1.h1_2 bodyState, long startTime, long durationMs, ColorScheme timeline) {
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
    public final Object n(Object scope, Object changed) {
        f1.l0_2 composer = (f1.l0_2) scope;
        int intValue = (Integer) changed;
        v1.g_2 horizontal = v1.b_2.t;
        boolean z = true;
        // z is false only when the two low bits of intValue equal 2. The body below is built only
        // when W returns true; otherwise Z() runs at 386.
        if ((intValue & 3) == 2) {
            z = false;
        }
        if (composer.W(intValue & 1, z)) {
            v1.o_2 modifier = v1.o_2.h;
            v1.r_2 background = q.o_2.v(y.n2_2.i(y.n2_2.e(modifier, 1.0f), 0.0f, 480, 1), q.o_2.r(composer), 14);
            y.a0_2 measurePolicy = y.y_2.a(y.k_2.h(8), horizontal, composer, 6);
            // Long.hashCode folds the long to an int by XOR of its high and low 32 bits, for
            // example 0x1_0000_0002 gives 3.
            int compositionKey = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 wrapped = me.j_2.u0(composer, background);
            v2.i_2.e.getClass();
            v2.g_2 constructor = v2.h_2.b;
            composer.j0();
            // composer.S chooses between m(constructor) and t0(), and the R and N calls after it
            // run in both cases. The thumbnail rows repeat the same sequence.
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositionKey, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, wrapped, v2.h_2.d);
            // Every path below calls r(false) once for each f0 it made, this one included. A new
            // branch has to keep that count, as the null-tables and null-notes branches do.
            composer.f0(2083609709);
            final PptxToolData value = (PptxToolData) this.titleState.getValue();
            boolean booleanValue = ((Boolean) this.bodyState.getValue()).booleanValue();
            final zd.a_2 onBack = this.onBack;
            // bodyState is checked before titleState, so the not-allowed message shows even when a
            // value is loaded.
            if (booleanValue) {
                composer.f0(2083557504);
                final String stringRes = b4.d_2.k0(R.string.office_fail_change_not_allowed, composer);
                b1.pb_2.b(stringRes, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                ce.b_2.j(onBack, null, false, null, null, null, CertificateViewer.changeNotAllowedButton, composer, 805306368, 510);
                composer.r(false);
                composer.r(false);
            } else if (value == null) {
                composer.f0(1868334883);
                b1.z6_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                composer.r(false);
                composer.r(false);
            } else {
                final PptxToolTarget target = this.section;
                ExportSection sectionType = target.tool;
                final ExportSection layoutSection = ExportSection.Layout;
                final boolean editableNow = this.editable;
                final zd.c_2 onLinkNow = this.onLink;
                f1.z0_2 empty = f1.m_2.a;
                // ExportSection values other than Layout, Tables, Notes and Link get an f0 call
                // with no content, still closed by two r(false).
                if (sectionType != layoutSection) {
                    if (sectionType == ExportSection.Tables) {
                        composer.f0(1868366146);
                        final String part = target.part;
                        final kd.g_2 tables = value.tables;
                        if (tables != null) {
                            ActionUtils.TableEditorContent(part, tables, editableNow, onLinkNow, onBack, composer, 0);
                            composer.r(false);
                            composer.r(false);
                        } else {
                            composer.r(false);
                            composer.r(false);
                        }
                    } else if (sectionType != ExportSection.Notes) {
                        if (sectionType == ExportSection.Link) {
                            composer.f0(2086990909);
                            boolean changed1 = composer.h(value);
                            Object slot = composer.T();
                            // Each remembered slot is rebuilt only when its key changed or it
                            // still holds the f1.m_2.a marker. Otherwise the stored object is
                            // reused, so urlState keeps typed text until value changes.
                            if (changed1 || slot == empty) {
                                slot = f1.t_2.F(value.url);
                                composer.q0(slot);
                            }
                            final f1.h1_2 urlState = (f1.h1_2) slot;
                            final String value1 = (String) urlState.getValue();
                            boolean z2 = !editableNow;
                            boolean changed2 = composer.h(urlState);
                            Object slot2 = composer.T();
                            if (changed2 || slot2 == empty) {
                                slot2 = new StateSetterFunction(19, urlState);
                                composer.q0(slot2);
                            }
                            final zd.c_2 urlChange = (zd.c_2) slot2;
                            p1.g_2 labelLambda = CertificateViewer.linkFieldLabel;
                            p1.g_2 labelLambda2 = CertificateViewer.linkFieldHint;
                            f1.a3_2 urlAsState = urlState;
                            b1.o6_2.a(value1, urlChange, null, z2, null, labelLambda, labelLambda2, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 14155776, 12582912, 8257332);
                            final String valueNow = (String) urlAsState.getValue();
                            // This is read after the text field from urlAsState, so it uses the
                            // same state the field writes to.
                            boolean z3 = (!editableNow) && !ie.m_2.q1(valueNow);
                            boolean changed3 = composer.h(onLinkNow) | composer.h(target) | composer.h(urlAsState);
                            Object slot3 = composer.T();
                            if (changed3 || slot3 == empty) {
                                // DispatchAction gets urlAsState itself rather than its current
                                // string, so it sees whatever the state holds when it runs.
                                slot3 = new DispatchAction(onLinkNow, target, urlAsState, 10);
                                composer.q0(slot3);
                            }
                            ce.b_2.j((zd.a_2) slot3, null, z3, null, null, null, CertificateViewer.linkApplyButton, composer, 805306368, 506);
                            composer.r(false);
                        } else {
                            composer.f0(2087620922);
                            composer.r(false);
                        }
                        composer.r(false);
                    } else {
                        composer.f0(2084983907);
                        final Notes2 c2 = value.notes;
                        if (c2 != null) {
                            String notesPart = c2.part;
                            Object paragraphs = c2.paragraphs;
                            // An incomplete notes part only adds a message above the rest of the
                            // section. It does not stop the editors from rendering.
                            if (!c2.complete) {
                                composer.f0(2085040544);
                                final String stringRes2 = b4.d_2.k0(R.string.pptx_notes_partial, composer);
                                b1.pb_2.b(stringRes2, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                                ce.b_2.j(onBack, null, false, null, null, null, CertificateViewer.notesPartialButton, composer, 805306368, 510);
                                composer.r(false);
                            } else {
                                composer.f0(2085250042);
                                composer.r(false);
                            }
                            // A notes part with no paragraphs shows the message with
                            // notesMissingButton. In that case no editor or apply button is built.
                            if (notesPart != null && ((List) paragraphs).isEmpty()) {
                                composer.f0(2085335168);
                                final String stringRes3 = b4.d_2.k0(R.string.pptx_notes_partial, composer);
                                b1.pb_2.b(stringRes3, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                                ce.b_2.j(onBack, null, false, null, null, null, CertificateViewer.notesMissingButton, composer, 805306368, 510);
                                composer.r(false);
                            } else {
                                composer.f0(2085592499);
                                boolean changed4 = composer.h(c2);
                                Object slot4 = composer.T();
                                // edits is seeded from the paragraph texts keyed by index, and
                                // rebuilt only when c2 changes, so typed edits survive
                                // recomposition.
                                if (changed4 || slot4 == empty) {
                                    t1.u_2 pendingEdits = new t1.u_2();
                                    Iterator it = ((Iterable) paragraphs).iterator();
                                    while (it.hasNext()) {
                                        Paragraph2 paragraph5 = (Paragraph2) it.next();
                                        pendingEdits.put(paragraph5.index, paragraph5.text);
                                    }
                                    slot4 = pendingEdits;
                                    composer.q0(slot4);
                                }
                                final t1.u_2 edits = (t1.u_2) slot4;
                                boolean changed5 = composer.h(c2);
                                Object slot5 = composer.T();
                                if (changed5 || slot5 == empty) {
                                    // The free-text state starts empty again for every new c2.
                                    slot5 = f1.t_2.F("");
                                    composer.q0(slot5);
                                }
                                final f1.h1_2 textState = (f1.h1_2) slot5;
                                // With no notes part there is a single field bound to textState.
                                // Otherwise there is one field per paragraph, bound to edits by
                                // index.
                                if (notesPart == null) {
                                    composer.f0(2085885294);
                                    final String value11 = (String) textState.getValue();
                                    boolean z4 = !editableNow;
                                    boolean changed6 = composer.h(textState);
                                    Object slot6 = composer.T();
                                    if (changed6 || slot6 == empty) {
                                        slot6 = new StateSetterFunction(18, textState);
                                        composer.q0(slot6);
                                    }
                                    b1.o6_2.a(value11, (zd.c_2) slot6, null, z4, null, CertificateViewer.notesFieldLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1572864, 0, 8388532);
                                    composer.r(false);
                                } else {
                                    composer.f0(2086082485);
                                    Iterator paragraphIterator = ((Iterable) paragraphs).iterator();
                                    while (paragraphIterator.hasNext()) {
                                        Paragraph2 paragraph2 = (Paragraph2) paragraphIterator.next();
                                        String str = (String) edits.get(paragraph2.index);
                                        // A paragraph whose index has no entry in edits shows as
                                        // an empty string.
                                        if (str == null) {
                                            str = "";
                                        }
                                        // True only when editableNow is false and the paragraph
                                        // itself is editable.
                                        final boolean z5 = (!editableNow) && paragraph2.editable;
                                        boolean changed7 = composer.h(edits) | composer.j(paragraph2);
                                        Object slot7 = composer.T();
                                        if (changed7 || slot7 == empty) {
                                            slot7 = new MultiLambda(27, edits, paragraph2);
                                            composer.q0(slot7);
                                        }
                                        b1.o6_2.a(str, (zd.c_2) slot7, null, z5, null, CertificateViewer.paragraphFieldLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1572864, 0, 8388532);
                                    }
                                    composer.r(false);
                                }
                                // Applying is possible when editing is allowed and there is free text or at least one editable paragraph
                                boolean z7 = false;
                                // The scan stops at the first editable paragraph. An empty
                                // paragraph list leaves z7 false.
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
                                boolean changed8 = composer.j(c2) | composer.h(onLinkNow) | composer.h(target) | composer.h(edits) | composer.h(textState);
                                Object slot8 = composer.T();
                                if (changed8 || slot8 == empty) {
                                    // The task receives the edits map and textState themselves,
                                    // not copies of their contents, with c2 and target as keys.
                                    BackgroundTask task = new BackgroundTask(c2, onLinkNow, target, edits, textState, 24);
                                    Object obj = task;
                                    composer.q0(task);
                                    slot8 = obj;
                                }
                                ce.b_2.j((zd.a_2) slot8, null, z7, null, null, null, CertificateViewer.notesApplyButton, composer, 805306368, 506);
                                composer.r(false);
                            }
                            composer.r(false);
                            composer.r(false);
                        } else {
                            composer.r(false);
                            composer.r(false);
                        }
                    }
                } else {
                    composer.f0(2083918592);
                    final LayoutPart layoutPart = value.layouts;
                    if (layoutPart == null) {
                        composer.r(false);
                        composer.r(false);
                    } else {
                        final ArrayList items = layoutPart.items;
                        if (layoutPart.partial && !items.isEmpty()) {
                            composer.f0(2084089402);
                            composer.r(false);
                        } else {
                            composer.f0(1868342458);
                            final String stringRes4 = b4.d_2.k0(R.string.pptx_layout_partial, composer);
                            b1.pb_2.b(stringRes4, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                            composer.r(false);
                        }
                        Iterator it3 = items.iterator();
                        while (it3.hasNext()) {
                            final SlideLayout layout2 = (SlideLayout) it3.next();
                            v1.r_2 sized = y.n2_2.e(modifier, 1.0f);
                            boolean z8 = !editableNow;
                            boolean changed9 = composer.h(onLinkNow) | composer.j(layout2);
                            Object slot9 = composer.T();
                            if (changed9 || slot9 == empty) {
                                // Keyed on onLinkNow and this layout, so each row keeps its own
                                // action across recompositions.
                                slot9 = new ActionRunner4(11, onLinkNow, layout2);
                                composer.q0(slot9);
                            }
                            v1.r_2 clickable = q.o_2.l(sized, z8, null, null, (zd.a_2) slot9, 14);
                            y.a0_2 measurePolicy1 = y.y_2.a(y.k_2.c, horizontal, composer, 0);
                            int compositionKey1 = Long.hashCode(composer.T);
                            f1.u1_2 localMap1 = composer.n();
                            v1.r_2 wrapped1 = me.j_2.u0(composer, clickable);
                            v2.i_2.e.getClass();
                            v2.g_2 constructor2 = v2.h_2.b;
                            composer.j0();
                            if (composer.S) {
                                composer.m(constructor2);
                            } else {
                                composer.t0();
                            }
                            f1.t_2.R(composer, measurePolicy1, v2.h_2.f);
                            f1.t_2.R(composer, localMap1, v2.h_2.e);
                            f1.t_2.R(composer, compositionKey1, v2.h_2.g);
                            f1.t_2.N(composer, v2.h_2.h);
                            f1.t_2.R(composer, wrapped1, v2.h_2.d);
                            RenderState renderState = ToolbarButtons.rememberRenderState(1, composer, 6);
                            v1.r_2 sized5 = y.n2_2.e(modifier, 1.0f);
                            long start = this.startTime;
                            long safeDuration = this.durationMs;
                            // The start/duration ratio uses at least 1 as divisor, so a zero
                            // duration does not divide by zero. For example 5000 / 2000 gives 2.5,
                            // and 5000 with duration 0 gives 5000.0; 0.1f and 10.0f are passed
                            // with it. LayoutThumbnail still receives the durationMs as stored.
                            v1.r_2 modifier6 = y.c_2.i(sized5, w7.u_2.z((float) start / (safeDuration < 1L ? 1L : safeDuration), 0.1f, 10.0f));
                            ColorScheme defaultScheme = ColorScheme.DEFAULT;
                            DocumentUtils.LayoutThumbnail(layout2, start, safeDuration, this.timeline, renderState, modifier6, composer, 4096);
                            final String title = layout2.title;
                            b1.pb_2.b(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.l(b1.jc_2.a)).m, composer, 0, 0, 131070);
                            // Matches the j0 at 357 for each row, as 384 matches the j0 at 128.
                            composer.r(true);
                        }
                        composer.r(false);
                        composer.r(false);
                    }
                }
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
