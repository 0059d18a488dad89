/*
 * Runs one of two coroutine bodies, chosen by kind. Kind 0 compares a set of Compose states
 * through DocumentUtils.isSameRenderState and clears one more state when they differ. Kind 1 reads
 * file infos for a list of items and passes them to ArchiveParser.createZipArchive, turning any
 * throwable into a failure value. Both kinds share the same generic fields, each holding a
 * different value per kind, so the casts in create and invokeSuspend must match the constructor
 * that filled them; invoke always builds a fresh instance through create before running
 * invokeSuspend.
 */
package app.viewer;

import android.content.Context;
import android.net.Uri;

import app.document2.ArchiveFormat;
import app.document2.ArchiveParser;
import app.navigation.ComposeUtilsKt;
import app.ui.ViewerContentLambda2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: re-checks the render state, 1: writes the archive
    public final int kind;
    public final Object context;
    public final Object items;
    public final Object uri;
    public final Object format;
    public final Object cancelled;
    public final Object scope;
    public final MutableState cancelAction;
    public final Object route;
    public final MutableState rootState;
    public final MutableState documentState;
    public Object receiver;

    public MediaLoader(Context context, Uri uri, ArchiveFormat archiveFormat, MutableState cancelAction, MutableState rootState, MutableState documentState, Object officeTab, List itemList, AtomicBoolean type, CoroutineScope shouldCreateDirectory, Continuation continuation) {
        // Arity 2 matches the Function2 contract, so invoke receives a scope and a continuation.
        super(2, continuation);
        this.kind = 1;
        this.context = context;
        this.items = itemList;
        this.uri = uri;
        this.format = archiveFormat;
        this.cancelled = type;
        this.scope = shouldCreateDirectory;
        this.cancelAction = cancelAction;
        this.route = officeTab;
        this.rootState = rootState;
        this.documentState = documentState;
    }

    /**
     * Every state goes into a shared field, and receiver is used for queryHolder, so in this kind
     * receiver never holds the coroutine scope.
     */
    public MediaLoader(MutableState filterHolder, PdfOfficeRoute valueHolder, MutableState sortRunner, MutableState uiStateHolder, MutableState queryHolder, MutableState book, MutableState pendingDeleteId, MutableState archive, MutableState itemHolder, MutableState sessionHolder, MutableState listHolder, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.cancelAction = filterHolder;
        this.route = valueHolder;
        this.rootState = sortRunner;
        this.documentState = uiStateHolder;
        this.receiver = queryHolder;
        this.context = book;
        this.items = pendingDeleteId;
        this.uri = archive;
        this.format = itemHolder;
        this.cancelled = sessionHolder;
        this.scope = listHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 drops the result of invokeSuspend and returns Unit, while kind 1 returns whatever
        // invokeSuspend yields, such as the outcome of the archive step.
        switch (this.kind) {
            case 0: {
                MediaLoader mediaLoader = (MediaLoader) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = Unit.INSTANCE;
                mediaLoader.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((MediaLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The scope argument obj is ignored here, because receiver already carries a state
                // and overwriting it would break the render comparison.
                return new MediaLoader(this.cancelAction, (PdfOfficeRoute) this.route, this.rootState, this.documentState, (MutableState) this.receiver, (MutableState) this.context, (MutableState) this.items, (MutableState) this.uri, (MutableState) this.format, (MutableState) this.cancelled, (MutableState) this.scope, continuation);
            default:
                MediaLoader mediaLoader = new MediaLoader((Context) this.context, (Uri) this.uri, (ArchiveFormat) this.format, this.cancelAction, this.rootState, this.documentState, this.route, (List) this.items, (AtomicBoolean) this.cancelled, (CoroutineScope) this.scope, continuation);
                // Only this kind stores the incoming scope as receiver; the fields copied above
                // keep their kind 1 meanings.
                mediaLoader.receiver = obj;
                return mediaLoader;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ComposeUtilsKt.throwOnFailure(obj);
                // Only the first ten states are compared; scope, holding listHolder, is the one
                // reset to null when the comparison reports a difference.
                if (!DocumentUtils.isSameRenderState(this.cancelAction, (PdfOfficeRoute) this.route, this.rootState, this.documentState, (MutableState) this.receiver, (MutableState) this.context, (MutableState) this.items, (MutableState) this.uri, (MutableState) this.format, (MutableState) this.cancelled)) {
                    ((MutableState) this.scope).setValue(null);
                }
                return Unit.INSTANCE;
            default:
                ComposeUtilsKt.throwOnFailure(obj);
                Context item = (Context) this.context;
                List items = (List) this.items;
                Uri uri = (Uri) this.uri;
                ArchiveFormat book = (ArchiveFormat) this.format;
                AtomicBoolean pendingDeleteId = (AtomicBoolean) this.cancelled;
                CoroutineScope session = (CoroutineScope) this.scope;
                MutableState actionState = this.cancelAction;
                Object officeTab = this.route;
                MutableState rootState = this.rootState;
                MutableState documentState = this.documentState;
                Object outcome;
                try {
                    // The same itemInfos list is handed both to the archive writer and to the
                    // lambda, so both work on one snapshot of the item data.
                    ArrayList itemInfos = ArchiveParser.queryFileInfos(item, items);
                    // The AtomicBoolean stored in cancelled reaches the writer only through
                    // BooleanFlagAction, and the session scope and states reach it only through
                    // ViewerContentLambda2.
                    outcome = ArchiveParser.createZipArchive(item, itemInfos, uri, book, new BooleanFlagAction(pendingDeleteId, 3), new ViewerContentLambda2(itemInfos, session, actionState, officeTab, rootState, documentState, 13));
                } catch (Throwable th) {
                    // Catching Throwable keeps an error in querying or writing from escaping
                    // invokeSuspend; the failure becomes the returned outcome instead.
                    outcome = ComposeUtilsKt.createFailure(th);
                }
                // Both a success value and a failure object leave through this single return.
                return kd.j_2.box(outcome);
        }
    }
}
