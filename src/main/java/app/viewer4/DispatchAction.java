package app.viewer4;

import android.content.ContentResolver;
import android.net.Uri;

import app.ripple.StringConcat;
import androidx.compose.runtime.MutableState;
import database.LineSpacing;
import database.WebAppearance;
import app.ledger.RowFilterFunction;
import i9.NumberingContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.browse.ScrollTask;
import docx.OfficeUtils;
import q.StringJoin;
import app.export.html.NodeEntry;
import app.export.html.NodeId;
import app.export.html.NodeIdSupport;
import app.document3.ArchiveEntryProvenanceBinding;
import app.document3.ArchiveProperties;
import app.document3.ArchiveStore;
import app.document3.BinaryDecoders;
import app.document3.BoundedFileReader;
import app.document3.ContentCollector;
import app.document3.ContentTransform;
import app.document3.DbSelection;
import app.document3.ExactOpenCoordinator;
import app.document3.FileHandle;
import app.document3.OpenState;
import app.document3.PathUtils;
import app.document3.ProducerRecord;
import app.document3.SqlNames;
import app.document3.TableData;
import wh.SourceReader;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import ooxml.PackageOpener;
import ooxml.TextCase;
import ooxml.ZipWriter;
import pptx.Cell;
import pptx.ParagraphEdit;
import pptx.PptxStructureEditor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public DispatchAction(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    public DispatchAction(Object unusedArg, Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }


    @Override
    public final Object invoke() {
        try {
            switch (kind) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope0 = (kotlinx.coroutines.CoroutineScope)this.firstArg;
                androidx.compose.runtime.MutableFloatState zoomState0 = (androidx.compose.runtime.MutableFloatState)this.secondArg;
                androidx.compose.foundation.ScrollState flingBehavior0 = (androidx.compose.foundation.ScrollState)this.thirdArg;
                if(zoomState0.getFloatValue() > 1.01f) {
                    BooleanUtils.setFloat(zoomState0, 1.0f);
                    ke.a0_2.w(coroutineScope0, null, null, new ScrollTask(3, null, flingBehavior0), 3);
                    return kd.o_2.a;
                }
                BooleanUtils.setFloat(zoomState0, 2.5f);
                ke.a0_2.w(coroutineScope0, null, null, new ScrollTask(4, null, flingBehavior0), 3);
                return kd.o_2.a;
            case 1:
                Function1 oneArgFunction0 = (Function1)this.firstArg;
                Function0 noArgFunction0 = (Function0)this.secondArg;
                oneArgFunction0.invoke((double)((Number)((MutableState)this.thirdArg).getValue()).floatValue());
                noArgFunction0.invoke();
                return kd.o_2.a;
            case 2:
                PptxEditTarget pptxEditTarget0 = (PptxEditTarget)this.firstArg;
                MutableState mutableState0 = (MutableState)this.secondArg;
                MutableState mutableState1 = (MutableState)this.thirdArg;
                String s = pptxEditTarget0.initialText;
                mutableState0.setValue(l3.y_2.create(6, 0L, s));
                mutableState1.setValue(null);
                return kd.o_2.a;
            case 3:
                TextCase textCase0 = (TextCase)this.secondArg;
                MutableState mutableState2 = (MutableState)this.thirdArg;
                ArrayList arrayList0 = ld.o_2.X1(ie.m_2.M1(l3.y_2.annotated(mutableState2.getValue()).getText(), new char[]{'\n'}, 0, 6));
                for(Object object0: ((List)this.firstArg)) {
                    String s1 = (String)ld.o_2.c1(((Number)object0).intValue(), arrayList0);
                    if(s1 == null) {
                        continue;
                    }
                    arrayList0.set(((Number)object0).intValue(), OfficeUtils.changeCase(s1, textCase0));
                }
                String s2 = ld.o_2.h1(arrayList0, "\n", null, null, null, 62);
                long v = l3.y_2.selection(mutableState2.getValue());
                int v1 = g3.r0_2.c;
                int v2 = s2.length();
                int v3 = (int)(v >> 0x20);
                if(v3 > v2) {
                    v3 = v2;
                }
                int v4 = (int)(l3.y_2.selection(mutableState2.getValue()) & 0xFFFFFFFFL);
                int v5 = s2.length();
                if(v4 > v5) {
                    v4 = v5;
                }
                long v6 = b4.d_2.c(v3, v4);
                mutableState2.setValue(l3.y_2.create(4, v6, s2));
                return kd.o_2.a;
            case 4:
                ((androidx.compose.runtime.snapshots.SnapshotStateMap)this.firstArg).clear();
                ((androidx.compose.runtime.snapshots.SnapshotStateMap)this.firstArg).putAll(((Map)this.secondArg));
                ((MutableState)this.thirdArg).setValue(null);
                return kd.o_2.a;
            case 5:
                ((androidx.compose.runtime.snapshots.SnapshotStateMap)this.firstArg).clear();
                ((MutableState)this.thirdArg).setValue(null);
                Function0 noArgFunction1 = (Function0)this.secondArg;
                if(noArgFunction1 != null) {
                    noArgFunction1.invoke();
                }
                return kd.o_2.a;
            case 6:
                File file0 = (File)this.firstArg;
                Map map0 = (LinkedHashMap)this.secondArg;
                Function1 oneArgFunction1 = (Function1)this.thirdArg;
                ae.l_2.g(file0, "file");
                if(map0.isEmpty()) {
                    return (byte[])oneArgFunction1.invoke(file0);
                }
                File file1 = File.createTempFile("pptx-structure-", ".pptx", file0.getParentFile());
                try {
                    ae.l_2.d(file1);
                    wd.j_2.Y0(file1, ByteUtils.toBytes(PptxStructureEditor.applyStructure(file0, map0)));
                    return (byte[])oneArgFunction1.invoke(file1);
                }
                finally {
                    file1.delete();
                }
            case 7:
                File file2 = (File)this.firstArg;
                String s3 = ((PptxEditTarget)this.secondArg).partPath;
                Function1 oneArgFunction2 = (Function1)this.thirdArg;
                try(OoxmlPackage ooxmlPackage0 = PackageOpener.open(14, file2, null, null)) {
                    byte[] arr_b = null;
                    String s4 = ooxmlPackage0.readPart(s3);
                    if(s4 != null) {
                        String s5 = (String)oneArgFunction2.invoke(s4);
                        if(s5 != null) {
                            ByteArrayOutputStream byteArrayOutputStream0 = new ByteArrayOutputStream();
                            Charset charset0 = ie.a_2.a;
                            byte[] arr_b1 = s5.getBytes(charset0);
                            ae.l_2.f(arr_b1, "getBytes(...)");
                            ZipWriter.write(file2, byteArrayOutputStream0, ld.c0_2.v0(new kotlin.Pair(s3, arr_b1)), null, null, false, false, 0x78);
                            arr_b = byteArrayOutputStream0.toByteArray();
                        }
                    }
                    return arr_b;
                }
            case 8:
                File file3 = (File)this.firstArg;
                String s6 = (String)this.secondArg;
                int v7 = (int)(((Integer)this.thirdArg));
                ae.l_2.g(file3, "source");
                return SourceReader.read(file3, s6, new RowFilterFunction(v7, 18));
            case 9:
                File file6 = (File)this.firstArg;
                PptxEditTarget pptxEditTarget1 = (PptxEditTarget)this.secondArg;
                ArrayList arrayList5 = (ArrayList)this.thirdArg;
                kotlin.text.Regex pattern0 = PptxStructureEditor.pattern;
                return PptxStructureEditor.applyEdits(file6, pptxEditTarget1.partPath, arrayList5);
            case 10:
                ((Function1)this.firstArg).invoke(new ParagraphEdit(((PptxToolTarget)this.secondArg).paragraph, ((PptxToolTarget)this.secondArg).part, ((String)((MutableState)this.thirdArg).getValue())));
                return kd.o_2.a;
            case 11:
                Cell cell0 = (Cell)this.firstArg;
                MutableState mutableState3 = (MutableState)this.secondArg;
                MutableState mutableState4 = (MutableState)this.thirdArg;
                if(ae.l_2.c(((Cell)mutableState3.getValue()), cell0)) {
                    mutableState4.setValue(null);
                    return kd.o_2.a;
                }
                mutableState4.setValue(((Cell)mutableState3.getValue()));
                mutableState3.setValue(cell0);
                return kd.o_2.a;
            case 12:
                ((CsvEditorState)this.firstArg).isPanelOpen.setValue(Boolean.FALSE);
                ((Function1)this.secondArg).invoke(((ae.s_2)this.thirdArg).h);
                return kd.o_2.a;
            case 13:
                SpreadsheetReplacement spreadsheetReplacement0 = (SpreadsheetReplacement)this.firstArg;
                CsvEditorState csvEditorState0 = (CsvEditorState)this.secondArg;
                SpreadsheetReplacement spreadsheetReplacement1 = (SpreadsheetReplacement)((Function0)((MutableState)this.thirdArg).getValue()).invoke();
                boolean z = spreadsheetReplacement0.caseSensitive;
                String s7 = spreadsheetReplacement0.replaceQuery;
                String s8 = spreadsheetReplacement0.searchQuery;
                List list0 = spreadsheetReplacement0.rows;
                ae.l_2.g(spreadsheetReplacement1, "other");
                if(spreadsheetReplacement0.active && spreadsheetReplacement1.active && spreadsheetReplacement0.key.equals(spreadsheetReplacement1.key) && list0 == spreadsheetReplacement1.rows && spreadsheetReplacement0.rowIndex == spreadsheetReplacement1.rowIndex && spreadsheetReplacement0.columnIndex == spreadsheetReplacement1.columnIndex && ae.l_2.c(s8, spreadsheetReplacement1.searchQuery) && ae.l_2.c(s7, spreadsheetReplacement1.replaceQuery) && z == spreadsheetReplacement1.caseSensitive && csvEditorState0.getRows() == list0 && csvEditorState0.getCursorPosition() == null && csvEditorState0.isLocked() && ae.l_2.c(csvEditorState0.getSearchQuery(), s8) && ae.l_2.c(((String)csvEditorState0.replaceQuery.getValue()), s7) && ((Boolean)csvEditorState0.isCaseSensitive.getValue()).booleanValue() == z) {
                    return true;
                }
                return false;
            case 14:
                // Replays row inserts and deletes, then writes the grouped cell edits row by row.
                Iterator iterator0 = ((List)this.firstArg).iterator();
                while(iterator0.hasNext()) {
                    Object object1 = iterator0.next();
                    String s9 = SqlNames.quote(((Labeled)object1).tableName());
                    if(((Labeled)object1) instanceof InsertRowId) {
                        if(((SqliteDatabaseSession)this.secondArg).executeUpdate(StringJoin.join("INSERT INTO ", s9, " (rowid) VALUES (?)"), w7.u_2.c0(Long.valueOf(((InsertRowId)object1).rowId))) != 1) {
                            throw new IllegalStateException("The added row could not be added again.");
                        }
                        continue;
                    }
                    if(!(((Labeled)object1) instanceof DeleteRowChange)) {
                        throw new b3.e_2(0);
                    }
                    ((SqliteDatabaseSession)this.secondArg).executeUpdate(StringJoin.join("DELETE FROM ", s9, " WHERE rowid = ?"), w7.u_2.c0(((DeleteRowChange)object1).rowId));
                }
                LinkedHashMap linkedHashMap0 = new LinkedHashMap();
                for(Object object2: ((List)this.thirdArg)) {
                    kotlin.Pair pair0 = new kotlin.Pair(((SqliteCellEdit)object2).table, ((SqliteCellEdit)object2).rowId);
                    Object object3 = linkedHashMap0.get(pair0);
                    if(object3 == null) {
                        object3 = new ArrayList();
                        linkedHashMap0.put(pair0, object3);
                    }
                    ((List)object3).add(((SqliteCellEdit)object2));
                }
                for(Object object4: linkedHashMap0.entrySet()) {
                    kotlin.Pair pair1 = (kotlin.Pair)((Map.Entry)object4).getKey();
                    List list1 = (List)((Map.Entry)object4).getValue();
                    int v8 = ((List)this.thirdArg).size();
                    if(((List)this.firstArg).size() + v8 > 1024) {
                        throw new UnexpectedStateException();
                    }
                    String s11 = ld.o_2.h1(list1, ", ", null, null, new MappingFunction(19), 30);
                    String s12 = SqlNames.quote(((String)pair1.getFirst()));
                    String s13 = StringConcat.concat("UPDATE ", s12, " SET ", s11, " WHERE rowid = ?");
                    int v9 = ld.p_2.y0(list1, 10);
                    ArrayList arrayList1 = new ArrayList(v9);
                    for(Object object5: list1) {
                        arrayList1.add(SqliteTables.toSqlValue(((SqliteCellEdit)object5).value, ((SqliteCellEdit)object5).column));
                    }
                    if(((SqliteDatabaseSession)this.secondArg).executeUpdate(s13, ld.o_2.B1(arrayList1, pair1.getSecond())) != 1) {
                        throw new IllegalStateException("The edited row changed or was removed before it could be saved.");
                    }
                }
                return kd.o_2.a;
            case 15:
                ((MutableState)this.thirdArg).setValue((((TableData)this.firstArg).rowIds == null ? null : ((Long)ld.o_2.c1(((DbSelection)this.secondArg).selectedIndex(), ((TableData)this.firstArg).rowIds))));
                return kd.o_2.a;
            case 16:
                List list2 = (List)this.firstArg;
                MutableState mutableState5 = (MutableState)this.secondArg;
                androidx.compose.foundation.ScrollState flingBehavior1 = (androidx.compose.foundation.ScrollState)this.thirdArg;
                Object object6 = 0;
                androidx.compose.ui.text.AnnotatedString emptyText0 = EditorDialogs.emptyText;
                androidx.compose.ui.text.TextLayoutResult textLayoutResult0 = (androidx.compose.ui.text.TextLayoutResult)mutableState5.getValue();
                int v10 = 0;
                if(textLayoutResult0 != null) {
                    Object object7;
                    try {
                        float f0 = flingBehavior1.a.h();
                        object7 = textLayoutResult0.getMultiParagraph().getLineForVerticalPosition(f0);
                    }
                    catch(Throwable throwable3) {
                        object7 = w7.u_2.H(throwable3);
                    }
                    int v11 = ((Number)(object7 instanceof kotlin.Result.Failure ? object6 : object7)).intValue();
                    Object object8;
                    try {
                        object8 = textLayoutResult0.getLineStart(v11);
                    }
                    catch(Throwable throwable2) {
                        object8 = w7.u_2.H(throwable2);
                    }
                    int v13 = LineLookup.lineFor(((Number)(!(object8 instanceof kotlin.Result.Failure) ? object8 : object6)).intValue(), list2);
                    int v14 = list2.size() - 1;
                    if(v14 < 0) {
                        v14 = 0;
                    }
                    v10 = w7.u_2.A(v13, 0, v14);
                }
                return v10;
            case 17:
                ((Function1)this.firstArg).invoke(WebAppearance.copy(((WebAppearance)this.secondArg), ((db.w0)this.thirdArg), null, null, 6));
                return kd.o_2.a;
            case 18:
                ((Function1)this.firstArg).invoke(WebAppearance.copy(((WebAppearance)this.secondArg), null, ((LineSpacing)this.thirdArg), null, 5));
                return kd.o_2.a;
            case 19:
                ((MutableState)this.thirdArg).setValue(((String)this.firstArg));
                ((Function0)this.secondArg).invoke();
                return kd.o_2.a;
            case 20:
                ArrayList arrayList2 = new ArrayList();
                for(Object object10: ((XlsxFilterDialogState)this.secondArg).values) {
                    if(ae.l_2.c(((androidx.compose.runtime.snapshots.SnapshotStateMap)this.thirdArg).get(((String)object10)), Boolean.TRUE)) {
                        arrayList2.add(object10);
                    }
                }
                ((Function1)this.firstArg).invoke(ld.h0_2.g0(ld.o_2.a2(arrayList2), ((XlsxFilterDialogState)this.secondArg).overflowValues));
                return kd.o_2.a;
            case 21:
                u.h_2 node0 = (u.h_2)this.firstArg;
                u.a_2 queue0 = node0.A;
                // Resumes queued requests from the end while their bounds are already visible.
                while(true) {
                    g1.e_2 vector0 = (g1.e_2)queue0.b;
                    int v15 = vector0.j;
                    if(v15 == 0) {
                        break;
                    }
                    if(v15 == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    androidx.compose.ui.geometry.Rect rect0 = (androidx.compose.ui.geometry.Rect)((u.g_2)vector0.h[v15 - 1]).a.invoke();
                    if(rect0 != null && !u.h_2.j1(node0, rect0, 0L, 0L, 3)) {
                        break;
                    }
                    g1.e_2 vector1 = (g1.e_2)queue0.b;
                    ((u.g_2)vector1.l(vector1.j - 1)).b.e(kd.o_2.a);
                }
                if(node0.B) {
                    androidx.compose.ui.geometry.Rect rect1 = (androidx.compose.ui.geometry.Rect)node0.z.invoke();
                    if(rect1 != null && u.h_2.j1(node0, rect1, 0L, 0L, 3)) {
                        node0.B = false;
                    }
                }
                ((u.n3_2)this.secondArg).e = u.h_2.h1(node0, ((u.d_2)this.thirdArg), 0L);
                return kd.o_2.a;
            case 22:
                ae.v_2 intRef0 = (ae.v_2)this.firstArg;
                ArrayList arrayList3 = (ArrayList)this.secondArg;
                ArrayList arrayList4 = (ArrayList)this.thirdArg;
                NodeIdSupport.check(intRef0.h < arrayList3.size());
                NodeId nodeId0;
                if(((Number)arrayList3.get(intRef0.h)).longValue() == 0L) {
                    intRef0.h++;
                    nodeId0 = NodeIdSupport.EMPTY;
                }
                else {
                    NodeIdSupport.check(intRef0.h < arrayList4.size());
                    nodeId0 = ((NodeEntry)arrayList4.get(intRef0.h++)).id;
                }
                return nodeId0;
            case 23:
                FileHandle fileHandle0 = (FileHandle)this.firstArg;
                ArchiveEntryProvenanceBinding binding0 = (ArchiveEntryProvenanceBinding)this.secondArg;
                File file4 = (File)this.thirdArg;
                ArchiveStore archiveStore0 = ArchiveStore.INSTANCE;
                File file5 = fileHandle0.file;
                String s21 = file5.getName();
                ae.l_2.f(s21, "getName(...)");
                return ArchiveStore.extract(file5, s21, binding0.entry, file4, null);
            case 24:
                BoundedFileReader boundedFileReader0 = (BoundedFileReader)this.firstArg;
                long v16 = Math.min(boundedFileReader0.length, 16L);
                byte[] arr_b2 = boundedFileReader0.read(((int)v16), 0L);
                if(arr_b2.length >= 4 && BinaryDecoders.readAscii(arr_b2, 0, 2).equals("PK")) {
                    // Scans backwards for the ZIP end-of-central-directory record.
                    ContentCollector contentCollector0 = (ContentCollector)this.secondArg;
                    long v17 = boundedFileReader0.length;
                    int v18 = (int)Math.min(v17, 65557L);
                    long v19 = v17 - ((long)v18);
                    byte[] arr_b3 = boundedFileReader0.read(v18, v19);
                    for(int v20 = arr_b3.length - 22; v20 >= 0; --v20) {
                        contentCollector0.checkCancelled();
                        if(BinaryDecoders.readUInt32(v20, true, arr_b3) == 101010256L && BinaryDecoders.readUInt16(v20 + 20, true, arr_b3) == arr_b3.length - v20 - 22) {
                            int v21 = BinaryDecoders.readUInt16(v20 + 4, true, arr_b3);
                            int v22 = BinaryDecoders.readUInt16(v20 + 20, true, arr_b3);
                            Boolean boolean0 = Boolean.FALSE;
                            Charset charset1 = Charset.forName("IBM437");
                            ae.l_2.f(charset1, "forName(...)");
                            String s14 = new String(arr_b3, v20 + 22, v22, charset1);
                            Integer integer0 = v21 == 0xFFFF ? null : v21 + 1;
                            ((ae.x_2)this.thirdArg).h = new ArchiveProperties(boolean0, s14, integer0, Boolean.valueOf(v21 > 0), null, 40);
                            return kd.o_2.a;
                        }
                    }
                }
                else if(arr_b2.length >= 14 && BinaryDecoders.readAscii(arr_b2, 0, 7).equals("Rar!\u001A\u0007\u0000") && BinaryDecoders.readUInt8(9, arr_b2) == 115) {
                    // RAR archive header flags.
                    int v23 = BinaryDecoders.readUInt16(10, true, arr_b2);
                    Boolean boolean1 = Boolean.valueOf((v23 & 8) != 0);
                    Boolean boolean2 = Boolean.valueOf((v23 & 1) != 0);
                    Boolean boolean3 = Boolean.valueOf((v23 & 0x80) != 0);
                    ((ae.x_2)this.thirdArg).h = new ArchiveProperties(boolean1, null, null, boolean2, boolean3, 14);
                }
                return kd.o_2.a;
            case 25:
                ContentResolver contentResolver0 = (ContentResolver)this.firstArg;
                Uri uri0 = (Uri)this.secondArg;
                kotlin.coroutines.CoroutineContext coroutineContext0 = (kotlin.coroutines.CoroutineContext)this.thirdArg;
                Object object11;
                try {
                    object11 = (String)PathUtils.query(contentResolver0, uri0, coroutineContext0, new ContentTransform(25));
                }
                catch(Throwable throwable0) {
                    object11 = w7.u_2.H(throwable0);
                }
                if(kd.j_2.a(object11) != null) {
                    ke.a0_2.m(coroutineContext0);
                }
                return (String)(object11 instanceof kotlin.Result.Failure ? null : object11);
            case 26:
                ExactOpenCoordinator coordinator0 = (ExactOpenCoordinator)this.firstArg;
                String s22 = (String)this.secondArg;
                String s23 = (String)this.thirdArg;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow0 = (kotlinx.coroutines.flow.MutableStateFlow)coordinator0.stateFlows.get(s22);
                if(stateFlow0 == null) {
                    stateFlow0 = coordinator0.findStateFlow(s22);
                }
                String s15;
                if(stateFlow0 == null || (s15 = ExactOpenCoordinator.infoOf((OpenState)((kotlinx.coroutines.flow.MutableStateFlow)stateFlow0).getValue()).fingerprint) == null) {
                    ProducerRecord producerRecord0 = coordinator0.records.find(s22);
                    if(producerRecord0 == null) {
                        Iterator iterator1 = coordinator0.candidateFiles(s22).iterator();
                        while(true) {
                            if(iterator1.hasNext()) {
                                Object object13 = iterator1.next();
                                s15 = ExactOpenCoordinator.fingerprintOf(((File)object13));
                                if(s15 == null) {
                                    continue;
                                }
                                break;
                            }
                            s15 = null;
                            break;
                        }
                        if(s15 == null) {
                            return false;
                        }
                    }
                    else {
                        s15 = producerRecord0.fingerprint;
                    }
                }
                if(ae.l_2.c(s15, s23)) {
                    coordinator0.markOpened(s22);
                    return true;
                }
                return false;
            default:
                String s16 = (String)this.firstArg;
                NumberingContext numberingContext0 = (NumberingContext)this.secondArg;
                OoxmlPackage ooxmlPackage1 = (OoxmlPackage)this.thirdArg;
                if(s16 != null) {
                    HashMap hashMap0 = (HashMap)numberingContext0.cache;
                    if(hashMap0.containsKey(s16)) {
                        return (String)hashMap0.get(s16);
                    }
                    Iterator iterator2 = ((Iterable)ooxmlPackage1.relationships(s16).values()).iterator();
                    OoxmlRelationship ooxmlRelationship0;
                    while(true) {
                        if(iterator2.hasNext()) {
                            Object object14 = iterator2.next();
                            String s17 = ((OoxmlRelationship)object14).target;
                            if(s17 == null || !ie.m_2.Y0(s17, "slideMasters/", false)) {
                                continue;
                            }
                            ooxmlRelationship0 = (OoxmlRelationship)object14;
                        }
                        else {
                            ooxmlRelationship0 = null;
                        }
                        break;
                    }
                    String s18 = ooxmlRelationship0 == null ? null : ooxmlRelationship0.target;
                    hashMap0.put(s16, s18);
                    return s18;
                }
                return null;
            }
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
