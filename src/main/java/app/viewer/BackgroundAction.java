/*
 * Bundles many small deferred actions into one Function0: a constructor records a kind number and
 * up to three objects, and invoke switches on the kind, casts those objects to the types that
 * branch expects and runs it. The branches cover Compose state updates, callback forwarding, file
 * size checks, PDF table extraction and OOXML part reading and rewriting. Each branch reads only
 * the three stored slots, so what each slot holds differs per kind, and a mismatch surfaces as a
 * ClassCastException when invoke runs. Every Throwable raised inside invoke leaves through rethrow
 * unwrapped.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.storage.StorageManager;
import android.widget.Toast;

import app.document2.ChunkedOutputStream;
import app.document2.DocumentUtils;
import app.document2.Message;
import app.document2.PageRefusal;
import app.document2.PdfConversionError;
import app.document2.PdfDecryptionResult;
import app.document2.Selection;
import app.document2.TextTypeface;
import app.data.Density;
import app.data.Inversion;
import app.data.PdfAppearance;
import app.input.InputUtilsKt;
import app.navigation.MathUtils;
import app.office2.OfficeRenderPlan;
import app.shortcut.ActionBar;
import constants.CollectionUtils;
import constants.MapUtils2;
import docx.model.MarginPreset;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import textinput.Resolver;
import np.NPFog;
import ooxml.FileOpener;
import ooxml.OpcPackageReader;
import ooxml.TextCase;
import ooxml.ZipRewriter;
import pptx.Cell;
import pptx.Link;
import pptx.MenuItemKind;
import pptx.PptxStructureTools;
import postscript.JpxBoxParser;
import fileio.StyleResolver;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.text.Regex;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackgroundAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 28 have their own cases, and any other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * The three slots are untyped; which type each holds depends on kind, as the casts at the
     * start of each case show.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Fixes kind at 25 and puts the callback in second and the target in first, which are the
     * slots case 25 reads.
     */
    public BackgroundAction(Function1 function1, PptxNativeToolTarget pptxNativeToolTarget, MutableState mutableState) {
        this.kind = 25;
        this.second = function1;
        this.first = pptxNativeToolTarget;
        this.third = mutableState;
    }

    public BackgroundAction(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Stores the first MutableState in third and the second in second, the reverse of the slot
     * order the generic constructor uses.
     */
    public BackgroundAction(Object obj, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.first = obj;
        this.third = mutableState;
        this.second = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            byte[] bytes = null;
            kotlin.Unit unit = Unit.INSTANCE;
            Object obj = this.third;
            Object obj2 = this.second;
            Object obj3 = this.first;
            switch (this.kind) {
                case 0:
                    PptxNativeToolTarget pptxNativeToolTarget = (PptxNativeToolTarget) obj3;
                    MutableIntState mutableIntState2 = (MutableIntState) obj2;
                    MutableState mutableState = (MutableState) obj;
                    // The counter is bumped on every call, before the tool is checked.
                    InputUtilsKt.incrementBy(mutableIntState2, 1);
                    // The state is cleared only when the tool is not Tables; for Tables it keeps
                    // its value.
                    if (pptxNativeToolTarget.tool != DeckSection.Tables) {
                        mutableState.setValue(null);
                        return unit;
                    }
                    return unit;
                case 1:
                    Function1 function1 = (Function1) obj3;
                    MenuItemKind menuItemKind = (MenuItemKind) obj2;
                    Function0 function0 = (Function0) obj;
                    // The selection reaches the callback before the closing action runs; cases 2
                    // and 3 keep the same order.
                    function1.invoke(menuItemKind);
                    function0.invoke();
                    return unit;
                case 2:
                    Function1 function12 = (Function1) obj3;
                    MarginPreset marginPreset = (MarginPreset) obj2;
                    Function0 function02 = (Function0) obj;
                    function12.invoke(marginPreset);
                    function02.invoke();
                    return unit;
                case 3:
                    Function2 function2 = (Function2) obj3;
                    kotlin.Pair pair2 = (kotlin.Pair) obj2;
                    Function0 function03 = (Function0) obj;
                    // Unpacks the pair into the two callback arguments.
                    function2.invoke(pair2.getFirst(), pair2.getSecond());
                    function03.invoke();
                    return unit;
                case 4:
                    Context context = (Context) obj3;
                    OfficeRenderPlan officeRenderPlan = (OfficeRenderPlan) obj2;
                    File file2 = (File) obj;
                    // Returns a new PdfCandidateFilter instead of Unit, so the caller uses the
                    // result of this branch.
                    return new PdfCandidateFilter(context, officeRenderPlan, file2, 0);
                case 5:
                    Context context2 = (Context) obj3;
                    MutableState mutableState2 = (MutableState) obj;
                    State resourcesState = (MutableState) obj2;
                    // The boolean state makes the toast a one-time message: once it is true, later
                    // calls return at once.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        return unit;
                    }
                    mutableState2.setValue(Boolean.TRUE);
                    Toast.makeText(context2, ((Resources) resourcesState.getValue()).getString(NPFog.d(2132452400)), 1).show();
                    return unit;
                case 6:
                    StorageManager storageManager = (StorageManager) obj3;
                    Handler handler = (Handler) obj2;
                    byte[] bArr = (byte[]) obj;
                    // Exposes the byte array as a proxy file descriptor whose reads are answered
                    // by ByteArrayFileCallback on the given handler's thread.
                    ParcelFileDescriptor openProxyFileDescriptor = storageManager.openProxyFileDescriptor(268435456, new ByteArrayFileCallback(bArr), handler);
                    Intrinsics.checkNotNullExpressionValue(openProxyFileDescriptor, "openProxyFileDescriptor(...)");
                    return openProxyFileDescriptor;
                case 7:
                    Context context3 = (Context) obj3;
                    String str = (String) obj2;
                    byte[] bArr2 = (byte[]) obj;
                    // The source name is the given string with "-preview" appended, so "report"
                    // becomes "report-preview".
                    return DrawingDialogsKt.createPdfSource(context3, str + "-preview", bArr2);
                case 8:
                    Integer num = (Integer) obj3;
                    MutableState mutableState3 = (MutableState) obj;
                    MutableState mutableState4 = (MutableState) obj2;
                    List list = DefaultStyles.annotationTypes;
                    // Clears the first state before storing the number in the second.
                    mutableState3.setValue(null);
                    mutableState4.setValue(num);
                    return unit;
                case 9:
                    ArrayList arrayList = (ArrayList) obj3;
                    MutableState mutableState5 = (MutableState) obj;
                    MutableState mutableState6 = (MutableState) obj2;
                    // The list must hold at least four non-null numbers given in percent; each is
                    // divided by 100, so 25 becomes 0.25.
                    Object obj4 = arrayList.get(0);
                    Intrinsics.checkNotNull(obj4);
                    float floatValue = ((Number) obj4).floatValue() / 100.0f;
                    Object obj5 = arrayList.get(1);
                    Intrinsics.checkNotNull(obj5);
                    float floatValue2 = ((Number) obj5).floatValue() / 100.0f;
                    Object obj6 = arrayList.get(2);
                    Intrinsics.checkNotNull(obj6);
                    float floatValue3 = ((Number) obj6).floatValue() / 100.0f;
                    Object obj7 = arrayList.get(3);
                    Intrinsics.checkNotNull(obj7);
                    mutableState5.setValue(new TableRegion(floatValue, floatValue2, floatValue3, ((Number) obj7).floatValue() / 100.0f));
                    // Keeps only values strictly between the new region's left and right, reading
                    // the region back from state on each step: with left 0.1 and right 0.9, the
                    // list [0.05, 0.5, 0.9] becomes [0.5].
                    Iterable iterable = (List) mutableState6.getValue();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj8 : iterable) {
                        float floatValue4 = ((Number) obj8).floatValue();
                        TableRegion tableRegion = (TableRegion) mutableState5.getValue();
                        Intrinsics.checkNotNull(tableRegion);
                        if (floatValue4 > tableRegion.left) {
                            TableRegion tableRegion2 = (TableRegion) mutableState5.getValue();
                            Intrinsics.checkNotNull(tableRegion2);
                            if (floatValue4 < tableRegion2.right) {
                                arrayList2.add(obj8);
                            }
                        }
                    }
                    mutableState6.setValue(arrayList2);
                    return unit;
                case 10:
                    DocumentBuffer documentBuffer = (DocumentBuffer) obj3;
                    Selection selection = (Selection) obj2;
                    SourceValidationAction sourceValidationAction = (SourceValidationAction) obj;
                    // With a decryption result, extraction uses its bytes and only when owner
                    // permission holds, otherwise it returns a PageRefusal with CopyForbidden
                    // instead of throwing; without one, the raw buffer data is used.
                    PdfDecryptionResult pdfPermission = documentBuffer.getPdfPermission();
                    if (pdfPermission != null) {
                        Intrinsics.checkNotNullParameter(selection, "selection");
                        return !DocumentUtils.hasOwnerPermission(pdfPermission) ? new PageRefusal(PdfConversionError.CopyForbidden, null) : DocumentUtils.extractTables(pdfPermission.bytes, selection, sourceValidationAction);
                    }
                    return DocumentUtils.extractTables(documentBuffer.data, selection, sourceValidationAction);
                case 11:
                    Function1 function13 = (Function1) obj3;
                    TextTypeface textTypeface = (TextTypeface) obj2;
                    MutableState mutableState7 = (MutableState) obj;
                    function13.invoke(textTypeface);
                    mutableState7.setValue(Boolean.FALSE);
                    return unit;
                case 12:
                    Integer num2 = (Integer) obj3;
                    PdfHandle pdfHandle = (PdfHandle) obj2;
                    MutableState mutableState8 = (MutableState) obj;
                    // Advances only while a next page exists: with 5 pages, index 3 becomes 4, but
                    // index 4 stays.
                    if (num2.intValue() < pdfHandle.pageCount - 1) {
                        mutableState8.setValue(Integer.valueOf(num2.intValue() + 1));
                    }
                    return unit;
                case 13:
                    Context context4 = (Context) obj3;
                    File file3 = (File) obj2;
                    Function1 function14 = (Function1) obj;
                    Intrinsics.checkNotNullParameter(context4, "context");
                    // The limit is a fifth of the heap ceiling, clamped to 8 MiB to 200 MiB and
                    // then capped at 48 MiB: a 512 MiB heap gives 102.4 MiB, cut to 48 MiB, and a
                    // 32 MiB heap gives 6.4 MiB, raised to 8 MiB.
                    long min = Math.min(MathUtils.clamp(Runtime.getRuntime().maxMemory() / 5, 8388608L, 209715200L), 50331648L);
                    boolean z2 = true;
                    // A file over the limit sends a message with the formatted limit to the
                    // callback and makes the branch return false; otherwise it returns true
                    // without calling it.
                    if (file3.length() > min) {
                        Object[] objArr = {app.document.DocumentUtils.formatFileSizeDefault(min, null, 6)};
                        String string = context4.getString(NPFog.d(2132455081), objArr);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        function14.invoke(string);
                        z2 = false;
                    }
                    return Boolean.valueOf(z2);
                case 14:
                    List list2 = (List) obj3;
                    Function1 function15 = (Function1) obj2;
                    MutableState mutableState9 = (MutableState) obj;
                    // The callback runs only for a non-null list, but the flag is reset in both
                    // cases.
                    if (list2 != null) {
                        function15.invoke(list2);
                    }
                    mutableState9.setValue(Boolean.FALSE);
                    return unit;
                case 15:
                    final Function1 function16 = (Function1) obj3;
                    Function0 function04 = (Function0) obj2;
                    // The state's float is widened to double before being passed on.
                    function16.invoke((double) ((Number) ((MutableState) obj).getValue()).floatValue());
                    function04.invoke();
                    return unit;
                case 16:
                    final TextCase textCase = (TextCase) obj2;
                    final MutableState mutableState10 = (MutableState) obj;
                    // Splits the current text at newline characters so each line can be addressed
                    // by index.
                    List split = StringUtils.split(((Resolver) mutableState10.getValue()).run.text, new char[]{'\n'}, 0, 6);
                    final ArrayList arrayList3 = CollectionUtils.toArrayList(split);
                    Iterator iterator = ((List) obj3).iterator();
                    while (iterator.hasNext()) {
                        int intValue = ((Number) iterator.next()).intValue();
                        // Indices outside the line list yield null and are skipped, so stray
                        // indices leave the text as it was.
                        String str2 = (String) CollectionUtils.getOrNull(intValue, arrayList3);
                        if (str2 != null) {
                            arrayList3.set(intValue, JpxBoxParser.applyCase(str2, textCase));
                        }
                    }
                    String joinToString = CollectionUtils.joinToString(arrayList3, "\n", null, null, null, 62);
                    long range = ((Resolver) mutableState10.getValue()).range;
                    // The packed range holds the start in its upper 32 bits and the end in its
                    // lower 32 bits; each is clamped to the new text length, so a selection 10..20
                    // over a 15-character result becomes 10..15.
                    int start = (int) (range >> 32);
                    int length = joinToString.length();
                    int end = (int) (((Resolver) mutableState10.getValue()).range & 0xFFFFFFFFL);
                    // Keep the selection within the rewritten text.
                    mutableState10.setValue(new Resolver(4, ActionBar.pack(start > length ? length : start, end > length ? length : end), joinToString));
                    return unit;
                case 17:
                    PptxEditTarget pptxEditTarget = (PptxEditTarget) obj3;
                    MutableState mutableState11 = (MutableState) obj;
                    MutableState mutableState12 = (MutableState) obj2;
                    String str3 = pptxEditTarget.initialText;
                    // Resets the text to the target's initial text with a zero range, which under
                    // that packing puts both start and end at 0, then clears the other state.
                    mutableState11.setValue(new Resolver(6, 0L, str3));
                    mutableState12.setValue(null);
                    return unit;
                case 18:
                    SnapshotStateMap itemList = (SnapshotStateMap) obj3;
                    Map map = (Map) obj2;
                    MutableState mutableState13 = (MutableState) obj;
                    // Clearing before putAll drops keys absent from the new map rather than
                    // merging into the old entries.
                    itemList.clear();
                    itemList.putAll(map);
                    mutableState13.setValue(null);
                    return unit;
                case 19:
                    File file4 = (File) obj3;
                    PptxEditTarget pptxEditTarget2 = (PptxEditTarget) obj2;
                    ArrayList arrayList4 = (ArrayList) obj;
                    Regex regex = PptxStructureTools.regex;
                    return PptxStructureTools.extractPart(file4, pptxEditTarget2.partPath, arrayList4);
                case 20:
                    File file5 = (File) obj3;
                    String str4 = (String) obj2;
                    int intValue2 = ((Integer) obj).intValue();
                    Intrinsics.checkNotNullParameter(file5, "source");
                    return androidx.datastore.preferences.protobuf.k1_2.v0(file5, str4, new MultiCaseLambda2(intValue2, 7));
                case 21:
                    File file6 = (File) obj3;
                    String str5 = ((PptxEditTarget) obj2).partPath;
                    final Function1 function17 = (Function1) obj;
                    // The package reader is closed on every path: by closeFinally when an error
                    // escapes, otherwise by the close after the block.
                    OpcPackageReader open = FileOpener.open(14, file6, null, null);
                    try {
                        String readPartText = open.readPartText(str5);
                        // The result stays null when the part cannot be read or the transform
                        // returns null.
                        if (readPartText != null) {
                            String rewritten = (String) function17.invoke(readPartText);
                            if (rewritten != null) {
                                final ChunkedOutputStream chunkedOutputStream = new ChunkedOutputStream((byte) 0, 1);
                                byte[] encodeToBytes = StringUtils2.encodeToBytes(rewritten);
                                // Rewrites the whole archive into memory with only this one part
                                // replaced by the encoded bytes of the transformed text.
                                ZipRewriter.rewriteArchive(file6, chunkedOutputStream, MapUtils2.singletonMap(new kotlin.Pair(str5, encodeToBytes)), null, null, false, false, 120);
                                bytes = chunkedOutputStream.toByteArray();
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            app.document.DocumentUtils.closeFinally(open, th);
                        }
                    }
                    open.close();
                    return bytes;
                case 22:
                    SnapshotStateMap itemList2 = (SnapshotStateMap) obj3;
                    Function0 function05 = (Function0) obj2;
                    MutableState mutableState14 = (MutableState) obj;
                    itemList2.clear();
                    mutableState14.setValue(null);
                    // The completion callback is optional and runs after the map and state are
                    // cleared.
                    if (function05 != null) {
                        function05.invoke();
                    }
                    return unit;
                case 23:
                    File file7 = (File) obj3;
                    Map map2 = (LinkedHashMap) obj2;
                    Function1 function18 = (Function1) obj;
                    Intrinsics.checkNotNullParameter(file7, "file");
                    // With an empty map, the original file goes straight to the callback and no
                    // temp file is created.
                    if (map2.isEmpty()) {
                        return function18.invoke(file7);
                    }
                    File createTempFile = File.createTempFile("pptx-structure-", ".pptx");
                    Intrinsics.checkNotNullExpressionValue(createTempFile, "createTempFile(...)");
                    try {
                        // The built structure must pass the size check before it is written; the
                        // callback has to finish with the temp file before it returns, because the
                        // finally block deletes it.
                        StyleResolver.writeBytes(createTempFile, DrawingDialogsKt.checkSizeLimit(PptxStructureTools.buildStructure(file7, map2)));
                        return function18.invoke(createTempFile);
                    } finally {
                        createTempFile.delete();
                    }
                case 24:
                    Cell cell = (Cell) obj3;
                    MutableState mutableState15 = (MutableState) obj2;
                    MutableState mutableState16 = (MutableState) obj;
                    // Choosing the current cell again clears only the other state and keeps the
                    // current one; a different cell moves the old one into the other state before
                    // taking its place.
                    if (Intrinsics.areEqual((Cell) mutableState16.getValue(), cell)) {
                        mutableState15.setValue(null);
                        return unit;
                    }
                    mutableState15.setValue((Cell) mutableState16.getValue());
                    mutableState16.setValue(cell);
                    return unit;
                case 25:
                    Function1 function19 = (Function1) obj2;
                    PptxNativeToolTarget pptxNativeToolTarget2 = (PptxNativeToolTarget) obj3;
                    State resourcesState2 = (MutableState) obj;
                    // Builds a Link from the target's part and paragraph plus the state's current
                    // string.
                    function19.invoke(new Link(pptxNativeToolTarget2.part, pptxNativeToolTarget2.paragraph, (String) resourcesState2.getValue()));
                    return unit;
                case 26:
                    Function1 function110 = (Function1) obj3;
                    String str6 = (String) obj2;
                    ((ToolbarController) obj).setCurrentTool(null);
                    // The current tool is cleared before the callback receives the string.
                    function110.invoke(str6);
                    return unit;
                case 27:
                    Function1 function111 = (Function1) obj3;
                    Message message = (Message) obj2;
                    String str7 = (String) obj;
                    String str8 = message.subject;
                    // Falls back to the given string when the message has no subject.
                    function111.invoke(str8 != null ? str8 : str7);
                    return unit;
                // Passes on a copy of the appearance with only its density replaced.
                case 28:
                    ((Function1) obj3).invoke(PdfAppearance.copy$default((PdfAppearance) obj2, null, (Density) obj, null, 5));
                    return unit;
                // Every kind without its own case passes on a copy of the appearance with only its
                // inversion replaced.
                default:
                    ((Function1) obj3).invoke(PdfAppearance.copy$default((PdfAppearance) obj2, null, null, (Inversion) obj, 3));
                    return unit;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from file and descriptor operations through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
