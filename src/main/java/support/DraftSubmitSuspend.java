/*
 * Runs one of two draft jobs as a Kotlin suspend lambda on the view model's attachments holder,
 * which pairs a Context and a JsonFileStore with a lazily created CompoundFile. The caseIndex
 * given at construction picks the job in invoke, create and invokeSuspend alike. The saving job
 * validates the draft, serialises it into one JSON object and writes it. The other job resolves
 * the attachment files, may add a diagnostics file, and maps each file to a FileProvider URI. In
 * both jobs the stored draft is deleted through deleteDraft once its work is done.
 */
package support;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.media4.JsonFileStore;
import app.navigation.ComposeUtilsKt;
import app.core2.TaggedHolder;
import classpath.FileProviderHelper2;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class DraftSubmitSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SupportDraft draft;
    /**
     * Zero selects the saving job; any other value selects the URI-collecting job in every switch
     * below.
     */
    public final int caseIndex;

    public DraftSubmitSuspend(SupportViewModel viewmodel, SupportDraft draft, Continuation cont, int looperindex) {
        super(2, cont);
        this.caseIndex = looperindex;
        this.viewModel = viewmodel;
        this.draft = draft;
    }
    /**
     * The view model supplies the attachments holder that both jobs read and write.
     */
    public final SupportViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object cont) {
        CoroutineScope databaseScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) cont;
        switch (this.caseIndex) {
            case 0:
                // The saving job's own return value is dropped here, so callers of invoke always
                // receive Unit for case 0.
                DraftSubmitSuspend draftSubmit = (DraftSubmitSuspend)create(databaseScope, continuation);
                Unit unit = Unit.INSTANCE;
                draftSubmit.invokeSuspend(unit);
                return unit;
            default:
                {
                DraftSubmitSuspend saveSuspend = (DraftSubmitSuspend)create(databaseScope, continuation);
                Unit unit1 = Unit.INSTANCE;
                // For the second job, the list of URIs built in invokeSuspend is handed straight
                // back to the caller.
                return saveSuspend.invokeSuspend(unit1);
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                SupportDraft draft = this.draft;
                DraftSubmitSuspend save = new DraftSubmitSuspend(this.viewModel, draft, continuation, 0);
                return save;
            default:
                SupportDraft draft1 = this.draft;
                DraftSubmitSuspend load = new DraftSubmitSuspend(this.viewModel, draft1, continuation, 1);
                return load;
        }
    }

    // Case 0 writes the draft as JSON; the other case collects the attachment files and returns their content URIs
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            TaggedHolder attachments;
            switch (this.caseIndex) {
                case 0: {
                    ComposeUtilsKt.throwIfFailure(result);
                    attachments = this.viewModel.attachments;
                    Intrinsics.checkNotNullParameter(this.draft, "draft");
                    String id = this.draft.id;
                    List attachmentsList = this.draft.attachments;
                    String string3 = this.draft.message;
                    // Both limits are checked before anything is written. A 6001-character
                    // message, or a sixth attachment, throws IllegalArgumentException("Failed
                    // requirement.") and leaves the store untouched.
                    if(string3.length()<=6000) {
                        if(attachmentsList.size()<=5) {
                            // The "updated" field is stamped with the current epoch milliseconds
                            // each time the draft is saved.
                            JSONObject json = new JSONObject().put("updated", System.currentTimeMillis()).put("id", id).put("subject", this.draft.subject).put("details", this.draft.details).put("message", string3);
                            String s1 = this.draft.diagnostics;
                            // A null diagnostics value is written as an empty string, so the key
                            // is always present in the JSON.
                            if(s1==null) {
                                s1 = "";
                            }
                            JSONObject parent = json.put("diagnostics", s1).put("handedOff", this.draft.handedOff);
                            JSONArray array = new JSONArray();
                            Iterator iterator = attachmentsList.iterator();
                            while(iterator.hasNext()) {
                                Object object = iterator.next();
                                SupportAttachment attachment = (SupportAttachment)object;
                                // Each attachment becomes a path/name/size object, and the array
                                // keeps the draft's attachment order.
                                JSONObject obj = new JSONObject().put("path", attachment.path).put("name", attachment.name).put("size", attachment.size);
                                array.put(obj);
                            }
                            JSONObject data = parent.put("attachments", array);
                            // The JSON is written first and deleteDraft runs afterwards, so a
                            // failed write never reaches the delete.
                            Intrinsics.checkNotNullExpressionValue(data, "put(...)");
                            ((JsonFileStore)attachments.secondary).writeJson(data);
                            attachments.getLazyValue().deleteDraft(id);
                            return Unit.INSTANCE;
                        }

                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    throw new IllegalArgumentException("Failed requirement.");
                }
                default: {
                    ComposeUtilsKt.throwIfFailure(result);
                    attachments = this.viewModel.attachments;
                    Intrinsics.checkNotNullParameter(this.draft, "draft");
                    Iterable iterator3 = this.draft.attachments;
                    CompoundFile store = attachments.getLazyValue();
                    // The file list is pre-sized from the attachment collection; files are
                    // resolved in the draft's order.
                    int i = CollectionUtils2.collectionSizeOrDefault(iterator3, 10);
                    ArrayList list = new ArrayList<Object>(i);
                    Iterator iterator2 = iterator3.iterator();
                    while(iterator2.hasNext()) {
                        Object element = iterator2.next();
                        File file = store.toFile(((SupportAttachment)element));
                        list.add(file);
                    }
                    ArrayList arrayList1 = CollectionUtils.toMutableList(list);
                    // The diagnostics file is only created when the draft carries diagnostics
                    // text; otherwise only the attachments are shared.
                    if(this.draft.diagnostics!=null) {
                        CompoundFile store2 = attachments.getLazyValue();
                        String supportDraft = this.draft.id;
                        byte[] generalData = this.draft.diagnostics.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(generalData, "getBytes(...)");
                        ByteArrayInputStream stream = new ByteArrayInputStream(generalData);
                        Iterator iterator = iterator3.iterator();
                        // The sizes of the existing attachments are summed so the diagnostics file
                        // gets whatever remains of the budget.
                        long sizeSum = 0;
                        while(iterator.hasNext()) {
                            Object element = iterator.next();
                            long l = ((SupportAttachment)element).size;
                            sizeSum=sizeSum+l;
                        }
                        // 31457280 / 3 is 10485760. With attachments of 4000000 and 2000000 bytes,
                        // the limit passed for diagnostics is 10485760 - 6000000 = 4485760. If the
                        // attachments exceed the budget, that limit is negative.
                        long maxSize = 31457280 / 3;
                        // The UTF-8 diagnostics bytes are stored under the draft id with a fixed
                        // file name, and the resulting file is appended after all attachment
                        // files.
                        SupportAttachment supportAttachment = store2.store(supportDraft,"universal-file-opener-diagnostics.txt",stream,maxSize - sizeSum);
                        arrayList1.add(attachments.getLazyValue().toFile(supportAttachment));
                    }

                    // The draft is deleted only after every file, including diagnostics, has been
                    // resolved to a File object.
                    attachments.getLazyValue().deleteDraft(this.draft.id);
                    int u = CollectionUtils2.collectionSizeOrDefault(arrayList1, 10);
                    ArrayList list3 = new ArrayList<Object>(u);
                    Iterator iterator4 = arrayList1.iterator();
                    while(iterator4.hasNext()) {
                        Object object = iterator4.next();
                        File file5 = (File)object;
                        Context context = (Context)attachments.primary;
                        // The authority is the app's package name plus ".fileprovider", and the
                        // Context comes from the holder's primary value. URIs keep the same order
                        // as the files, with diagnostics last.
                        list3.add(FileProviderHelper2.providerFor(context, context.getPackageName()+".fileprovider").uriFor(file5));
                    }
                    return list3;
                }
            }

        }catch(Throwable throwable) {
            // Any failure, checked or not, propagates unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The
     * RuntimeException return type only exists so callers can write throw, because the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
