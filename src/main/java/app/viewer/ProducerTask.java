/*
 * Coroutine body that pulls one kind of data out of a ResourceHolder's bytes, chosen by labelInt:
 * an archive snapshot, PDF actions, annotations, parsed objects, document info, pages, a session
 * check, archive entries, embedded images, or a path tree. invoke builds a copy through create,
 * which keeps the holder and the label and attaches the new continuation, then runs invokeSuspend
 * directly. The branches that parse inside try blocks turn a throwing parser into a Failure and
 * then return an empty result in its place. No branch suspends.
 */
package app.viewer;

import app.document2.ArchiveParser;
import app.document2.EntrySnapshot;
import app.document2.NoOpHandler;
import app.document2.ObjectStreamScanner;
import app.document2.PdfActionScanner;
import app.document2.PdfAnnotationParser;
import app.document2.PdfDocument;
import app.document2.PdfDocumentParser;
import app.document2.PdfEmbeddedImageReader;
import app.document2.PdfParsing;
import app.document2.PdfSource;
import app.document2.ResourceHolder;
import collections.EmptyList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Result.Failure;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import odf.MethodRefAdapter;
import results.ResultKt;
import text.StringsKt;

import java.util.List;
import java.util.Set;

public final class ProducerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Labels above 8 all run the default branch, and create turns them into 9.
     */
    public final int labelInt;
    public final ResourceHolder resourceHolder;

    public ProducerTask(ResourceHolder resourceHolder, Continuation continuation, int i) {
        super(2, continuation);
        this.labelInt = i;
        this.resourceHolder = resourceHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.labelInt;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return switch (i) {
            case 0 -> ((ProducerTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((ProducerTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2 -> ((ProducerTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3 -> ((ProducerTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4 -> ((ProducerTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5 -> ((ProducerTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 6 -> ((ProducerTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 7 -> ((ProducerTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 8 -> ((ProducerTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default -> ((ProducerTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return switch (this.labelInt) {
            case 0 -> new ProducerTask(this.resourceHolder, continuation, 0);
            case 1 -> new ProducerTask(this.resourceHolder, continuation, 1);
            case 2 -> new ProducerTask(this.resourceHolder, continuation, 2);
            case 3 -> new ProducerTask(this.resourceHolder, continuation, 3);
            case 4 -> new ProducerTask(this.resourceHolder, continuation, 4);
            case 5 -> new ProducerTask(this.resourceHolder, continuation, 5);
            case 6 -> new ProducerTask(this.resourceHolder, continuation, 6);
            case 7 -> new ProducerTask(this.resourceHolder, continuation, 7);
            case 8 -> new ProducerTask(this.resourceHolder, continuation, 8);
            default -> new ProducerTask(this.resourceHolder, continuation, 9);
        };
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // parsed stays null until a parse succeeds. fallback starts as the empty list that several
        // branches return when nothing was parsed.
        boolean result = false;
        Object parsed = null;
        java.util.List emptyList = EmptyList.INSTANCE;
        Object fallback = emptyList;
        ResourceHolder holder = this.resourceHolder;
        switch (this.labelInt) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                // Null bytes skip parsing and lead to the empty snapshot below.
                byte[] bytes = holder.getBytes();
                if (bytes != null) {
                    Object attempt;
                    try {
                        attempt = ArchiveParser.parseSnapshot(bytes);
                    } catch (Throwable th) {
                        attempt = ResultKt.createFailure(th);
                    }
                    // A Failure is dropped, so a throwing parser and missing bytes end in the same
                    // empty result.
                    if (!(attempt instanceof Failure)) {
                        parsed = attempt;
                    }
                }
                EntrySnapshot snapshot = (EntrySnapshot) parsed;
                // The fallback snapshot has no entries and false as its flag.
                return snapshot == null ? new EntrySnapshot(emptyList, false) : snapshot;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                Set keys = PdfActionScanner.keys;
                byte[] bytes = holder.getBytes();
                if (bytes != null) {
                    Object attempt;
                    try {
                        attempt = PdfActionScanner.scan(bytes);
                    } catch (Throwable th) {
                        attempt = ResultKt.createFailure(th);
                    }
                    if (!(attempt instanceof Failure)) {
                        parsed = attempt;
                    }
                }
                List list = (List) parsed;
                // Null bytes, a failed scan or a null result all return the empty list.
                return list != null ? list : fallback;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                Set keys = PdfAnnotationParser.keys;
                byte[] bytes = holder.getBytes();
                if (bytes != null) {
                    Object attempt;
                    try {
                        attempt = PdfAnnotationParser.parse(bytes);
                    } catch (Throwable th) {
                        attempt = ResultKt.createFailure(th);
                    }
                    if (!(attempt instanceof Failure)) {
                        parsed = attempt;
                    }
                }
                List list = (List) parsed;
                // Same rule as the action scan: missing bytes or a failed parse give the empty
                // list.
                return list != null ? list : fallback;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                Intrinsics.checkNotNullParameter(holder, "source");
                byte[] bytes = holder.getBytes();
                if (bytes != null) {
                    Object attempt;
                    try {
                        // The bytes are first decoded to text and wrapped in a PdfSource.
                        attempt = PdfDocumentParser.parse(new PdfSource(PdfParsing.decodeText(bytes), null, 14));
                    } catch (Throwable th) {
                        attempt = ResultKt.createFailure(th);
                    }
                    if (!(attempt instanceof Failure)) {
                        // Only a successful parse replaces the empty-list fallback. Null bytes
                        // return it unchanged.
                        fallback = attempt;
                    }
                    fallback = (List) fallback;
                }
                return fallback;
            }
            case 4:
                ResultKt.throwOnFailure(obj);
                // Calls readInfo with no try block, so anything it throws reaches the caller.
                return PdfParsing.readInfo(holder);
            case 5:
                ResultKt.throwOnFailure(obj);
                Intrinsics.checkNotNullParameter(holder, "source");
                try {
                    byte[] bytes = holder.getBytes();
                    PdfDocument document;
                    String text;
                    // Encrypted documents are not opened
                    if (bytes != null && !StringsKt.contains(text = PdfParsing.decodeText(bytes), "/Encrypt", false)) {
                        // The object-stream check is given both the decoded text and the raw
                        // bytes.
                        document = new PdfDocument(holder, new PdfSource(text, null, 14), ObjectStreamScanner.hasObjectStream(text, bytes));
                    } else {
                        document = null;
                    }
                    if (document != null) {
                        parsed = document.pages();
                    }
                    // Missing bytes, an encrypted file and a null page list all end as the empty
                    // list.
                    if (parsed == null) {
                        parsed = emptyList;
                    }
                } catch (Throwable th) {
                    // Any exception while decoding or paging becomes a Failure, and the return
                    // below swaps it for the empty list.
                    parsed = ResultKt.createFailure(th);
                }
                return (List) (!(parsed instanceof Failure) ? parsed : fallback);
            case 6:
                ResultKt.throwOnFailure(obj);
                // True when the session's handler is a NoOpHandler or the session is closed.
                // Otherwise the result is still false.
                return holder.getSession().handler instanceof NoOpHandler || holder.getSession().closed ? true : result;
            case 7: {
                ResultKt.throwOnFailure(obj);
                byte[] bytes = holder.getBytes();
                if (bytes != null) {
                    Object attempt;
                    try {
                        attempt = ArchiveParser.parseEntries(bytes);
                    } catch (Throwable th) {
                        attempt = ResultKt.createFailure(th);
                    }
                    if (!(attempt instanceof Failure)) {
                        parsed = attempt;
                    }
                }
                List list = (List) parsed;
                // A failed or skipped entry parse returns the empty list.
                return list != null ? list : fallback;
            }
            case 8: {
                ResultKt.throwOnFailure(obj);
                // mapBytes is given a method reference to PdfEmbeddedImageReader.read. A null
                // result becomes the empty list.
                List list = (List) holder.mapBytes(new MethodRefAdapter(1, PdfEmbeddedImageReader.INSTANCE, PdfEmbeddedImageReader.class, "read", "read([B)Ljava/util/List;", 0,
                        0, 9));
                return list != null ? list : fallback;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                // A HolderMapper over the same holder builds the node. A null node becomes
                // PathNode.EMPTY.
                PathNode node = (PathNode) holder.mapBytes(new HolderMapper(holder, 0));
                return node == null ? PathNode.EMPTY : node;
            }
        }
    }
}
