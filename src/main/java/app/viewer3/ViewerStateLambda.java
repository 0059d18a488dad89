/*
 * Suspend lambda with seven classId variants, 0 through 6. Each one answers a yes/no question
 * about the viewer's on-disk state through the host's context. Variants 0 and 1 return
 * SessionFiles.allRecordsValid. Variants 2, 4, 5 and 6 return ViewerSaveOutbox.isActive. Variant 3
 * checks whether the save outbox still has room. As in FileExistsLambda, invoke makes a fresh
 * instance through create, bound to the caller's continuation, and runs it with Unit, so runs
 * never share coroutine state.
 */
package app.viewer3;

import android.content.Context;
import app.document2.ReceiptStore;
import app.document2.SessionFiles;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.nio.file.Files;
import java.util.Iterator;
import kotlinx.coroutines.CoroutineScope;
import app.navigation.ComposeUtilsKt;

public final class ViewerStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    public final ViewerViewModel host;

    public ViewerStateLambda(ViewerViewModel appContainer, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.host = appContainer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((ViewerStateLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ViewerStateLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ViewerStateLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ViewerStateLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ViewerStateLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ViewerStateLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ViewerStateLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new ViewerStateLambda(host, continuation, 0);
            case 1:
                return new ViewerStateLambda(host, continuation, 1);
            case 2:
                return new ViewerStateLambda(host, continuation, 2);
            case 3:
                return new ViewerStateLambda(host, continuation, 3);
            case 4:
                return new ViewerStateLambda(host, continuation, 4);
            case 5:
                return new ViewerStateLambda(host, continuation, 5);
            default:
                // Any classId outside 0 to 5 is copied as 6, which runs the same default branch as
                // 4 and 5.
                return new ViewerStateLambda(host, continuation, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        ViewerViewModel appContainer = this.host;
        switch (i) {
            case 0:
                ComposeUtilsKt.throwIfFailure(obj);
                // Cases 0 and 1 do identical work.
                return SessionFiles.allRecordsValid(appContainer.context);
            case 1:
                ComposeUtilsKt.throwIfFailure(obj);
                return SessionFiles.allRecordsValid(appContainer.context);
            case 2:
                ComposeUtilsKt.throwIfFailure(obj);
                return ViewerSaveOutbox.isActive(appContainer.context);
            case 3: {
                ComposeUtilsKt.throwIfFailure(obj);
                Context context = appContainer.context;
                // hasRoom starts true, so a missing outbox file counts as having room.
                ReceiptStore store = ViewerSaveOutbox.store(context);
                boolean hasRoom = true;
                // Code that also synchronizes on ViewerSaveOutbox.lock cannot run between the
                // existence check and the scan.
                synchronized (ViewerSaveOutbox.lock) {
                    // The outbox has no room once it holds 64 or more receipts that are all still pending.
                    if (store.file.exists() || Files.isSymbolicLink(store.file.toPath())) {
                        ScanResult scanResult = store.scan();
                        // With 63 pending receipts there is room. With 64 pending there is none.
                        // With 64 receipts of which one is not PENDING there is room.
                        if (scanResult.receipts.size() >= 64) {
                            boolean allPending = true;
                            Iterator iterator = scanResult.receipts.iterator();
                            while (iterator.hasNext()) {
                                // The first receipt that is not PENDING settles the answer, so the
                                // loop stops there.
                                if (((Receipt) iterator.next()).status != ReceiptStatus.PENDING) {
                                    allPending = false;
                                    break;
                                }
                            }
                            if (allPending) {
                                hasRoom = false;
                            }
                        }
                    }
                }
                // The primitive result is boxed to a Boolean for the coroutine machinery.
                return hasRoom;
            }
            case 4:
                ComposeUtilsKt.throwIfFailure(obj);
                return ViewerSaveOutbox.isActive(appContainer.context);
            case 5:
                ComposeUtilsKt.throwIfFailure(obj);
                return ViewerSaveOutbox.isActive(appContainer.context);
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                return ViewerSaveOutbox.isActive(appContainer.context);
        }
    }
}
