/*
 * Saves a support draft to disk or turns it into shareable content URIs, depending on the mode
 * chosen at construction. Mode 0 validates the draft, encodes it as one JSON object with an update
 * timestamp and attachment metadata, writes it through the attachment store's secondary JSON file
 * and then touches the draft id. Any other mode maps each attachment to a File and, when
 * diagnostics text exists, saves it as one more attachment within the remaining size budget. It
 * then touches the draft and converts every file to a FileProvider URI. Calls always run invoke,
 * then create, then invokeSuspend, and create copies the view model, draft and mode into the new
 * instance.
 */
package app.support;

import android.content.Context;

import app.encoding.AtomicJsonFile;
import app.files.FileUriProvider;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.result.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DraftSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the save path, and every other value selects the URI-building path, which returns
     * a list of URIs.
     */
    public final int mode;
    public final SupportDraft draft;
    /**
     * Despite the name, this holds the view model, and both paths read its attachmentStore.
     */
    public final SupportViewModel repository;

    public DraftSubmitCoroutine(SupportViewModel viewModel, SupportDraft supportDraft, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.repository = viewModel;
        this.draft = supportDraft;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        // Mode 0 runs the body but returns Unit whatever invokeSuspend produced, while other modes
        // hand back the body's result, the URI list.
        switch (i) {
            case 0:
                DraftSubmitCoroutine saveLambda = (DraftSubmitCoroutine) create(coroutineScope, completion);
                Unit unit = Unit.INSTANCE;
                saveLambda.invokeSuspend(unit);
                return unit;
            default:
                return ((DraftSubmitCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Any non-zero mode is rebuilt as 1, which is harmless because invokeSuspend sends every
        // non-zero mode to the same default branch.
        switch (this.mode) {
            case 0:
                return new DraftSubmitCoroutine(this.repository, this.draft, continuation, 0);
            default:
                return new DraftSubmitCoroutine(this.repository, this.draft, continuation, 1);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.mode;
            SupportDraft supportDraft = this.draft;
            SupportViewModel viewModel = this.repository;
            switch (i) {
                case 0:
                    // If the coroutine was resumed with a failure, this rethrows it before any
                    // draft data is touched.
                    ResultUtils.throwOnFailure(obj);
                    AttachmentStore draftStore = viewModel.attachmentStore;
                    draftStore.getClass();
                    Intrinsics.checkNotNullParameter(supportDraft, "draft");
                    String id = supportDraft.id;
                    List attachments = supportDraft.attachments;
                    String message = supportDraft.message;
                    // Limits are checked before any JSON is built, so a draft with a
                    // 6001-character message or six attachments throws and nothing is written.
                    if (message.length() > 6000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (attachments.size() > 5) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // "updated" is the wall-clock time in milliseconds at the moment of saving,
                    // not a value taken from the draft.
                    JSONObject json = new JSONObject().put("updated", System.currentTimeMillis()).put("id", id).put("subject", supportDraft.subject).put("details", supportDraft.details).put("message", message);
                    String diagnosticsText = supportDraft.diagnostics;
                    // A null diagnostics value is stored as an empty string, so the saved object
                    // always carries a diagnostics key.
                    if (diagnosticsText == null) {
                        diagnosticsText = "";
                    }
                    JSONObject jsonWithDiagnostics = json.put("diagnostics", diagnosticsText).put("handedOff", supportDraft.handedOff);
                    JSONArray attachmentsArray = new JSONArray();
                    Iterator iterator = attachments.iterator();
                    while (iterator.hasNext()) {
                        SupportAttachment attachment = (SupportAttachment) iterator.next();
                        // Only path, name and size are recorded for each attachment, so the file
                        // contents stay where they are and the JSON just points at them.
                        attachmentsArray.put(new JSONObject().put("path", attachment.path).put("name", attachment.name).put("size", attachment.size));
                    }
                    JSONObject jsonWithAttachments = jsonWithDiagnostics.put("attachments", attachmentsArray);
                    Intrinsics.checkNotNullExpressionValue(jsonWithAttachments, "put(...)");
                    ((AtomicJsonFile) draftStore.secondary).writeJson(jsonWithAttachments);
                    // The draft is touched only after the write returns, so a throwing write
                    // leaves it untouched.
                    draftStore.getCurrentValue().touchDraft(id);
                    return Unit.INSTANCE;
                default:
                    ResultUtils.throwOnFailure(obj);
                    AttachmentStore attachmentStore = viewModel.attachmentStore;
                    attachmentStore.getClass();
                    Intrinsics.checkNotNullParameter(supportDraft, "draft");
                    Iterable draftAttachments = supportDraft.attachments;
                    AttachmentStore2 currentStore = attachmentStore.getCurrentValue();
                    // Presized to the attachment count, or to 10 when the iterable does not report
                    // a size.
                    ArrayList attachmentFiles = new ArrayList(CollectionUtils.collectionSizeOrDefault(draftAttachments, 10));
                    Iterator attachmentIterator = draftAttachments.iterator();
                    while (attachmentIterator.hasNext()) {
                        attachmentFiles.add(currentStore.attachmentFile((SupportAttachment) attachmentIterator.next()));
                    }
                    // A mutable copy lets the diagnostics file be appended after the attachments,
                    // keeping attachment order first.
                    ArrayList mutableList = ListUtils.toMutableList(attachmentFiles);
                    String diagnostics = supportDraft.diagnostics;
                    if (diagnostics != null) {
                        AttachmentStore2 diagnosticsStore = attachmentStore.getCurrentValue();
                        String draftId = supportDraft.id;
                        byte[] bytes = diagnostics.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                        // The total budget is 10485760 bytes (10 × 1024 × 1024), and the sizes of
                        // existing attachments are subtracted from it below.
                        long max = 10485760;
                        Iterator sizeIterator = draftAttachments.iterator();
                        long total = 0;
                        while (sizeIterator.hasNext()) {
                            total += ((SupportAttachment) sizeIterator.next()).size;
                        }
                        // The fourth argument is the remaining budget. For example, attachments of
                        // 3145728 and 2097152 bytes leave 10485760 − 5242880 = 5242880. The
                        // diagnostics always use the same fixed file name under this draft id.
                        SupportAttachment saveAttachment = diagnosticsStore.saveAttachment(draftId, "universal-file-opener-diagnostics.txt", byteArrayInputStream, max - total);
                        mutableList.add(attachmentStore.getCurrentValue().attachmentFile(saveAttachment));
                    }
                    attachmentStore.getCurrentValue().touchDraft(supportDraft.id);
                    ArrayList uris = new ArrayList(CollectionUtils.collectionSizeOrDefault(mutableList, 10));
                    Iterator fileIterator = mutableList.iterator();
                    while (fileIterator.hasNext()) {
                        File file = (File) fileIterator.next();
                        // The store's primary object is used as the Context for both the package
                        // name and the FileProvider lookup.
                        Context context = (Context) attachmentStore.primary;
                        // The authority is the app's package name followed by ".fileprovider", so
                        // each URI points at the app's own provider.
                        uris.add(FileUriProvider.forAuthority(context, context.getPackageName() + ".fileprovider").getUriForFile(file));
                    }
                    return uris;
            }
        } catch (Throwable thrown) {
            // Any throwable leaves unchanged, without being wrapped, through the generic rethrow
            // helper.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
