/*
 * Implements a one-argument Kotlin callback whose invoke runs one of thirty bodies (cases 0 to 28
 * plus a default), picked by the kind fixed at construction, using the two captured values first
 * and second as that body's context. The bodies cover Compose UI work: error messages, disposable
 * effects, list rendering, scroll and drag deltas, and a text selection menu. They also cover
 * document and file work: turning ODF hrefs and inline parts into HTML, culling CAD primitives,
 * capping archive extraction, pulling preview images from zips and writing cache files. Case 23
 * calls back into a SwitchLambda held in first for image hrefs, so one instance (such as a kind-22
 * one) can serve as another's image resolver.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import app.dispatch.CallbackTask;
import xlsx.EntryReader;
import xlsx.IllegalValueException;
import app.emf.EmbeddedDataUri;
import app.emf.EmfParser;
import app.emf.FallbackEntry;
import app.emf.ImageCodec;
import app.emf.ImageResult;
import app.emf.OfficeAssetRequest;
import app.emf.OutputLimit;
import app.docx.LabelComposable;
import np.NPFog;
import o5.StyleContext;
import docx.DocumentHelpers;
import docx.OfficeUtil;
import docx.WordDrawing;
import hwpx.CssBuilder;
import hwpx.Stop;
import odf.OdfDrawing;
import odf.OdfEmptyPart;
import odf.OdfHtmlConverter;
import odf.OdfImage;
import odf.OdfLink;
import odf.OdfNoteReference;
import odf.OdfPackage;
import odf.OdfParagraphPart;
import odf.OdfText;
import app.document3.ArchiveUtils;
import app.document3.BoundingBox;
import app.document3.CacheStore;
import app.document3.CadPrimitive;
import app.document3.DocumentSource;
import app.document3.ExtractSink;
import xlsx.ImageBytesReader;
import app.document3.ImageInfo;
import app.document3.MultiVolumeArchive;
import app.document3.ParseResultBase;
import app.document3.SourceFormat;
import z4.PipListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/* One-argument callback that runs one of several bundled bodies, chosen by kind. */
public final class SwitchLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the body in invoke; any value not matched by cases 0 to 28 runs the default body,
     * which copies a file with metadata.
     */
    public final int kind;
    /**
     * First captured context value, cast to a different type by each case; the wrong type for the
     * kind fails with a ClassCastException on invoke.
     */
    public final Object first;
    /**
     * Second captured context value, cast per case like first.
     */
    public final Object second;

    public SwitchLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The leading argument is not stored; obj2 and obj3 become first and second, and the trailing
     * int becomes kind.
     */
    public SwitchLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Unit value returned by every body that has no result of its own.
        kotlin.Unit unit = kd.o_2.a;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.kind) {
            case 0: {
                // Failure handler: the throwable's content is not used; a localized string from
                // the current Resources state replaces the sortColumn value.
                CsvEditorState csvEditorState = (CsvEditorState) obj3;
                androidx.compose.runtime.State state = (androidx.compose.runtime.State) obj2;
                ae.l_2.g((Throwable) obj, "it");
                csvEditorState.sortColumn.setValue(((Resources) state.getValue()).getString(NPFog.d(2143492327)));
                return unit;
            }
            case 1: {
                // Disposable-effect body: the returned CallbackTask of kind 18, built over the
                // file and document source, is the effect's disposal result.
                File file = (File) obj3;
                DocumentSource documentSource = (DocumentSource) obj2;
                ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new CallbackTask(18, file, documentSource);
            }
            case 2: {
                // LazyColumn content: one item per entry of list, then a single extra item only
                // when list2 holds more entries than list.
                List list = (List) obj3;
                List list2 = (List) obj2;
                androidx.compose.foundation.lazy.LazyListScope composeBuilder = (androidx.compose.foundation.lazy.LazyListScope) obj;
                ae.l_2.g(composeBuilder, "$this$LazyColumn");
                composeBuilder.items(list.size(), null, new ListItemGetter(list, 7), p1.ComposableLambdas.of(new LabelComposable(2, list), true, 2039820996));
                if (list2.size() > list.size()) {
                    RemainingItemsContent remainingItemsContent = new RemainingItemsContent(2, list2, list);
                    a0.l_2.q(composeBuilder, null, p1.ComposableLambdas.of(remainingItemsContent, true, -1338899176), 3);
                }
                return unit;
            }
            case 3: {
                // Returns the file holding the current data. With an empty edit list the original
                // file is returned untouched; otherwise the edits are written from file into the
                // target and the target is returned.
                List list3 = (List) obj3;
                File file = (File) obj2;
                File file2 = (File) obj;
                if (!list3.isEmpty()) {
                    SqliteTables.applyEdits(file, file2, list3);
                    return file2;
                }
                return file;
            }
            case 4: {
                // Tracks picture-in-picture mode. With no activity, a do-nothing disposable is
                // returned and nothing is registered.
                c.q_2 activity = (c.q_2) obj3;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) obj2;
                ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                if (activity == null) {
                    return new EmptyDisposable(2);
                }
                PipListener pipListener = new PipListener(4, mutableState);
                activity.addOnPictureInPictureModeChangedListener(pipListener);
                // Seeds the state with the present mode, since the listener only reports later
                // changes.
                mutableState.setValue(activity.isInPictureInPictureMode());
                // The disposal task is handed both the activity and the registered listener.
                return new CallbackTask(19, activity, pipListener);
            }
            case 5: {
                c.q_2 activity = (c.q_2) obj3;
                // Passes the activity, the second value and the effect scope itself to the
                // disposal task.
                androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                ae.l_2.g(effectScope, "$this$DisposableEffect");
                return new CallbackTask(activity, obj2, effectScope);
            }
            case 6: {
                PendingUpdate pendingUpdate = (PendingUpdate) obj3;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) obj2;
                ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                // Disposal task of kind 23 receives the pending update and its state.
                return new CallbackTask(23, pendingUpdate, mutableState);
            }
            case 7: {
                sd.a_2 optionSource = (sd.a_2) obj3;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) obj2;
                // Looks up the option for the given index. A null result leaves the current
                // selection as it was.
                SelectedOption selectedOption = (SelectedOption) ld.o_2.c1((Integer) obj, optionSource);
                if (selectedOption != null) {
                    mutableState2.setValue(selectedOption);
                }
                return unit;
            }
            case 8: {
                XlsxFilterDialogState xlsxFilterDialogState = (XlsxFilterDialogState) obj3;
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) obj2;
                // Select-all or clear-all in the filter dialog: every option key gets the same
                // pending value, overwriting earlier per-key edits.
                Boolean selected = (Boolean) obj;
                selected.booleanValue();
                Iterator it = xlsxFilterDialogState.optionKeys.iterator();
                while (it.hasNext()) {
                    pendingEdits.put((String) it.next(), selected);
                }
                return unit;
            }
            case 9: {
                MenuState menuState = (MenuState) obj3;
                String str = (String) obj2;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ae.l_2.g(semanticsReceiver, "$this$semantics");
                menuState.getClass();
                // The semantics property is set from the menu formatter's output for str, not from
                // str directly.
                d3.b0_2.n(semanticsReceiver, (String) menuState.formatter.invoke(str));
                return unit;
            }
            case 10: {
                WorkbookFormat workbookFormat = (WorkbookFormat) obj3;
                File file = (File) obj2;
                ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                // Disposal task of kind 24 receives the workbook format and its file.
                return new CallbackTask(24, workbookFormat, file);
            }
            case 11: {
                kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) obj3;
                androidx.compose.runtime.State state2 = (androidx.compose.runtime.State) obj2;
                Throwable th = (Throwable) obj;
                ae.l_2.g(th, "failure");
                // Picks the message passed to the callback. An IllegalValueException keeps the
                // second resource string.
                String string = ((Resources) state2.getValue()).getString(NPFog.d(2143493219));
                ae.l_2.f(string, "getString(...)");
                String string2 = ((Resources) state2.getValue()).getString(NPFog.d(2143489881));
                ae.l_2.f(string2, "getString(...)");
                if (!(th instanceof IllegalValueException)) {
                    String message = th.getMessage();
                    // The conflict message is matched verbatim and passed through unchanged, so
                    // this text must stay identical to the one the saver throws.
                    string2 = "The source changed again before it could be saved. Review the conflict and try again.";
                    if (!ae.l_2.c(message,
                            "The source changed again before it could be saved. Review the conflict and try again.")) {
                        // Other failures first get safeErrorMessage with the generic string as
                        // default. If that returns the default itself, describeFailure is asked
                        // for a more specific text.
                        string2 = DocumentHelpers.safeErrorMessage(string, th);
                        if (string2.equals(string)) {
                            string2 = DocumentHelpers.describeFailure(string2, th);
                        }
                    }
                }
                oneArgFunction.invoke(string2);
                return unit;
            }
            case 12:
                ((g1.e_2) ((u.a_2) obj3).b).k((u.g_2) obj2);
                return unit;
            case 13: {
                b1.x9_2 callbackHolder = (b1.x9_2) obj3;
                u.v0_2 scrollable = (u.v0_2) obj2;
                // Scroll delta as a packed pair of floats, x in the high 32 bits and y in the low
                // 32, scaled by -1 when scrollable.V is set.
                long j = ((u.v_2) obj).a;
                long i2 = b2.b_2.i(scrollable.V ? -1.0f : 1.0f, j);
                androidx.compose.foundation.gestures.Orientation orientation = scrollable.R;
                sc.lj suspendLambdaTriple = u.u0_2.a;
                // Keeps only the component along the scroll orientation: the low half for
                // vertical, the high half for horizontal.
                float intBitsToFloat = Float.intBitsToFloat((int) (orientation == androidx.compose.foundation.gestures.Orientation.Vertical ? i2 & 4294967295L : i2 >> 32));
                // The holder's own kind decides the receiver: kind 0 forwards the raw delta, and
                // any other kind feeds the editor state's conversion of the delta into c1.o_2.a.
                switch (callbackHolder.a) {
                    case 0:
                        ((b1.y9_2) callbackHolder.b).a(intBitsToFloat);
                        break;
                    default: {
                        c1.q_2 editorState = (c1.q_2) callbackHolder.b;
                        c1.o_2.a(editorState.n, editorState.e(intBitsToFloat));
                        break;
                    }
                }
                return unit;
            }
            case 14: {
                u.t2_2 slot = (u.t2_2) obj3;
                u.u2_2 dragState = (u.u2_2) obj2;
                u.v_2 pointerEvent = (u.v_2) obj;
                // The drag delta is scaled by -1 when pointerEvent.b is set. The call used to
                // build the offset depends on the drag orientation.
                float f = pointerEvent.b ? -1.0f : 1.0f;
                long j2 = pointerEvent.a;
                slot.a(1, b2.b_2.i(f, dragState.d == androidx.compose.foundation.gestures.Orientation.Horizontal ? b2.b_2.b(j2, 0.0f, 1) : b2.b_2.b(j2, 0.0f, 2)));
                return unit;
            }
            case 15: {
                u.n3_2 pipeline = (u.n3_2) obj3;
                kotlin.jvm.functions.Function1 oneArgFunction2 = (kotlin.jvm.functions.Function1) obj2;
                ((Long) obj).longValue();
                // Takes the accumulated amount and zeroes it before invoking the callback, so each
                // accumulated value is delivered once even if the callback adds more.
                float f2 = pipeline.e;
                pipeline.e = 0.0f;
                oneArgFunction2.invoke(f2);
                return unit;
            }
            case 16: {
                // Collects distinct text snippets under two caps, 10000 entries and 120000
                // characters in total, with intRef.h as the running character count.
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj3;
                ae.v_2 intRef = (ae.v_2) obj2;
                String str2 = (String) obj;
                ae.l_2.g(str2, "text");
                // The check runs before the add, so a duplicate that would exceed the budget is
                // still refused. Example: h = 119990 and a 20-character text gives 20 > 10, so
                // false.
                if (linkedHashSet.size() >= 10000 || str2.length() > 120000 - intRef.h) {
                    return false;
                }
                // A duplicate is accepted with TRUE but adds nothing to the count.
                if (linkedHashSet.add(str2)) {
                    intRef.h += str2.length();
                }
                return Boolean.TRUE;
            }
            case 17: {
                List list4 = (List) obj3;
                StyleContext styleContext = (StyleContext) obj2;
                Stop stop = (Stop) obj;
                ae.l_2.g(stop, "it");
                // Turns a gradient stop into CSS from its position, its color resolved against
                // list4 and the style context, and the value stored under key 386 in
                // indexedValues.
                int position = stop.position;
                String color = CssBuilder.colorToCss(stop.color, list4, styleContext, 0);
                return CssBuilder.stopToCss(position, (Integer) ((HashMap) styleContext.indexedValues).get(386), color);
            }
            case 18: {
                l.c0_2 textCanvas = (l.c0_2) obj3;
                v0.w_2 selectionRange = (v0.w_2) obj2;
                v0.t_2 layoutResult = (v0.t_2) obj;
                // Applies the selection range over the whole text, from offset 0 to the text's
                // length.
                v0.l_2.m(textCanvas, selectionRange, layoutResult, 0, layoutResult.f.a.a.i.length());
                return unit;
            }
            case 19: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj3;
                androidx.compose.ui.platform.Clipboard clipboardSourceHolder = (androidx.compose.ui.platform.Clipboard) obj2;
                androidx.compose.ui.text.AnnotatedString annotatedString = (androidx.compose.ui.text.AnnotatedString) obj;
                SuspendTask suspendTask = new SuspendTask(clipboardSourceHolder, annotatedString, null, 18);
                // UNDISPATCHED starts the clipboard task at once on the calling thread and runs it
                // until its first suspension.
                ke.a0_2.w(coroutineScope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, suspendTask, 1);
                return unit;
            }
            case 20: {
                v0.r0_2 layoutNode2 = (v0.r0_2) obj3;
                kotlin.jvm.functions.Function1 oneArgFunction3 = (kotlin.jvm.functions.Function1) obj2;
                v0.w_2 selectionRange2 = (v0.w_2) obj;
                // The layout node is updated before the callback sees the same range, so listeners
                // observe the new selection already applied.
                layoutNode2.l(selectionRange2);
                oneArgFunction3.invoke(selectionRange2);
                return unit;
            }
            case 21: {
                v0.r0_2 selectionManager = (v0.r0_2) obj3;
                Context context = (Context) obj2;
                // Builds the text selection context menu. menuScope.a() is called before and after
                // the items are added.
                j0.a_2 menuScope = (j0.a_2) obj;
                menuScope.a();
                l.i0_2 itemSink = menuScope.a;
                h0.u1_2 menuKind = h0.u1_2.Autofill;
                boolean h = selectionManager.h();
                v0.z_2 copyAction = new v0.z_2(selectionManager, 5);
                Resources resources = context.getResources();
                v0.v0_2 contextMenuItem = new v0.v0_2(copyAction, null, 0);
                // Copy is offered only when selectionManager.h() is true.
                if (h) {
                    String string = resources.getString(android.R.string.copy);
                    itemSink.a(new k0.d_2(k0.e_2.b, string, android.R.attr.actionModeCopyDrawable, contextMenuItem));
                }
                h0.u1_2 menuKind2 = h0.u1_2.Autofill;
                v0.x0_2 layoutTree = selectionManager.a;
                // Entries of the layout tree for the current selection, checked one by one below.
                ArrayList entries = layoutTree.d(selectionManager.j());
                // Select All is offered only while some non-empty entry is not fully selected
                boolean allSelected = true;
                if (!entries.isEmpty()) {
                    int size2 = entries.size();
                    for (int i6 = 0; i6 < size2; i6++) {
                        v0.m_2 layoutNodeEntry = (v0.m_2) entries.get(i6);
                        androidx.compose.ui.text.AnnotatedString text = layoutNodeEntry.d();
                        // Empty entries are skipped, so they never block Select All.
                        if (text.getText().length() != 0) {
                            v0.w_2 selectionRange3 = (v0.w_2) layoutTree.a().e(layoutNodeEntry.a);
                            // The span is the absolute distance between start and end offsets, so
                            // reversed selections count. Example: text "abc" selected from 3 back
                            // to 0 gives span 3, which is fully selected.
                            if (selectionRange3 == null || Math.abs(selectionRange3.a.b - selectionRange3.b.b) != text.getText().length()) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                }
                v0.z_2 selectAllAction = new v0.z_2(selectionManager, 6);
                v0.z_2 selectAllCallback = new v0.z_2(selectionManager, 7);
                Resources resources2 = context.getResources();
                // Select All item built from two actions of kinds 7 and 6 on the selection
                // manager.
                v0.v0_2 contextMenuItem2 = new v0.v0_2(selectAllCallback, selectAllAction, 0);
                if (!allSelected) {
                    String string = resources2.getString(android.R.string.selectAll);
                    itemSink.a(new k0.d_2(k0.e_2.d, string, android.R.attr.actionModeSelectAllDrawable, contextMenuItem2));
                }
                menuScope.a();
                return unit;
            }
            case 22: {
                // Resolves an ODF image href to an HTML fragment, or null when it cannot be
                // resolved.
                OdfPackage odfPackage = (OdfPackage) obj3;
                OutputLimit outputLimit = (OutputLimit) obj2;
                EmfParser emfParser = EmfParser.INSTANCE;
                String str6 = (String) obj;
                ae.l_2.g(str6, "href");
                String entryName;
                resolve: {
                    // Hrefs with web, mail or phone schemes are never looked up in the package;
                    // they leave the block with a null entry name.
                    if (!ie.t_2.R0(str6, "http://", true) && !ie.t_2.R0(str6, "https://", true)
                            && !ie.t_2.R0(str6, "mailto:", true) && !ie.t_2.R0(str6, "tel:", true)) {
                        String withoutFragment = ie.m_2.a2(str6, '#', str6);
                        // Path segments taken from the href after the '#' and '?' cuts, then split
                        // on "/".
                        List parts = ie.m_2.N1(ie.m_2.D1("/", ie.m_2.a2(withoutFragment, '?', withoutFragment)), new String[]{"/"});
                        ArrayList kept = new ArrayList<>();
                        Iterator iterator = parts.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                // Kept segments are rejoined with "/". Example: "images/./pic.png"
                                // gives "images/pic.png". A joined name that fails the q1 check
                                // falls through to null.
                                entryName = ld.o_2.h1(kept, "/", null, null, null, 62);
                                if (!ie.m_2.q1(entryName)) {
                                    break resolve;
                                }
                                break;
                            }
                            String part = (String) iterator.next();
                            // Empty and "." segments are dropped, so "a//b" and "a/./b" resolve
                            // alike.
                            if (part.length() == 0 || part.equals(".")) {
                                continue;
                            }
                            // a path leaving the package is not resolved
                            if (part.equals("..")) {
                                break;
                            }
                            kept.add(part);
                        }
                    }
                    entryName = null;
                }
                String html;
                // Unresolved names and names absent from the package produce no HTML, and the
                // caller decides what to show.
                if (entryName == null || !odfPackage.hasEntry(entryName)) {
                    html = null;
                } else {
                    // The image is decoded from the package entry under the output limit, with a
                    // MIME type guessed from the entry name.
                    ImageResult imageResult = ImageCodec.resolveImage(new OfficeAssetRequest(entryName, ImageCodec.guessMimeType(entryName), null, 0L, 0L, 0L, false, 252), outputLimit, emfParser,
                            new EntryReader(odfPackage, 2));
                    if (imageResult instanceof EmbeddedDataUri) {
                        // An inline data URI becomes a lazily loaded image with an empty alt text.
                        html = q.w_2.k("<img class=\"odf-image\" loading=\"lazy\" decoding=\"async\" src=\"",
                                ((EmbeddedDataUri) imageResult).uri, "\" alt=\"\">");
                    } else {
                        // Only the two known result types are handled; anything else throws.
                        if (!(imageResult instanceof FallbackEntry)) {
                            throw new b3.e_2(0);
                        }
                        FallbackEntry fallbackEntry = (FallbackEntry) imageResult;
                        // A fallback is shown as a labelled span. The "title: detail" label is
                        // escaped separately for the title, the aria-label and the visible text.
                        String label = x0.a_2.b(fallbackEntry.title, ": ", fallbackEntry.detail);
                        String title = OfficeUtil.escapeXml(label);
                        String ariaLabel = OfficeUtil.escapeXml(label);
                        String text = OfficeUtil.escapeXml(label);
                        html = a1.j_2.o(q.w_2.o("<span class=\"odf-image-fallback\" role=\"img\" title=\"", title,
                                "\" aria-label=\"", ariaLabel, "\">"), text, "</span>");
                    }
                }
                return html;
            }
            case 23: {
                // Renders one inline ODF paragraph part as HTML. first holds the href-to-HTML
                // resolver used for images.
                SwitchLambda switchLambda = (SwitchLambda) obj3;
                OutputLimit outputLimit2 = (OutputLimit) obj2;
                OdfParagraphPart odfParagraphPart = (OdfParagraphPart) obj;
                kotlin.text.Regex regex = OdfHtmlConverter.pageLabelPattern;
                ae.l_2.g(odfParagraphPart, "inline");
                String html;
                if (odfParagraphPart instanceof OdfText) {
                    html = OdfHtmlConverter.escapeForHtml(((OdfText) odfParagraphPart).text);
                } else if (odfParagraphPart instanceof OdfLink) {
                    OdfLink odfLink = (OdfLink) odfParagraphPart;
                    html = OdfHtmlConverter.escapeForHtml(odfLink.text);
                    String str7 = odfLink.href;
                    // Link targets are kept only for web, mail and phone schemes or in-document
                    // "#" anchors; any other href renders as plain text.
                    if (!ie.t_2.R0(str7, "https://", true) && !ie.t_2.R0(str7, "http://", true)
                            && !ie.t_2.R0(str7, "mailto:", true) && !ie.t_2.R0(str7, "tel:", true)
                            && !ie.t_2.R0(str7, "#", false)) {
                        str7 = null;
                    }
                    // No anchor is wrapped around blank text, so a link with no visible label
                    // leaves no empty clickable element.
                    if (str7 != null && !ie.m_2.q1(html)) {
                        html = a1.j_2.n("<a href=\"", OfficeUtil.escapeXml(str7), "\">", html, "</a>");
                    }
                } else if (odfParagraphPart instanceof OdfDrawing) {
                    WordDrawing wordDrawing = ((OdfDrawing) odfParagraphPart).drawing;
                    // EMU to CSS pixels: 9525 EMU per pixel at 96 dpi, so 952500 EMU gives 100 px.
                    double d3 = wordDrawing.widthEmu / 9525.0d;
                    double d4 = wordDrawing.heightEmu / 9525.0d;
                    String embedded = OdfHtmlConverter.renderEmbeddedObject(wordDrawing, switchLambda, outputLimit2);
                    html = n7.q_2.h(d3, "<span style=\"display:inline-block;width:", "px;height:").append(d4)
                            .append("px\">").append(embedded).append("</span>").toString();
                } else {
                    if (odfParagraphPart instanceof OdfImage) {
                        // Images go through the resolver. A null result falls through to the empty
                        // string rather than raising an error.
                        html = (String) switchLambda.invoke(((OdfImage) odfParagraphPart).href);
                        if (html != null) {
                            return html;
                        }
                    } else if (!odfParagraphPart.equals(OdfEmptyPart.INSTANCE)) {
                        // Note references become superscript citations. Part types other than
                        // those handled here throw.
                        if (!(odfParagraphPart instanceof OdfNoteReference)) {
                            throw new b3.e_2(0);
                        }
                        return q.w_2.k("<sup class=\"odf-note-ref\" role=\"doc-noteref\">",
                                OfficeUtil.escapeXml(((OdfNoteReference) odfParagraphPart).citation), "</sup>");
                    }
                    html = "";
                }
                return html;
            }
            case 24: {
                // CAD visibility filter: keeps a primitive only if it is on none of the excluded
                // layers and its bounds overlap the viewport box.
                BoundingBox boundingBox = (BoundingBox) obj3;
                Set set = (Set) obj2;
                CadPrimitive cadPrimitive = (CadPrimitive) obj;
                ae.l_2.g(cadPrimitive, "it");
                LinkedHashSet ownerLayers = cadPrimitive.ownerLayers;
                layers: {
                    // a primitive on any of the given layers is left out
                    if (!ownerLayers.isEmpty()) {
                        Iterator it2 = ownerLayers.iterator();
                        do {
                            if (!it2.hasNext()) {
                                break layers;
                            }
                        } while (!set.contains((String) it2.next()));
                        // Any one owner layer found in the set is enough to exclude the primitive.
                        // Primitives with no owner layers skip the layer test.
                        return Boolean.FALSE;
                    }
                }
                BoundingBox boundingBox2 = cadPrimitive.bounds;
                // Overlap uses inclusive edges, so touching counts. Example: x 10..20 against a
                // viewport of 20..30 passes on x.
                boolean z = boundingBox2.minX <= boundingBox.maxX && boundingBox2.maxX >= boundingBox.minX
                        && boundingBox2.minY <= boundingBox.maxY && boundingBox2.maxY >= boundingBox.minY;
                return Boolean.valueOf(z);
            }
            case 25: {
                // Running total of extracted bytes for the entry named by str8. It accumulates
                // across calls on the same longRef.
                ae.w_2 longRef = (ae.w_2) obj3;
                String str8 = (String) obj2;
                int intValue = (Integer) obj;
                // The cap is 536870912 bytes (512 MiB). It is tested after the add, so the chunk
                // that crosses the cap is still counted before the throw.
                if ((longRef.h += (long) intValue) > 536870912L) {
                    throw new ParseResultBase(q.w_2.j("Archive entry expands beyond the safe extraction limit: ", str8));
                }
                return unit;
            }
            case 26: {
                ExtractSink extractSink = (ExtractSink) obj3;
                String str9 = (String) obj2;
                MultiVolumeArchive multiVolumeArchive = (MultiVolumeArchive) obj;
                ArchiveUtils archiveUtils = ArchiveUtils.INSTANCE;
                ae.l_2.g(multiVolumeArchive, "archive");
                // Finds the first entry that fails h(), is supported and whose normalized file
                // name equals the requested name.
                Iterator it3 = multiVolumeArchive.getEntries().iterator();
                Object found;
                while (true) {
                    if (!it3.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it3.next();
                    o9.g_2 header = (o9.g_2) found;
                    if (header.h() || multiVolumeArchive.isUnsupported(header)) {
                        continue;
                    }
                    String fileName = header.f();
                    ae.l_2.f(fileName, "getFileName(...)");
                    if (ae.l_2.c(ArchiveUtils.normalizeEntryName(fileName), str9)) {
                        break;
                    }
                }
                o9.g_2 archiveEntry = (o9.g_2) found;
                boolean extracted = false;
                if (archiveEntry != null) {
                    ArchiveUtils.extractRar(multiVolumeArchive, archiveEntry, extractSink, true);
                    // Success needs the written byte count to equal the entry's A value, so a
                    // short or partial extraction reports false. A missing entry also gives false.
                    if (extractSink.bytesWritten == archiveEntry.A) {
                        extracted = true;
                    }
                }
                return extracted;
            }
            case 27: {
                String str10 = (String) obj3;
                SourceFormat sourceFormat = (SourceFormat) obj2;
                ZipFile zipFile = (ZipFile) obj;
                ae.l_2.g(zipFile, "zip");
                // Candidate preview paths per format, tried in this order; "kra" and "ora" share
                // one list, and any other format uses a single preview path.
                Iterable c0 = str10.equals("procreate") ? w7.u_2.c0("QuickLook/Thumbnail.png") : str10.equals("kra") ? w7.u_2.d0(new String[]{"mergedimage.png", "Thumbnails/thumbnail.png", "preview.png"}) : str10.equals("ora") ? w7.u_2.d0(new String[]{"mergedimage.png", "Thumbnails/thumbnail.png", "preview.png"}) : w7.u_2.c0("previews/preview.png");
                Iterator it7 = c0.iterator();
                while (it7.hasNext()) {
                    ImageInfo imageInfo;
                    try {
                        ZipEntry entry = zipFile.getEntry((String) it7.next());
                        if (entry != null) {
                            Set supportedExtensions = ImageBytesReader.supportedExtensions;
                            // Each candidate is read with a cap of 16777216 bytes (16 MiB) before
                            // decoding.
                            imageInfo = ImageBytesReader.decode(ImageBytesReader.readEntry(zipFile, entry, 16777216), sourceFormat);
                        } else {
                            imageInfo = null;
                        }
                    } catch (CancellationException e2) {
                        // Cancellation is rethrown so coroutine cancellation propagates. Any other
                        // failure on one candidate just moves on to the next.
                        throw e2;
                    } catch (Exception e) {
                        imageInfo = null;
                    }
                    if (imageInfo != null) {
                        return imageInfo;
                    }
                }
                // Null when no candidate exists or decodes.
                return null;
            }
            case 28: {
                byte[] bArr2 = (byte[]) obj3;
                Set set2 = (Set) obj2;
                File file2 = (File) obj;
                ae.l_2.g(file2, "target");
                CacheStore cacheStore = CacheStore.INSTANCE;
                // The cache file is written first. The "pdf-actions-v1" sidecar in the same
                // directory is then updated or removed.
                CacheStore.writeBytesAtomically(file2, bArr2);
                File file3 = new File(file2.getParentFile(), "pdf-actions-v1");
                // A null or empty action set deletes the sidecar.
                if (set2 != null && !((Collection) set2).isEmpty()) {
                    Iterable iterable4 = (Iterable) set2;
                    if (!(iterable4 instanceof Collection) || !((Collection) iterable4).isEmpty()) {
                        Iterator iterator = iterable4.iterator();
                        String action;
                        do {
                            if (!iterator.hasNext()) {
                                // With every action allowed, the sidecar stores the cached file's
                                // SHA-256, a newline, then the actions joined with commas.
                                byte[] bytes = x0.a_2.b(CacheStore.sha256Of(file2), "\n",
                                        ld.o_2.h1(ld.o_2.H1(iterable4), ",", null, null, null, 62))
                                        .getBytes(ie.a_2.a);
                                ae.l_2.f(bytes, "getBytes(...)");
                                CacheStore.writeBytesAtomically(file3, bytes);
                                return unit;
                            }
                            action = (String) iterator.next();
                        } while (ld.m_2.n1(new String[]{"pdf.annotate", "pdf.edittext"}).contains(action));
                        file3.delete();
                        return unit;
                    }
                    byte[] bytes = x0.a_2.b(CacheStore.sha256Of(file2), "\n",
                            ld.o_2.h1(ld.o_2.H1(iterable4), ",", null, null, null, 62)).getBytes(ie.a_2.a);
                    ae.l_2.f(bytes, "getBytes(...)");
                    CacheStore.writeBytesAtomically(file3, bytes);
                    return unit;
                }
                file3.delete();
                return unit;
            }
            default: {
                File file4 = (File) obj3;
                Map map2 = (Map) obj2;
                File file5 = (File) obj;
                ae.l_2.g(file5, "target");
                CacheStore cacheStore3 = CacheStore.INSTANCE;
                // Default kind: copies the source file to the target and stamps it with the
                // metadata map.
                CacheStore.copyAndStampMetadata(file4, file5, map2);
                return unit;
            }
        }
    }
}
