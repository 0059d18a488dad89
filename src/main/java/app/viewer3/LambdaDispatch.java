package app.viewer3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import app.viewer4.MarkupLabel;
import app.viewer4.BitmapUtilsKt;
import app.viewer4.CertificateViewer;
import app.viewer4.Insert;
import app.viewer4.TextStyle;
import app.viewer4.Marker3;
import app.viewer4.ActionFlowsDisposer;
import app.viewer4.BitmapRefCounter;
import app.viewer4.BitmapSaveTask;
import app.viewer4.CleanCopyRow;
import app.viewer4.DelimitedText;
import app.viewer4.HexRowData;

import app.document3.TtsPlayer;
import app.document3.ParsedTable;
import app.document3.StreamResult;
import app.document2.ViewerIntent;
import app.document3.SpeechChunk;
import app.document3.ActionId;
import app.document3.DocumentVersionCache;
import app.document3.ManifestRead;
import app.document3.IntegrityStatus;
import app.document3.ChunkStore;
import app.document3.Manifest;
import app.document3.CacheStore;
import app.document3.RecoveryRecord;
import app.document3.PathUtils;
import app.document2.FileKind2;
import app.document3.AppAction;
import app.document3.Version;

import app.comparators.Comparators;
import app.dicom.ActionOptions;
import app.dicom.DicomElement;
import app.dicom.DicomElement2;
import app.dicom.DicomException;
import app.dicom.DicomImage;
import app.dicom.DicomParser;
import app.dicom.JsonEncoder;
import app.docx.DocumentEditor;
import app.docx.DocumentIssueKind;
import app.docx.DocxEditorState;
import app.docx.DocxHyperlinkRange;
import app.docx.DocxTextSegment;
import app.docx.InventoryToken2;
import access.AccessFormat;
import access.MenuItem2;
import app.foundation.DisposeActions;
import docx.OddEvenPages;
import app.tasks.DecodeOptions;
import app.render.DicomUidMapper;
import app.widgets.EffectCleanups;

public final class LambdaDispatch implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final Object first;
    public final Object second;

    public LambdaDispatch(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int id = this.id;
        Object found = null;
        try {
            switch (id) {
                case 0:
                    final AccessibilityManager accessibilityManager = (AccessibilityManager) this.first;
                    final androidx.compose.runtime.MutableState enabledState = (androidx.compose.runtime.MutableState) this.second;
                    androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) arg;
                    ae.l_2.g(effectScope, "$this$DisposableEffect");
                    final AccessibilityStateListener accessibilityStateListener = new AccessibilityStateListener(accessibilityManager, enabledState);
                    if (accessibilityManager != null) {
                        accessibilityManager.addAccessibilityStateChangeListener(accessibilityStateListener);
                    }
                    enabledState.setValue(Boolean.valueOf(ViewerSupport.isAnyAccessibilityServiceEnabled(accessibilityManager)));
                    return new DisposeActions(11, accessibilityManager, accessibilityStateListener);
                case 1:
                    final androidx.compose.ui.input.pointer.PointerInputScope nodeCoordinates = (androidx.compose.ui.input.pointer.PointerInputScope) this.first;
                    final androidx.compose.runtime.State toggleState = (androidx.compose.runtime.MutableState) this.second;
                    b2.b_2 tapOffset = (b2.b_2) arg;
                    final androidx.compose.runtime.StaticProvidableCompositionLocal tapZoneLocal = ViewerSupport.defaultTapZoneLocal;
                    if (!((ToggleState) toggleState.getValue()).bookDetected || ViewerSupport.resolveTapZone(Float.intBitsToFloat((int) (tapOffset.a >> 32)), (int) (p2.p0_2.size(nodeCoordinates) >> 32)) == PlaybackControl.Controls) {
                        ((ToggleState) toggleState.getValue()).toggle();
                    }
                    return kd.o_2.a;
                case 2:
                    final ReadyState2 readyState = (ReadyState2) this.first;
                    final ae.w_2 cellCount = (ae.w_2) this.second;
                    MenuItem2 menuItem = (MenuItem2) arg;
                    ae.l_2.g(menuItem, "info");
                    AccessFormat accessFormat = AccessFormat.INSTANCE;
                    File file = readyState.file;
                    String tableName = menuItem.name;
                    ParsedTable table = AccessFormat.read(file, tableName, 0L, null, 28).table;
                    long previousCount = cellCount.h;
                    cellCount.h = previousCount + ((long) table.columns.size() * table.rows.size());
                    if (table.isTruncated() || !table.errors.isEmpty() || cellCount.h > 100000) {
                        throw new ViewerStateException();
                    }
                    return x0.a_2.b(tableName, "\n", DelimitedText.join(table.toRows(true), ',', "\n", true));
                case 3:
                    Context context = (Context) this.first;
                    Version version = (Version) this.second;
                    OutputStream outputStream = (OutputStream) arg;
                    ae.l_2.g(outputStream, "output");
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    ae.l_2.f(noBackupFilesDir, "getNoBackupFilesDir(...)");
                    ae.l_2.g(version, "version");
                    synchronized (DocumentVersionCache.lock) {
                        ManifestRead verifyManifest = DocumentVersionCache.verifyManifest(version);
                        if (verifyManifest.getStatus() != IntegrityStatus.Valid) {
                            verifyManifest = null;
                        }
                        if (verifyManifest != null) {
                            found = verifyManifest.getManifest();
                        }
                        if (found != null) {
                            Manifest manifest = (Manifest) found;
                            Object chunkLock = ChunkStore.lock;
                            ChunkStore.verifyStream(manifest.sizeBytes, DocumentVersionCache.getBlobsDir(noBackupFilesDir), outputStream, version.sizeBytes, version.contentHash);
                        }
                    }
                    return kd.o_2.a;
                case 4:
                    final ViewerViewModel documentSource = (ViewerViewModel) this.first;
                    final TtsPlayer ttsPlayer = (TtsPlayer) this.second;
                    float floatValue = ((Float) arg).floatValue();
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = documentSource.state;
                    EditorHost editorHost = (EditorHost) stateFlow.getValue();
                    if ((editorHost instanceof ReadyState2) && ((ReadyState2) editorHost).speechRate != floatValue) {
                        ReadyState2 currentState = (ReadyState2) editorHost;
                        stateFlow.m(null, ReadyState2.copy$default(currentState, null, null, null, false, false, null, null, null, false, false, 0.0F, floatValue, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -2049, 1073741823));
                        ke.a0_2.w(androidx.lifecycle.v0_2.g(documentSource), null, null, new SpeechRateSaveJob(documentSource, floatValue, null, 0), 3);
                    }
                    ttsPlayer.speechRate = floatValue;
                    if (ttsPlayer.mutableState.getValue() instanceof SpeechChunk) {
                        ttsPlayer.speakFrom(ttsPlayer.currentIndex);
                    }
                    return kd.o_2.a;
                case 5:
                    Context snapshotContext = (Context) this.first;
                    RecoveryRecord recoveryRecord = (RecoveryRecord) this.second;
                    OutputStream snapshotOutput = (OutputStream) arg;
                    ae.l_2.g(snapshotOutput, "output");
                    CacheStore cacheStore = CacheStore.INSTANCE;
                    ae.l_2.g(snapshotContext, "context");
                    synchronized (CacheStore.lock) {
                        Iterator<RecoveryRecord> it = CacheStore.listSnapshots(snapshotContext, recoveryRecord.sourceUri).iterator();
                        Object match = null;
                        boolean matched = false;
                        // Only a single snapshot of the same session is used; none or several leave it null.
                        while (true) {
                            if (!it.hasNext()) {
                                if (matched) {
                                    found = match;
                                }
                                break;
                            } else {
                                Object next = it.next();
                                if (ae.l_2.c(((RecoveryRecord) next).sessionId, recoveryRecord.sessionId)) {
                                    if (!matched) {
                                        match = next;
                                        matched = true;
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                        PathUtils.writeSnapshot(recoveryRecord, (RecoveryRecord) found, snapshotOutput);
                    }
                    return kd.o_2.a;
                case 6:
                    ((androidx.compose.runtime.CompositionLocalMap) this.first).setValue(Boolean.valueOf(((Boolean) arg).booleanValue()));
                    ((androidx.compose.runtime.MutableState) this.second).setValue((Boolean) arg);
                    return kd.o_2.a;
                case 7:
                    ReadyState2 drawState = (ReadyState2) this.first;
                    final androidx.compose.runtime.MutableState receiptState = (androidx.compose.runtime.MutableState) this.second;
                    long longValue = ((Long) arg).longValue();
                    if (drawState.exactDrawPending && drawState.fileKind == FileKind2.Pdf && longValue == drawState.exactDrawToken) {
                        String cacheKey = drawState.document.cacheKey;
                        if (cacheKey != null) {
                            receiptState.setValue(new ExactPdfBodyDrawReceipt(longValue, cacheKey));
                        }
                    }
                    return kd.o_2.a;
                case 8:
                    SaveFinalizationOwner saveFinalizationOwner = (SaveFinalizationOwner) this.first;
                    ViewerViewModel messageSource = (ViewerViewModel) this.second;
                    String message = (String) arg;
                    ae.l_2.g(message, "message");
                    if (saveFinalizationOwner != null) {
                        Object value = messageSource.state.getValue();
                        if (value instanceof ReadyState2) {
                            found = (ReadyState2) value;
                        }
                        ReadyState2 shownState = (ReadyState2) found;
                        if (shownState == null || !shownState.hasPendingSave || SaveFlow.shouldShowMessage(saveFinalizationOwner, shownState)) {
                            messageSource.showMessage(message);
                        }
                    }
                    return kd.o_2.a;
                case 9:
                    ReadyState2 toggledState = (ReadyState2) this.first;
                    kotlin.jvm.functions.Function0 onChanged = (kotlin.jvm.functions.Function0) this.second;
                    boolean booleanValue = ((Boolean) arg).booleanValue();
                    if (booleanValue != toggledState.checked) {
                        onChanged.invoke();
                    }
                    return kd.o_2.a;
                case 10:
                    AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.second;
                    boolean firstValue = ((Boolean) arg).booleanValue();
                    if (atomicBoolean.compareAndSet(false, true)) {
                        callback.invoke(Boolean.valueOf(firstValue));
                    }
                    return kd.o_2.a;
                case 11:
                    ViewerViewModel streamSource = (ViewerViewModel) this.first;
                    ae.x_2 intentRef = (ae.x_2) this.second;
                    StreamResult streamResult = (StreamResult) arg;
                    String streamSessionId = ((ViewerIntent) intentRef.h).streamSessionId;
                    boolean accepted;
                    synchronized (streamSource.streamLock) {
                        if (!streamSource.streamClosed && ae.l_2.c(streamResult.session.id, streamSessionId)) {
                            streamSource.streamId = streamResult.session.id;
                            streamSource.streamResult = streamResult;
                            accepted = true;
                        } else {
                            accepted = false;
                        }
                    }
                    return Boolean.valueOf(accepted);
                case 12:
                    ViewerViewModel.onShareResult((ViewerViewModel) this.first, ((ShareRequest) this.second).target, ((Boolean) arg).booleanValue());
                    return kd.o_2.a;
                case 13:
                    return ((Parcel) this.first).readValue((ClassLoader) this.second);
                case 14:
                    ((kotlin.jvm.functions.Function1) this.first).invoke(((AppAction) this.second).actionId);
                    return kd.o_2.a;
                case 15:
                    ((ScanActionHandler) this.first).invoke((ActionId) arg);
                    ((kotlin.jvm.functions.Function0) this.second).invoke();
                    return kd.o_2.a;
                case 16:
                    ActionFlows actionFlows = (ActionFlows) this.first;
                    final String actionValue = (String) this.second;
                    ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) arg, "$this$DisposableEffect");
                    if (actionFlows != null) {
                        actionFlows.pendingActions.setValue(ld.c0_2.v0(new kotlin.Pair(ActionId.ArchiveExtract, actionValue)));
                    }
                    return new ActionFlowsDisposer(actionFlows, 0);
                case 17:
                    return CertificateViewer.verifyFileSha256((File) this.first, ((ViewerIntent) this.second).hash, ((ViewerIntent) this.second).sizeBytes, (kotlin.jvm.functions.Function0) arg);
                case 18:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                    String testTag = (String) this.first;
                    DocxEditorState docxEditorState = (DocxEditorState) this.second;
                    ae.l_2.g(semantics, "$this$semantics");
                    if (ae.l_2.c(testTag, "measure")) {
                        d3.b0_2.y(semantics, docxEditorState.getEnabled());
                    }
                    return kd.o_2.a;
                case 19:
                    String rowKey = ((CleanCopyRow) this.first).key;
                    androidx.compose.runtime.MutableState selectedKeys = (androidx.compose.runtime.MutableState) this.second;
                    boolean checked = ((Boolean) arg).booleanValue();
                    selectedKeys.setValue(checked ? ld.h0_2.h0((Set) selectedKeys.getValue(), rowKey) : ld.h0_2.d0((Set) selectedKeys.getValue(), rowKey));
                    return kd.o_2.a;
                case 20:
                    final Window window = (Window) this.first;
                    final androidx.compose.runtime.State hideBarsState = (androidx.compose.runtime.MutableState) this.second;
                    ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) arg, "$this$DisposableEffect");
                    if (window != null) {
                        found = new androidx.lifecycle.b_2(window, window.getDecorView());
                    }
                    if (found != null) {
                        ((ce.b_2) ((androidx.lifecycle.b_2) found).i).Q();
                    }
                    if (((Boolean) hideBarsState.getValue()).booleanValue()) {
                        if (found != null) {
                            ((ce.b_2) ((androidx.lifecycle.b_2) found).i).R();
                        }
                    } else if (found != null) {
                        ((ce.b_2) ((androidx.lifecycle.b_2) found).i).B();
                    }
                    return new EffectCleanups(15, found);
                case 21:
                    DicomImage dicomImage = (DicomImage) this.first;
                    ArrayList sourceElements = dicomImage.elements;
                    androidx.compose.runtime.State confirmState = (androidx.compose.runtime.MutableState) this.second;
                    OutputStream dicomOutput = (OutputStream) arg;
                    ae.l_2.g(dicomOutput, "out");
                    if (!((Boolean) ((kotlin.jvm.functions.Function0) confirmState.getValue()).invoke()).booleanValue()) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    DicomUidMapper dicomUidMapper = new DicomUidMapper(2);
                    ActionOptions actionOptions = new ActionOptions();
                    String transferSyntax = dicomImage.transferSyntax;
                    DecodeOptions decodeOptions = new DecodeOptions(2);
                    JsonEncoder.ensure("DICOMDIR needs a coordinated file-set copy before removing patient details.", !dicomImage.hasLegacyTag());
                    DicomElement2 pixelData = dicomImage.getTag(2145386512);
                    if (pixelData == null) {
                        throw new DicomException("DICOM contains no image pixel data.", 0);
                    }
                    if (pixelData.fragments.isEmpty()) {
                        int rows = dicomImage.rows;
                        int columns = dicomImage.columns;
                        int frameCount = dicomImage.frameCount;
                        int samplesPerPixel = dicomImage.samplesPerPixel;
                        int bitsAllocated = dicomImage.bitsAllocated;
                        JsonEncoder.ensure("DICOM native pixel bounds are invalid.", 1 <= rows && rows < 16385 && 1 <= columns && columns < 16385 && ((long) columns) * rows <= 8000000 && 1 <= frameCount && frameCount < 1025 && 1 <= samplesPerPixel && samplesPerPixel < 17 && ld.m_2.n1(new Integer[]{1, 8, 16, 32, 64}).contains(Integer.valueOf(bitsAllocated)));
                        long pixelCount = ((long) rows) * columns * frameCount;
                        long sampleCount = pixelCount * samplesPerPixel;
                        JsonEncoder.ensure("DICOM native pixel sample limit exceeded.", sampleCount <= 64000000);
                        long byteCount = ae.l_2.c(dicomImage.photometric, "YBR_FULL_422") ? pixelCount * 2 : ((bitsAllocated * sampleCount) + 7) / 8;
                        JsonEncoder.ensure("Truncated DICOM native pixel data.", pixelData.length >= (((byteCount + 1) / 2) * 2));
                    }
                    String sopClassUid = dicomImage.getString(524310);
                    JsonEncoder.ensure("Patient detail removal requires a standard DICOM SOP class.", ie.t_2.R0(sopClassUid, "1.2.840.10008.5.1.4.1.1.", false) && sopClassUid.length() <= 64 && a1.j_2.B("[0-9]+(\\.[0-9]+)*", "compile(...)", sopClassUid));
                    boolean isBigEndian = dicomImage.isBigEndian();
                    boolean implicitVr = transferSyntax.equals("1.2.840.10008.1.2");
                    ae.v_2 offset = new ae.v_2(0);
                    ArrayList elements = ld.o_2.X1(JsonEncoder.copyElements(decodeOptions, ld.m_2.n1(new Integer[]{1179746, 1179747, 1179748, 2622211}), actionOptions, dicomImage, offset, implicitVr, isBigEndian, dicomUidMapper, sourceElements, ld.v_2.h, 0));
                    DicomElement2 instanceTag = dicomImage.getTag(524312);
                    String instanceUid;
                    if (instanceTag == null || (instanceUid = ie.m_2.m2(new String(dicomImage.data, instanceTag.offset, instanceTag.length, ie.a_2.e), '\u0000', ' ')) == null) {
                        instanceUid = "missing:instance";
                    }
                    if (dicomImage.getTag(524312) == null) {
                        elements.add(JsonEncoder.textElement(implicitVr, isBigEndian, decodeOptions, offset, 524312, "UI", dicomUidMapper.generateUid(instanceUid)));
                    }
                    for (Number number : (List<Number>) w7.u_2.d0(new Integer[]{2097165, 2097166})) {
                        int tagValue = number.intValue();
                        if (dicomImage.getTag(tagValue) == null) {
                            elements.add(JsonEncoder.textElement(implicitVr, isBigEndian, decodeOptions, offset, tagValue, "UI", dicomUidMapper.generateUid("missing:".concat(String.valueOf(tagValue)))));
                        }
                    }
                    elements.add(JsonEncoder.textElement(implicitVr, isBigEndian, decodeOptions, offset, 1179746, "CS", "YES"));
                    elements.add(JsonEncoder.textElement(implicitVr, isBigEndian, decodeOptions, offset, 1179747, "LO", "Basic Application Confidentiality Profile"));
                    DicomElement[] sequenceParts = new DicomElement[2];
                    DicomElement[] itemParts = new DicomElement[2];
                    DicomElement codeItem = JsonEncoder.combine(decodeOptions, offset, w7.u_2.d0(new DicomElement[]{JsonEncoder.textElement(implicitVr, isBigEndian, decodeOptions, offset, 524544, "SH", "113100"), JsonEncoder.textElement(implicitVr, isBigEndian, decodeOptions, offset, 524546, "SH", "DCM"), JsonEncoder.textElement(implicitVr, isBigEndian, decodeOptions, offset, 524548, "LO", "Basic Application Confidentiality Profile")}));
                    byte[] itemHeader = ld.m_2.a1(ld.m_2.a1(JsonEncoder.uint16(65534, isBigEndian), JsonEncoder.uint16(57344, isBigEndian)), JsonEncoder.uint32(codeItem.group, isBigEndian));
                    itemParts[0] = JsonEncoder.rawElement(decodeOptions, offset, itemHeader.length, 0, itemHeader, null, 104);
                    itemParts[1] = codeItem;
                    DicomElement item = JsonEncoder.combine(decodeOptions, offset, w7.u_2.d0(itemParts));
                    byte[] sequenceHeader = JsonEncoder.sequenceHeader(1179748, item.group, "SQ", implicitVr, isBigEndian);
                    sequenceParts[0] = JsonEncoder.rawElement(decodeOptions, offset, sequenceHeader.length, 0, sequenceHeader, null, 104);
                    sequenceParts[1] = item;
                    DicomElement sequence = JsonEncoder.combine(decodeOptions, offset, w7.u_2.d0(sequenceParts));
                    sequence.index = 1179748;
                    elements.add(sequence);
                    elements.add(JsonEncoder.textElement(implicitVr, isBigEndian, decodeOptions, offset, 2622211, "CS", "REMOVED"));
                    DicomElement dataSet = JsonEncoder.combine(decodeOptions, offset, ld.o_2.J1(elements, new Comparators(28)));
                    byte[] body = new byte[dataSet.group];
                    ae.v_2 written = new ae.v_2(0);
                    JsonEncoder.writeTo(decodeOptions, dicomImage, body, written, dataSet);
                    if (written.h != body.length) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    byte[] encodedBody = body;
                    if (transferSyntax.equals("1.2.840.10008.1.2.1.99")) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        Deflater deflater = new Deflater(6, true);
                        try {
                            DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater);
                            try {
                                int position = 0;
                                while (position < body.length) {
                                    decodeOptions.ensureActive();
                                    int min = Math.min(8192, body.length - position);
                                    deflaterOutputStream.write(body, position, min);
                                    position += min;
                                    JsonEncoder.ensure("DICOM compressed copy exceeds its byte limit.", ((long) byteArrayOutputStream.size()) <= 134217728);
                                }
                            } catch (Throwable writeError) {
                                pb.jb_2.d(deflaterOutputStream, writeError);
                                throw writeError;
                            }
                            deflaterOutputStream.close();
                        } catch (Throwable deflateError) {
                            deflater.end();
                            throw deflateError;
                        }
                        deflater.end();
                        JsonEncoder.ensure("DICOM compressed copy exceeds its byte limit.", ((long) byteArrayOutputStream.size()) <= 134217728);
                        encodedBody = byteArrayOutputStream.toByteArray();
                    }
                    byte[] metaElements = ld.m_2.a1(ld.m_2.a1(ld.m_2.a1(ld.m_2.a1(new byte[]{2, 0, 1, 0, 79, 66, 0, 0, 2, 0, 0, 0, 0, 1}, JsonEncoder.metaElement(2, sopClassUid)), JsonEncoder.metaElement(3, dicomUidMapper.generateUid(instanceUid))), JsonEncoder.metaElement(16, transferSyntax)), JsonEncoder.metaElement(18, "2.25.295222101976494068630250392400211393104"));
                    int length = metaElements.length;
                    byte[] groupLength = {2, 0, 0, 0, 85, 76, 4, 0, (byte) length, (byte) (length >>> 8), (byte) (length >>> 16), (byte) (length >>> 24)};
                    JsonEncoder.ensure("DICOM copy exceeds its source limit.", ((long) encodedBody.length) + 132 + metaElements.length + 12 <= 134217728);
                    byte[] preamble = new byte[128];
                    byte[] bytes = "DICM".getBytes(ie.a_2.e);
                    ae.l_2.f(bytes, "getBytes(...)");
                    byte[] copy = ld.m_2.a1(ld.m_2.a1(ld.m_2.a1(ld.m_2.a1(preamble, bytes), groupLength), metaElements), encodedBody);
                    DicomImage parsedCopy = DicomParser.parseDataSet(copy);
                    JsonEncoder.ensure("DICOM copy UID verification failed.", parsedCopy.getString(524312).equals(parsedCopy.fileMeta.get(131075)));
                    JsonEncoder.finish(decodeOptions, sourceElements);
                    decodeOptions.ensureActive();
                    ((Boolean) dicomImage.lazyLut.getValue()).booleanValue();
                    dicomOutput.write(copy);
                    return kd.o_2.a;
                case 22:
                    DocumentEditor documentEditor = (DocumentEditor) this.first;
                    OddEvenPages oddEvenPages = (OddEvenPages) this.second;
                    boolean selected = ((Boolean) arg).booleanValue();
                    String inventoryToken = oddEvenPages.inventoryToken;
                    ae.l_2.g(inventoryToken, "inventoryToken");
                    if (!documentEditor.isBusy()) {
                        if (!documentEditor.canEditHyperlinks() || ie.m_2.q1(inventoryToken)) {
                            DocumentIssueKind documentIssueKind = DocumentIssueKind.StaleSelection;
                            documentEditor.setStatusMessage(documentEditor.messages.forIssue(documentIssueKind));
                        } else {
                            documentEditor.applyOperations(w7.u_2.c0(new InventoryToken2(inventoryToken, selected)), documentEditor.currentCaret(), false);
                        }
                    }
                    return kd.o_2.a;
                case 23:
                    kotlin.jvm.functions.Function3 insertAction = (kotlin.jvm.functions.Function3) this.first;
                    kotlin.jvm.functions.Function0 cancelAction = (kotlin.jvm.functions.Function0) this.second;
                    Marker3 marker = (Marker3) arg;
                    ae.l_2.g(marker, "choice");
                    if (marker instanceof Insert) {
                        Insert insert = (Insert) marker;
                        insertAction.invoke(insert.placement, insert.position, insert.format);
                    } else {
                        if (!marker.equals(TextStyle.INSTANCE)) {
                            throw new b3.e_2(0);
                        }
                        cancelAction.invoke();
                    }
                    return kd.o_2.a;
                case 24:
                    DocumentEditor hyperlinkEditor = (DocumentEditor) this.first;
                    androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.second;
                    String text = (String) arg;
                    ae.l_2.g(text, "text");
                    dialogState.setValue(Boolean.FALSE);
                    String instant = Instant.now().toString();
                    ae.l_2.f(instant, "toString(...)");
                    if (!hyperlinkEditor.isBusy()) {
                        if (!hyperlinkEditor.capabilities.supportsHyperlinks) {
                            DocumentIssueKind unsupportedKind = DocumentIssueKind.Unsupported;
                            hyperlinkEditor.setStatusMessage(hyperlinkEditor.messages.forIssue(unsupportedKind));
                        } else {
                            DocxHyperlinkRange findHyperlinkAtCaret = hyperlinkEditor.findHyperlinkAtCaret();
                            if (findHyperlinkAtCaret == null) {
                                DocumentIssueKind selectParagraphKind = DocumentIssueKind.SelectParagraph;
                                hyperlinkEditor.setStatusMessage(hyperlinkEditor.messages.forIssue(selectParagraphKind));
                            } else {
                                hyperlinkEditor.applyOperations(w7.u_2.c0(new DocxTextSegment(findHyperlinkAtCaret.flatIndex, findHyperlinkAtCaret.start, findHyperlinkAtCaret.end, text, instant)), hyperlinkEditor.currentCaret(), true);
                            }
                        }
                    }
                    return kd.o_2.a;
                case 25:
                    HexRowData hexRowData = (HexRowData) this.first;
                    kotlin.jvm.functions.Function0 onDrawn = (kotlin.jvm.functions.Function0) this.second;
                    androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) arg;
                    ae.l_2.g(drawScope, "$this$drawWithContent");
                    drawScope.drawContent();
                    if (hexRowData.count > 0) {
                        onDrawn.invoke();
                    }
                    return kd.o_2.a;
                case 26:
                    ((BitmapRefCounter) this.first).release(w7.u_2.c0((Bitmap) this.second));
                    return kd.o_2.a;
                case 27:
                    androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) this.first;
                    androidx.compose.runtime.MutableFloatState zoomState = (androidx.compose.runtime.MutableFloatState) this.second;
                    MarkupLabel markupLabel = (MarkupLabel) arg;
                    ae.l_2.g(markupLabel, "l");
                    return MarkupLabel.copy$default(markupLabel, null, 0L, 0, zoomState.getFloatValue() / (bounds.getRight() - bounds.getLeft()), false, 23);
                case 28:
                    androidx.compose.runtime.snapshots.SnapshotStateList points = (androidx.compose.runtime.snapshots.SnapshotStateList) this.first;
                    androidx.compose.runtime.MutableState resetState = (androidx.compose.runtime.MutableState) this.second;
                    long offsetValue = ((b2.b_2) arg).a;
                    Set editorTools = BitmapUtilsKt.editorTools;
                    points.clear();
                    resetState.setValue(Boolean.FALSE);
                    points.add(new b2.b_2(offsetValue));
                    return kd.o_2.a;
                default:
                    final Bitmap bitmap = (Bitmap) this.first;
                    final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.second;
                    ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) arg, "$this$DisposableEffect");
                    return new BitmapSaveTask(bitmap, coroutineScope, 1);
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
