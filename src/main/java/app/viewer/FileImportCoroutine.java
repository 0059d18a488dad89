/*
 * Runs one of five jobs, picked by kind, as a two-argument suspend lambda for a coroutine scope.
 * Kind 0 drops map entries for pages that are no longer listed and stores a Boolean based on the
 * hot index or on license tiers. Kind 1 builds a presentation snapshot and writes a file. Kind 2
 * stages text through AdmissionDigests, kind 3 calls ChartRangeEditor.rewriteChart on a chosen
 * workbook, and kind 4 gets bytes for that workbook from a supplied function. Each constructor
 * fills the shared slots first to eighth and flag, and create copies them into a fresh instance.
 * invokeSuspend then runs that instance to its end with no suspension point.
 */
package app.viewer;

import android.content.Context;
import app.document2.AdmissionDigests;
import app.document2.ActionCatalog2;
import app.document2.ChartItem;
import app.document2.LicenseTier;
import app.document2.TargetPlatform;
import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import geom2.Unit;
import java.io.File;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import pages.PageList;
import resolver.Resolver;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import xlsx.ChartRangeEditor;
import xlsx.ChartSpec;
import xlsx.XlsxChartPreview;
import xlsx.XlsxSheet;

/**
 * The kind value selects the branch in invoke, create and invokeSuspend. Each branch of create
 * must rebuild the instance with the same kind and slot layout, or the casts in invokeSuspend
 * fail.
 */
public final class FileImportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int kind;
    /**
     * Slots hold different types per kind. For example, first is a PageList for kind 0, a File for
     * kind 1, a Context for kind 2, an XlsxSheet for kind 3 and a Function3 for kind 4, so each
     * cast must match the constructor that filled the slot.
     */
    final Object first;
    final Object second;
    final Object third;
    /**
     * fourth cannot be final because the constructor for kinds 3 and 4 never assigns it, and Java
     * requires every constructor to assign a final field. eighth is not final for the same reason,
     * since the kind 1 constructor leaves it unset.
     */
    Object fourth;
    final boolean flag;
    final Object fifth;
    final Object sixth;
    final Object seventh;
    Object eighth;
    /**
     * Receives the CoroutineScope passed to create for kinds 1, 3 and 4; kinds 0 and 2 leave it
     * null.
     */
    Object scope;

    /**
     * Shared by kinds 3 and 4, which pass the kind as the last argument. first, second and third
     * are an XlsxSheet, an XlsxChartPreview and a ChartSpec for kind 3, but a Function3 and two
     * Strings for kind 4.
     */
    public FileImportCoroutine(Object obj, Object obj2, Object obj3, boolean z, File file, File file2, MutableState mutableState, MutableState mutableState2, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flag = z;
        this.fifth = file;
        this.sixth = file2;
        this.seventh = mutableState;
        this.eighth = mutableState2;
    }

    /**
     * Kind 2: every argument reaches stageText unchanged except textLoad, of which only hadBom is
     * read.
     */
    public FileImportCoroutine(Context context, File file, String str, String str2, Charset charset, TextLoad textLoad, String str3, String str4, boolean z, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.first = context;
        this.second = file;
        this.third = str;
        this.fourth = str2;
        this.fifth = charset;
        this.sixth = textLoad;
        this.seventh = str3;
        this.eighth = str4;
        this.flag = z;
    }

    /**
     * Kind 0: fourth holds how many leading pages the tier check skips, seventh receives the
     * Boolean result, and eighth holds the Function1 that receives the feature value.
     */
    public FileImportCoroutine(PageList pageList, IdentityHashMap identityHashMap, ByteArrayCache byteArrayCache, boolean z, MutableIntState mutableIntState2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.first = pageList;
        this.second = identityHashMap;
        this.third = byteArrayCache;
        this.flag = z;
        this.fourth = mutableIntState2;
        this.fifth = mutableState;
        this.sixth = mutableState2;
        this.seventh = mutableState3;
        this.eighth = mutableState4;
    }

    /**
     * Kind 1: the Pair goes into fourth and the Resolver into fifth, the reverse of the parameter
     * order, and create reads them back from those same slots.
     */
    public FileImportCoroutine(File file, Map map, PptxEditTarget pptxEditTarget, Resolver resolver, boolean z, kotlin.Pair pair2, EditorSession editorSession, SlideSessionSnapshot slideSessionSnapshot, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.first = file;
        this.second = map;
        this.third = pptxEditTarget;
        this.fifth = resolver;
        this.flag = z;
        this.fourth = pair2;
        this.sixth = editorSession;
        this.seventh = slideSessionSnapshot;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                FileImportCoroutine fileImportCoroutine = (FileImportCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                fileImportCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                return ((FileImportCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FileImportCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((FileImportCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileImportCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // coroutine.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new FileImportCoroutine((PageList) this.first, (IdentityHashMap) this.second, (ByteArrayCache) this.third, this.flag, (MutableIntState) this.fourth, (MutableState) this.fifth, (MutableState) this.sixth, (MutableState) this.seventh, (MutableState) this.eighth, continuation);
            case 1:
                FileImportCoroutine fileImportCoroutine = new FileImportCoroutine((File) this.first, (Map) this.second, (PptxEditTarget) this.third, (Resolver) this.fifth, this.flag, (kotlin.Pair) this.fourth, (EditorSession) this.sixth, (SlideSessionSnapshot) this.seventh, continuation);
                fileImportCoroutine.scope = obj;
                return fileImportCoroutine;
            case 2:
                return new FileImportCoroutine((Context) this.first, (File) this.second, (String) this.third, (String) this.fourth, (Charset) this.fifth, (TextLoad) this.sixth, (String) this.seventh, (String) this.eighth, this.flag, continuation);
            case 3:
                FileImportCoroutine fileImportCoroutine2 = new FileImportCoroutine((XlsxSheet) this.first, (XlsxChartPreview) this.second, (ChartSpec) this.third, this.flag, (File) this.fifth, (File) this.sixth, (MutableState) this.seventh, (MutableState) this.eighth, continuation, 3);
                fileImportCoroutine2.scope = obj;
                return fileImportCoroutine2;
            default:
                FileImportCoroutine fileImportCoroutine3 = new FileImportCoroutine((Function3) this.first, (String) this.second, (String) this.third, this.flag, (File) this.fifth, (File) this.sixth, (MutableState) this.seventh, (MutableState) this.eighth, continuation, 4);
                fileImportCoroutine3.scope = obj;
                return fileImportCoroutine3;
        }
    }

    @Override // coroutine.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        boolean z;
        boolean z2;
        Object m2;
        Object m3;
        Object bytes;
        Object obj2 = null;
        switch (this.kind) {
            case 0:
                // Each branch checks the resume value with throwIfFailure before any work, outside
                // any try. Whatever that call throws therefore reaches the caller instead of
                // becoming a null result.
                ComposeUtilsKt.throwIfFailure(obj);
                // The set compares by reference. retainAll on the key set removes every map entry
                // whose key is not the very same object as some listed page, even if an equal page
                // is still in the list.
                Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
                PageList pageList = (PageList) this.first;
                newSetFromMap.addAll(pageList);
                IdentityHashMap identityHashMap = (IdentityHashMap) this.second;
                identityHashMap.keySet().retainAll((Collection) newSetFromMap);
                // size counts the pages past the leading fourth-count. For example, 7 pages with a
                // count of 4 give 3.
                int size = pageList.size() - ((MutableIntState) this.fourth).getIntValue();
                MutableState mutableState = (MutableState) this.fifth;
                DocumentUtils3.hasBytesChanged(size, (byte[]) mutableState.getValue(), (byte[]) ((MutableState) this.sixth).getValue());
                ByteArrayCache byteArrayCache = (ByteArrayCache) this.third;
                MutableIntState mutableIntState2 = (MutableIntState) this.fourth;
                MutableState mutableState2 = (MutableState) this.seventh;
                // An active hot index yields true without scanning. Otherwise only the pages after
                // the first fourth-count are checked, and the first one whose name has the Pro
                // tier on AndroidApp ends the scan with true. An empty remainder yields false.
                if (!byteArrayCache.hotIndex.active) {
                    List list = CollectionUtils.drop(pageList, mutableIntState2.getIntValue());
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                z = false;
                                break;
                            }
                            ChartItem chartItem = (ChartItem) it.next();
                            Object actionsByKey = ActionCatalog2.actionsByKey;
                            // The stored name from the map wins; markupEventName supplies a name
                            // only when the page has no entry or maps to null.
                            String str = (String) identityHashMap.get(chartItem);
                            if (str == null) {
                                str = DocumentUtils3.markupEventName(chartItem);
                            }
                            if (ActionCatalog2.tierOf(str, TargetPlatform.AndroidApp) == LicenseTier.Pro) {
                                z = true;
                                break;
                            }
                        }
                    } else {
                        z = false;
                    }
                } else {
                    z = true;
                }
                // The Boolean is stored in seventh first and then read back from that state.
                // Together with flag it builds the value passed to the Function1 currently held in
                // eighth.
                mutableState2.setValue(Boolean.valueOf(z));
                z2 = this.flag;
                ((Function1) ((MutableState) this.eighth).getValue()).invoke(DocumentUtils3.pdfEditFeature((Boolean) mutableState2.getValue(), z2));
                return Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ComposeUtilsKt.throwIfFailure(obj);
                File file = (File) this.first;
                Map map = (Map) this.second;
                PptxEditTarget pptxEditTarget = (PptxEditTarget) this.third;
                Resolver resolver = (Resolver) this.fifth;
                kotlin.Pair pair2 = (kotlin.Pair) this.fourth;
                EditorSession editorSession = (EditorSession) this.sixth;
                SlideSessionSnapshot slideSessionSnapshot = (SlideSessionSnapshot) this.seventh;
                boolean z4 = this.flag;
                try {
                    // Reads the file's bytes and builds a snapshot from them with the captured
                    // map, target, resolver, flag and pair. An estimated size above 50331648
                    // throws IllegalArgumentException, which is caught before the file is written.
                    byte[] readPresentationBytes = DrawingDialogsKt.readPresentationBytes(file);
                    SlideSessionSnapshot slideSessionSnapshot2 = new SlideSessionSnapshot(readPresentationBytes, map, pptxEditTarget, resolver, z4, pair2);
                    m3 = slideSessionSnapshot2;
                    if (slideSessionSnapshot2.estimateSize() > 50331648) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    editorSession.writeFile(file, DrawingDialogsKt.checkSizeLimit(slideSessionSnapshot.bytes));
                } catch (Throwable th) {
                    // Anything thrown while reading, building or writing is wrapped here instead
                    // of propagating.
                    m3 = ComposeUtilsKt.wrapFailure(th);
                }
                // On success the new snapshot is returned; a wrapped failure yields null.
                boolean z5 = m3 instanceof Failure;
                if (!z5) {
                    obj2 = m3;
                }
                return obj2;
            case 2:
                ComposeUtilsKt.throwIfFailure(obj);
                // hadBom is the only field read from the TextLoad. stageText gets every other
                // captured value unchanged, and its result is returned directly with no catch
                // around the call.
                return AdmissionDigests.stageText((Context) this.first, (File) this.second, (String) this.third, (String) this.fourth, (Charset) this.fifth, ((TextLoad) this.sixth).hadBom, (String) this.seventh, (String) this.eighth, this.flag);
            case 3:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                ComposeUtilsKt.throwIfFailure(obj);
                XlsxSheet xlsxSheet = (XlsxSheet) this.first;
                XlsxChartPreview xlsxChartPreview = (XlsxChartPreview) this.second;
                ChartSpec chartSpec = (ChartSpec) this.third;
                File file2 = (File) this.fifth;
                File file3 = (File) this.sixth;
                MutableState mutableState3 = (MutableState) this.seventh;
                MutableState mutableState4 = (MutableState) this.eighth;
                boolean z6 = this.flag;
                try {
                    // selectWorkbookFile picks the source from flag, the two files and the two
                    // states. The non-null checks then throw for a null file, sheet name, chart
                    // path or spec. That exception, like any from rewriteChart, is caught and
                    // turns the result into null.
                    File selectWorkbookFile = ExportPaths.selectWorkbookFile(z6, file2, file3, mutableState3, mutableState4);
                    String str2 = xlsxSheet.name;
                    String str3 = xlsxChartPreview.path;
                    Intrinsics.checkNotNullParameter(selectWorkbookFile, "source");
                    Intrinsics.checkNotNullParameter(str2, "sheetName");
                    Intrinsics.checkNotNullParameter(str3, "chartPart");
                    Intrinsics.checkNotNullParameter(chartSpec, "spec");
                    m2 = ChartRangeEditor.INSTANCE.rewriteChart(selectWorkbookFile, str2, str3, chartSpec);
                } catch (Throwable th2) {
                    m2 = ComposeUtilsKt.wrapFailure(th2);
                }
                // rewriteChart's result is returned on success and null on failure.
                boolean z7 = m2 instanceof Failure;
                if (!z7) {
                    obj2 = m2;
                }
                return obj2;
            default:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
                ComposeUtilsKt.throwIfFailure(obj);
                Function3 function3 = (Function3) this.first;
                String str4 = (String) this.second;
                String str5 = (String) this.third;
                File file4 = (File) this.fifth;
                File file5 = (File) this.sixth;
                MutableState mutableState5 = (MutableState) this.seventh;
                MutableState mutableState6 = (MutableState) this.eighth;
                boolean z8 = this.flag;
                try {
                    // The supplied Function3 gets the chosen workbook file and the two captured
                    // strings. Its result is cast to byte[], so a non-array result also ends in
                    // the catch and yields null.
                    bytes = (byte[]) function3.invoke(ExportPaths.selectWorkbookFile(z8, file4, file5, mutableState5, mutableState6), str4, str5);
                } catch (Throwable th3) {
                    bytes = ComposeUtilsKt.wrapFailure(th3);
                }
                if (!(bytes instanceof Failure)) {
                    obj2 = bytes;
                }
                return obj2;
        }
    }
}
