/*
 * Packs one of several deferred UI actions into a single no-argument callback. A constructor
 * records a kind number, a boolean switch and up to five loosely typed slots. invoke() later casts
 * those slots back according to kind and runs the matching branch. The branches convert captured
 * points against a rectangle, pick a table tool, cancel launches, copy outline text, prepare ZIP
 * and XLSX exports, run hex row and text-tool edits, open browse entries, start a coroutine or
 * bump a counter, and enter edit mode. Because the same slot name carries different objects per
 * kind, a constructor and its branch must agree on which slot holds what.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.async.ConcurrentHelpers;
import app.browse.BrowseEntry;
import app.coroutine2.ForwardingLambda;
import app.coroutine2.TaskSource;
import app.document2.ActionCatalog2;
import app.document2.EntrySnapshot;
import app.document2.LicenseTier;
import app.document2.ObjectFormatter;
import app.document2.OutlineEntry;
import app.document2.ResourceHolder;
import app.document2.SizeLimitedDeque;
import app.document2.TargetPlatform;
import app.document2.ToolRouter;
import app.document2.ViewerIntent;
import app.home.CoroutineTask;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.viewer3.ViewerViewModel;
import app.viewer3.ArtifactSupport;
import app.viewer3.LaunchController;
import app.viewer3.ReadyState;
import app.viewer3.RecorderHandle;
import app.viewer3.SafExportRequest;
import biff.Biff8Workbook;
import com.cynevex.universalfileopener.R;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import np.NPFog;

public final class ActionTask2 implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch of invoke(); values 0 to 11 are handled explicitly and every other value
     * falls through to the default edit-mode branch.
     */
    public final int kind;
    /**
     * The five Object slots hold kind-specific values; each branch casts them back, so storing the
     * wrong type for a kind fails with ClassCastException only when invoke() runs, not at
     * construction.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    /**
     * Per-kind boolean: in some branches it chooses between two actions, in others it gates the
     * only action, and in branches 0 and 1 it turns on coordinate clamping.
     */
    public final boolean allowed;
    public final Object options;

    /**
     * Kind 4 layout: context, outline entries, snapshot state, resources state and the copy
     * callback used when the outline is copied as text.
     */
    public ActionTask2(Context primary, List secondary, androidx.compose.runtime.MutableState tertiary, androidx.compose.runtime.MutableState quaternary, boolean allowed, kotlin.jvm.functions.Function1 options) {
        this.kind = 4;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.allowed = allowed;
        this.options = options;
    }

    /**
     * Kind 8 layout; the deque goes into secondary and the resolver state into tertiary, matching
     * the casts in branch 8.
     */
    public ActionTask2(ToolAction primary, androidx.compose.runtime.MutableState tertiary, boolean allowed, SizeLimitedDeque secondary, androidx.compose.runtime.MutableState quaternary, androidx.compose.runtime.MutableState options) {
        this.kind = 8;
        this.primary = primary;
        this.tertiary = tertiary;
        this.allowed = allowed;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.options = options;
    }

    /**
     * Kind 7 layout for hex row actions; the two maps are stored as quaternary then secondary and
     * reach the row action in that same order.
     */
    public ActionTask2(HexDisplayMode primary, HexRowData tertiary, kotlin.jvm.functions.Function2 options, androidx.compose.runtime.snapshots.SnapshotStateMap quaternary, androidx.compose.runtime.snapshots.SnapshotStateMap secondary, boolean allowed) {
        this.kind = 7;
        this.primary = primary;
        this.allowed = allowed;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.secondary = secondary;
        this.options = options;
    }

    /**
     * Kind 1 layout: the batch callback sits in primary while the disabled flag sits in options.
     */
    public ActionTask2(androidx.compose.runtime.MutableState tertiary, androidx.compose.runtime.snapshots.SnapshotStateList secondary, kotlin.jvm.functions.Function2 primary, androidx.compose.runtime.MutableState quaternary, androidx.compose.runtime.MutableState options, boolean allowed) {
        this.kind = 1;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.primary = primary;
        this.quaternary = quaternary;
        this.options = options;
        this.allowed = allowed;
    }

    /**
     * Kind 0 layout: a le.u_2 holder whose g field gates the branch, the rectangle state, captured
     * points, the result callback and a flag state that suppresses the callback when true.
     */
    public ActionTask2(le.u_2 primary, androidx.compose.runtime.MutableState tertiary, androidx.compose.runtime.snapshots.SnapshotStateList secondary, kotlin.jvm.functions.Function1 options, androidx.compose.runtime.MutableState quaternary, boolean allowed) {
        this.kind = 0;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.options = options;
        this.quaternary = quaternary;
        this.allowed = allowed;
    }

    /**
     * Generic constructor with an explicit kind; its MutableState tertiary and untyped other slots
     * fit the layouts read by branches 9, 11 and default.
     */
    public ActionTask2(boolean allowed, Object primary, Object quaternary, Object secondary, Object options, androidx.compose.runtime.MutableState tertiary, int kind) {
        this.kind = kind;
        this.allowed = allowed;
        this.primary = primary;
        this.quaternary = quaternary;
        this.secondary = secondary;
        this.options = options;
        this.tertiary = tertiary;
    }

    /**
     * Kind 3 layout: fallback callback, launch controller, and a callback plus two states that are
     * handed to DocumentUtils.takeAndReset.
     */
    public ActionTask2(boolean allowed, kotlin.jvm.functions.Function0 primary, LaunchController secondary, kotlin.jvm.functions.Function1 options, androidx.compose.runtime.MutableState tertiary, androidx.compose.runtime.MutableState quaternary) {
        this.kind = 3;
        this.allowed = allowed;
        this.primary = primary;
        this.secondary = secondary;
        this.options = options;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Generic constructor with an explicit kind; its Function1 options and List secondary fit the
     * layouts read by branches 5 and 10.
     */
    public ActionTask2(boolean allowed, kotlin.jvm.functions.Function1 options, Object primary, Object tertiary, Object quaternary, List secondary, int kind) {
        this.kind = kind;
        this.allowed = allowed;
        this.options = options;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.secondary = secondary;
    }

    /**
     * Kind 6 layout for the image ZIP export; unlike branch 5, the holder is kept in secondary and
     * an image state in quaternary.
     */
    public ActionTask2(boolean allowed, kotlin.jvm.functions.Function1 options, RecorderHandle primary, androidx.compose.runtime.MutableState tertiary, ResourceHolder secondary, androidx.compose.runtime.MutableState quaternary) {
        this.kind = 6;
        this.allowed = allowed;
        this.options = options;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.quaternary = quaternary;
    }

    /**
     * Kind 2 layout: a pair whose first element is the table label, the tool state, and three
     * states that are written when not allowed.
     */
    public ActionTask2(boolean allowed, kotlin.Pair primary, androidx.compose.runtime.MutableState tertiary, androidx.compose.runtime.MutableState quaternary, androidx.compose.runtime.MutableState secondary, androidx.compose.runtime.MutableState options) {
        this.kind = 2;
        this.allowed = allowed;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.secondary = secondary;
        this.options = options;
    }

    /**
     * Copies every field into a local and dispatches on kind; each branch casts only the slots it
     * needs and returns the shared Unit value, including early exits.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean allowed = this.allowed;
        kotlin.Unit result = ud.o_2.a;
        Object tertiary = this.tertiary;
        Object options = this.options;
        Object secondary = this.secondary;
        Object quaternary = this.quaternary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                {
                    le.u_2 ref = (le.u_2) primary;
                    androidx.compose.runtime.State valueState = (androidx.compose.runtime.MutableState) tertiary;
                    androidx.compose.runtime.snapshots.SnapshotStateList points = (androidx.compose.runtime.snapshots.SnapshotStateList) secondary;
                    kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) options;
                    androidx.compose.runtime.State flagState = (androidx.compose.runtime.MutableState) quaternary;
                    // Acts only when ref.g equals 1; whether or not it acts, g is reset to 0 at
                    // the end, so the next invocation does nothing until g is set to 1 again.
                    if (ref.g == 1) {
                        androidx.compose.ui.geometry.Rect value = (androidx.compose.ui.geometry.Rect) valueState.getValue();
                        Set shapeTools = PaintToolsKt.shapeTools;
                        // The callback needs the flag to be false, a known rectangle of positive
                        // width and at least three points; with two points nothing is delivered,
                        // but the points are still cleared below.
                        if (!(Boolean) flagState.getValue() && value != null && value.getRight() - value.getLeft() > 0.0F && points.size() >= 3) {
                            // The result is used only as the initial capacity of the output list;
                            // it does not limit how many points are added.
                            int capacity = vd.p_2.R(points, 10);
                            ArrayList list = new ArrayList(capacity);
                            ListIterator iterator = points.listIterator();
                            while (true) {
                                java.util.ListIterator cursor = (java.util.ListIterator) iterator;
                                if (!cursor.hasNext()) {
                                    break;
                                }
                                // Each captured offset is passed with the rectangle to
                                // normalizeOffset; the returned long is read below as x float bits
                                // in the high half and y float bits in the low half.
                                long packed = ArchiveFilesKt.normalizeOffset(((b2.b_2) cursor.next()).a, value);
                                if (allowed) {
                                    // Clamp both packed coordinates to [0, 1]
                                    float clampedX = o7.t_2.s(Float.intBitsToFloat((int) (packed >> 32)), 0.0F, 1.0F);
                                    float clampedY = o7.t_2.s(Float.intBitsToFloat((int) (packed & 0xffffffffL)), 0.0F, 1.0F);
                                    // Repacks the clamped pair in the same layout; the mask on y
                                    // keeps a set sign bit from sign-extending into the x half.
                                    packed = (long) Float.floatToRawIntBits(clampedX) << 32 | (Float.floatToRawIntBits(clampedY) & 0xffffffffL);
                                }
                                list.add(new b2.b_2(packed));
                            }
                            onResult.invoke(list);
                        }
                        // Clearing happens on every pass with g equal to 1, so points never carry
                        // over to the next invocation even when the callback was skipped.
                        points.clear();
                    }
                    ref.g = 0;
                    return result;
                }
            case 1:
                {
                    androidx.compose.runtime.State valueState = (androidx.compose.runtime.MutableState) tertiary;
                    androidx.compose.runtime.snapshots.SnapshotStateList points = (androidx.compose.runtime.snapshots.SnapshotStateList) secondary;
                    kotlin.jvm.functions.Function2 onBatch = (kotlin.jvm.functions.Function2) primary;
                    androidx.compose.runtime.State scaleState = (androidx.compose.runtime.MutableState) quaternary;
                    androidx.compose.runtime.State disabledState = (androidx.compose.runtime.MutableState) options;
                    androidx.compose.ui.geometry.Rect value = (androidx.compose.ui.geometry.Rect) valueState.getValue();
                    Set shapeTools = PaintToolsKt.shapeTools;
                    // Skips the callback when disabled, when no points were captured or when no
                    // rectangle is known; in every case the points are cleared below.
                    if (!(Boolean) disabledState.getValue() && !points.isEmpty() && value != null) {
                        float left = value.getLeft();
                        float width = value.getRight() - left;
                        // A zero or negative width would make the scale division below
                        // meaningless, so such a rectangle also skips the callback.
                        if (width > 0.0F) {
                            int capacity = vd.p_2.R(points, 10);
                            ArrayList list = new ArrayList(capacity);
                            ListIterator iterator = points.listIterator();
                            while (true) {
                                java.util.ListIterator cursor = (java.util.ListIterator) iterator;
                                if (!cursor.hasNext()) {
                                    break;
                                }
                                long packed = ArchiveFilesKt.normalizeOffset(((b2.b_2) cursor.next()).a, value);
                                if (allowed) {
                                    // Clamp both packed coordinates to [0, 1]
                                    float clampedX = o7.t_2.s(Float.intBitsToFloat((int) (packed >> 32)), 0.0F, 1.0F);
                                    float clampedY = o7.t_2.s(Float.intBitsToFloat((int) (packed & 0xffffffffL)), 0.0F, 1.0F);
                                    packed = (long) Float.floatToRawIntBits(clampedX) << 32 | (Float.floatToRawIntBits(clampedY) & 0xffffffffL);
                                }
                                list.add(new b2.b_2(packed));
                            }
                            // Passes the scale divided by the width as the second argument, e.g. a
                            // scale of 2.0 over a rectangle 400 wide gives 0.005; width is known
                            // to be positive here.
                            onBatch.invoke(list, ((Number) scaleState.getValue()).floatValue() / width);
                        }
                    }
                    // Unlike branch 0, this clear does not depend on any gate, so every invocation
                    // empties the list.
                    points.clear();
                    return result;
                }
            case 2:
                {
                    kotlin.Pair pair = (kotlin.Pair) primary;
                    androidx.compose.runtime.MutableState toolState = (androidx.compose.runtime.MutableState) tertiary;
                    androidx.compose.runtime.MutableState partState = (androidx.compose.runtime.MutableState) quaternary;
                    androidx.compose.runtime.MutableState paragraphState = (androidx.compose.runtime.MutableState) secondary;
                    androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) options;
                    // When allowed, selects the Tables section target labelled by the pair's first
                    // element with index 0; otherwise it writes "3" to two states and raises the
                    // flag instead of choosing a target.
                    if (allowed) {
                        String label = (String) pair.getFirst();
                        DeckSection section = DeckSection.Tables;
                        toolState.setValue(new PptxNativeToolTarget(section, label, 0));
                    } else {
                        partState.setValue("3");
                        paragraphState.setValue("3");
                        flagState.setValue(Boolean.TRUE);
                    }
                    return result;
                }
            case 3:
                {
                    kotlin.jvm.functions.Function0 fallback = (kotlin.jvm.functions.Function0) primary;
                    LaunchController launcher = (LaunchController) secondary;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) options;
                    androidx.compose.runtime.MutableState stateA = (androidx.compose.runtime.MutableState) tertiary;
                    androidx.compose.runtime.MutableState stateB = (androidx.compose.runtime.MutableState) quaternary;
                    // When allowed, the launch is cancelled before the states are taken and reset;
                    // otherwise only the fallback runs and the launcher is left untouched.
                    if (allowed) {
                        launcher.cancel();
                        DocumentUtils.takeAndReset(stateA, stateB, callback);
                    } else {
                        fallback.invoke();
                    }
                    return result;
                }
            case 4:
                {
                    Context context = (Context) primary;
                    List list = (List) secondary;
                    androidx.compose.runtime.State snapshotState = (androidx.compose.runtime.MutableState) tertiary;
                    androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.MutableState) quaternary;
                    kotlin.jvm.functions.Function1 onCopy = (kotlin.jvm.functions.Function1) options;
                    StringBuilder builder = new StringBuilder();
                    EntrySnapshot snapshot = (EntrySnapshot) snapshotState.getValue();
                    // A missing or incomplete snapshot adds one resource line ahead of the
                    // entries.
                    if (snapshot == null || !snapshot.complete) {
                        builder.append(((Resources) resourcesState.getValue()).getString(NPFog.d(2132455279)));
                        builder.append('\n');
                    }
                    // The labeled block lets the scan stop at the first truncated title: finding
                    // one appends a second resource line once, while exhausting the iterator
                    // breaks out without appending.
                    listCheck:
                    {
                        if (!list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break listCheck;
                                }
                            } while (!((OutlineEntry) iterator.next()).titleTruncated);
                            builder.append(((Resources) resourcesState.getValue()).getString(NPFog.d(2132455278)));
                            builder.append('\n');
                        }
                    }
                    // Rebuilds the entry list, giving entries selected by the te.n_2.P0 check a
                    // resource string as title while keeping their level, page index and
                    // truncation flag.
                    int capacity = vd.p_2.R(list, 10);
                    ArrayList list1 = new ArrayList(capacity);
                    for (OutlineEntry entry : (List<OutlineEntry>) list) {
                        if (te.n_2.P0(entry.title)) {
                            String string = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132456695));
                            le.k_2.f(string, "getString(...)");
                            int level = entry.level;
                            Integer pageIndex = entry.pageIndex;
                            boolean titleTruncated = entry.titleTruncated;
                            entry = new OutlineEntry(string, level, pageIndex, titleTruncated);
                        }
                        list1.add(entry);
                    }
                    // Appends the rebuilt entries joined with newlines after any header lines,
                    // formatting each one through ObjectFormatter(29).
                    String text = builder.append(vd.o_2.A0(list1, "\n", null, null, new ObjectFormatter(29), 30)).toString();
                    // The allowed flag, copy callback, resources state and context go to
                    // openOrReportPermission with the label and the contents-copied message id,
                    // leaving the outcome for the text to that helper.
                    ComposeHelpersKt.openOrReportPermission(this.allowed, onCopy, resourcesState, context, "PDF contents", text, R.string.viewer_msg_contents_copied);
                    return result;
                }
            case 5:
                {
                    kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) options;
                    RecorderHandle recorder = (RecorderHandle) primary;
                    androidx.compose.runtime.State resState = (androidx.compose.runtime.MutableState) tertiary;
                    ResourceHolder holder = (ResourceHolder) quaternary;
                    List list = (List) secondary;
                    // Without permission, only the permission-denied message is delivered to
                    // onResult and no export is prepared.
                    if (!allowed) {
                        ConcurrentHelpers.invokeResourceString((Resources) resState.getValue(), R.string.pdf_permission_denied, "getString(...)", onResult);
                    } else {
                        String string = ((Resources) resState.getValue()).getString(NPFog.d(2132454968));
                        le.k_2.f(string, "getString(...)");
                        LicenseTier tier = ToolRouter.extractTier;
                        String string1 = ((Resources) resState.getValue()).getString(NPFog.d(2132453348));
                        le.k_2.f(string1, "getString(...)");
                        String string2 = ((Resources) resState.getValue()).getString(NPFog.d(2132453354));
                        le.k_2.f(string2, "getString(...)");
                        // Describes a ZIP export named pdf-attachments.zip with three localized
                        // strings and the tier read from ToolRouter.extractTier; the remaining
                        // arguments are passed as given.
                        SafExportRequest request = new SafExportRequest(".zip", "application/zip", "pdf-attachments.zip", string, string1, string2, null, null, null, null, tier, 960);
                        DispatchLambda8 action = new DispatchLambda8(2, holder, resState, list);
                        // The export work is wrapped in DispatchLambda8 and then ForwardingLambda
                        // before reaching recorder.prepare, so the holder, resources state and
                        // entry list are bound at this point.
                        recorder.prepare.m(request, new ForwardingLambda(9, action));
                    }
                    return result;
                }
            case 6:
                {
                    kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) options;
                    RecorderHandle recorder = (RecorderHandle) primary;
                    androidx.compose.runtime.State resState = (androidx.compose.runtime.MutableState) tertiary;
                    ResourceHolder holder = (ResourceHolder) secondary;
                    androidx.compose.runtime.MutableState imageState = (androidx.compose.runtime.MutableState) quaternary;
                    // Same denial path as branch 5: only the permission-denied message reaches
                    // onResult.
                    if (!allowed) {
                        ConcurrentHelpers.invokeResourceString((Resources) resState.getValue(), R.string.pdf_permission_denied, "getString(...)", onResult);
                    } else {
                        String string = ((Resources) resState.getValue()).getString(NPFog.d(2132454974));
                        le.k_2.f(string, "getString(...)");
                        LicenseTier tier = ToolRouter.extractTier;
                        String string1 = ((Resources) resState.getValue()).getString(NPFog.d(2132453340));
                        le.k_2.f(string1, "getString(...)");
                        String string2 = ((Resources) resState.getValue()).getString(NPFog.d(2132453359));
                        le.k_2.f(string2, "getString(...)");
                        // Differs from branch 5 in the file name, the strings and the
                        // DispatchLambda8 arguments, which carry the image state instead of an
                        // entry list.
                        SafExportRequest request = new SafExportRequest(".zip", "application/zip", "pdf-images.zip", string, string1, string2, null, null, null, null, tier, 960);
                        DispatchLambda8 action = new DispatchLambda8(holder, imageState, resState, 1);
                        recorder.prepare.m(request, new ForwardingLambda(9, action));
                    }
                    return result;
                }
            case 7:
                {
                    HexDisplayMode mode = (HexDisplayMode) primary;
                    HexRowData rows = (HexRowData) tertiary;
                    androidx.compose.runtime.snapshots.SnapshotStateMap first = (androidx.compose.runtime.snapshots.SnapshotStateMap) quaternary;
                    androidx.compose.runtime.snapshots.SnapshotStateMap second = (androidx.compose.runtime.snapshots.SnapshotStateMap) secondary;
                    // All six values are forwarded unchanged; this branch adds no logic of its
                    // own.
                    HexViewerKt.applyRowAction(mode, rows, (kotlin.jvm.functions.Function2) options, first, second, this.allowed);
                    return result;
                }
            case 8:
                {
                    ToolAction tool = (ToolAction) primary;
                    androidx.compose.runtime.MutableState resolverState = (androidx.compose.runtime.MutableState) tertiary;
                    SizeLimitedDeque deque = (SizeLimitedDeque) secondary;
                    androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) quaternary;
                    androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) options;
                    // The tool's apply function receives the current text and two values derived
                    // from the current selection, with the resolver state read three separate
                    // times, and returns new text with new selection bounds.
                    TextEdit edit = (TextEdit) tool.apply.b(l3.z_2.annotated(resolverState.getValue()).getText(), g3.o0_2.g(l3.z_2.selection(resolverState.getValue())), g3.o0_2.f(l3.z_2.selection(resolverState.getValue())));
                    String text = edit.text;
                    // The new selection bounds are combined into one long range, which is used
                    // with the new text to create the field value.
                    long range = b4.d_2.l(edit.selStart, edit.selEnd);
                    androidx.compose.ui.text.input.TextFieldValue resolved = l3.z_2.create(4, range, text);
                    // The allowed flag, deque and the three states are handed with the resolved
                    // value to updateTextState; this branch only computes that value.
                    EditorScreenKt.updateTextState(this.allowed, deque, resolverState, textState, flagState, resolved);
                    return result;
                }
            case 9:
                {
                    RecorderHandle recorder = (RecorderHandle) primary;
                    ViewerIntent intent = (ViewerIntent) quaternary;
                    String localizedSuffix = (String) secondary;
                    String localizedFallback = (String) options;
                    WorkbookGridDocument value = (WorkbookGridDocument) ((androidx.compose.runtime.MutableState) tertiary).getValue();
                    // Exits without any export when no workbook document is loaded, when it has no
                    // value-copy source or when not allowed.
                    if (value != null) {
                        Biff8Workbook source = value.valueCopySource;
                        if (source != null && allowed) {
                            String displayName = intent.displayName;
                            le.k_2.g(displayName, "displayName");
                            le.k_2.g(localizedSuffix, "localizedSuffix");
                            le.k_2.g(localizedFallback, "localizedFallback");
                            // The display name, run through te.n_2.D1 with the display name itself
                            // as the last argument, is the raw text that the loop below sanitizes.
                            String sanitized = te.n_2.D1(displayName, '.', displayName);
                            StringBuilder builder = new StringBuilder();
                            // Keep at most 80 UTF-16 units, replacing lone surrogates and characters not allowed in file names with '_'
                            int units = 0;
                            int step;
                            // The loop stops at 80 units and drops a pair that would cross the
                            // limit whole, e.g. with 79 units kept, a two-unit pair makes units 81
                            // and breaks before appending, so no half pair is written.
                            for (int index = 0; index < sanitized.length() && units < 80; index += step) {
                                int codePoint = sanitized.charAt(index);
                                int lowIndex;
                                int pair;
                                // A high surrogate counts as a pair only when a low surrogate
                                // follows it; a high surrogate at the end or before any other char
                                // is treated as lone.
                                if (Character.isHighSurrogate((char) codePoint) && (lowIndex = index + 1) < sanitized.length() && Character.isLowSurrogate(sanitized.charAt(lowIndex))) {
                                    pair = 1;
                                } else {
                                    pair = 0;
                                }
                                // Any surrogate that is not part of a valid pair, high or low, is
                                // marked lone.
                                int lone = Character.isSurrogate((char) codePoint) && pair == 0 ? 1 : 0;
                                if (pair != 0) {
                                    codePoint = Character.toCodePoint((char) codePoint, sanitized.charAt(index + 1));
                                }
                                if (pair != 0) {
                                    step = 2;
                                } else {
                                    step = 1;
                                }
                                // Units are counted before appending so the check can reject the
                                // character that would exceed 80.
                                units += step;
                                if (units > 80) {
                                    break;
                                }
                                // Control characters and a fixed set of code points are flagged
                                // invalid.
                                int invalid = !Character.isISOControl(codePoint)
                                        && codePoint != 92
                                        && codePoint != 47
                                        && codePoint != 58
                                        && codePoint != 42
                                        && codePoint != 63
                                        && codePoint != 34
                                        && codePoint != 60
                                        && codePoint != 62
                                        && codePoint != 124
                                        ? 0
                                        : 1;
                                if (lone != 0 || invalid != 0) {
                                    codePoint = 95;
                                }
                                builder.appendCodePoint(codePoint);
                            }
                            // After building, the text is passed through te.n_2.L1 and then
                            // te.n_2.O1 with '.' before the emptiness check.
                            String trimmed = te.n_2.O1(te.n_2.L1(builder.toString()).toString(), '.');
                            // Falls back to the localized fallback name when the te.n_2.P0 check
                            // rejects the trimmed text.
                            String baseName = !te.n_2.P0(trimmed) ? trimmed : localizedFallback;
                            Pattern pattern = Pattern.compile("[^A-Za-z0-9_-]");
                            le.k_2.f(pattern, "compile(...)");
                            // Any suffix character outside ASCII letters, digits, '_' and '-'
                            // becomes '_', e.g. "Values 2" becomes "Values_2".
                            String cleaned = pattern.matcher(localizedSuffix).replaceAll("_");
                            le.k_2.f(cleaned, "replaceAll(...)");
                            // Builds base-suffix.xlsx, using "values" when the cleaned suffix
                            // fails the te.n_2.P0 check, e.g. base Budget with suffix Values_2
                            // gives Budget-Values_2.xlsx.
                            String fileName = InputUtilsKt.concatFour(baseName, "-", te.n_2.P0(cleaned) ? "values" : cleaned, ".xlsx");
                            Object actionsByKey = ActionCatalog2.actionsByKey;
                            // The tier comes from the catalog entry for the values-copy action on
                            // the Android app platform.
                            LicenseTier tier = ActionCatalog2.tierOf("office.valuescopy", TargetPlatform.AndroidApp);
                            // The request carries the built file name and a fixed English message,
                            // and DispatchLambda(15) is given the workbook source for the copy.
                            recorder.prepareWith(new SafExportRequest(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", fileName, "Excel values-only copy ready", null, null, null, null, null, null, tier, 1008),
                                    new DispatchLambda(15, source));
                            return result;
                        }
                    }
                    return result;
                }
            case 10:
                {
                    kotlin.jvm.functions.Function1 onOpen = (kotlin.jvm.functions.Function1) options;
                    BrowseEntry entry = (BrowseEntry) primary;
                    kotlin.jvm.functions.Function1 onFolder = (kotlin.jvm.functions.Function1) tertiary;
                    kotlin.jvm.functions.Function2 onOther = (kotlin.jvm.functions.Function2) quaternary;
                    List list = (List) secondary;
                    // Allowed entries open through onOpen; otherwise directories go to onFolder
                    // and all other entries go to onOther along with the full list.
                    if (allowed) {
                        onOpen.invoke(entry);
                    } else if (entry.isDirectory) {
                        onFolder.invoke(entry);
                    } else {
                        onOther.invoke(entry, list);
                    }
                    return result;
                }
            case 11:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) primary;
                    TaskSource source = (TaskSource) quaternary;
                    ArrayList list = (ArrayList) secondary;
                    Map map = (Map) options;
                    androidx.compose.runtime.MutableState counter = (androidx.compose.runtime.MutableState) tertiary;
                    // When allowed, launches a CoroutineTask in the given scope with the source,
                    // list and map; otherwise the counter is incremented instead, e.g. 3 becomes
                    // 4.
                    if (allowed) {
                        we.z_2.w(scope, null, null, new CoroutineTask(source, list, map, null, 1), 3);
                    } else {
                        // The counter must hold a Number; the new value is written back as an Int,
                        // so repeated calls keep counting up.
                        counter.setValue(((Number) counter.getValue()).intValue() + 1);
                    }
                    return result;
                }
            default:
                {
                    ReadyState ready = (ReadyState) primary;
                    Context context = (Context) quaternary;
                    ViewerViewModel container = (ViewerViewModel) secondary;
                    LaunchController launcher = (LaunchController) options;
                    androidx.compose.runtime.State resState = (androidx.compose.runtime.MutableState) tertiary;
                    // Nothing happens unless allowed and not already in edit mode; within that, a
                    // media kind takes precedence over a blocked reason, and editing starts only
                    // when neither applies.
                    if (allowed) {
                        boolean editMode = ready.editMode;
                        String blockedReason = ready.editBlockedReason;
                        if (!editMode) {
                            if (ArtifactSupport.isMediaKind(ready.intent.kind)) {
                                // The launch is cancelled before the read-only message is shown.
                                launcher.cancel();
                                String message = InputUtilsKt.getStringChecked((Resources) resState.getValue(), R.string.viewer_msg_this_media_view_is_read_only, "getString(...)", context, "context");
                                // Any toast still reachable through the shared weak reference is
                                // cancelled first, so the new message replaces the previous one
                                // instead of queuing behind it.
                                Reference previous = ToastHelper.currentToast;
                                if (previous != null) {
                                    Toast existing = (Toast) previous.get();
                                    if (existing != null) {
                                        existing.cancel();
                                    }
                                }
                                // Duration 1 is Toast.LENGTH_LONG, and the toast is built from the
                                // application context rather than the given one.
                                Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                                // A weak reference does not keep the toast alive, yet still lets
                                // the next call cancel it while it exists.
                                ToastHelper.currentToast = new WeakReference(toast);
                                toast.show();
                            } else if (blockedReason != null) {
                                // Same toast sequence as the media case, but the text is the
                                // blocked reason itself.
                                launcher.cancel();
                                le.k_2.g(context, "context");
                                Reference previous = ToastHelper.currentToast;
                                if (previous != null) {
                                    Toast existing = (Toast) previous.get();
                                    if (existing != null) {
                                        existing.cancel();
                                    }
                                }
                                Toast toast = Toast.makeText(context.getApplicationContext(), blockedReason, 1);
                                ToastHelper.currentToast = new WeakReference(toast);
                                toast.show();
                            } else {
                                // Only reached when allowed, not in edit mode, not a media kind
                                // and with no blocked reason.
                                container.startEditing();
                            }
                        }
                    }
                    return result;
                }
        }
    }
}
