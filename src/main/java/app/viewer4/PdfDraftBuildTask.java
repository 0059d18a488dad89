/*
 * Builds PDF bytes with pending edits applied, as a suspend lambda that runs in one of two modes
 * fixed by the constructor used. Mode 0 starts from supplied bytes or from the repository file,
 * applies redactions through ActionUtils.redactPdf and then markups through PdfUtils.applyMarkups,
 * and returns the bytes. Mode 1 starts from the draft held in draftState, splits one edit list
 * into Redaction items and the rest, applies them in that order, and returns the bytes paired with
 * the LicenseTier it was given. invoke calls create to make a fresh copy bound to the scope, then
 * runs invokeSuspend on that copy. A failed step it detects raises IllegalStateException.
 */
package app.viewer4;

import android.content.Context;

import app.document3.DocumentSource;
import app.document3.LicenseTier;
import app.document3.NumberParser;
import app.document3.PdfUtils;
import app.document3.Redaction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PdfDraftBuildTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * 0 selects the draft build path and 1 the publish path. It is set only by the constructors,
     * and any value other than 0 takes the default branch in every switch.
     */
    public final int stage;

    /**
     * Neither constructor sets this; create assigns it. invokeSuspend reads its coroutine context,
     * so invokeSuspend needs an instance made by create.
     */
    public Object coroutineScope;

    /**
     * Holds a byte[] draft, possibly null, in mode 0 and a LicenseTier in mode 1; create casts it
     * back to the type its mode expects.
     */
    public final Serializable inputData;

    public final Context context;

    public final DocumentSource repository;

    /**
     * In mode 0 every element is treated as a redaction; in mode 1 it is a mixed list that
     * invokeSuspend splits with an instanceof Redaction test.
     */
    public final List redactions;

    /**
     * Holds a List of markups in mode 0 and a MutableState in mode 1, where it is passed as the
     * last state argument to redactPdf.
     */
    public final Object extraInput;

    public final androidx.compose.runtime.MutableState draftState;

    public final DiskCache redactor;

    public final androidx.compose.runtime.MutableState pageState;

    public final androidx.compose.runtime.MutableState labelState;

    public final PageLruCache transformer;

    public final androidx.compose.runtime.State mutex;

    /**
     * Mode 0 constructor; a null inputData makes invokeSuspend load the file from
     * repository.getLocation() instead.
     */
    public PdfDraftBuildTask(byte[] inputData, Context context, DocumentSource repository, List redactions, List extraInput,
                             DiskCache redactor, androidx.compose.runtime.MutableState draftState, androidx.compose.runtime.MutableState pageState, PageLruCache transformer, androidx.compose.runtime.State mutex, androidx.compose.runtime.MutableState labelState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stage = 0;
        this.inputData = inputData;
        this.context = context;
        this.repository = repository;
        this.redactions = redactions;
        this.extraInput = extraInput;
        this.redactor = redactor;
        this.draftState = draftState;
        this.pageState = pageState;
        this.transformer = transformer;
        this.mutex = mutex;
        this.labelState = labelState;
    }

    /**
     * Mode 1 constructor. Its state holders come in a different order than in the mode 0
     * constructor, so callers must match this parameter list exactly.
     */
    public PdfDraftBuildTask(Context context, DocumentSource repository, List redactions, LicenseTier inputData, androidx.compose.runtime.MutableState draftState,
                             DiskCache redactor, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState labelState, PageLruCache transformer, androidx.compose.runtime.State mutex, androidx.compose.runtime.MutableState extraInput, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stage = 1;
        this.context = context;
        this.repository = repository;
        this.redactions = redactions;
        this.inputData = inputData;
        this.draftState = draftState;
        this.redactor = redactor;
        this.pageState = pageState;
        this.labelState = labelState;
        this.transformer = transformer;
        this.mutex = mutex;

        this.extraInput = extraInput;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int i = this.stage;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)completion;
        switch (i) {
            case 0:
                // Both branches build a fresh instance through create and start it with kd.o_2.a
                // as the resume value.
                return ((PdfDraftBuildTask)create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            default:
                return ((PdfDraftBuildTask)create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        int i = this.stage;
        switch (i) {
            case 0:
                PdfDraftBuildTask task = new PdfDraftBuildTask((byte[])this.inputData, this.context, this.repository, this.redactions, (List)this.extraInput, this.redactor, this.draftState, this.pageState, this.transformer, this.mutex, this.labelState, continuation);
                // The constructors do not take the scope, so it is attached afterwards; without
                // it, invokeSuspend cannot reach the coroutine context.
                task.coroutineScope = scope;
                return task;

            default:
                PdfDraftBuildTask publishTask = new PdfDraftBuildTask(this.context, this.repository, this.redactions, (LicenseTier)this.inputData,this.draftState, this.redactor, this.pageState, this.labelState, this.transformer, this.mutex, (androidx.compose.runtime.MutableState)this.extraInput, continuation);
                publishTask.coroutineScope = scope;
                return publishTask;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.stage;
        Serializable serializable;
        Object obj;
        List redactionEdits;
        switch (i) {
            case 0:
                obj = this.extraInput;
                List markupEdits = (List)obj;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)this.coroutineScope;

                w7.u_2.u0(result);

                byte[] draftBytes = (byte[])this.inputData;
                if (draftBytes == null) {

                    draftBytes = NumberParser.loadBytes(this.context, this.repository.getLocation());
                }

                redactionEdits = this.redactions;
                if (!redactionEdits.isEmpty()) {

                    kotlin.coroutines.CoroutineContext coroutineContext = coroutineScope.getCoroutineContext();
                    // A CompletionTask built from this coroutine's context is passed as the last
                    // redactPdf argument.
                    CompletionTask completionTask = new CompletionTask(16, coroutineContext);
                    draftBytes = ActionUtils.redactPdf(this.redactor, this.draftState, this.pageState, this.transformer, this.mutex, this.labelState, draftBytes, redactionEdits, completionTask);

                    // A null result from redactPdf means the redaction step failed, and markups
                    // are then never applied to that draft.
                    if (draftBytes == null) {
                        throw new IllegalStateException("Couldn't prepare the redaction draft");
                    }
                }
                // With no markups, the redacted or loaded bytes are returned as they are.
                if (!markupEdits.isEmpty()) {
                    PdfUtils pdfUtils = PdfUtils.INSTANCE;
                    byte[] processedBytes = pdfUtils.applyMarkups(draftBytes, markupEdits);
                    // The same array coming back means nothing could be applied.
                    if (processedBytes == draftBytes) {
                        throw new IllegalStateException("Couldn't prepare the PDF draft");
                    }
                    draftBytes = processedBytes;
                }
                return draftBytes;

            default:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope)this.coroutineScope;

                w7.u_2.u0(result);

                // Mode 1 does not treat inputData as bytes. It starts from the draft currently in
                // draftState and falls back to the stored file when that is null.
                byte[] currentDraft = (byte[])this.draftState.getValue();
                if (currentDraft == null) {
                    currentDraft = NumberParser.loadBytes(this.context, this.repository.getLocation());
                }

                kotlin.coroutines.CoroutineContext coroutineContext2 = coroutineScope2.getCoroutineContext();
                androidx.compose.runtime.MutableState extraState = (androidx.compose.runtime.MutableState)this.extraInput;
                androidx.compose.ui.graphics.ColorFilter colorFilter = PdfHelpersKt.invertColorMatrix;

                List allEdits = this.redactions;
                // Example: for edits [Redaction r, markup m1, Redaction s], this loop yields [r,
                // s] and the later loop yields [m1], each keeping its relative order.
                ArrayList redactions = new ArrayList();
                Iterator iterator = allEdits.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (next instanceof Redaction) {
                        redactions.add(next);
                    }
                }

                // Redactions are applied first; the remaining edits are then applied as markups.
                byte[] markupsApplied;
                publish: {
                    if (!redactions.isEmpty()) {
                        CompletionTask task = new CompletionTask(18, coroutineContext2);
                        // Unlike mode 0, this call passes pageState, labelState, transformer,
                        // mutex and extraState after redactor, so draftState is not given to
                        // redactPdf here.
                        currentDraft = ActionUtils.redactPdf(this.redactor, this.pageState, this.labelState, this.transformer, this.mutex, extraState, currentDraft, redactions, task);
                        if (currentDraft == null) {
                            markupsApplied = null;
                            // Leaving the labelled block with a null result skips the markups and
                            // goes straight to the refusal check below.
                            break publish;
                        }
                    }

                    PdfUtils pdfUtils2 = PdfUtils.INSTANCE;
                    ArrayList markups = new ArrayList();
                    for (Object item : this.redactions) {
                        if (!(item instanceof Redaction)) {
                            markups.add(item);
                        }
                    }
                    // applyMarkups runs even when the markup list is empty. Here only a null
                    // result counts as failure, not an unchanged array.
                    markupsApplied = pdfUtils2.applyMarkups(currentDraft, markups);
                }
                if (markupsApplied == null) {
                    throw new IllegalStateException("PDF publication refused");
                }

                serializable = (LicenseTier)this.inputData;
                // The LicenseTier given at construction is returned unchanged alongside the bytes.
                return new kotlin.Pair(markupsApplied, serializable);
        }
    }
}
