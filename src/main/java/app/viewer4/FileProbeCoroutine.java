package app.viewer4;

import app.batch.JobCancelCheck;
import app.document3.FactSet;
import app.document3.FileBytes;
import app.document3.FormatUtils;
import app.document3.HeaderParser;
import codec.ItemListParser;
import app.document3.NumberParser;
import app.document3.PdfImageExtractor;
import app.document3.Snapshot;
import codec.StringListParser;
import docx.OfficeIcons;
import facts.FactSetKt;
import hwpx.OleReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import ooxml.PackageOpener;

// Suspend lambdas that work on a single file; kind selects the operation.
public final class FileProbeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final File file;

    public FileProbeCoroutine(int kind, File file, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch(this.kind) {
            case 0: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 1: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 2: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 3: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 4: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 5: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 6: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 7: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 8: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 9: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 10: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 11: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 12: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 13: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 14: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 15: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 16: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 17: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 18: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 19: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 20: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 21: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            case 22: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
            default: {
                return ((FileProbeCoroutine)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(kd.o_2.a);
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch(this.kind) {
            case 0: {
                return new FileProbeCoroutine(0, this.file, completion);
            }
            case 1: {
                return new FileProbeCoroutine(1, this.file, completion);
            }
            case 2: {
                return new FileProbeCoroutine(2, this.file, completion);
            }
            case 3: {
                return new FileProbeCoroutine(3, this.file, completion);
            }
            case 4: {
                return new FileProbeCoroutine(4, this.file, completion);
            }
            case 5: {
                return new FileProbeCoroutine(5, this.file, completion);
            }
            case 6: {
                return new FileProbeCoroutine(6, this.file, completion);
            }
            case 7: {
                return new FileProbeCoroutine(7, this.file, completion);
            }
            case 8: {
                return new FileProbeCoroutine(8, this.file, completion);
            }
            case 9: {
                return new FileProbeCoroutine(9, this.file, completion);
            }
            case 10: {
                return new FileProbeCoroutine(10, this.file, completion);
            }
            case 11: {
                return new FileProbeCoroutine(11, this.file, completion);
            }
            case 12: {
                return new FileProbeCoroutine(12, this.file, completion);
            }
            case 13: {
                return new FileProbeCoroutine(13, this.file, completion);
            }
            case 14: {
                return new FileProbeCoroutine(14, this.file, completion);
            }
            case 15: {
                return new FileProbeCoroutine(15, this.file, completion);
            }
            case 16: {
                return new FileProbeCoroutine(16, this.file, completion);
            }
            case 17: {
                return new FileProbeCoroutine(17, this.file, completion);
            }
            case 18: {
                return new FileProbeCoroutine(18, this.file, completion);
            }
            case 19: {
                return new FileProbeCoroutine(19, this.file, completion);
            }
            case 20: {
                return new FileProbeCoroutine(20, this.file, completion);
            }
            case 21: {
                return new FileProbeCoroutine(21, this.file, completion);
            }
            case 22: {
                return new FileProbeCoroutine(22, this.file, completion);
            }
            default: {
                return new FileProbeCoroutine(23, this.file, completion);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.kind) {
            case 0: {
                w7.u_2.u0(result);
                return PackageOpener.open(this.file);
            }
            case 1: {
                w7.u_2.u0(result);
                byte[] bytes = FileBytes.readLimited(this.file, 25165824L, 0L);
                Object parsed = null;
                if(bytes != null) {
                    Object attempt;
                    try {
                        attempt = NumberParser.parseSnapshot(bytes);
                    }
                    catch(Throwable e) {
                        attempt = w7.u_2.H(e);
                    }
                    if(!(attempt instanceof kotlin.Result.Failure)) {
                        parsed = attempt;
                    }
                }
                return parsed == null ? new Snapshot(ld.v_2.h, false) : parsed;
            }
            case 2: {
                w7.u_2.u0(result);
                return PdfHelpersKt.extractPdfLines(this.file);
            }
            case 3: {
                w7.u_2.u0(result);
                return PdfHelpersKt.extractPdfLines(this.file);
            }
            case 4: {
                w7.u_2.u0(result);
                return PdfHelpersKt.extractPdfLines(this.file);
            }
            case 5: {
                w7.u_2.u0(result);
                Set keys = StringListParser.KEYS;
                byte[] bytes = FileBytes.readLimited(this.file, 25165824L, 0L);
                if(bytes == null) {
                    return ld.v_2.h;
                }
                Object parsed;
                try {
                    parsed = StringListParser.parse(bytes);
                }
                catch(Throwable e) {
                    parsed = w7.u_2.H(e);
                }
                return parsed instanceof kotlin.Result.Failure ? ld.v_2.h : parsed;
            }
            case 6: {
                w7.u_2.u0(result);
                Set keys = ItemListParser.KEYS;
                byte[] bytes = FileBytes.readLimited(this.file, 25165824L, 0L);
                if(bytes == null) {
                    return ld.v_2.h;
                }
                Object parsed;
                try {
                    parsed = ItemListParser.parse(bytes);
                }
                catch(Throwable e) {
                    parsed = w7.u_2.H(e);
                }
                return parsed instanceof kotlin.Result.Failure ? ld.v_2.h : parsed;
            }
            case 7: {
                w7.u_2.u0(result);
                byte[] bytes = FileBytes.readLimited(this.file, 0x3000000L, 0L);
                if(bytes == null) {
                    return ld.v_2.h;
                }
                Object parsed;
                try {
                    parsed = NumberParser.parseEntries(bytes);
                }
                catch(Throwable e) {
                    parsed = w7.u_2.H(e);
                }
                return parsed instanceof kotlin.Result.Failure ? ld.v_2.h : parsed;
            }
            case 8: {
                w7.u_2.u0(result);
                byte[] bytes = FileBytes.readLimited(this.file, 0x3000000L, 0L);
                if(bytes == null) {
                    return ld.v_2.h;
                }
                Object parsed;
                try {
                    parsed = NumberParser.parseRecords(bytes);
                }
                catch(Throwable e) {
                    parsed = w7.u_2.H(e);
                }
                return parsed instanceof kotlin.Result.Failure ? ld.v_2.h : parsed;
            }
            case 9: {
                w7.u_2.u0(result);
                PdfImageExtractor extractor = PdfImageExtractor.shared;
                byte[] bytes = FileBytes.readLimited(this.file, 0x3000000L, 0L);
                if(bytes == null) {
                    return ld.v_2.h;
                }
                Object parsed;
                try {
                    parsed = extractor.listEmbeddedImages(bytes);
                }
                catch(Throwable e) {
                    parsed = w7.u_2.H(e);
                }
                return parsed instanceof kotlin.Result.Failure ? ld.v_2.h : parsed;
            }
            case 10: {
                w7.u_2.u0(result);
                byte[] bytes = FileBytes.readLimited(this.file, 25165824L, 0L);
                if(bytes == null) {
                    return ld.v_2.h;
                }
                Object parsed;
                try {
                    parsed = NumberParser.parseItems(bytes);
                }
                catch(Throwable e) {
                    parsed = w7.u_2.H(e);
                }
                return parsed instanceof kotlin.Result.Failure ? ld.v_2.h : parsed;
            }
            case 11: {
                w7.u_2.u0(result);
                byte[] bytes = FileBytes.readLimited(this.file, 25165824L, 0L);
                if(bytes == null) {
                    return ld.v_2.h;
                }
                Object parsed;
                try {
                    parsed = HeaderParser.parseHeaders(bytes);
                }
                catch(Throwable e) {
                    parsed = w7.u_2.H(e);
                }
                return parsed instanceof kotlin.Result.Failure ? ld.v_2.h : parsed;
            }
            case 12: {
                w7.u_2.u0(result);
                return new PdfHandle(this.file);
            }
            case 13: {
                w7.u_2.u0(result);
                return new Long(this.file.length());
            }
            case 14: {
                w7.u_2.u0(result);
                return new Long(this.file.length());
            }
            case 15: {
                w7.u_2.u0(result);
                return DocumentViewerKt.loadWithDefaultMemory(this.file);
            }
            case 16: {
                w7.u_2.u0(result);
                return DocumentViewerKt.readPresentationBytes(this.file);
            }
            case 17: {
                w7.u_2.u0(result);
                return DocumentViewerKt.loadWithDefaultMemory(this.file);
            }
            case 18: {
                w7.u_2.u0(result);
                this.file.delete();
                new File(this.file.getPath() + "-journal").delete();
                new File(this.file.getPath() + "-wal").delete();
                return new File(this.file.getPath() + "-shm").delete();
            }
            case 19: {
                w7.u_2.u0(result);
                this.file.delete();
                new File(this.file.getPath() + "-journal").delete();
                new File(this.file.getPath() + "-wal").delete();
                return new File(this.file.getPath() + "-shm").delete();
            }
            case 20: {
                w7.u_2.u0(result);
                this.file.delete();
                new File(this.file.getPath() + "-journal").delete();
                new File(this.file.getPath() + "-wal").delete();
                return new File(this.file.getPath() + "-shm").delete();
            }
            case 21: {
                w7.u_2.u0(result);
                // Reads the first 100 bytes to recognise SQLite or Berkeley DB headers.
                FileInputStream stream;
                try {
                    stream = new FileInputStream(this.file);
                }
                catch(IOException e) {
                    return null;
                }
                byte[] header;
                try {
                    header = OfficeIcons.readFirstBytes(stream, 100);
                }
                catch(Throwable throwable) {
                    pb.jb_2.d(stream, throwable);
                    if(throwable instanceof IOException) {
                        return null;
                    }
                    throw throwable;
                }
                try {
                    stream.close();
                }
                catch(IOException e) {
                    return null;
                }
                if(header.length == 0) {
                    return null;
                }
                kotlin.Pair[] pairs = new kotlin.Pair[1];
                long size = this.file.length();
                pairs[0] = new kotlin.Pair("Bytes", String.valueOf(size));
                ArrayList facts = w7.u_2.g0(pairs);
                boolean isSqlite = false;
                if(header.length >= 16 && Arrays.equals(ld.m_2.q0(header, 0, 16), "SQLite format 3\u0000".getBytes(ie.a_2.a))) {
                    isSqlite = true;
                }
                if(isSqlite) {
                    FactSetKt.addEntry("Format", "SQLite 3", facts);
                    if(header.length == 100) {
                        int pageSize = (header[16] & 0xFF) << 8 | header[17] & 0xFF;
                        facts.add(new kotlin.Pair("Page size", String.valueOf((pageSize == 1 ? 0x10000 : pageSize))));
                        facts.add(new kotlin.Pair("Pages", String.valueOf(FormatUtils.readBeUInt(28, header))));
                        facts.add(new kotlin.Pair("Version", String.valueOf(FormatUtils.readBeUInt(96, header))));
                        long encoding = FormatUtils.readBeUInt(56, header);
                        FactSetKt.addEntry("Encoding", (encoding == 1L ? "UTF-8" : (encoding == 2L ? "UTF-16LE" : (encoding == 3L ? "UTF-16BE" : "?"))), facts);
                    }
                    return new FactSet(facts, isSqlite);
                }
                // Berkeley DB magic numbers, stored in either byte order.
                Set magics = ld.m_2.n1(new Long[]{340322L, 398689L, 270931L});
                if(header.length < 24 || !magics.contains(FormatUtils.readBeUInt(12, header)) && !magics.contains(FormatUtils.readLeUInt32Buffered(12, header))) {
                    FactSetKt.addEntry("Format", "?", facts);
                    return new FactSet(facts, isSqlite);
                }
                boolean littleEndian = magics.contains(FormatUtils.readLeUInt32Buffered(12, header));
                FactSetKt.addEntry("Format", "Berkeley DB", facts);
                FactSetKt.addEntry("Version", String.valueOf((littleEndian ? FormatUtils.readLeUInt32Buffered(16, header) : FormatUtils.readBeUInt(16, header))), facts);
                long dbPageSize = littleEndian ? FormatUtils.readLeUInt32Buffered(20, header) : FormatUtils.readBeUInt(20, header);
                if(512L <= dbPageSize && dbPageSize < 0x10001L && (dbPageSize - 1L & dbPageSize) == 0L) {
                    FactSetKt.addEntry("Page size", String.valueOf(dbPageSize), facts);
                }
                return new FactSet(facts, isSqlite);
            }
            case 22: {
                w7.u_2.u0(result);
                kotlin.coroutines.CoroutineContext context = this.i;
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) context.get(kotlinx.coroutines.Job.Key);
                return FileScanner.scan(this.file, new JobCancelCheck(job, 11));
            }
            default: {
                w7.u_2.u0(result);
                Iterable extensions = (Iterable) ld.m_2.n1(new String[]{"wks", "wdb"});
                Set names = OleReader.NAMES;
                return ld.o_2.S0(extensions, OleReader.listStreams(this.file));
            }
        }
    }
}
