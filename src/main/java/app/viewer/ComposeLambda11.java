/*
 * Packs many small, unrelated behaviors of the viewer into one two-argument function object:
 * invoke switches on caseId and casts the three captured objects to whatever that branch needs.
 * Most branches are composable bodies that take a Composer and change flags, skip when the
 * composer allows it, and otherwise emit layout nodes, buttons, text or fields. A few are plain
 * callbacks for progress throttling, window-size changes, page ranges, editor updates, attachment
 * saving and formula HTML. Cases 11, 12 and 13 form an image cutout pipeline: case 11 scan-fills a
 * polygon row by row and hands each row's kept spans to a case 12 instance it builds. Case 12
 * clears the other pixels and passes changed rows to a sink, and case 13 is a row sink that writes
 * rows into a lazily made bitmap copy.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.content.CaseContentLambda;
import app.document2.Attachment2;
import app.document.CutoutGeometry;
import app.document.FileAttachment;
import app.document2.FileKind2;
import app.document2.Formula;
import app.document.LabelCategory;
import app.document2.MediaUtils;
import app.document.PageLabel;
import app.document2.PageLabelStyle;
import app.document2.PolygonEdge;
import app.document2.RasterPoint;
import app.document2.SortComparator;
import app.document2.ToolRouter;
import docx.model.RevisionSummary;
import app.editor.SharePayload;
import app.formula.FormulaFormatter;
import app.ui2.PreferenceScreen;
import app.settings.ToolbarMetrics;
import app.settings.UiStrings;
import app.strings.AttachmentStrings;
import app.strings.ChipStrings;
import app.strings.PageStrings;
import app.strings.StringKey;
import app.strings.StringLookup;
import app.ui.AppText;
import app.viewer3.ChannelHolder;
import app.viewer3.MetadataLabels;
import app.viewer3.SafExportRequest;
import app.ui.SaveLauncher;
import app.ui.ThemeKeys;
import app.widgets.ActionHolder;
import app.widgets.AppButton;
import app.widgets.AppTextField;
import document.render.ArchiveEntry;
import document.render.ArticleComponents;
import document.render.ColorPalette2;
import document.render.DocumentEditor;
import docx.PageRecord;
import docx.PdfFileOps;
import document.render.PptxCanvasLabels;

import np.NPFog;

/**
 * Every instance carries one case number and up to three captured objects, and nothing here
 * changes them after construction, so one instance always runs the same branch of invoke. The
 * captured objects are stored as Object and cast inside each branch, so a caller must pass them in
 * the types and order that branch expects or the cast fails when invoke runs.
 */
public final class ComposeLambda11 implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the branch of invoke; 0 to 28 have their own branches and any other value runs the
     * default navigation-button branch.
     */
    public final int caseId;

    /**
     * First captured value; its type depends entirely on caseId, for example a PageRecord in case
     * 0 or a Bitmap in cases 11 and 12.
     */
    public final Object primary;

    /**
     * Second captured value, cast per case like primary; in case 12 it is the int row buffer that
     * pixel rows are read into and edited in place.
     */
    public final Object secondary;

    /**
     * Third captured value, cast per case; in case 11 it is the cancellation check that the scan
     * loops call between rows and edges.
     */
    public final Object tertiary;

    /**
     * Captured objects come first and the case number last; case 11 uses this form to build its
     * case 12 row writer.
     */
    public ComposeLambda11(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Takes the three captured objects in the same slots as the other constructor and sets caseId
     * from the final int argument.
     */
    public ComposeLambda11(int i, Object obj, Object obj2, Object obj3, int i2) {
        this.caseId = i2;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Emits one column node holding a labeled row per pair from primary, each key turned into a
     * display name through MetadataLabels for the image category. When the set in secondary is
     * non-empty, it adds one extra row listing those embedded block labels. The Context in
     * tertiary both resolves the names and feeds the remembered transform for the block list.
     */
    private final Object renderMetadataBlocks(Object obj, Object obj2) {
        Iterable pairs = (List) this.primary;
        Set metadataLabels = (Set) this.secondary;
        Context context = (Context) this.tertiary;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        // The low two bits of the change flags tell the composer whether this body can be skipped;
        // when shouldExecute says no, skipToGroupEnd keeps whatever this group emitted last time
        // and nothing below runs.
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier localModifier = y.a2_2.x(v1.o_2.g, 10, 6);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int localInt = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier localModifier2 = o7.s_2.B(composer, localModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // Node emission follows a fixed order: start the reusable node, create it when
            // inserting for the first time or reuse the existing one otherwise, apply measure
            // policy, locals, key hash and modifier, emit children, then endNode. Dropping or
            // reordering any step unbalances the composer's slot table.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localCompositionLocalMap, v2.h_2.e);
            f1.r_2.R(composer, localInt, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, localModifier2, v2.h_2.d);
            // The loop rows sit in a replace group with a fixed key so their slots stay apart from
            // the optional block row that follows.
            composer.startReplaceGroup(-398305874);
            // Each pair is read as first = metadata key and second = already formatted value; both
            // are cast to String, so a pair holding anything else fails here.
            for (kotlin.Pair localPair : (Iterable<kotlin.Pair>) pairs) {
                String localString = (String) localPair.getFirst();
                String localString2 = (String) localPair.getSecond();
                ViewerComposables.LabeledValue(MetadataLabels.displayName(context, localString, LabelCategory.Image),
                        localString2, composer, 0);
            }
            composer.endReplaceGroup();
            // Both branches open and close a group with a different key, even the empty one, so
            // the composer can tell the two shapes apart when the set switches between empty and
            // non-empty.
            if (!((Collection) metadataLabels).isEmpty()) {
                composer.startReplaceGroup(537754689);
                String localString3 = ne.b_2.d0(R.string.image_metadata_embedded_blocks_label, composer);
                Iterable localIterable = (Iterable) metadataLabels;
                // The transform lambda is remembered and rebuilt only when a different Context
                // instance arrives or nothing has been stored yet at this slot, so recompositions
                // with the same Context reuse it.
                boolean localBoolean = composer.changedInstance(context);
                Object localObject = composer.rememberedValue();
                if (localBoolean || localObject == f1.l_2.a) {
                    localObject = new ContextLambda(context, 8);
                    composer.updateRememberedValue(localObject);
                }
                // The block labels are handed to vd.o_2.A0 with a ", " separator and the
                // remembered transform, and the returned string is shown as the row's value under
                // the embedded-blocks label.
                ViewerComposables.LabeledValue(localString3,
                        vd.o_2.A0(localIterable, ", ", null, null, (kotlin.jvm.functions.Function1) localObject, 30), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(538074702);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        // Composable bodies return the shared Unit value held in ud.o_2.a.
        return ud.o_2.a;
    }

    /**
     * Draws the preference screen from the snapshot and strings in primary and secondary, using
     * the standard toolbar metrics and the dark-theme flag read from ThemeKeys.isDark at this
     * point in the tree, with tertiary as the body content.
     */
    private final Object renderSettingsSection(Object obj, Object obj2) {
        BoundedStream renderSnapshot = (BoundedStream) this.primary;
        UiStrings renderStrings = (UiStrings) this.secondary;
        androidx.compose.runtime.internal.ComposableLambda renderContent = (androidx.compose.runtime.internal.ComposableLambda) this.tertiary;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            PreferenceScreen.Content(renderSnapshot, renderStrings, ToolbarMetrics.standard,
                    (Boolean) composer.consume(ThemeKeys.isDark), null, SettingsComposables.headerContent, renderContent,
                    composer, 196614);
        }
        return ud.o_2.a;
    }

    /**
     * Shows a paste-style link button only when the clipboard in primary holds non-empty text;
     * clicking hands that text and the MutableState in secondary to a StringStateLambda. The
     * button is disabled while the busy state in tertiary is true.
     */
    private final Object renderHeaderChip(Object obj, Object obj2) {
        androidx.compose.ui.platform.ClipboardManager clipboard = (androidx.compose.ui.platform.ClipboardManager) this.primary;
        androidx.compose.runtime.MutableState renderUpdateText = (androidx.compose.runtime.MutableState) this.secondary;
        androidx.compose.runtime.State renderBusyState = (androidx.compose.runtime.MutableState) this.tertiary;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.text.AnnotatedString clipText = ((w2.i_2) clipboard).b();
            String localString2 = null;
            // Null clipboard content, null text and the empty string all leave localString2 null,
            // which takes the branch that emits only an empty group.
            if (clipText != null) {
                String text = clipText.getText();
                if (text != null && text.length() > 0) {
                    localString2 = text;
                }
            }
            if (localString2 == null) {
                composer.startReplaceGroup(52828053);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(52828054);
                boolean enabled = !(Boolean) renderBusyState.getValue();
                // The click lambda captures the clipboard text, so it is rebuilt whenever either
                // the text or the target state changes; reusing the old lambda would paste an
                // earlier clip.
                boolean localBoolean = composer.changed(renderUpdateText) | composer.changed(localString2);
                Object localObject = composer.rememberedValue();
                if (localBoolean || localObject == f1.l_2.a) {
                    localObject = new StringStateLambda(localString2, renderUpdateText, 0);
                    composer.updateRememberedValue(localObject);
                }
                b4.d_2.c((kotlin.jvm.functions.Function0) localObject, null, enabled, null, null, ViewerComposables.linkButtonContent, composer,
                        1572864, 58);
                composer.endReplaceGroup();
            }
        }
        return ud.o_2.a;
    }

    /**
     * Renders the page label text: the prefix from tertiary followed by the page number in the
     * numbering style from primary, inserted into the PageStrings.pageLabel template.
     */
    private final Object renderPageNumberLabel(Object obj, Object obj2) {
        PageLabelStyle renderLabelStyle = (PageLabelStyle) this.primary;
        Integer labelPageIndex = (Integer) this.secondary;
        androidx.compose.runtime.State renderLabelPrefixState = (androidx.compose.runtime.MutableState) this.tertiary;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            StringKey localKey = PageStrings.pageLabel;
            String str = (String) renderLabelPrefixState.getValue();
            // A missing page index falls back to 1, and anything below 1 is raised to 1, so the
            // formatters never receive zero or a negative number; for example an index of -3 is
            // shown as page 1.
            int i2 = (labelPageIndex != null) ? labelPageIndex : 1;
            le.k_2.g(str, "prefix");
            if (i2 < 1) {
                i2 = 1;
            }
            String format;
            // Ordinals 0 to 4 select decimal, roman, upper-case roman, letters and upper-case
            // letters; whenever NumberFormats returns null the plain decimal form is used instead,
            // and an ordinal outside 0 to 4 throws.
            switch (renderLabelStyle.ordinal()) {
                case 0:
                    format = String.valueOf(i2);
                    break;
                case 1:
                    format = NumberFormats.toRoman(i2);
                    if (format == null) {
                        format = String.valueOf(i2);
                    }
                    break;
                case 2: {
                    String roman = NumberFormats.toRoman(i2);
                    if (roman != null) {
                        // Locale.ROOT keeps the upper-casing independent of the device language,
                        // so a letter such as i is not turned into a dotted capital under a
                        // Turkish locale.
                        format = roman.toUpperCase(Locale.ROOT);
                        le.k_2.f(format, "toUpperCase(...)");
                    } else {
                        format = String.valueOf(i2);
                    }
                    break;
                }
                case 3:
                    format = NumberFormats.toLetters(i2);
                    if (format == null) {
                        format = String.valueOf(i2);
                    }
                    break;
                case 4: {
                    String letters = NumberFormats.toLetters(i2);
                    if (letters != null) {
                        format = letters.toUpperCase(Locale.ROOT);
                        le.k_2.f(format, "toUpperCase(...)");
                    } else {
                        format = String.valueOf(i2);
                    }
                    break;
                }
                default:
                    throw new b3.e_2(0);
            }
            // The prefix and number are joined by PdfFileOps.concat before formatting, so the
            // template receives them as one argument; with prefix "A-" and index 3 in decimal
            // style that argument is built from "A-" and "3".
            AppText.Text(StringLookup.format(localKey, new Object[]{PdfFileOps.concat(str, format)}, composer), null,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return ud.o_2.a;
    }

    /**
     * Draws the switch button; its enabled flag needs the chosen value in secondary to be
     * non-empty and to pass le.k_2.c against the status value in tertiary, so an empty choice
     * always disables it.
     */
    private final Object renderSwitchRow(Object obj, Object obj2) {
        kotlin.jvm.functions.Function1 renderOnSwitch = (kotlin.jvm.functions.Function1) this.primary;
        androidx.compose.runtime.MutableState renderChoiceState = (androidx.compose.runtime.MutableState) this.secondary;
        androidx.compose.runtime.State renderStatusState = (androidx.compose.runtime.MutableState) this.tertiary;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            boolean selected = ((String) renderChoiceState.getValue()).length() > 0;
            String str = (String) renderChoiceState.getValue();
            String str2 = (String) renderStatusState.getValue();
            selected = selected && le.k_2.c(str, str2);
            // The click action is rebuilt only when the callback changes; it is given the
            // MutableState holder itself rather than its current value.
            boolean localBoolean = composer.changed(renderOnSwitch);
            Object localObject = composer.rememberedValue();
            if (localBoolean || localObject == f1.l_2.a) {
                localObject = new ValueCallbackAction(renderOnSwitch, renderChoiceState, 7);
                composer.updateRememberedValue(localObject);
            }
            AppButton.Button((kotlin.jvm.functions.Function0) localObject, null, selected, null, null, null, ButtonContents.switchContent,
                    composer, 805306368, 506);
        }
        return ud.o_2.a;
    }

    /**
     * Forwards the steps, package list and modifier to StepList.Content; no skip check happens
     * here, and StepList.Content receives a fixed value from f1.r_2.T in place of obj2.
     */
    private final Object renderStepList(Object obj, Object obj2) {
        List renderSteps = (List) this.primary;
        List entryPackages = (List) this.secondary;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.tertiary;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        StepList.Content(renderSteps, entryPackages, modifier, composer, f1.r_2.T(1));
        return ud.o_2.a;
    }

    /**
     * Forwards the text, back callback and modifier to ChipSpacing.Content in the same way as
     * renderStepList, with a fixed value from f1.r_2.T in place of obj2.
     */
    private final Object renderTextField(Object obj, Object obj2) {
        String renderFieldText = (String) this.primary;
        kotlin.jvm.functions.Function0 renderOnBackPressed = (kotlin.jvm.functions.Function0) this.secondary;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.tertiary;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ChipSpacing.Content(renderFieldText, renderOnBackPressed, modifier, composer, f1.r_2.T(385));
        return ud.o_2.a;
    }

    /**
     * Builds, rather than draws, the option list for an attachment picker: a default option, then
     * one ActionHolder per Attachment2 in secondary, and returns the result of vd.o_2.S0 on the
     * two lists. It still runs inside a replace group because its remembered callbacks occupy
     * composer slots.
     */
    private final Object buildItemList(Object obj, Object obj2) {
        kotlin.jvm.functions.Function1 selectionRequestAction = (kotlin.jvm.functions.Function1) this.primary;
        Iterable items = (List) this.secondary;
        Attachment2 localAttachment = (Attachment2) this.tertiary;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        composer.startReplaceGroup(916264482);
        String localString = StringLookup.format(AttachmentStrings.defaultOption, new Object[0], composer);
        boolean localBoolean = composer.changed(selectionRequestAction);
        Object localObject = composer.rememberedValue();
        Object empty = f1.l_2.a;
        // The default option's action wraps the selection callback and is rebuilt only when that
        // callback changes.
        if (localBoolean || localObject == empty) {
            localObject = new CallbackAction(29, selectionRequestAction);
            composer.updateRememberedValue(localObject);
        }
        kotlin.jvm.functions.Function0 localFunction02 = (kotlin.jvm.functions.Function0) localObject;
        List first = o7.s_2.w(new ActionHolder(localString, localFunction02, false, false, false, false, 124));
        ArrayList actionHolders = new ArrayList<>(vd.p_2.R(items, 10));
        // Remembered actions inside the loop take slots in list order, so reordering the items
        // makes each position see a different entry instance and rebuild its lambda.
        for (Attachment2 entry : (Iterable<Attachment2>) items) {
            String localString2 = entry.label;
            boolean localBoolean2 = composer.changed(selectionRequestAction) | composer.changedInstance(entry);
            Object localObject2 = composer.rememberedValue();
            if (localBoolean2 || localObject2 == empty) {
                localObject2 = new ActionLambda(selectionRequestAction, entry);
                composer.updateRememberedValue(localObject2);
            }
            kotlin.jvm.functions.Function0 localFunction03 = (kotlin.jvm.functions.Function0) localObject2;
            // An entry is marked selected when le.k_2.c holds for its label and the current
            // attachment's label; with no current attachment the label compared is null.
            boolean selected = le.k_2.c(entry.label, (localAttachment != null) ? localAttachment.label : null);
            actionHolders.add(new ActionHolder(localString2, localFunction03, false, false, false, selected, 92));
        }
        ArrayList allHolders = vd.o_2.S0(first, actionHolders);
        composer.endReplaceGroup();
        return allHolders;
    }

    /**
     * Stores the count from obj2 in the first MutableState and passes the index from obj to
     * o7.t_2.t with bounds 0 and pageCount - 1 for the second; with a page count of 0 the upper
     * bound given is -1.
     */
    private final Object updateIndexRange(Object obj, Object obj2) {
        PageState snapshot = (PageState) this.primary;
        androidx.compose.runtime.MutableState rangeStart = (androidx.compose.runtime.MutableState) this.secondary;
        androidx.compose.runtime.MutableState rangeEnd = (androidx.compose.runtime.MutableState) this.tertiary;
        int index = (Integer) obj;
        Integer count = (Integer) obj2;
        rangeStart.setValue(count);
        rangeEnd.setValue(o7.t_2.t(index, 0, snapshot.pageCount - 1));
        return ud.o_2.a;
    }

    /**
     * Draws a ColumnLayout whose expanded flag is the Boolean in the primary state, with a toggle
     * action built from the handler and that same state, and the list in tertiary as its items.
     */
    private final Object renderToggleSection(Object obj, Object obj2) {
        androidx.compose.runtime.MutableState renderState = (androidx.compose.runtime.MutableState) this.primary;
        kotlin.jvm.functions.Function1 renderHandler = (kotlin.jvm.functions.Function1) this.secondary;
        List items = (List) this.tertiary;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            boolean expanded = (Boolean) renderState.getValue();
            // The toggle action is rebuilt when either the state holder or the handler changes.
            boolean localBoolean = composer.changed(renderState) | composer.changed(renderHandler);
            Object localObject = composer.rememberedValue();
            if (localBoolean || localObject == f1.l_2.a) {
                localObject = new ValueCallbackAction(renderHandler, renderState, 13);
                composer.updateRememberedValue(localObject);
            }
            ColumnLayout.Content(expanded, (kotlin.jvm.functions.Function0) localObject, items, null, composer, 0, 8);
        }
        return ud.o_2.a;
    }

    /**
     * Throttles progress reports: attemptsRef.g holds the last published position, and a new
     * SearchProgress is written to the state only when progress moved forward by at least one
     * percent of the total or reached the total.
     */
    private final Object onProgressChanged(Object obj, Object obj2) {
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.primary;
        le.u_2 attemptsRef = (le.u_2) this.secondary;
        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.tertiary;
        int current = (Integer) obj;
        int total = (Integer) obj2;
        // Nothing is published, and the baseline is not moved, when the job is present and job.isActive()
        // is false.
        if (job == null || job.isActive()) {
            // Only publish when progress advanced by at least one percent, or when finished.
            if (current != total) {
                int delta = current - attemptsRef.g;
                // Integer division sets the step: a total of 5000 gives 50, so going from a
                // published 100 to 140 is dropped and 150 is published; a total under 100 gives 0,
                // raised to 1, so every forward step is published.
                int threshold = total / 100;
                // A position that moves backwards makes delta negative and is dropped unless it
                // equals the total.
                if (delta < ((threshold < 1) ? 1 : threshold)) {
                    return ud.o_2.a;
                }
            }
            // The baseline moves only when a report is actually published, so small steps
            // accumulate until together they cross the threshold.
            attemptsRef.g = current;
            state.setValue(new SearchProgress(current, total));
        }
        return ud.o_2.a;
    }

    /**
     * Runs the branch chosen by caseId with the two arguments; composable branches read obj as the
     * Composer and obj2 as the change flags, while callback branches give them their own meaning,
     * such as index and count or row and pixels.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                // Case 0 draws an article text field bound to the archive entry's value and change
                // callback, fed with the record's title and placeholder and with the
                // PptxCanvasLabels value passed through.
                PageRecord record = (PageRecord) this.primary;
                ArchiveEntry entry = (ArchiveEntry) this.secondary;
                PptxCanvasLabels preview = (PptxCanvasLabels) this.tertiary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int renderFlags = (Integer) obj2;
                if (composer.shouldExecute((renderFlags & 3) != 2, renderFlags & 1)) {
                    // The trailing integers are composer flag words for the field's many optional
                    // parameters and must stay in step with its parameter list when arguments are
                    // added or removed.
                    ArticleComponents.Field(record.title, entry.value, entry.onValueChange, c2.v_2.d,
                            ColorPalette2.accent, record.placeholder, c2.e0_2.d(4280295716L), null, preview, null,
                            null, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, composer, 1608704, 0, 2147483264, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 1: {
                // Case 1 forwards the url and content to BitmapLoader.Render and then reaches the
                // shared return at the end of invoke.
                BitmapLoader loader = (BitmapLoader) this.primary;
                String url = (String) this.secondary;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.tertiary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                loader.Render(url, content, composer, f1.r_2.T(49));
                break;
            }
            case 2: {
                // Case 2 lays out a row with a previous button, whose content is built around the
                // page label, and a next button with fixed content.
                kotlin.jvm.functions.Function0 renderOnPrevious = (kotlin.jvm.functions.Function0) this.primary;
                kotlin.jvm.functions.Function0 renderOnNext = (kotlin.jvm.functions.Function0) this.secondary;
                PageLabel renderPageLabel = (PageLabel) this.tertiary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int renderFlags = (Integer) obj2;
                if (composer.shouldExecute((renderFlags & 3) != 2, renderFlags & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
                    int localInt = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier localModifier = o7.s_2.B(composer, v1.o_2.g);
                    v2.i_2.d.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, rowMeasure, v2.h_2.f);
                    f1.r_2.R(composer, localCompositionLocalMap, v2.h_2.e);
                    f1.r_2.R(composer, localInt, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, localModifier, v2.h_2.d);
                    w7.u_2.g(renderOnPrevious, null, false, null, null, null,
                            p1.k_2.d(885261567, new b1.t8_2(2, renderPageLabel), composer), composer, 805306368, 510);
                    w7.u_2.g(renderOnNext, null, false, null, null, null, ViewerParts.nextButtonContent, composer,
                            805306368, 510);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 3: {
                // Case 3 draws the clean-copy inspection panel in a full-width column. A null
                // result means the inspection is still running; otherwise the panel shows the
                // error, a nothing-hidden message or the findings, followed by a failure notice
                // and a note about the new file.
                CleanCopyResult cleanCopy = (CleanCopyResult) this.primary;
                String fileKind = (String) this.secondary;
                androidx.compose.runtime.MutableState inspectionState = (androidx.compose.runtime.MutableState) this.tertiary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int inspectFlags = (Integer) obj2;
                boolean skipNeeded = (inspectFlags & 3) != 2;
                int changedBit = inspectFlags & 1;
                androidx.compose.runtime.Applier applier = composer.getApplier();
                if (composer.shouldExecute(skipNeeded, changedBit)) {
                    androidx.compose.ui.Modifier.Companion localModifier = v1.o_2.g;
                    androidx.compose.ui.Modifier localModifier7 = q.o_2.v(y.q2_2.e(localModifier, 1.0F), q.o_2.r(composer), false, 14);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                    int localInt2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier localModifier8 = o7.s_2.B(composer, localModifier7);
                    v2.i_2.d.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    f1.r_2.R(composer, columnMeasure, setMeasurePolicy);
                    v2.f_2 setLocalMap = v2.h_2.e;
                    f1.r_2.R(composer, localCompositionLocalMap2, setLocalMap);
                    Integer hashKey = localInt2;
                    v2.f_2 setHash = v2.h_2.g;
                    f1.r_2.R(composer, hashKey, setHash);
                    v2.e_2 applyHash = v2.h_2.h;
                    f1.r_2.N(composer, applyHash);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.r_2.R(composer, localModifier8, setModifier);
                    // The 14 radius is shared by both rounded surfaces in this panel, and spacing
                    // 8 separates its sections.
                    float cornerRadius = 14;
                    androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(cornerRadius);
                    androidx.compose.runtime.ProvidableCompositionLocal colorSchemeKey = b1.c2_2.a;
                    long localLong = c2.v_2.c(0.58F, ((b1.a2_2) composer.consume(colorSchemeKey)).r);
                    b1.fa_2.a(y.q2_2.e(localModifier, 1.0F), shape, localLong, 0L, 0.0F, 0.0F, null,
                            p1.k_2.d(744962594, new CaseContentLambda(13, cleanCopy, fileKind), composer), composer,
                            12582918, 120);
                    float spacing = 8;
                    y.a2_2.i(composer, y.q2_2.g(localModifier, spacing));
                    // While cleanCopy is null, a small progress indicator and the checking text
                    // are shown in a vertically centered row, and the later failure and note
                    // sections are skipped because both test for a non-null result.
                    if (cleanCopy == null) {
                        composer.startReplaceGroup(-740527772);
                        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                        androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int localInt4 = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier localModifier9 = o7.s_2.B(composer, localModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, rowMeasure, setMeasurePolicy);
                        f1.r_2.R(composer, localCompositionLocalMap3, setLocalMap);
                        ff.f_2.q(localInt4, composer, setHash, composer, applyHash);
                        f1.r_2.R(composer, localModifier9, setModifier);
                        b1.a7_2.a(y.q2_2.o(localModifier, 18), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
                        y.a2_2.i(composer, y.q2_2.s(localModifier, spacing));
                        AppText.Text(ne.b_2.d0(R.string.clean_copy_checking, composer), null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((b1.oc_2) composer.consume(b1.pc_2.a)).k, composer, 0, 0, 65534);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        Object findings = cleanCopy.findings;
                        String warning = cleanCopy.error;
                        // An error takes priority: the notice is shown instead of findings, and
                        // the new-file note further down is also skipped because it requires error
                        // to be null.
                        if (warning != null) {
                            composer.startReplaceGroup(-740512834);
                            ArchiveFilesKt.Notice(warning, true, composer, 48, 0);
                            composer.endReplaceGroup();
                        } else if (((List) findings).isEmpty() && cleanCopy.failures.isEmpty() && warning == null) {
                            composer.startReplaceGroup(-740506967);
                            AppText.Text(ne.b_2.d0(R.string.clean_copy_nothing_hidden, composer), null, 0L, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((b1.oc_2) composer.consume(b1.pc_2.a)).k, composer, 0, 0, 65534);
                            composer.endReplaceGroup();
                        } else if (((List) findings).isEmpty()) {
                            composer.startReplaceGroup(-740500159);
                            composer.endReplaceGroup();
                        } else {
                            // Findings are drawn as a heading followed by a second surface whose
                            // content lambda receives the result and the inspection state from
                            // tertiary.
                            composer.startReplaceGroup(-1480593799);
                            AppText.Text(ne.b_2.d0(R.string.clean_copy_file_carries, composer), null, 0L, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).m, 0L, 0L, k3.d0_2.m, null, null,
                                            null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211),
                                    composer, 0, 0, 65534);
                            y.a2_2.i(composer, y.q2_2.g(localModifier, 4));
                            androidx.compose.foundation.shape.RoundedCornerShape shape2 = g0.e_2.a(cornerRadius);
                            long preservedForeground = c2.v_2.c(0.34F, ((b1.a2_2) composer.consume(colorSchemeKey)).r);
                            b1.fa_2.a(y.q2_2.e(localModifier, 1.0F), shape2, preservedForeground, 0L, 0.0F, 0.0F,
                                    null, p1.k_2.d(-711110591, new CaseContentLambda(14, cleanCopy, inspectionState),
                                            composer), composer, 12582918, 120);
                            composer.endReplaceGroup();
                        }
                    }
                    List failures;
                    // Failures are collected into one notice: the could-not-inspect heading, then
                    // for each pair a newline, its first value, ": " and its second value, as
                    // handed to q5.x_2.r; two failures give the heading plus two further lines.
                    if (cleanCopy != null && !(failures = cleanCopy.failures).isEmpty()) {
                        composer.startReplaceGroup(-1479182679);
                        y.a2_2.i(composer, y.q2_2.g(localModifier, spacing));
                        // The string lookups take the composer, so the text is assembled inside
                        // its own group to keep their slots together.
                        composer.startReplaceGroup(-740448552);
                        StringBuilder cleanCopy2 = new StringBuilder();
                        cleanCopy2.append(ne.b_2.d0(R.string.clean_copy_could_not_inspect, composer));
                        for (kotlin.Pair detail : (List<kotlin.Pair>) failures) {
                            q5.x_2.r(cleanCopy2, "\n", (String) detail.getFirst(), ": ", (String) detail.getSecond());
                        }
                        String toString = cleanCopy2.toString();
                        composer.endReplaceGroup();
                        ArchiveFilesKt.Notice(toString, false, composer, 0, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1478632987);
                        composer.endReplaceGroup();
                    }
                    // The new-file note appears for each finished inspection without an error; for
                    // PDFs a second paragraph after a blank line is chosen from
                    // needsVisibleRecreation, picking the visible-recreation-required note or the
                    // best-effort note.
                    if (cleanCopy != null && cleanCopy.error == null) {
                        composer.startReplaceGroup(-1478535585);
                        y.a2_2.i(composer, y.q2_2.g(localModifier, spacing));
                        composer.startReplaceGroup(-740427678);
                        StringBuilder cleanCopy3 = new StringBuilder();
                        cleanCopy3.append(ne.b_2.d0(R.string.clean_copy_new_file_note, composer));
                        if (cleanCopy.isPdf) {
                            composer.startReplaceGroup(1638959700);
                            cleanCopy3.append("\n\n");
                            cleanCopy3.append(ne.b_2.d0(cleanCopy.needsVisibleRecreation
                                    ? R.string.clean_copy_pdf_visible_recreation_required
                                    : R.string.clean_copy_pdf_best_effort_note, composer));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1639537261);
                            composer.endReplaceGroup();
                        }
                        String toString2 = cleanCopy3.toString();
                        composer.endReplaceGroup();
                        ArchiveFilesKt.Notice(toString2, false, composer, 0, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1477638011);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 4: {
                // Case 4 draws a text field bound to the text and change callback; the eleventh
                // argument is true only when te.n_2.P0 is false for the text and no error code is
                // set.
                String renderText = (String) this.primary;
                Integer renderError = (Integer) this.secondary;
                kotlin.jvm.functions.Function1 renderOnTextChanged = (kotlin.jvm.functions.Function1) this.tertiary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int localInt = (Integer) obj2;
                if (composer.shouldExecute((localInt & 3) != 2, localInt & 1)) {
                    boolean localBoolean = !te.n_2.P0(renderText) && renderError == null;
                    androidx.compose.foundation.text.KeyboardOptions keyboardOptions = h0.KeyboardBridge.keyboardOptions(0, null, 3, 0, 123);
                    AppTextField.Field(renderText, renderOnTextChanged, null, false, null, ViewerParts.fieldLabel,
                            null, null, null, null, localBoolean, null, keyboardOptions, null, true, 0, 0, null, null,
                            null, composer, 1572864, 12779520, 0, 16605116);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 5: {
                // Case 5 is an editor callback: it first sets the permission state to false, then
                // applies the action and value through EditorUpdateAction, then calls the refresh
                // callback, so the refresh runs after the update.
                androidx.compose.runtime.MutableState permissionState = (androidx.compose.runtime.MutableState) this.primary;
                DocumentEditor editor = (DocumentEditor) this.secondary;
                kotlin.jvm.functions.Function0 refreshPressed = (kotlin.jvm.functions.Function0) this.tertiary;
                int action = (Integer) obj;
                int value = (Integer) obj2;
                permissionState.setValue(Boolean.FALSE);
                new EditorUpdateAction(editor, action, value, 0).a();
                refreshPressed.invoke();
                break;
            }
            case 6: {
                // Case 6 draws the done button of a range picker; it is enabled only when both the
                // start and end index are set, and its action captures both, so it is rebuilt when
                // either index or the callback changes.
                Integer renderStartIndex = (Integer) this.primary;
                Integer renderEndIndex = (Integer) this.secondary;
                kotlin.jvm.functions.Function2 renderOnDone = (kotlin.jvm.functions.Function2) this.tertiary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean valid = renderStartIndex != null && renderEndIndex != null;
                    boolean shouldUpdate = composer.changed(renderOnDone) | composer.changed(renderStartIndex)
                            | composer.changed(renderEndIndex);
                    Object value = composer.rememberedValue();
                    if (shouldUpdate || value == f1.l_2.a) {
                        value = new RangeDoneAction(renderOnDone, renderStartIndex, renderEndIndex);
                        composer.updateRememberedValue(value);
                    }
                    AppButton.Button((kotlin.jvm.functions.Function0) value, null, valid, null, null, null, ButtonContents.rangeContent,
                            composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 7: {
                // Case 7 forwards the payload, snackbar host and dismiss callback to the share
                // sheet, then reaches the shared return.
                SharePayload payload = (SharePayload) this.primary;
                kotlin.jvm.functions.Function2 snackbarHost = (kotlin.jvm.functions.Function2) this.secondary;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.tertiary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ViewerParts.ShareSheet(payload, snackbarHost, onDismiss, composer, f1.r_2.T(1));
                break;
            }
            case 8: {
                // Case 8 shows accept and reject buttons only when a revision summary exists and
                // has revisions or a pending change; each button is enabled by its own canAccept
                // or canReject check and disabled while the editor is busy.
                RevisionSummary summary = (RevisionSummary) this.primary;
                DocumentEditor editor = (DocumentEditor) this.secondary;
                androidx.compose.runtime.MutableState trackChangesEnabledState = (androidx.compose.runtime.MutableState) this.tertiary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (summary != null && (!summary.revisions.isEmpty() || summary.hasPending)) {
                        composer.startReplaceGroup(2021593872);
                        boolean enabled = summary.canAccept() && !editor.isBusy();
                        Object value = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        // Both actions are stored only on the first composition at their slot and
                        // reused afterwards without any change key; each captures only the
                        // track-changes state holder.
                        if (value == empty) {
                            value = new StateToggleAction2(28, trackChangesEnabledState);
                            composer.updateRememberedValue(value);
                        }
                        AppButton.Button((kotlin.jvm.functions.Function0) value, null, enabled, null, null, null,
                                ViewerComposables.primaryActionContent, composer, 805306374, 506);
                        boolean enabled2 = summary.canReject() && !editor.isBusy();
                        Object value2 = composer.rememberedValue();
                        if (value2 == empty) {
                            value2 = new StateToggleAction2(29, trackChangesEnabledState);
                            composer.updateRememberedValue(value2);
                        }
                        AppButton.Button((kotlin.jvm.functions.Function0) value2, null, enabled2, null, null, null,
                                ViewerComposables.secondaryActionContent, composer, 805306374, 506);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2022099358);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 9: {
                // Case 9 starts a storage-access save for one attachment; nothing happens when no
                // launcher is present or the attachment is marked unavailable.
                SaveLauncher saveLauncher = (SaveLauncher) this.primary;
                androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.MutableState) this.secondary;
                File target = (File) this.tertiary;
                int position = (Integer) obj;
                FileAttachment attachment = (FileAttachment) obj2;
                le.k_2.g(attachment, "attachment");
                if (saveLauncher != null && !attachment.unavailable) {
                    // The suggested extension is a dot followed by te.n_2.x1's result for the file
                    // name, given '.' and "bin" as its other arguments.
                    String extension = ".".concat(te.n_2.x1(attachment.fileName, '.', "bin"));
                    String mimeType = attachment.mimeType;
                    // The MIME type falls back to application/octet-stream when te.n_2.P0 holds
                    // for the declared type.
                    String resolvedMimeType = te.n_2.P0(mimeType) ? "application/octet-stream" : mimeType;
                    String fileName = attachment.fileName;
                    // The three strings are read from the Resources in the secondary state at
                    // click time rather than captured when this lambda was built.
                    String localString6 = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132452536));
                    le.k_2.f(localString6, "getString(...)");
                    FileKind2 safFilter = ToolRouter.defaultKind;
                    String string = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453349));
                    le.k_2.f(string, "getString(...)");
                    String string2 = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453355));
                    le.k_2.f(string2, "getString(...)");
                    // SaveAttachmentAction receives the target file, position and attachment and
                    // is passed as the result handler for the launched request.
                    saveLauncher.launch(new SafExportRequest(extension, resolvedMimeType, fileName, localString6,
                            string, string2, null, null, null, null, safFilter, 960),
                            new SaveAttachmentAction(target, position, attachment, 3));
                }
                return ud.o_2.a;
            }
            case 10: {
                // Case 10 draws a clickable chip column showing the label over the file kind; the
                // accessibility description is formatted from the label, and the click action
                // captures callback, label and kind, so it is rebuilt if any of them changes.
                String chipLabel = (String) this.primary;
                kotlin.jvm.functions.Function2 onRenameRequested = (kotlin.jvm.functions.Function2) this.secondary;
                String fileKind = (String) this.tertiary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    androidx.compose.ui.Modifier.Companion chip = v1.o_2.g;
                    androidx.compose.ui.Modifier localModifier = y.q2_2.e(chip, 1.0F);
                    String description = StringLookup.format(ChipStrings.chipDescription, new Object[]{chipLabel},
                            composer);
                    d3.m_2 role = new d3.m_2(0);
                    boolean localBoolean = composer.changed(onRenameRequested) | composer.changed(chipLabel)
                            | composer.changed(fileKind);
                    Object localObject = composer.rememberedValue();
                    if (localBoolean || localObject == f1.l_2.a) {
                        localObject = new TripleCallbackAction(onRenameRequested, chipLabel, fileKind, 3);
                        composer.updateRememberedValue(localObject);
                    }
                    androidx.compose.ui.Modifier clickable = y.a2_2.y(q.o_2.l(localModifier, false, description, role,
                            (kotlin.jvm.functions.Function0) localObject, 9), 0.0F, 6, 1);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                    int localInt5 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier localModifier2 = o7.s_2.B(composer, clickable);
                    v2.i_2.d.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, columnMeasure, v2.h_2.f);
                    f1.r_2.R(composer, localCompositionLocalMap, v2.h_2.e);
                    f1.r_2.R(composer, localInt5, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, localModifier2, v2.h_2.d);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyKey = b1.pc_2.a;
                    androidx.compose.ui.text.TextStyle labelStyle = g3.p0_2.a(((b1.oc_2) composer.consume(typographyKey)).o, 0L, 0L, k3.d0_2.m,
                            null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    androidx.compose.runtime.ProvidableCompositionLocal colorSchemeKey = b1.c2_2.a;
                    // The label's color goes through c2.v_2.c with 0.62, while the kind below uses
                    // the same scheme member directly with the body text style.
                    AppText.Text(chipLabel, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorSchemeKey)).o), 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                            65530);
                    y.a2_2.i(composer, y.q2_2.g(chip, 2));
                    androidx.compose.ui.text.TextStyle bodyStyle = ((b1.oc_2) composer.consume(typographyKey)).k;
                    AppText.Text(fileKind, null, ((b1.a2_2) composer.consume(colorSchemeKey)).o, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 11: {
                // Case 11 decides which pixels to keep, row by row, from the polygon
                // CutoutGeometry builds out of the regions ViewerParts.maskRegions derives from
                // the bitmap and text runs. Each row's kept spans go to a case 12 writer that
                // clears everything else; obj is the reusable row buffer and obj2 the sink for
                // changed rows.
                Bitmap localBitmap = (Bitmap) this.primary;
                List renderedTextRuns = (List) this.secondary;
                kotlin.jvm.functions.Function0 checkCancelled = (kotlin.jvm.functions.Function0) this.tertiary;
                int[] row = (int[]) obj;
                kotlin.jvm.functions.Function2 sink = (kotlin.jvm.functions.Function2) obj2;
                le.k_2.g(row, "row");
                le.k_2.g(sink, "changed");
                int width = localBitmap.getWidth();
                int height = localBitmap.getHeight();
                ArrayList regions = ViewerParts.maskRegions(localBitmap, renderedTextRuns);
                ComposeLambda11 rowWriter = new ComposeLambda11(localBitmap, row, sink, 12);
                le.k_2.g(checkCancelled, "checkActive");
                checkCancelled.invoke();
                // Zero width or height falls through to the pixel-budget exception at the end, as
                // does any image over 80,000,000 pixels; 10,000 by 8,000 passes exactly. The
                // product is taken in long because 50,000 by 50,000 would overflow an int.
                if (width > 0 && height > 0) {
                    long widthLong = width;
                    long heightLong = height;
                    if (widthLong * heightLong <= 80000000L) {
                        RasterPoint[] points = CutoutGeometry.polygon(width, height, regions, checkCancelled);
                        // Fewer than three points cannot outline an area, so such outlines take
                        // the keep-everything path below.
                        if (points.length >= 3) {
                            RasterPoint start = points[0];
                            int pointCount = points.length;
                            int pointIndex = 0;
                            RasterPoint other;
                            // This search looks for the first point for which le.k_2.c fails
                            // against the start point; if there is none, the outline is discarded
                            // and every row is kept whole.
                            while (true) {
                                if (pointIndex >= pointCount) {
                                    other = null;
                                    break;
                                }
                                other = points[pointIndex];
                                if (!le.k_2.c(other, start)) {
                                    break;
                                }
                                pointIndex++;
                            }
                            if (other != null) {
                                double otherX = other.x;
                                double startX = start.x;
                                double startY = start.y;
                                // dx and dy give the direction from start to that point; a later
                                // point lies on the same line when the cross product of its offset
                                // with this direction is zero, which the test below checks exactly
                                // in floating point.
                                double dx = otherX - startX;
                                double dy = other.y - startY;
                                int count = points.length;
                                int checked = 0;
                                // The loop body returns on the first point that leaves the line,
                                // so the fill runs once; if every point stays on the line the loop
                                // ends and the full-row path runs.
                                while (checked < count) {
                                    RasterPoint point = points[checked];
                                    // Points on one line enclose no area; only a real polygon is scan-filled.
                                    if ((point.x - start.x) * dy == (point.y - startY) * dx) {
                                        checked++;
                                        continue;
                                    }
                                    ArrayList edges = new ArrayList<>(points.length);
                                    int edgeCount = points.length;
                                    long edgeRows = 0L;
                                    int edgeIndex = 0;
                                    // Edges join each point to the next, and the modulo closes the
                                    // outline from the last point back to the first. Horizontal
                                    // edges are skipped, which also keeps the later division by
                                    // the y difference away from zero.
                                    while (edgeIndex < edgeCount) {
                                        checkCancelled.invoke();
                                        RasterPoint from = points[edgeIndex];
                                        edgeIndex++;
                                        RasterPoint to = points[edgeIndex % points.length];
                                        double fromY = from.y;
                                        double toY = to.y;
                                        if (fromY != toY) {
                                            // An edge covers row r when the row center r + 0.5
                                            // lies in [minY, maxY); for y from 2.3 to 5.7 the
                                            // bounds become ceil(1.8) = 2 and ceil(5.2) = 6,
                                            // covering rows 2 to 5, before o7.t_2.t is given 0 and
                                            // height as bounds.
                                            int top = o7.t_2.t((int) Math.ceil(Math.min(fromY, toY) - 0.5), 0,
                                                    height);
                                            int bottom = o7.t_2.t((int) Math.ceil(Math.max(from.y, to.y) - 0.5), 0,
                                                    height);
                                            if (top < bottom) {
                                                edges.add(new PolygonEdge(from, to, top, bottom));
                                                edgeRows += (long) (bottom - top);
                                            }
                                        }
                                    }
                                    // The work estimate multiplies total edge rows by the bit
                                    // length of edges.size() - 1 plus 2, then adds 2 * width *
                                    // height + height for the row passes. With 4 edges the factor
                                    // is 2 + 2 = 4; 2,000 edge rows on a 1000 by 1000 image give
                                    // 8,000 + 2,001,000, far under 256,000,000.
                                    if (((edges.size() < 2 ? 1 : 32 - Integer.numberOfLeadingZeros(edges.size() - 1))
                                            + 2L) * edgeRows + (widthLong * 2L * heightLong + heightLong)
                                            > 256000000L) {
                                        throw new IllegalArgumentException(
                                                "This outline or brush exceeds the cutout work budget");
                                    }
                                    // The insertion loop below stops at the first edge whose top
                                    // lies after the current row, so it depends on this sort
                                    // leaving edges in ascending order of top.
                                    if (edges.size() > 1) {
                                        vd.s_2.U(edges, new SortComparator(25));
                                    }
                                    ArrayList active = new ArrayList<>(edges.size());
                                    // One slot per edge is enough for the crossings because
                                    // nextEdge only advances, so each edge is added to active at
                                    // most once.
                                    double[] intersections = new double[edges.size()];
                                    int nextEdge = 0;
                                    for (int rowIndex = 0; rowIndex < height; rowIndex++) {
                                        checkCancelled.invoke();
                                        // Before new edges join, the active list is passed to
                                        // vd.t_2.Z with a MultiCaseLambda2 built for this row
                                        // index.
                                        vd.t_2.Z(active, new MultiCaseLambda2(rowIndex, 11));
                                        for (; nextEdge < edges.size()
                                                && ((PolygonEdge) edges.get(nextEdge)).top <= rowIndex; nextEdge++) {
                                            active.add(edges.get(nextEdge));
                                        }
                                        // Each active edge is intersected with the horizontal line
                                        // through the row center: x = x0 + (x1 - x0) * (centerY -
                                        // y0) / (y1 - y0).
                                        double centerY = rowIndex + 0.5;
                                        int activeCount = active.size();
                                        for (int activeIndex = 0; activeIndex < activeCount; activeIndex++) {
                                            // The cancellation check runs every 64 edges here
                                            // rather than on each one, keeping its cost low on
                                            // rows crossed by many edges.
                                            if ((activeIndex & 0x3f) == 0) {
                                                checkCancelled.invoke();
                                            }
                                            Object item = active.get(activeIndex);
                                            le.k_2.f(item, "get(...)");
                                            PolygonEdge edge = (PolygonEdge) item;
                                            RasterPoint first = edge.start;
                                            double firstX = first.x;
                                            double firstY = first.y;
                                            RasterPoint last = edge.end;
                                            intersections[activeIndex] = (last.x - firstX) * (centerY - firstY)
                                                    / (last.y - firstY) + firstX;
                                        }
                                        // Only the first active.size() entries are sorted, since
                                        // later slots may still hold values from earlier rows.
                                        Arrays.sort(intersections, 0, active.size());
                                        checkCancelled.invoke();
                                        ArrayList spans = new ArrayList<>(active.size() / 2);
                                        int left = 0;
                                        // Sorted crossings are paired as (0,1), (2,3) and so on,
                                        // filling by the even-odd rule; an odd last crossing has
                                        // no partner and is ignored. Each pair keeps pixels whose
                                        // centers fall in [left, right): crossings 3.2 and 7.9
                                        // give ceil(2.7) = 3 and ceil(7.4) = 8, so pixels 3 to 7.
                                        while (true) {
                                            int right = left + 1;
                                            if (right >= active.size()) {
                                                break;
                                            }
                                            int spanStart = o7.t_2.t((int) Math.ceil(intersections[left] - 0.5), 0,
                                                    width);
                                            int spanEnd = o7.t_2.t((int) Math.ceil(intersections[right] - 0.5),
                                                    spanStart, width);
                                            // Pairs that round to an empty range add no span, so a
                                            // sliver that covers no pixel center drops out.
                                            if (spanStart < spanEnd) {
                                                spans.add(o7.t_2.O(spanStart, spanEnd));
                                            }
                                            left += 2;
                                        }
                                        // Spans reach the row writer in left-to-right order, which
                                        // case 12 relies on when it walks them with a single
                                        // index.
                                        rowWriter.m(rowIndex, spans);
                                    }
                                    checkCancelled.invoke();
                                    return ud.o_2.a;
                                }
                            }
                        }
                        // No usable outline: every row is kept whole.
                        List fullRow = o7.s_2.w(o7.t_2.O(0, width));
                        // Fallback for outlines that enclose no area: each row is handed one span
                        // built from 0 and width, and the cancellation check runs before every
                        // row.
                        for (int rowIndex = 0; rowIndex < height; rowIndex++) {
                            checkCancelled.invoke();
                            rowWriter.m(rowIndex, fullRow);
                        }
                        checkCancelled.invoke();
                        return ud.o_2.a;
                    }
                }
                throw new IllegalArgumentException("Image exceeds the cutout pixel budget");
            }
            case 12: {
                // Case 12 is the row writer built by case 11: it loads one bitmap row into the
                // shared buffer, makes pixels outside the kept spans transparent, and passes the
                // buffer to the sink only if something changed.
                Bitmap localBitmap = (Bitmap) this.primary;
                int[] pixels = (int[]) this.secondary;
                kotlin.jvm.functions.Function2 sink = (kotlin.jvm.functions.Function2) this.tertiary;
                Integer rowIndex = (Integer) obj;
                int rowY = rowIndex;
                List kept = (List) obj2;
                le.k_2.g(kept, "kept");
                int stride = localBitmap.getWidth();
                int rowWidth = localBitmap.getWidth();
                int x = 0;
                // getPixels reads one row of width pixels at row y into the start of the buffer,
                // with the width as stride.
                localBitmap.getPixels(pixels, 0, stride, 0, rowY, rowWidth, 1);
                int length = pixels.length;
                boolean isChanged = false;
                int range = 0;
                // Pixels outside the kept spans become fully transparent.
                for (; x < length; x++) {
                    // The span index advances past spans that end before x; since x only grows,
                    // each span is passed once, which requires the spans to be sorted and not to
                    // overlap.
                    for (; range < kept.size() && x > ((kotlin.ranges.IntRange) kept.get(range)).getLast(); range++) {
                    }
                    if (range == kept.size() || x < ((kotlin.ranges.IntRange) kept.get(range)).getFirst()) {
                        int argb = pixels[x];
                        // Only the alpha byte is cleared and the color bits are kept, so
                        // 0x80FF0000 becomes 0x00FF0000; pixels that already have zero alpha are
                        // left alone and do not mark the row changed.
                        if (argb >>> 24 != 0) {
                            pixels[x] = 0xffffff & argb;
                            isChanged = true;
                        }
                    }
                }
                if (isChanged) {
                    // The sink receives the same array that the next row will overwrite, so it
                    // must use the pixels before returning.
                    sink.invoke(rowIndex, pixels);
                }
                return ud.o_2.a;
            }
            case 13: {
                // Case 13 is a sink for changed rows: on the first row it makes an editable
                // ARGB_8888 copy of the current bitmap and keeps it in base.g, then writes each
                // row into that copy.
                kotlin.jvm.functions.Function0 checkCancelled = (kotlin.jvm.functions.Function0) this.primary;
                le.w_2 base = (le.w_2) this.secondary;
                Bitmap currentBitmap = (Bitmap) this.tertiary;
                int rowIndex = (Integer) obj;
                int[] box = (int[]) obj2;
                le.k_2.g(box, "pixels");
                checkCancelled.invoke();
                Bitmap editable = (Bitmap) base.g;
                // Making the copy lazily leaves base.g untouched when no row needed editing;
                // Bitmap.copy returns null when the copy cannot be made, and that is turned into
                // an exception.
                if (editable == null) {
                    editable = currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    if (editable == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // setHasAlpha(true) makes the copy honor the alpha values cleared by the row
                    // writer.
                    editable.setHasAlpha(true);
                    base.g = editable;
                }
                // The stride and row width are the current bitmap's width, so the incoming array
                // must hold at least that many pixels for the row.
                editable.setPixels(box, 0, currentBitmap.getWidth(), 0, rowIndex, currentBitmap.getWidth(), 1);
                break;
            }
            case 14: {
                // Case 14 forwards the current crop tab, change callback and tab list to the tab
                // row.
                CropTab cropTab = (CropTab) this.primary;
                kotlin.jvm.functions.Function1 onTabChanged = (kotlin.jvm.functions.Function1) this.secondary;
                List tabs = (List) this.tertiary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                CropTabsKt.Tabs(cropTab, onTabChanged, tabs, composer, f1.r_2.T(1));
                break;
            }
            case 15:
                return renderMetadataBlocks(obj, obj2);
            case 16: {
                ActiveCheck activeCheck = (ActiveCheck) this.primary;
                le.u_2 outputLength = (le.u_2) this.secondary;
                FormulaFormatter formatMath = (FormulaFormatter) this.tertiary;
                // Case 16 turns a formula into HTML while keeping a running total of output length
                // in outputLength.g.
                Formula renderedFormula = (Formula) obj;
                Boolean display = (Boolean) obj2;
                boolean displayMode = display;
                le.k_2.g(renderedFormula, "formula");
                // ensureActive runs first so a cancelled render stops before any formatting work.
                activeCheck.ensureActive();
                String html;
                // Past the output budget, formulas are shown as plain code.
                if (outputLength.g >= 4194304) {
                    String localString3 = MediaUtils.escape(renderedFormula.source);
                    String open;
                    String close;
                    // Display formulas are wrapped in a pre block and inline formulas in plain
                    // code, matching block and inline layout.
                    if (displayMode) {
                        open = "<pre><code>";
                        close = "</code></pre>";
                    } else {
                        open = "<code>";
                        close = "</code>";
                    }
                    html = q5.x_2.j(open, localString3, close);
                } else {
                    // Only formatted output counts toward the budget; the plain-code fallbacks do
                    // not add to it.
                    html = (String) formatMath.m(renderedFormula, display);
                    int current = outputLength.g;
                    outputLength.g = html.length() + current;
                }
                return html;
            }
            case 17: {
                // Case 17 shows the primary renderer when the state value is 0 and the alternate
                // renderer for any other value, each under its own group key so the composer
                // replaces the content when the value switches.
                androidx.compose.runtime.internal.ComposableLambda primaryRenderer = (androidx.compose.runtime.internal.ComposableLambda) this.primary;
                androidx.compose.runtime.internal.ComposableLambda alternateRenderer = (androidx.compose.runtime.internal.ComposableLambda) this.secondary;
                androidx.compose.runtime.State renderState = (androidx.compose.runtime.MutableState) this.tertiary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int localInt = (Integer) obj2;
                Integer zero = 0;
                if (composer.shouldExecute((localInt & 3) != 2, localInt & 1)) {
                    if (((Number) renderState.getValue()).intValue() == 0) {
                        composer.startReplaceGroup(1395473596);
                        primaryRenderer.invoke(composer, zero);
                    } else {
                        composer.startReplaceGroup(1395474081);
                        alternateRenderer.invoke(composer, zero);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 18:
                return renderSettingsSection(obj, obj2);
            case 19:
                return renderHeaderChip(obj, obj2);
            case 20:
                return renderPageNumberLabel(obj, obj2);
            case 21:
                return renderSwitchRow(obj, obj2);
            case 22: {
                // Case 22 records a new window size: when we.z_2.u is true for the context and the
                // pair differs from the stored one, it stores the pair and sends Unit through
                // holder.events, so repeated reports of the same size send nothing.
                kotlin.coroutines.CoroutineContext scope = (kotlin.coroutines.CoroutineContext) this.primary;
                ChannelHolder holder = (ChannelHolder) this.secondary;
                androidx.compose.runtime.MutableState sizeState = (androidx.compose.runtime.MutableState) this.tertiary;
                Integer windowWidth = (Integer) obj;
                Integer windowHeight = (Integer) obj2;
                kotlin.Pair pair = new kotlin.Pair(windowWidth, windowHeight);
                boolean active = we.z_2.u(scope);
                kotlin.Unit unit = ud.o_2.a;
                if (active && !pair.equals((kotlin.Pair) sizeState.getValue())) {
                    sizeState.setValue(pair);
                    holder.events.i(unit);
                }
                return unit;
            }
            case 23:
                return renderStepList(obj, obj2);
            case 24:
                return renderTextField(obj, obj2);
            case 25:
                return buildItemList(obj, obj2);
            case 26:
                return updateIndexRange(obj, obj2);
            case 27:
                return renderToggleSection(obj, obj2);
            case 28:
                return onProgressChanged(obj, obj2);
            default: {
                // The default case draws a button through b4.d_2.c whose click runs the primary
                // callback and whose content is built from the navigation icon and title.
                kotlin.jvm.functions.Function0 item = (kotlin.jvm.functions.Function0) this.primary;
                androidx.compose.ui.graphics.vector.ImageVector renderNavigationIcon = (androidx.compose.ui.graphics.vector.ImageVector) this.secondary;
                String renderTitle = (String) this.tertiary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int localInt = (Integer) obj2;
                if (composer.shouldExecute((localInt & 3) != 2, localInt & 1)) {
                    b4.d_2.c(item, null, false, null, null, p1.k_2.d(1909891661,
                            new IconTitleLambda(renderNavigationIcon, renderTitle, 0, (byte) 0), composer), composer,
                            1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
        // Cases that break out of the switch, namely 1, 5, 7, 13 and 14, return Unit from here.
        return ud.o_2.a;
    }
}
