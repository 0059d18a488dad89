/*
 * A single suspending lambda class that runs one of three probes on the document in target, picked
 * by variant and using viewModel's context. invoke casts its arguments, asks create for a fresh
 * copy with the same variant, view model and target, and runs invokeSuspend on that copy. Each
 * probe catches any Throwable and returns a fallback: false for the two boolean probes,
 * SourceCapabilities.NONE for the flags probe. A caller therefore always gets a value and never an
 * exception from the probe itself.
 */
package app.viewer3;

import android.net.Uri;

import app.document2.AdmissionDigests;
import app.document2.ViewerIntent;
import app.document2.SessionFiles;
import app.document2.SourceCapabilities;
import office.util.OfficeUtilsKt;

public final class FileAccessCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Picks the probe: 0 is the recovery check, 1 is the owned-media check, any other value is the
     * flags lookup.
     */
    public final int variant;
    public Object scope;
    public final ViewerViewModel viewModel;
    public final ViewerIntent target;

    public FileAccessCheck(ViewerViewModel appContainer, ViewerIntent archiveItem, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.viewModel = appContainer;
        this.target = archiveItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same thing, so the variant only matters later, through the copy
        // made by create.
        int i = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                return ((FileAccessCheck) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 1:
                return ((FileAccessCheck) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((FileAccessCheck) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The copy keeps this variant and records the scope it was created for; the variant must
        // be copied or the fresh instance would run the wrong probe.
        switch (this.variant) {
            case 0:
                FileAccessCheck fileAccessCheck = new FileAccessCheck(this.viewModel, this.target, continuation, 0);
                fileAccessCheck.scope = obj;
                return fileAccessCheck;
            case 1:
                FileAccessCheck fileAccessCheck2 = new FileAccessCheck(this.viewModel, this.target, continuation, 1);
                fileAccessCheck2.scope = obj;
                return fileAccessCheck2;
            default:
                FileAccessCheck fileAccessCheck3 = new FileAccessCheck(this.viewModel, this.target, continuation, 2);
                fileAccessCheck3.scope = obj;
                return fileAccessCheck3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        ViewerIntent archiveItem = this.target;
        ViewerViewModel appContainer = this.viewModel;
        switch (i) {
            case 0:
                // Recovery probe: the result is true when listRecoverableDrafts returns a
                // non-empty list or getRecoveryWarning returns non-null.
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                o7.s_2.O(obj);
                String str = archiveItem.sourceUri;
                try {
                    // The || short-circuits, so the warning is looked up only when the draft list
                    // is empty. For example, an empty list and a null warning give false, while
                    // one draft gives true without reading the warning.
                    obj = !SessionFiles.INSTANCE.listRecoverableDrafts(appContainer.context, str).isEmpty() || SessionFiles.INSTANCE.getRecoveryWarning(appContainer.context, str, archiveItem.hash) != null;
                } catch (Throwable th) {
                    obj = o7.s_2.h(th);
                }
                // A failure from either lookup turns into false rather than reaching the caller.
                Boolean falseValue = Boolean.FALSE;
                if (obj instanceof kotlin.Result.Failure) {
                    obj = falseValue;
                }
                return obj;
            case 1:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.scope;
                o7.s_2.O(obj);
                try {
                    // Owned-media probe: the stored sourceUri string is parsed with Uri.parse and
                    // checked against the view model's context; any throw, including from parsing,
                    // ends as false.
                    obj = OfficeUtilsKt.isOwnedMediaUri(appContainer.context, Uri.parse(archiveItem.sourceUri));
                } catch (Throwable th2) {
                    obj = o7.s_2.h(th2);
                }
                Boolean falseValue2 = Boolean.FALSE;
                if (obj instanceof kotlin.Result.Failure) {
                    obj = falseValue2;
                }
                return obj;
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) this.scope;
                o7.s_2.O(obj);
                try {
                    // Flags probe: whatever getUriFlags returns is passed through unchanged.
                    obj = AdmissionDigests.getUriFlags(appContainer.context, archiveItem.sourceUri);
                } catch (Throwable th3) {
                    obj = o7.s_2.h(th3);
                }
                // A failed lookup reports SourceCapabilities.NONE.
                if (obj instanceof kotlin.Result.Failure) {
                    obj = SourceCapabilities.NONE;
                }
                return obj;
        }
    }
}
