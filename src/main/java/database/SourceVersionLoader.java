/*
 * A one-argument suspending task bound to a ContentResolver, a Uri and a FileRepository. It reads
 * the provider's SourceVersion and display name for the Uri and returns them as a
 * ProviderSourceObservation stamped with the current time. invoke takes a continuation, builds a
 * fresh task with the same captures and class id, and runs its body at once. The five class-id
 * branches of both methods do identical work. The coroutine context is checked with ensureActive
 * between the two provider queries and again before the result is built.
 */
package database;

import android.content.ContentResolver;
import android.net.Uri;
import base.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import app.mapping.MediaUtils;
import results.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.Intrinsics;

public final class SourceVersionLoader extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Chooses among branches 0 to 3 and a default for every other value. invoke passes 4 when it
     * copies a default-branch task.
     */
    public final int $r8$classId;
    public final ContentResolver $contentResolver;
    public final Uri $uri;
    public final FileRepository this$0;

    public SourceVersionLoader(ContentResolver contentResolver, Uri uri, FileRepository fileRepository, Continuation continuation, int i) {
        // Arity 1: the task's single argument is the continuation that invoke receives.
        super(1, continuation);
        this.$r8$classId = i;
        this.$contentResolver = contentResolver;
        this.$uri = uri;
        this.this$0 = fileRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                Continuation continuation = (Continuation) obj;
                FileRepository fileRepository = this.this$0;
                // A new instance for each call keeps separate runs from sharing state. Unit is the
                // starting value because there is no earlier result to resume with.
                return new SourceVersionLoader(this.$contentResolver, this.$uri, fileRepository, continuation, 0).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                Continuation continuation = (Continuation) obj;
                FileRepository fileRepository = this.this$0;
                return new SourceVersionLoader(this.$contentResolver, this.$uri, fileRepository, continuation, 1).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                Continuation continuation = (Continuation) obj;
                FileRepository fileRepository = this.this$0;
                return new SourceVersionLoader(this.$contentResolver, this.$uri, fileRepository, continuation, 2).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                Continuation continuation = (Continuation) obj;
                FileRepository fileRepository = this.this$0;
                return new SourceVersionLoader(this.$contentResolver, this.$uri, fileRepository, continuation, 3).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Continuation continuation = (Continuation) obj;
                FileRepository fileRepository = this.this$0;
                return new SourceVersionLoader(this.$contentResolver, this.$uri, fileRepository, continuation, 4).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                // throwOnFailure runs on the incoming value first, so a failed result stops the
                // task before any provider query.
                ResultUtils.throwOnFailure(obj);
                ContentResolver contentResolver = this.$contentResolver;
                Uri uri = this.$uri;
                // The file info is queried before the display name, which keeps the two results in
                // the order the observation takes them.
                SourceVersion sourceVersionQueryFileInfo = MediaUtils.queryFileInfo(contentResolver, uri);
                CoroutineContext coroutineContext = this.context;
                // The task's context must be non-null for the ensureActive checks that follow.
                Intrinsics.requireNotNull(coroutineContext);
                // Checked between the queries so the name lookup is not started once the context
                // is no longer active.
                BuildersKt.ensureActive(coroutineContext);
                String strQueryDisplayName = FileRepository.queryDisplayName(this.this$0, contentResolver, uri);
                // Checked again after the name query so no observation is created for an inactive
                // context.
                BuildersKt.ensureActive(coroutineContext);
                // The time is taken after both queries, in epoch milliseconds, so it marks when
                // the reading finished.
                return new ProviderSourceObservation(sourceVersionQueryFileInfo, strQueryDisplayName, System.currentTimeMillis());
            }
            case 1: {
                // Same steps as branch 0: file info, check, display name, check, then a
                // timestamped observation.
                ResultUtils.throwOnFailure(obj);
                ContentResolver contentResolver = this.$contentResolver;
                Uri uri = this.$uri;
                SourceVersion sourceVersionQueryFileInfo = MediaUtils.queryFileInfo(contentResolver, uri);
                CoroutineContext coroutineContext = this.context;
                Intrinsics.requireNotNull(coroutineContext);
                BuildersKt.ensureActive(coroutineContext);
                String strQueryDisplayName = FileRepository.queryDisplayName(this.this$0, contentResolver, uri);
                BuildersKt.ensureActive(coroutineContext);
                return new ProviderSourceObservation(sourceVersionQueryFileInfo, strQueryDisplayName, System.currentTimeMillis());
            }
            case 2: {
                // Identical to branch 0, including both ensureActive checks around the
                // display-name query.
                ResultUtils.throwOnFailure(obj);
                ContentResolver contentResolver = this.$contentResolver;
                Uri uri = this.$uri;
                SourceVersion sourceVersionQueryFileInfo = MediaUtils.queryFileInfo(contentResolver, uri);
                CoroutineContext coroutineContext = this.context;
                Intrinsics.requireNotNull(coroutineContext);
                BuildersKt.ensureActive(coroutineContext);
                String strQueryDisplayName = FileRepository.queryDisplayName(this.this$0, contentResolver, uri);
                BuildersKt.ensureActive(coroutineContext);
                return new ProviderSourceObservation(sourceVersionQueryFileInfo, strQueryDisplayName, System.currentTimeMillis());
            }
            case 3: {
                // Identical to branch 0; only the class id that selected it differs.
                ResultUtils.throwOnFailure(obj);
                ContentResolver contentResolver = this.$contentResolver;
                Uri uri = this.$uri;
                SourceVersion sourceVersionQueryFileInfo = MediaUtils.queryFileInfo(contentResolver, uri);
                CoroutineContext coroutineContext = this.context;
                Intrinsics.requireNotNull(coroutineContext);
                BuildersKt.ensureActive(coroutineContext);
                String strQueryDisplayName = FileRepository.queryDisplayName(this.this$0, contentResolver, uri);
                BuildersKt.ensureActive(coroutineContext);
                return new ProviderSourceObservation(sourceVersionQueryFileInfo, strQueryDisplayName, System.currentTimeMillis());
            }
            default: {
                // Reached for every id other than 0 to 3, including the 4 that invoke assigns, and
                // does the same work as branch 0.
                ResultUtils.throwOnFailure(obj);
                ContentResolver contentResolver = this.$contentResolver;
                Uri uri = this.$uri;
                SourceVersion sourceVersionQueryFileInfo = MediaUtils.queryFileInfo(contentResolver, uri);
                CoroutineContext coroutineContext = this.context;
                Intrinsics.requireNotNull(coroutineContext);
                BuildersKt.ensureActive(coroutineContext);
                String strQueryDisplayName = FileRepository.queryDisplayName(this.this$0, contentResolver, uri);
                BuildersKt.ensureActive(coroutineContext);
                return new ProviderSourceObservation(sourceVersionQueryFileInfo, strQueryDisplayName, System.currentTimeMillis());
            }
        }
    }
}
