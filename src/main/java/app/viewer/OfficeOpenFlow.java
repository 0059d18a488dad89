package app.viewer;

import android.content.Context;

import app.document2.BusyGuard;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;
import app.viewer3.CheckingStatus;
import app.viewer3.EmptyValue;
import app.viewer3.FileAccessRequest;
import app.viewer3.ReadyState3;
import app.viewer3.UnavailableState;

/**
 * Coroutine block that reports one state through the callback held in sessionState. An unlocked
 * document already present means UnavailableState, an unknown access state means CheckingStatus,
 * and only a known access state builds a FileCheckJob wrapped in ReadyState3.
 */
public final class OfficeOpenFlow extends be.i_2 implements ke.e_2 {
    public final String filePath;
    public final String displayName;
    public final f1.d1_2 sessionState;
    public final f1.d1_2 unlockedDocument;
    public final f1.d1_2 accessState;
    public final Context context;
    public final String extension;
    public final f1.j1_2 pageCount;
    public final f1.j1_2 chapterCount;
    public final f1.d1_2 documentId;
    public final BusyGuard repository;
    public final EditorScratch unlockedPayload;
    public final f1.d1_2 errorMessage;
    public final f1.d1_2 recoveryAction;
    public final t1.u_2 cacheFile;
    public final t1.u_2 unlockedPayloadFile;
    public final t1.u_2 zip;
    public final OfficeFamily metadata;
    public final t1.u_2 extraItems;

    public OfficeOpenFlow(String filePath, String displayName, f1.d1_2 sessionState, f1.d1_2 unlockedDocument,
                          f1.d1_2 accessState, Context context, String extension, f1.j1_2 pageCount,
                          f1.j1_2 chapterCount, f1.d1_2 documentId, BusyGuard repository,
                          EditorScratch unlockedPayload, f1.d1_2 errorMessage, f1.d1_2 recoveryAction,
                          t1.u_2 cacheFile, t1.u_2 unlockedPayloadFile, t1.u_2 zip, OfficeFamily metadata,
                          t1.u_2 extraItems, zd.c_2 completion) {
        super(2, completion);
        this.filePath = filePath;
        this.displayName = displayName;
        this.sessionState = sessionState;
        this.unlockedDocument = unlockedDocument;
        this.accessState = accessState;
        this.context = context;
        this.extension = extension;
        this.pageCount = pageCount;
        this.chapterCount = chapterCount;
        this.documentId = documentId;
        this.repository = repository;
        this.unlockedPayload = unlockedPayload;
        this.errorMessage = errorMessage;
        this.recoveryAction = recoveryAction;
        this.cacheFile = cacheFile;
        this.unlockedPayloadFile = unlockedPayloadFile;
        this.zip = zip;
        this.metadata = metadata;
        this.extraItems = extraItems;
    }

    @Override
    public final Object m(Object scope, Object completion) {
        // Runs a fresh copy built by s rather than this instance, and discards what v returns; the
        // caller always gets unit.
        OfficeOpenFlow flow = (OfficeOpenFlow) s((we.x_2) scope, (zd.c_2) completion);
        ud.o_2 unit = ud.o_2.a;
        flow.v(unit);
        return unit;
    }

    @Override
    public final zd.c_2 s(Object value, zd.c_2 completion) {
        // Carries every captured value into the copy; only the completion changes, and the value
        // argument is not used.
        return new OfficeOpenFlow(filePath, displayName, sessionState, unlockedDocument, accessState, context,
                extension, pageCount, chapterCount, documentId, repository, unlockedPayload, errorMessage,
                recoveryAction, cacheFile, unlockedPayloadFile, zip, metadata, extraItems, completion);
    }

    @Override
    public final Object v(Object result) {
        o7.s_2.O(result);
        bf.c_2 scope = ViewerScopes.SCOPE;
        ke.c_2 onState = (ke.c_2) sessionState.getValue();
        Object state;
        // Order matters: an existing unlocked document wins even when the access state is known,
        // so no new check job is built for it.
        if (unlockedDocument.getValue() != null) {
            state = new UnavailableState(filePath);
        } else if (accessState.getValue() == null) {
            state = new CheckingStatus(displayName);
        } else {
            FileCheckJob job = new FileCheckJob(context, extension, pageCount, chapterCount, documentId, repository,
                    unlockedPayload, errorMessage, recoveryAction, cacheFile, unlockedPayloadFile, zip, metadata,
                    extraItems, accessState, null);
            state = new ReadyState3(new FileAccessRequest(job), EmptyValue.INSTANCE);
        }
        onState.invoke(state);
        return ud.o_2.a;
    }
}
