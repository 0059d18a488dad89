/*
 * Implements a single Function1 that switches on caseIndex to one of thirty callback bodies,
 * twenty-nine numbered cases plus a default. Each body casts the three captured values valueA,
 * valueB and valueC to the types that case expects, and treats the argument of invoke as the
 * per-call input. Callers choose the case and its captured values through one of the constructors,
 * then hand the object to Compose, coroutine or parser code that calls invoke. If the case and the
 * value types do not match, the cast fails with ClassCastException. Any throwable, checked ones
 * included, leaves invoke unwrapped through rethrow.
 */
package app.ui5;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.widget.Toast;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import app.batch.BatchError;
import app.batch.BatchException;
import app.batch.BatchSessionViewModel;
import app.batch.ExportLambda;
import app.browse.LambdaAction;
import app.cache2.EditSession;
import app.cache2.MenuMode;
import app.cache2.PreferenceSyncCoroutine;
import app.cache2.PreferenceSyncRunner;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.capture.CancelAction;
import app.kotlin.collections.ListUtils;
import app.composable.ContentLambda;
import app.compose.lambdas.ScreenLambda;
import app.context.JobContext;
import app.contextmenu.MenuEntry;
import app.contextmenu.MenuIds;
import app.coords.NodeBounds;
import app.coords.NodeCoordinates;
import app.core.FailedResult;
import app.core.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.TaskUtils;
import app.dicom.DicomImage;
import app.dicom.DicomWindow;
import app.docx.DispatchFunction;
import app.docx.DocPosition;
import app.docx.DocumentEditor;
import app.docx.DocumentIssueKind;
import app.docx.Interval;
import app.docx.InventoryTextItem;
import app.docx.LazyKeyedItem;
import app.docx.PartTextItem;
import app.docx.ProofingSession;
import app.docx.ProofingTarget;
import app.docx.TextSegment;
import app.document3.ContentList;
import app.document3.CounterRelease;
import app.document3.ExtensionRegistry;
import app.document2.FileKind2;
import app.document3.HeaderParser;
import app.document3.RecoveryState;
import app.encoding.ToastHelper;
import app.entries.ItemEntry;
import app.entries.ItemState;
import app.files.UriHolder;
import app.format.FileNames;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.geometry.PackedOffset;
import app.helpers.ResultUtils;
import app.lambda.SourceRetry;
import app.lambda.SourceState;
import app.layout.ComposeBuilder;
import app.listing.ActionMenu;
import app.menu.MenuBuilder;
import androidx.compose.ui.unit.Density;
import app.motion.FloatValue;
import app.nodes.ListItem;
import app.nodes.Strings;
import app.packing.PackedValue;
import app.placement.PlacedNode;
import app.semantics.DrawerUtils;
import app.semantics.SemanticsTarget;
import app.state.DisposableScope;
import app.state.IntStateHolder;
import app.state.ReadableState;
import app.state.StateHolder;
import app.support.AttachmentLimitException;
import app.support.AttachmentStore;
import app.support.AttachmentStore2;
import app.support.SupportAttachment;
import app.support.SupportDraft;
import app.support.SupportViewModel;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.text.TextCharsets;
import app.text.TextPattern;
import app.textinput.ActionRunner;
import app.textinput.TextEditing;
import app.textinput.TextFieldState;
import app.textinput.TextLayoutState;
import app.textlayout.Defaults;
import app.textlayout.LabelMeasurer;
import app.textlayout.TextStyle2;
import app.ui3.ActionLambda;
import app.ui3.MenuItemSpec;
import app.ui3.ResizeMode;
import app.ui4.ReaderContentLambda;
import app.util.BoolHolder;
import app.util.Checks;
import app.util.LongHolder;
import app.viewer2.IndexedItemFunction;
import app.viewer3.CollectionRemover;
import app.viewer3.ViewerViewModel;
import app.viewer3.ItemPickerState;
import app.viewer3.LocaleKey;
import app.viewer3.ResourceHandle;
import app.viewer4.BitmapUtilsKt;
import app.viewer4.DocumentInsertKt;
import app.viewer4.EditorCommand;
import app.viewer4.EpubBookIndex;
import app.viewer4.ImageAdjustments;
import app.viewer4.InventoryPart;
import app.viewer4.InventoryRecord;
import app.viewer4.KeyNavigationHandler;
import app.viewer4.NameEntry;
import app.viewer4.PreviewTransform;
import app.viewer4.PreviewUtils;
import app.viewer4.ToolbarAction;

import docx.Closeables;
import docx2.HeaderFooter;
import docx.OwnedBlock;
import docx.PageSpec;
import docx.PartKind;
import docx2.PartPathValidator;
import docx.Placement;
import docx.RunStyle;
import docx.XmlNodes;

import ooxml.OfficeXmlParseLimits;
import ooxml.OoxmlPackage;
import ooxml.XmlDom;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

import v4.UriSource;

/**
 * One instance serves one case for its whole life, because caseIndex and the captured values are
 * final. Different call sites share this class by choosing different cases.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branch, and any other value
     * falls to the default branch, which builds semantics for an image-adjustment toolbar action.
     */
    public final int caseIndex;
    /**
     * The three captured values have no fixed type. Each branch casts them, so the same field can
     * hold a String in one case and a view model or state holder in another.
     */
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;

    /**
     * The state holder is the second argument but lands in valueB. The constructors take their
     * arguments in different orders, so a caller must follow the order of the overload it calls,
     * not the field order.
     */
    public DispatchLambda(int caseIndex, StateHolder valueB, Object valueA, Object valueC) {
        this.caseIndex = caseIndex;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
    }

    /**
     * Stores the three values in A, C, B order, with the case index last.
     */
    public DispatchLambda(Object valueA, Object valueC, Object valueB, int caseIndex) {
        this.caseIndex = caseIndex;
        this.valueA = valueA;
        this.valueC = valueC;
        this.valueB = valueB;
    }

    /**
     * Takes B, then A, then C, with the case index last.
     */
    public DispatchLambda(Object valueB, Object valueA, boolean flag, Object valueC, int caseIndex) {
        this.caseIndex = caseIndex;
        this.valueB = valueB;
        this.valueA = valueA;
        this.valueC = valueC;
    }

    /**
     * Same as the A, C, B overload, but types valueA as a String and puts valueC first.
     */
    public DispatchLambda(Object valueC, String valueA, Object valueB, int caseIndex) {
        this.caseIndex = caseIndex;
        this.valueC = valueC;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    /**
     * Fixes the case to 13, whose branch expects valueC to be an ItemPickerState and valueA to be
     * the name it records.
     */
    public DispatchLambda(ItemPickerState valueC, Object valueB, String valueA) {
        this.caseIndex = 13;
        this.valueC = valueC;
        this.valueB = valueB;
        this.valueA = valueA;
    }

    @Override
    public final Object invoke(Object input) {
        // The try covers the whole switch, so checked exceptions such as the IOException thrown in
        // cases 7 and 8 reach the caller of invoke through rethrow.
        try {
        int caseIndex = this.caseIndex;
        // The issue kinds are read once here, but only cases 22 and 23 use them, to pick status
        // messages.
        DocumentIssueKind headerTextLimit = DocumentIssueKind.HeaderTextLimit;
        DocumentIssueKind staleSelection = DocumentIssueKind.StaleSelection;
        DocumentIssueKind unavailable = DocumentIssueKind.Unavailable;
        // Returned by every branch that produces no value of its own.
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object valueB = this.valueB;
        Object valueC = this.valueC;
        Object valueA = this.valueA;
        switch (caseIndex) {
            case 0: {
                String s = (String)valueA;
                String s1 = (String)valueC;
                ReadableState state = (StateHolder)valueB;
                SemanticsTarget semanticsTarget = (SemanticsTarget)input;
                Checks.requireParameter(semanticsTarget, "$this$semantics");
                // Sets the semantics value text to s while the Boolean state is true and to s1
                // while it is false. The state is read on every call, so the text follows the
                // current value.
                DrawerUtils.setValueText(semanticsTarget, !((Boolean)state.getValue()).booleanValue() ? s1 : s);
                return unit;
            }
            case 1: {
                Density floatSource = (Density)valueA;
                LabelMeasurer measurer = (LabelMeasurer)valueC;
                androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle)valueB;
                String s = (String)input;
                Checks.requireParameter(s, "label");
                // Splits the label on single spaces and keeps the widest word rather than the
                // width of the whole label. The 6 and 1012 are passed through to the split and
                // measure helpers unchanged.
                Iterator iterator = StringUtils.split(s, new char[]{' '}, 0, 6).iterator();
                // The first word seeds the maximum. If the split yields no pieces at all, the
                // branch throws NoSuchElementException instead of returning a zero width.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                // Takes the upper 32 bits of packedSize as the measured value used for the
                // comparison.
                Integer maxWidth = (int)(LabelMeasurer.measure(measurer, (String)iterator.next(), textStyle, 0, 0L, null, 1012).packedSize >> 32);
                while (iterator.hasNext()) {
                    Integer candidate = (int)(LabelMeasurer.measure(measurer, (String)iterator.next(), textStyle, 0, 0L, null, 1012).packedSize >> 32);
                    // Keeps the larger value. For words measuring 40 and 70, maxWidth ends at 70.
                    if (((Comparable)maxWidth).compareTo((Object)candidate) < 0) {
                        maxWidth = candidate;
                    }
                }
                // The winning integer goes through the Density's convert, and the result is
                // wrapped as a FloatValue.
                float result = floatSource.convert(maxWidth.intValue());
                return new FloatValue(result);
            }
            case 2: {
                SnapshotStateList list = (SnapshotStateList)valueA;
                ListItem item = (ListItem)valueC;
                ItemState state = (ItemState)valueB;
                DisposableScope scope = (DisposableScope)input;
                // Adds the item to the shared list on each call, then returns an ItemEntry that
                // holds the same state, item and list. The DisposableScope input is not consulted.
                list.add(item);
                return new ItemEntry(state, item, list, 0);
            }
            case 3: {
                OoxmlPackage pkg = (OoxmlPackage)valueC;
                String partName = (String)valueA;
                OfficeXmlParseLimits limits = (OfficeXmlParseLimits)valueB;
                DefaultHandler handler = (DefaultHandler)input;
                Checks.requireParameter(handler, "target");
                // Reads the named part with a cap of 16777216 passed to readPart, and feeds it to
                // the handler through DispatchFunction case 15 with the given limits. Comparing
                // the result to Boolean.TRUE makes null, or any other value, count as false.
                return Checks.isEqual(pkg.readPart(partName, 16777216L, new DispatchFunction(15, handler, limits)), Boolean.TRUE);
            }
            case 4: {
                String id = (String)valueA;
                String tagName = (String)valueC;
                ArrayList list = (ArrayList)valueB;
                Element element = (Element)input;
                // Adds the element to the list at most once, on the first attribute that matches.
                // The loop returns right after the add, so further matching attributes cannot add
                // it again.
                Checks.requireParameter(element, "element");
                NamedNodeMap attributes = element.getAttributes();
                int length = attributes.getLength();
                for (int index = 0; index < length; index++) {
                    Node node = attributes.item(index);
                    OfficeXmlParseLimits limits = XmlDom.DEFAULT_LIMITS;
                    // Matches attributes whose local name after ':' is "id" and whose value equals
                    // the captured id exactly. An attribute with a different prefix but the same
                    // local name can still match.
                    if (Strings.localNameIs(node, "getNodeName(...)", ':', "id") && Checks.isEqual(node.getNodeValue(), id)) {
                        String nodeName = node.getNodeName();
                        Checks.requireValue(nodeName, "getNodeName(...)");
                        // The attribute's namespace, resolved against the element from its
                        // qualified name, must also equal tagName before the element is collected.
                        if (Checks.isEqual(XmlNodes.namespaceOf(nodeName, element), tagName)) {
                            list.add(element);
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 5: {
                ArrayList list = (ArrayList)valueC;
                String s = (String)valueA;
                Placement placement = (Placement)valueB;
                Element element = (Element)input;
                Set set = HeaderFooter.NAMES;
                Checks.requireParameter(element, "element");
                // Only elements whose Word local name is "sdt" are examined. All others return at
                // once.
                if (Checks.isEqual(XmlNodes.getWordLocalName(element), "sdt")) {
                    Object value;
                    try {
                        // A failure while reading the tag is captured as a failed result and then
                        // treated as no tag, so that element is skipped rather than aborting the
                        // walk.
                        value = HeaderFooter.readTag(s, element);
                    }
                    catch (Throwable e) {
                        value = ResultUtils.failure(e);
                    }
                    String tag = (String)(value instanceof FailedResult ? null : value);
                    if (tag != null) {
                        Object specValue;
                        try {
                            // Once a tag is known, a spec failure still keeps the block. In that
                            // case the OwnedBlock carries a null PageSpec, unlike a tag failure,
                            // which drops the element.
                            specValue = HeaderFooter.readSpec(element, tag, placement, s);
                        }
                        catch (Throwable e) {
                            specValue = ResultUtils.failure(e);
                        }
                        PageSpec spec = (PageSpec)(specValue instanceof FailedResult ? null : specValue);
                        list.add(new OwnedBlock(element, tag, spec));
                    }
                }
                return unit;
            }
            case 6: {
                Set stopNodes = (Set)valueA;
                BoolHolder flag = (BoolHolder)valueC;
                StringBuilder builder = (StringBuilder)valueB;
                Element element = (Element)input;
                Node node = element;
                Set headerFooterSet = HeaderFooter.NAMES;
                Checks.requireParameter(node, "element");
                OfficeXmlParseLimits limits = XmlDom.DEFAULT_LIMITS;
                String tagName = Strings.localName(element, "getTagName(...)", ':');
                // Handles two element kinds. A fldSimple element counts when its instruction
                // matches a field pattern. An instrText element contributes its text to the
                // builder. Any other element returns without effect.
                if (tagName.equals("fldSimple")) {
                    ArrayList instructions = new ArrayList();
                    NamedNodeMap attributes = node.getAttributes();
                    int length = attributes.getLength();
                    for (int index = 0; index < length; index++) {
                        Node node1 = attributes.item(index);
                        OfficeXmlParseLimits limits1 = XmlDom.DEFAULT_LIMITS;
                        // Collects every attribute whose local name is "instr", whatever its
                        // prefix, so one element can yield several candidate instructions.
                        if (Strings.localNameIs(node1, "getNodeName(...)", ':', "instr")) {
                            instructions.add(node1.getNodeValue());
                        }
                    }
                    if (!instructions.isEmpty()) {
                        Iterator iterator = instructions.iterator();
                        String instr;
                        // Stops at the first instruction that matches FIELD_PATTERNS. If none
                        // matches, the branch returns without touching the flag.
                        do {
                            if (!iterator.hasNext()) {
                                return unit;
                            }
                            instr = (String)iterator.next();
                        } while (!HeaderFooter.FIELD_PATTERNS.matches(instr));
                        // Walks from the element itself up through its Element ancestors. If any
                        // of them is in stopNodes, the field is ignored. The walk ends at the
                        // first parent that is not an Element, such as the document node.
                        for (; node instanceof Element; node = ((Element)node).getParentNode()) {
                            if (stopNodes.contains(node)) {
                                return unit;
                            }
                        }
                        // The flag is only ever set to true here, never reset, so it stays true
                        // once any call over the elements finds a qualifying field.
                        flag.value = true;
                        return unit;
                    }
                } else if (tagName.equals("instrText")) {
                    // Applies the same ancestor check as for fldSimple. Text from instrText
                    // elements that are not under a stop node keeps accumulating in the builder
                    // across calls, which joins instructions split over several runs.
                    for (Node node1 = node; node1 instanceof Element; node1 = ((Element)node1).getParentNode()) {
                        if (stopNodes.contains(node1)) {
                            return unit;
                        }
                    }
                    String textContent = node.getTextContent();
                    // A null text content is appended as an empty string, so the builder never
                    // receives the text "null".
                    builder.append(textContent == null ? "" : textContent);
                    return unit;
                }
                return unit;
            }
            case 7: {
                long totalSize = 0;
                SupportViewModel viewModel = (SupportViewModel)valueA;
                SupportDraft draft = (SupportDraft)valueC;
                Uri uri = (Uri)valueB;
                CancellationSignal signal = (CancellationSignal)input;
                AttachmentStore store = viewModel.attachmentStore;
                store.getClass();
                Checks.requireParameter(uri, "uri");
                List attachments = draft.attachments;
                // Refuses a sixth attachment before any I/O is done, counting the attachments
                // already on the draft.
                if (attachments.size() >= 5) {
                    throw new AttachmentLimitException();
                }
                // Accepts only content scheme URIs. Any other scheme, or a null scheme, fails the
                // requirement.
                if (!Checks.isEqual(uri.getScheme(), "content")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ContentResolver contentResolver = ((Context)store.primary).getContentResolver();
                // Asks for the display name only. A null cursor, an empty cursor or a null column
                // value all fall back to the name "attachment".
                Cursor cursor = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null, signal);
                String displayName;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            displayName = cursor.getString(0);
                        }
                        else {
                            displayName = null;
                        }
                    }
                    catch (Throwable e) {
                        // On a read error, the cursor and the error are handed to
                        // Closeables.closeFinally, then the error propagates. On success, the
                        // cursor is closed directly below.
                        try {
                            throw e;
                        }
                        finally {
                            Closeables.closeFinally(cursor, e);
                        }
                    }
                    cursor.close();
                    if (displayName == null) {
                        displayName = "attachment";
                    }
                }
                else {
                    displayName = "attachment";
                }
                // Opens the descriptor read-only with the same cancellation signal. A null
                // descriptor becomes an IOException, so the caller always gets either an
                // attachment or a throwable.
                AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r", signal);
                if (descriptor == null) {
                    throw new IOException("Attachment unavailable");
                }
                Throwable error;
                // The labelled blocks carry an error forward in place of nested
                // try-with-resources. Every failure path breaks out to cleanup that deals with the
                // stream first and the descriptor last, so neither is left open.
                streamBlock: {
                    FileInputStream stream;
                    try {
                        stream = descriptor.createInputStream();
                    }
                    catch (Throwable pending) {
                        error = pending;
                        break streamBlock;
                    }
                    Throwable pending;
                    Closeable closeable;
                    listenerBlock: {
                        if (signal != null) {
                            try {
                                // Registers the cancel listener, built from the store and the
                                // stream, before the copy starts, so a cancellation during
                                // saveAttachment reaches it. If registration fails, the stream is
                                // still passed to cleanup.
                                signal.setOnCancelListener(new CancelAction(store, stream));
                            }
                            catch (Throwable cause) {
                                pending = cause;
                                closeable = stream;
                                break listenerBlock;
                            }
                        }
                        copyBlock: {
                            SupportAttachment saved;
                            try {
                                if (signal != null) {
                                    // throwIfCanceled throws OperationCanceledException when the
                                    // signal was cancelled before the copy began, so no bytes are
                                    // written.
                                    signal.throwIfCanceled();
                                }
                                AttachmentStore2 writer = store.writer();
                                String draftId = draft.id;
                                Checks.requireNonNull(stream);
                                // Sums the sizes of the attachments already on the draft, to work
                                // out how much of the total budget is left.
                                Iterator iterator = attachments.iterator();
                                while (iterator.hasNext()) {
                                    totalSize += ((SupportAttachment)iterator.next()).size;
                                }
                                // Subtracts the existing sizes, and below the diagnostics length,
                                // from 10485760. For example, attachments of 3000000 and 2000000
                                // bytes plus 500000 bytes of diagnostics leave 10485760 - 5000000
                                // - 500000 = 4985760 as the limit for this file.
                                long remaining = 10485760L - totalSize;
                                String diagnostics = draft.diagnostics;
                                int length;
                                if (diagnostics != null) {
                                    // Counts the encoded bytes of the diagnostics in
                                    // TextCharsets.DEFAULT, not its characters, so multi-byte text
                                    // uses more of the budget.
                                    byte[] bytes = diagnostics.getBytes(TextCharsets.DEFAULT);
                                    Checks.requireValue(bytes, "getBytes(...)");
                                    length = bytes.length;
                                }
                                else {
                                    length = 0;
                                }
                                saved = writer.saveAttachment(draftId, displayName, stream, remaining - length);
                            }
                            catch (Throwable cause) {
                                // On a copy failure, the listener is cleared before the error
                                // moves on. If clearing it throws, that later error is the one
                                // reported instead of the copy failure.
                                closeable = stream;
                                if (signal != null) {
                                    try {
                                        signal.setOnCancelListener(null);
                                    }
                                    catch (Throwable cause2) {
                                        pending = cause2;
                                        break copyBlock;
                                    }
                                }
                                try {
                                    throw cause;
                                }
                                catch (Throwable cause2) {
                                    pending = cause2;
                                    break copyBlock;
                                }
                            }
                            // The success path clears the listener, then closes the stream, then
                            // the descriptor, in that order, and only then returns the saved
                            // attachment.
                            closeable = stream;
                            if (signal != null) {
                                try {
                                    signal.setOnCancelListener(null);
                                }
                                catch (Throwable cause) {
                                    pending = cause;
                                    break copyBlock;
                                }
                            }
                            try {
                                closeable.close();
                            }
                            catch (Throwable cause) {
                                error = cause;
                                break streamBlock;
                            }
                            descriptor.close();
                            return saved;
                        }
                    }
                    // Errors collected while the stream was open are passed, with the stream, to
                    // closeFinally. The error is then caught again as error, so the descriptor
                    // cleanup below still runs.
                    try {
                        throw pending;
                    }
                    catch (Throwable cause) {
                        try {
                            Closeables.closeFinally(closeable, pending);
                            throw cause;
                        }
                        catch (Throwable cause2) {
                            error = cause2;
                        }
                    }
                }
                // Every failure path ends here. The descriptor is handed to closeFinally together
                // with the error, and the error then propagates out of invoke.
                try {
                    throw error;
                }
                finally {
                    Closeables.closeFinally(descriptor, error);
                }
            }
            case 8: {
                long total = 0;
                File file = (File)valueC;
                String fileName = (String)valueA;
                JobContext context = (JobContext)valueB;
                InputStream stream = (InputStream)input;
                // Copies the input stream into the captured file, then detects the file's type.
                // The caller owns the input stream, which this branch does not close.
                Checks.requireParameter(stream, "input");
                Checks.requireNonNull(file);
                FileOutputStream output = new FileOutputStream(file);
                try {
                    // Copies in 64 KiB chunks. ensureActive runs before each read, so a cancelled
                    // job stops between chunks rather than after the whole copy.
                    byte[] buffer = new byte[65536];
                    while (true) {
                        TaskUtils.ensureActive(context);
                        int read = stream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        total += (long)read;
                        // The limit is checked after counting a chunk but before writing it, so
                        // the chunk that crosses 67108864 bytes is never written. After 1024 full
                        // chunks the total equals 67108864, which passes, and the next positive
                        // read throws BatchException with TooLarge.
                        if (total > 67108864L) {
                            BatchError error = BatchError.TooLarge;
                            throw new BatchException(error);
                        }
                        output.write(buffer, 0, read);
                    }
                }
                catch (Throwable e) {
                    try {
                        throw e;
                    }
                    finally {
                        // The output stream is passed to closeFinally with the error before the
                        // error propagates. On success, it is closed just below.
                        Closeables.closeFinally(output, e);
                    }
                }
                output.close();
                // Detection runs only after the output is closed, so it sees the complete file.
                // The file name is passed as a further hint.
                return ExtensionRegistry.INSTANCE.detect(file, null, fileName);
            }
            case 9: {
                BatchSessionViewModel viewModel = (BatchSessionViewModel)valueA;
                StateHolder leftState = (StateHolder)valueB;
                StateHolder rightState = (StateHolder)valueC;
                Uri uri = (Uri)input;
                // Both pending values are read and both states are cleared before the null check.
                // A null uri, such as from a cancelled pick, therefore still consumes the pending
                // pair.
                String left = (String)leftState.getValue();
                String right = (String)rightState.getValue();
                leftState.setValue(null);
                rightState.setValue(null);
                if (uri != null && left != null && right != null) {
                    // The right value goes to startReview directly, while the uri, the view model
                    // and the left value go into the ExportLambda.
                    viewModel.startReview(right, new ExportLambda(uri, viewModel, left, null, 0));
                }
                return unit;
            }
            case 10: {
                LongHolder firstRef = (LongHolder)valueA;
                EditSession session = (EditSession)valueC;
                LongHolder secondRef = (LongHolder)valueB;
                PackedOffset offset = (PackedOffset)input;
                // Records the current layout in packed form in firstRef and resets secondRef to
                // zero. The session is made active before it is measured.
                firstRef.value = PackedValue.pack(session.getLayout().toPacked());
                secondRef.value = 0;
                session.setActive(true);
                PlacedNode placedNode = session.measure();
                // The fallback is the packed "unspecified" position.
                long position = placedNode != null ? placedNode.positionOf(0L) : 9205357640488583168L;
                session.cursor.setValue(new PackedOffset(position));
                // Switches to Cursor mode, using the same packed layout value that was just stored
                // in firstRef.
                session.setMode(ResizeMode.Cursor, firstRef.value);
                return unit;
            }
            case 11: {
                LambdaAction action = (LambdaAction)valueA;
                EditSession session = (EditSession)valueC;
                ActionRunner runner = (ActionRunner)valueB;
                PackedOffset offset = (PackedOffset)input;
                // The captured action always runs. The rest applies only when the session is both
                // focused and editable.
                action.run();
                boolean focused = session.focused;
                TextLayoutState layoutState = session.layoutState;
                if (focused && session.editable) {
                    runner.run();
                    // The session is marked dirty only if text remains after the runner, so an
                    // edit that empties the field does not mark it.
                    if (session.fieldState.getCurrent().text.length() > 0) {
                        session.markDirty(true);
                    }
                    session.setMenuMode(MenuMode.None);
                    // Moves the layout to the text offset found by locating the tapped packed
                    // position.
                    session.setLayout(TextEditing.applyOffset(layoutState, layoutState.locate(offset.packed)));
                }
                return unit;
            }
            case 12: {
                EditSession session = (EditSession)valueA;
                CoroutineScope scope = (CoroutineScope)valueC;
                Context context = (Context)valueB;
                MenuBuilder builder = (MenuBuilder)input;
                // Builds the text-selection menu. Cut, copy and paste each get their own
                // PreferenceSyncCoroutine, numbered 0, 1 and 2, run in the captured scope. Every
                // entry's lambda is created whether or not the entry is added.
                builder.reset();
                ActionMenu menu = builder.menu;
                MenuItemSpec autofillSpec = MenuItemSpec.Autofill;
                // Cut needs a non-collapsed selection and an editable session.
                int cut = !Defaults.isCollapsed(session.fieldState.getCurrent().selection) && session.canEdit() ? 1 : 0;
                PreferenceSyncCoroutine cutRunner = new PreferenceSyncCoroutine(session, null, 0);
                PreferenceSyncRunner cutAction = new PreferenceSyncRunner(scope, cutRunner, 0);
                Resources resources = context.getResources();
                MenuMode mode = MenuMode.None;
                ScreenLambda cutLambda = new ScreenLambda(cutAction, null, session, mode, 22);
                if (cut != 0) {
                    String label = resources.getString(android.R.string.cut);
                    Object cutId = MenuIds.CUT;
                    menu.add(new MenuEntry(cutId, label, android.R.attr.actionModeCutDrawable, cutLambda));
                }
                MenuItemSpec autofillSpec1 = MenuItemSpec.Autofill;
                boolean canCopy = Defaults.isCollapsed(session.fieldState.getCurrent().selection);
                PreferenceSyncCoroutine copyRunner = new PreferenceSyncCoroutine(session, null, 1);
                PreferenceSyncRunner copyAction = new PreferenceSyncRunner(scope, copyRunner, 0);
                Resources resources1 = context.getResources();
                ScreenLambda copyLambda = new ScreenLambda(copyAction, null, session, mode, 22);
                // Copy is added only when the selection is not collapsed. It does not need the
                // session to be editable.
                if (!canCopy) {
                    String label = resources1.getString(android.R.string.copy);
                    Object copyId = MenuIds.COPY;
                    menu.add(new MenuEntry(copyId, label, android.R.attr.actionModeCopyDrawable, copyLambda));
                }
                MenuItemSpec autofillSpec3 = MenuItemSpec.Autofill;
                int canPaste;
                if (session.canEdit()) {
                    // Paste needs an editable session whose pasteState is true.
                    if (session.pasteState.value) {
                        canPaste = 1;
                    }
                    else {
                        Function0 provider = session.clipboardProvider;
                        if (provider != null && provider.invoke() != null) {
                            throw new ClassCastException();
                        }
                        canPaste = 0;
                    }
                }
                else {
                    canPaste = 0;
                }
                PreferenceSyncCoroutine pasteRunner = new PreferenceSyncCoroutine(session, null, 2);
                PreferenceSyncRunner pasteAction = new PreferenceSyncRunner(scope, pasteRunner, 0);
                Resources resources2 = context.getResources();
                ScreenLambda pasteLambda = new ScreenLambda(pasteAction, null, session, mode, 22);
                if (canPaste != 0) {
                    String label = resources2.getString(android.R.string.paste);
                    Object pasteId = MenuIds.PASTE;
                    menu.add(new MenuEntry(pasteId, label, android.R.attr.actionModePasteDrawable, pasteLambda));
                }
                MenuItemSpec autofillSpec4 = MenuItemSpec.Autofill;
                TextFieldState fieldState = session.fieldState;
                // Select all is offered unless the selection already ends at the end of the text.
                // With 10 characters, a selection ending at 10 omits it, while one ending at 4
                // shows it.
                int hasSelection = Defaults.selectionEnd(fieldState.getCurrent().selection) != fieldState.getCurrent().text.length() ? 1 : 0;
                ActionLambda selectAllAction = new ActionLambda(session, 7);
                ActionLambda selectAllLambda = new ActionLambda(session, 8);
                Resources resources3 = context.getResources();
                MenuMode selectionMode = MenuMode.Selection;
                // This entry alone passes MenuMode.Selection, and it is the only one that also
                // supplies a second action. The other entries pass MenuMode.None.
                ScreenLambda selectAllScreen = new ScreenLambda(selectAllLambda, selectAllAction, session, selectionMode, 22);
                if (hasSelection != 0) {
                    String label = resources3.getString(android.R.string.selectAll);
                    Object selectAllId = MenuIds.SELECT_ALL;
                    menu.add(new MenuEntry(selectAllId, label, android.R.attr.actionModeSelectAllDrawable, selectAllScreen));
                }
                MenuItemSpec spec = MenuItemSpec.Autofill;
                // The Autofill entry needs an editable session and a collapsed selection. Its id,
                // label resource and icon come from MenuItemSpec.Autofill, not from the platform
                // string and attribute constants used above.
                int canSpecial = session.canEdit() && Defaults.isCollapsed(session.fieldState.getCurrent().selection) ? 1 : 0;
                ActionLambda specialAction = new ActionLambda(session, 9);
                Resources resources4 = context.getResources();
                ScreenLambda specialLambda = new ScreenLambda(specialAction, null, session, mode, 22);
                if (canSpecial != 0) {
                    Object specialId = spec.id;
                    String label = resources4.getString(spec.labelRes);
                    int specialIcon = spec.iconRes;
                    menu.add(new MenuEntry(specialId, label, specialIcon, specialLambda));
                }
                builder.reset();
                return unit;
            }
            case 13: {
                ItemPickerState picker = (ItemPickerState)valueC;
                String name = (String)valueA;
                Checks.requireParameter((DisposableScope)input, "$this$DisposableEffect");
                // Records the name, truncated by StringUtils.truncate with 256, under the key
                // valueB in the picker's onOpen map. The returned CollectionRemover is built from
                // the same picker and key.
                picker.onOpen.put(valueB, StringUtils.truncate(256, name));
                return new CollectionRemover(picker, valueB, 2);
            }
            case 14: {
                ReadableState resourceState = (StateHolder)valueB;
                Context context = (Context)valueA;
                FileKind2 kind = (FileKind2)valueC;
                Map.Entry entry = (Map.Entry)input;
                Checks.requireParameter(entry, "<destruct>");
                // Each map entry becomes one block of text. The heading is the resource string of
                // the key's resId, read from the current Resources state.
                LocaleKey key = (LocaleKey)entry.getKey();
                List value = (List)entry.getValue();
                String string = ((Resources)resourceState.getValue()).getString(key.resId);
                Checks.requireNonNull(value);
                // The list values are mapped by DispatchFunction case 29 with the context and file
                // kind, then joined with newlines. The result is the heading, a newline, then
                // those lines.
                return FileNames.concat(string, "\n", ListUtils.join(value, "\n", null, null, new DispatchFunction(29, context, kind), 30));
            }
            case 15: {
                Context context = (Context)valueB;
                String message = (String)valueA;
                String fallback = (String)valueC;
                // A true input shows the message, and a false input shows the fallback instead.
                if (!(Boolean)input) {
                    message = fallback;
                }
                Checks.requireParameter(context, "context");
                Checks.requireParameter(message, "message");
                // Only the last toast is tracked, and only through a weak reference, so it may
                // already be gone. Cancelling it keeps toasts from queueing behind one another.
                Reference lastToast = ToastHelper.lastToast;
                if (lastToast != null) {
                    Toast toast = (Toast)lastToast.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                // Uses the application context, so the toast does not hold onto the caller's
                // context. A duration of 1 is Toast.LENGTH_LONG.
                Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                ToastHelper.lastToast = new WeakReference(toast);
                toast.show();
                return unit;
            }
            case 16: {
                CounterRelease counter = (CounterRelease)valueA;
                ViewerViewModel source = (ViewerViewModel)valueC;
                ResourceHandle handle = (ResourceHandle)valueB;
                Throwable error = (Throwable)input;
                TextPattern pattern = ViewerViewModel.PATTERN;
                try {
                    // The tracker release sits in finally, so the handle's id is released even
                    // when closing the counter throws.
                    counter.close();
                }
                finally {
                    source.tracker.release(handle.id);
                }
                return unit;
            }
            case 17: {
                Context context = (Context)valueA;
                Uri uri = (Uri)valueC;
                File file = (File)valueB;
                RecoveryState recovery = (RecoveryState)input;
                Checks.requireParameter(recovery, "recovery");
                // Copies the file to the captured uri, using the target obtained from the recovery
                // state.
                HeaderParser.copyToUri(context, uri, file, recovery.target(), null);
                return unit;
            }
            case 18: {
                CoroutineScope scope = (CoroutineScope)valueA;
                StateHolder busy = (StateHolder)valueB;
                SourceState source = (SourceState)valueC;
                int intValue = (Integer)input;
                // Clears the busy flag before launching the retry, so the flag is already false by
                // the time the coroutine starts.
                busy.setValue(Boolean.FALSE);
                // Starts SourceRetry in the scope with the index received as input.
                TaskUtils.launch(scope, null, null, new SourceRetry(source, intValue, null, 1), 3);
                return unit;
            }
            case 19: {
                ProofingSession session = (ProofingSession)valueA;
                NodeCoordinates coords = (NodeCoordinates)valueC;
                IntStateHolder pageState = (IntStateHolder)valueB;
                PackedOffset offset = (PackedOffset)input;
                // A null session ignores the tap. Otherwise the tap moves one page back or
                // forward, without wrapping at either end.
                if (session != null) {
                    ArrayList pages = session.pages;
                    int target;
                    // Compares the tap's x, taken from the upper 32 bits as a float, with a
                    // quarter of the width in the upper 32 bits of the bounds size. For a width of
                    // 400, a tap at 80 is under 100 and goes back. A tap at 150 goes forward.
                    if (Float.intBitsToFloat((int)(offset.packed >> 32)) < (int)(((NodeBounds)coords).size >> 32) / 4.0f) {
                        target = pageState.getIntValue() - 1;
                        // Going back from page 0 stays on page 0.
                        if (target < 0) {
                            target = 0;
                        }
                    }
                    else {
                        target = pageState.getIntValue() + 1;
                        int last = ResultUtils.lastIndex(pages);
                        // Going forward from the last page stays there, because the target is
                        // capped at the last index of pages.
                        if (target > last) {
                            target = last;
                        }
                    }
                    PreviewUtils.setIndex(pageState, target);
                }
                return unit;
            }
            case 20: {
                DicomImage image = (DicomImage)valueA;
                StateHolder windowState = (StateHolder)valueB;
                IntStateHolder frameState = (IntStateHolder)valueC;
                PackedOffset offset = (PackedOffset)input;
                DicomWindow window = (DicomWindow)windowState.getValue();
                // When no window has been chosen yet, the branch starts from the image's window
                // for the current frame.
                if (window == null) {
                    window = image.getWindow(frameState.getIntValue());
                }
                double width = window.width;
                double center = window.center;
                // The lower 32 bits of the drag shift the center, and the upper 32 bits change the
                // width. Both are scaled by the current width over 256.
                double dx = Float.intBitsToFloat((int)(offset.packed & 4294967295L)) * width;
                double scale = 256;
                // For a width of 400 and a center of 40, a drag of 64 and -32 gives a center of 40
                // - 50 = -10 and a width of 400 + 100 = 500. The width is clamped to between 1 and
                // 1e9.
                double y = ResultUtils.clamp(Float.intBitsToFloat((int)(offset.packed >> 32)) * width / scale + width, 1.0, 1.0E9);
                String name = window.name;
                Checks.requireParameter(name, "name");
                // The window's name is kept while its center and width are replaced.
                windowState.setValue(new DicomWindow(dx / scale + center, y, name));
                return unit;
            }
            case 21: {
                NameEntry entry = (NameEntry)valueA;
                UriHolder holder = (UriHolder)valueC;
                File file = (File)valueB;
                RecoveryState recovery = (RecoveryState)input;
                Checks.requireParameter(recovery, "recovery");
                Context context = entry.context;
                // Takes the uri from the holder's source, which is cast to UriSource, and the
                // context from the name entry. Otherwise it matches case 17.
                Uri uri = ((UriSource)holder.source).uri;
                Checks.requireValue(uri, "getUri(...)");
                HeaderParser.copyToUri(context, uri, file, recovery.target(), null);
                return unit;
            }
            case 22: {
                DocumentEditor editor = (DocumentEditor)valueA;
                InventoryPart part = (InventoryPart)valueC;
                StateHolder pendingState = (StateHolder)valueB;
                String text = (String)input;
                Checks.requireParameter(text, "text");
                // The pending state is cleared first, whatever the outcome, so the pending value
                // is gone even when the edit is rejected.
                pendingState.setValue(null);
                String partPath = part.partPath;
                int index = part.index;
                String inventoryToken = part.inventoryToken;
                Checks.requireParameter(partPath, "partPath");
                Checks.requireParameter(inventoryToken, "inventoryToken");
                // While the editor is busy, nothing happens and no message is shown.
                if (!editor.isBusy()) {
                    if (!editor.canEditHyperlinks()) {
                        editor.setStatusMessage(editor.messages.describe(unavailable));
                    }
                    else if (!StringUtils.isBlank(partPath) && index >= 0 && !StringUtils.isBlank(inventoryToken)) {
                        Set validPaths = PartPathValidator.ALLOWED;
                        // Text rejected by PartPathValidator reports HeaderTextLimit. Otherwise a
                        // single PartTextItem is applied at the current caret, with false as the
                        // last argument.
                        if (!PartPathValidator.isValid(text)) {
                            editor.setStatusMessage(editor.messages.describe(headerTextLimit));
                        }
                        else {
                            editor.applyOperations(ResultUtils.singletonList(new PartTextItem(index, partPath, inventoryToken, text)), editor.currentCaret(), false);
                        }
                    }
                    else {
                        editor.setStatusMessage(editor.messages.describe(staleSelection));
                    }
                }
                return unit;
            }
            case 23: {
                DocumentEditor editor = (DocumentEditor)valueA;
                InventoryRecord record = (InventoryRecord)valueC;
                StateHolder pendingState = (StateHolder)valueB;
                String text = (String)input;
                Checks.requireParameter(text, "text");
                // Follows the same order of checks as case 22, but is keyed by the record's owner
                // kind and token only, with no path or index.
                pendingState.setValue(null);
                PartKind kind = record.owner;
                String inventoryToken = record.inventoryToken;
                Checks.requireParameter(inventoryToken, "inventoryToken");
                if (!editor.isBusy()) {
                    if (!editor.canEditHyperlinks()) {
                        editor.setStatusMessage(editor.messages.describe(unavailable));
                    }
                    else if (StringUtils.isBlank(inventoryToken)) {
                        editor.setStatusMessage(editor.messages.describe(staleSelection));
                    }
                    else {
                        Set validPaths = PartPathValidator.ALLOWED;
                        if (!PartPathValidator.isValid(text)) {
                            editor.setStatusMessage(editor.messages.describe(headerTextLimit));
                        }
                        else {
                            editor.applyOperations(ResultUtils.singletonList(new InventoryTextItem(kind, inventoryToken, text)), editor.currentCaret(), false);
                        }
                    }
                }
                return unit;
            }
            case 24: {
                StateHolder state = (StateHolder)valueB;
                DocumentEditor editor = (DocumentEditor)valueA;
                Function0 callback = (Function0)valueC;
                String target = (String)input;
                Checks.requireParameter(target, "target");
                // Clears the flag, runs the command for the target, then invokes the callback. The
                // callback always runs after the command.
                state.setValue(Boolean.FALSE);
                new EditorCommand(editor, target, 6).run();
                callback.invoke();
                return unit;
            }
            case 25: {
                DocumentEditor editor = (DocumentEditor)valueA;
                StateHolder pendingState = (StateHolder)valueB;
                IntStateHolder pageState = (IntStateHolder)valueC;
                LazyKeyedItem issue = (LazyKeyedItem)input;
                Checks.requireParameter(issue, "issue");
                // Busy is checked again after bumpEditTick, so a tick that starts work stops the
                // selection change.
                if (!editor.isBusy()) {
                    editor.bumpEditTick();
                    if (!editor.isBusy()) {
                        ProofingTarget target = editor.findHyperlinkForCaret(issue);
                        if (target != null) {
                            editor.composition = null;
                            // Selects within the segment where the target starts, from
                            // issue.heightPx to issue.maxLines. For a start of 12 with 3 and 8,
                            // this gives (12,3) to (12,8).
                            int segmentIndex = target.segment.start;
                            int offset = issue.heightPx;
                            DocPosition from = new DocPosition(segmentIndex, offset);
                            int endOffset = issue.maxLines;
                            DocPosition to = new DocPosition(segmentIndex, endOffset);
                            editor.setSelectionRange(new Interval(from, to));
                            editor.setStatusMessage(null);
                            editor.markLastEditHighlighted();
                            // Both counters go up by one, and the status message is cleared for
                            // the new selection.
                            editor.setChangeCount(editor.getChangeCount() + 1);
                            editor.setEditCount(editor.getEditCount() + 1);
                        }
                    }
                }
                // These two steps run even when the editor was busy or no target was found, so the
                // page index always advances by one.
                pendingState.setValue(Boolean.FALSE);
                DocumentInsertKt.setSelectedIndex(pageState, pageState.getIntValue() + 1);
                return unit;
            }
            case 26: {
                DocumentEditor editor = (DocumentEditor)valueA;
                Context context = (Context)valueC;
                StateHolder authorState = (StateHolder)valueB;
                String author = (String)input;
                Checks.requireParameter(author, "it");
                // A name longer than 64 characters is ignored entirely, and neither the state nor
                // the editor changes.
                if (author.length() <= 64) {
                    authorState.setValue(author);
                    if (editor.setAuthorName(author)) {
                        // Preferences are written only when setAuthorName reports true. The value
                        // saved is read back from editor.authorName, not the raw input, and apply
                        // writes it without blocking.
                        context.getSharedPreferences("docx_review", 0).edit().putString("author", (String)editor.authorName.getValue()).apply();
                    }
                }
                return unit;
            }
            case 27: {
                RunStyle style = (RunStyle)valueA;
                StateHolder pendingState = (StateHolder)valueB;
                DocumentEditor editor = (DocumentEditor)valueC;
                String text = (String)input;
                Checks.requireParameter(text, "text");
                pendingState.setValue(null);
                // style.value must parse as an integer. A value that does not parse, a negative
                // value, a busy editor or a lack of edit permission leaves the document unchanged.
                Number number = StringUtils2.parseIntOrNull(style.value);
                if (number != null) {
                    int intValue = number.intValue();
                    if (!editor.isBusy() && intValue >= 0 && editor.capabilities.allowsEdits) {
                        // Unlike cases 22 and 23, this passes true as the last argument of
                        // applyOperations.
                        editor.applyOperations(ResultUtils.singletonList(new TextSegment(intValue, text)), editor.currentCaret(), true);
                    }
                }
                return unit;
            }
            case 28: {
                ContentList contentList = (ContentList)valueA;
                EpubBookIndex book = (EpubBookIndex)valueC;
                Function1 itemRenderer = (Function1)valueB;
                ComposeBuilder builder = (ComposeBuilder)input;
                Checks.requireParameter(builder, "$this$LazyColumn");
                // Gives the LazyColumn one item per content entry, with a key function, an indexed
                // function and the reader content lambda that renders each entry with the book and
                // the item renderer.
                ArrayList items = contentList.items;
                PreviewTransform transform = new PreviewTransform(16);
                int size = items.size();
                KeyNavigationHandler keyNav = new KeyNavigationHandler(3, transform, items);
                IndexedItemFunction indexed = new IndexedItemFunction(12, items);
                ReaderContentLambda readerLambda = new ReaderContentLambda(items, book, itemRenderer, 7);
                builder.items(size, keyNav, indexed, new ContentLambda(readerLambda, true, 802480018));
                return unit;
            }
            default: {
                String label = (String)valueA;
                ImageAdjustments adjustments = (ImageAdjustments)valueC;
                ToolbarAction action = (ToolbarAction)valueB;
                SemanticsTarget semanticsTarget = (SemanticsTarget)input;
                Checks.requireParameter(semanticsTarget, "$this$semantics");
                // Sets the semantics label to the captured label, and the value to a text
                // describing the toolbar action under the current adjustments.
                DrawerUtils.setLabelText(semanticsTarget, label);
                DrawerUtils.setValueText(semanticsTarget, BitmapUtilsKt.asText(BitmapUtilsKt.describeAction(adjustments, action)));
                return unit;
            }
        }
        } catch (Throwable error) {
            // rethrow never returns. The throw keyword is there only so the compiler accepts that
            // invoke ends here.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
