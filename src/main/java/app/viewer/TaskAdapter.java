/*
 * Wraps one bound receiver as a zero-argument function and, depending on kind, calls one of its
 * methods. These include closing readers and sources, cancellation or time-limit checks, stepping
 * a decoder, reading a value, generating an id, adjusting a cached number or launching work. The
 * receiver comes from the FunctionReference base and must match the type cast for the chosen kind,
 * or invoke throws ClassCastException. Kinds that produce data return it; the rest return Unit.
 */
package app.viewer;

import java.util.UUID;
import java.util.concurrent.CancellationException;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineWorker;
import app.document2.CandidateHandle;
import app.document2.ChmReader;
import app.document2.DocumentUtils2;
import app.document2.EntryCollector;
import app.document2.EpubBuilder;
import app.document2.FileHandle;
import app.document2.ArchiveCache;
import app.document2.RandomAccessSource;
import app.document2.StreamSessionManager;
import app.external.ExternalOpenHelper;
import app.identity.IdGenerator;
import app.review.BillingViewModel;
import app.zip.FileByteSource;
import djvu2.DjvuPdfExporter;
import djvu2.DjvuTimer;
import djvu2.Iw44Decoder;
import djvu2.TimeLimitGuard;
import flow.StateHolderFlow;
import kotlin.jvm.functions.Function0;
import geom.FunctionReference;
import geom.Intrinsics;
import geom2.Unit;
import holders.StateHolder;
import model2.Coroutines;

public final class TaskAdapter extends FunctionReference implements Function0 {
    public final int kind;

    /**
     * General form: the last argument selects the case in invoke, and the rest go to
     * FunctionReference.
     */
    public TaskAdapter(int p0, Object p1, Class p2, String p3, String p4, int p5, int p6, int arity) {
        super(p0, p1, p2, p3, p4, p5, p6);
        this.kind = arity;
    }

    /**
     * Fixed-kind constructors set the reference details together with the matching kind: 0 here,
     * 16 and 28 below.
     */
    public TaskAdapter(ActionItem item) {
        super(0, item, ActionItem.class, "invoke", "invoke()V", 0, 0);
        this.kind = 0;
    }

    public TaskAdapter(Object manager) {
        super(0, manager, StreamSessionManager.class, "enumerateProducerSessionIds", "enumerateProducerSessionIds()Ljava/util/Set;", 0, 0);
        this.kind = 16;
    }

    public TaskAdapter(ExternalOpenHelper helper) {
        super(0, helper, ExternalOpenHelper.class, "recordSuccessfulOutput", "recordSuccessfulOutput()V", 0, 0);
        this.kind = 28;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Case 0 calls ActionItem.invoke, matching the reference set up by the ActionItem
            // constructor.
            case 0: {
                ((ActionItem) this.receiver).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                SelectionTracker selectionTracker = (SelectionTracker) this.receiver;
                // Steps down by 25 with a floor of 50: 60 gives 35, which is raised to 50.
                int rounded = selectionTracker.cache.getInt() - 25;
                rounded=rounded < 50?50:rounded;
                selectionTracker.cachePosition(rounded);
                return Unit.INSTANCE;
            }
            case 2: {
                SelectionTracker selectionTracker = (SelectionTracker) this.receiver;
                // Steps up by 25 with a ceiling of 1000: 990 gives 1015, which is lowered to 1000.
                int rounded = selectionTracker.cache.getInt() + 25;
                rounded=rounded > 1000?1000:rounded;
                selectionTracker.cachePosition(rounded);
                return Unit.INSTANCE;
            }
            case 3: {
                ((IdGenerator) this.receiver).getClass();
                String s = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
                return s;
            }
            case 4: {
                ((CandidateHandle) this.receiver).close();
                return Unit.INSTANCE;
            }
            case 5: {
                ((ChmReader) this.receiver).close();
                return Unit.INSTANCE;
            }
            case 6: {
                ((ChmReader) this.receiver).checkCancelled();
                return Unit.INSTANCE;
            }
            case 7: {
                ((FileByteSource) this.receiver).close();
                return Unit.INSTANCE;
            }
            case 8: {
                ((FileByteSource) this.receiver).close();
                return Unit.INSTANCE;
            }
            case 9: {
                ((EpubBuilder) this.receiver).getClass();
                // An interrupted current thread becomes a CancellationException; otherwise nothing
                // happens.
                if (DocumentUtils2.isCurrentThreadInterrupted()) {
                    throw new CancellationException();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Kinds 10 and 11, 16 and 17, and 26 return the receiver's result; paired kinds
                // that make the same call differ only by number.
                return ((ArchiveCache) this.receiver).availableBytes();
            }
            case 11: {
                return ((ArchiveCache) this.receiver).availableBytes();
            }
            case 12: {
                ((EntryCollector) this.receiver).checkCancelled();
                return Unit.INSTANCE;
            }
            case 13: {
                ((EntryCollector) this.receiver).checkCancelled();
                return Unit.INSTANCE;
            }
            case 14: {
                ((RandomAccessSource) this.receiver).close();
                return Unit.INSTANCE;
            }
            case 15: {
                ((FileByteSource) this.receiver).close();
                return Unit.INSTANCE;
            }
            case 16: {
                return ((StreamSessionManager) this.receiver).enumerateProducerSessionIds();
            }
            case 17: {
                return ((StreamSessionManager) this.receiver).enumerateProducerSessionIds();
            }
            case 18: {
                ((TimeLimitGuard) this.receiver).checkTimeLimit();
                return Unit.INSTANCE;
            }
            case 19: {
                ((DjvuTimer) this.receiver).checkTimeLimit();
                return Unit.INSTANCE;
            }
            case 20: {
                ((DjvuTimer) this.receiver).checkTimeLimit();
                return Unit.INSTANCE;
            }
            case 21: {
                ((DjvuTimer) this.receiver).checkTimeLimit();
                return Unit.INSTANCE;
            }
            case 22: {
                ((DjvuTimer) this.receiver).checkTimeLimit();
                return Unit.INSTANCE;
            }
            case 23: {
                ((DjvuPdfExporter) this.receiver).checkState();
                return Unit.INSTANCE;
            }
            case 24: {
                ((DjvuPdfExporter) this.receiver).checkState();
                return Unit.INSTANCE;
            }
            case 25: {
                ((Iw44Decoder) this.receiver).step();
                return Unit.INSTANCE;
            }
            case 26: {
                return ((StateHolder) this.receiver).currentValue();
            }
            case 27: {
                ((FileHandle) this.receiver).close();
                return Unit.INSTANCE;
            }
            case 28: {
                ExternalOpenHelper helper = (ExternalOpenHelper) this.receiver;
                helper.getClass();
                // Starts a CoroutineWorker in the helper's view model scope and returns without
                // waiting for it.
                Coroutines.launch(ViewModelKt.getViewModelScope(helper), null, null, new CoroutineWorker(helper, null, 18), 3);
                return Unit.INSTANCE;
            }
            // Any kind not listed (negative, or 29 and above) sets the billing session state to
            // true through updateState with a null first argument.
            default: {
                BillingViewModel billingViewModel = (BillingViewModel) this.receiver;
                // The session is read from the view model at call time, not captured when the
                // adapter is built.
                StateHolderFlow state = billingViewModel.session.state;
                Boolean value = Boolean.TRUE;
                state.getClass();
                state.updateState(null, value);
                return Unit.INSTANCE;
            }
        }
    }
}
