/*
 * Adapts several two-argument targets to Kotlin's Function2 behind one class. Each constructor
 * fixes a mode number, and invoke switches on it, casts the superclass field i to the type that
 * mode expects and forwards both arguments. Some modes call straight through to a bound method.
 * Others carry inline logic, such as filtering URIs, handing coroutine work to Dispatchers.IO or
 * reacting to a state change. The mode and the object in i must agree, or the cast in invoke
 * throws ClassCastException.
 */
package database;

import android.net.Uri;

import androidx.room.RoomDatabase;

import app.browse.BrowseLocation;
import app.browse.BrowseOpCaps;
import app.browse.DocumentEntryJob;
import app.browse.FolderAccessViewModel;
import browse.FolderEntry;
import app.document3.DurableCache;
import app.document3.FileHandle;
import app.document3.StreamLedgerCoordinator;
import app.document3.UploadDescriptor;
import app.dicom.DicomJpeg2000Decoder;
import app.emf.DeviceContext;
import app.emf.MetafileContext;
import home.EmptyQueryResult;
import app.ui5.HomeViewModel;
import app.ui5.ThumbnailLoader;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ledger.FileEntry;
import app.ledger.LedgerStoreImpl;
import app.ledger.SavedCopyWorkflow;
import app.ledger.SourceDocument;
import app.opener.OpenFileViewModel;
import app.ui.CacheTaskContinuation;

import java.util.List;

public final class CallSiteFunction extends ae.j_2 implements Function2 {
    // Selects which bound target invoke dispatches to
    public final int arity;

    /**
     * functionArity goes to the superclass, while the last argument, mode, is what invoke branches
     * on. Modes 0 to 13 have their own cases, and any other value reaches the decoder default.
     */
    public CallSiteFunction(int functionArity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int mode) {
        super(functionArity, receiver, owner, name, signature, flags, extraFlags);
        this.arity = mode;
    }

    /**
     * Binds StreamLedgerCoordinator.requestAdmission as mode 1.
     */
    public CallSiteFunction(Object receiver) {
        super(2, receiver, StreamLedgerCoordinator.class, "requestAdmission",
                "requestAdmission(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
        this.arity = 1;
    }

    /**
     * Binds MetafileContext.transform as mode 6. Modes 4 and 5 make the same call and are
     * reachable only through the general constructor.
     */
    public CallSiteFunction(MetafileContext metafileContext) {
        super(2, metafileContext, MetafileContext.class, "transform", "transform(FF)[F", 0, 0);
        this.arity = 6;
    }

    /**
     * Binds DeviceContext.transform as mode 7, the only mode that casts i to DeviceContext.
     */
    public CallSiteFunction(DeviceContext deviceContext) {
        super(2, deviceContext, DeviceContext.class, "transform", "transform(FF)[F", 0, 0);
        this.arity = 7;
    }

    /**
     * Mode 12 takes the database as its receiver. invoke later passes it to me.u_2.o between the
     * continuation and the Function1.
     */
    public CallSiteFunction(RoomDatabase database) {
        super(2, database, w7.u_2.class, "compatTransactionCoroutineExecute",
                "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                1, 0);
        this.arity = 12;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Mode 0 skips the switch and reaches the storeReceipt call at the end.
        int i = arity;
        Unit unit = Unit.INSTANCE;
        if (i != 0) {
            switch (i) {
                case 1:
                    return ((StreamLedgerCoordinator) this.i).requestAdmission((String) first, (Continuation) second);
                case 2:
                    return ((OpenFileViewModel) this.i).collectEvents((UploadDescriptor) first, (Continuation) second);
                case 3: {
                    String str = (String) first;
                    String str2 = (String) second;
                    // Both strings are null-checked, although only the first one is used.
                    Intrinsics.checkNotNullParameter(str, "p0");
                    Intrinsics.checkNotNullParameter(str2, "p1");
                    OpenFileViewModel openFileViewModel = (OpenFileViewModel) this.i;
                    // Only strings whose scheme is content are opened. Any other string, including
                    // one with no scheme, is ignored, and the call still returns Unit.
                    if (Intrinsics.areEqual(Uri.parse(str).getScheme(), "content")) {
                        Uri uri = Uri.parse(str);
                        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                        // Under Kotlin's $default convention, mask 6 marks the second and third
                        // parameters, so the false and null passed here are replaced by their
                        // declared defaults.
                        OpenFileViewModel.openUri$default(openFileViewModel, uri, false, null, 6);
                    }
                    return unit;
                }
                case 4:
                    return ((MetafileContext) this.i).transform(((Number) first).floatValue(), ((Number) second).floatValue());
                case 5:
                    return ((MetafileContext) this.i).transform(((Number) first).floatValue(), ((Number) second).floatValue());
                case 6:
                    return ((MetafileContext) this.i).transform(((Number) first).floatValue(), ((Number) second).floatValue());
                case 7:
                    return ((DeviceContext) this.i).transform(((Number) first).floatValue(), ((Number) second).floatValue());
                case 8: {
                    FolderAccessViewModel folderAccessViewModel = (FolderAccessViewModel) this.i;
                    FolderEntry folderEntry = (FolderEntry) first;
                    Continuation continuation = (Continuation) second;
                    // The provider value is read once. When it is null, no job starts and
                    // BrowseOpCaps.NONE is returned directly.
                    BrowseLocation browseLocation = (BrowseLocation) folderAccessViewModel.provider.getValue();
                    Object result;
                    if (browseLocation == null) {
                        result = BrowseOpCaps.NONE;
                    } else {
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        // Otherwise a DocumentEntryJob for the location and entry goes to F with
                        // Dispatchers.IO and the caller's continuation, and F's return value,
                        // possibly a suspension marker, is returned.
                        result = ke.a0_2.F(kotlinx.coroutines.Dispatchers.getIO(), new DocumentEntryJob(folderAccessViewModel, browseLocation, folderEntry, null, 1), continuation);
                    }
                    return result;
                }
                case 9: {
                    HomeViewModel homeViewModel = (HomeViewModel) this.i;
                    FileEntry fileEntry = (FileEntry) first;
                    Continuation continuation = (Continuation) second;
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // Follows the pattern of mode 8 but without a null check: a ThumbnailLoader
                    // for the entry goes to F with Dispatchers.IO.
                    return ke.a0_2.F(kotlinx.coroutines.Dispatchers.getIO(), new ThumbnailLoader(fileEntry, homeViewModel, null), continuation);
                }
                case 10: {
                    List list = (List) first;
                    String query = (String) second;
                    Intrinsics.checkNotNullParameter(list, "p0");
                    Intrinsics.checkNotNullParameter(query, "p1");
                    HomeViewModel homeViewModel = (HomeViewModel) this.i;
                    // Any search still running is cancelled before a new one begins, so pendingJob
                    // holds at most one live job.
                    kotlinx.coroutines.Job pendingJob = homeViewModel.pendingJob;
                    if (pendingJob != null) {
                        pendingJob.cancel(null);
                    }
                    // Each call bumps retryCount and hands the new value to the job. For example,
                    // a first call turns 0 into request 1, and the next call uses 2.
                    int requestId = homeViewModel.retryCount + 1;
                    homeViewModel.retryCount = requestId;
                    query = ie.m_2.l2(query).toString();
                    // After l2 transforms the query, an empty result is posted through
                    // pendingSelection.m as EmptyQueryResult and no job starts. The previous job
                    // was already cancelled above.
                    if (query.length() == 0) {
                        kotlinx.coroutines.flow.MutableStateFlow pendingSelection = homeViewModel.pendingSelection;
                        pendingSelection.m(null, EmptyQueryResult.INSTANCE);
                    } else {
                        // The list and 80 go through O1 before launch. The returned job is stored
                        // so that the next call can cancel it.
                        List limited = ld.o_2.O1(list, 80);
                        g5.a_2 scope = androidx.lifecycle.v0_2.g(homeViewModel);
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        homeViewModel.pendingJob = ke.a0_2.w(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new CacheTaskContinuation(limited, query, requestId, homeViewModel, null), 2);
                    }
                    return unit;
                }
                case 11: {
                    v3.u_2 node = (v3.u_2) this.i;
                    a2.b0_2 previousState = (a2.b0_2) first;
                    a2.b0_2 currentState = (a2.b0_2) second;
                    // Nothing happens unless node.u_3 is set and b() differs between the previous
                    // and current state; equal values are a no-op.
                    if (node.u_3) {
                        boolean enabled = currentState.b();
                        if (enabled != previousState.b()) {
                            // On a change to enabled, l fills ref.h. A non-null handle gets a()
                            // and is kept in node.y, while a null handle leaves node.y null.
                            if (enabled) {
                                ae.x_2 ref = new ae.x_2(0);
                                v2.m_2.l(node, new a2.d0_2(3, ref, node));
                                c0.u0_2 handle = (c0.u0_2) ref.h;
                                c0.u0_2 active = null;
                                if (handle != null) {
                                    handle.a();
                                    active = handle;
                                }
                                node.y = active;
                            } else {
                                c0.u0_2 handle = node.y;
                                if (handle != null) {
                                    handle.b();
                                }
                                node.y = null;
                            }
                        }
                    }
                    return unit;
                }
                case 12:
                    // The argument order differs from invoke's: the continuation first, then the
                    // database from i, then the Function1 from first.
                    return me.u_2.o((Continuation) second, (RoomDatabase) this.i, (Function1) first);
                case 13:
                    return ((DurableCache) this.i).useEntry((FileHandle) first, (Continuation) second);
                default: {
                    // Every unlisted mode lands here, including negative values. first must be a
                    // byte array and second a Number, and the decoder gets 0 as its third
                    // argument.
                    byte[] bytes = (byte[]) first;
                    int intValue = ((Number) second).intValue();
                    Intrinsics.checkNotNullParameter(bytes, "p0");
                    return DicomJpeg2000Decoder.decode(bytes, intValue, 0);
                }
            }
        }
        // On the mode 0 path, i must be a LedgerStoreImpl, because it is cast through
        // SavedCopyWorkflow to that class.
        return ((LedgerStoreImpl) ((SavedCopyWorkflow) this.i)).storeReceipt((SourceDocument) first, (Continuation) second);
    }
}
