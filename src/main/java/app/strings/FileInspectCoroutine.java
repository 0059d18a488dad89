/*
 * Implements a two-argument suspend lambda over a StagedFile, where the int kind chooses which
 * check runs. Kinds 0, 1, 2 and 5 return FileParsers.detectArchiveType for the file, its MIME type
 * and display name, and kinds 3 and 4 return isFile on the file. Any other kind returns the
 * OfficeRenderPlan from DocumentPreviews.detectFormat, or null. invoke builds a fresh copy through
 * create and runs invokeSuspend on it, so each call works on its own instance carrying the same
 * file and kind.
 */
package app.strings;

import app.document2.FileParsers;
import app.document2.StagedFile;
import app.navigation.ComposeUtilsKt;
import app.office2.DocumentPreviews;
import app.office2.OfficeRenderPlan;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.util.concurrent.CancellationException;
import app.viewer3.StepRunnable;

public final class FileInspectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses the branch in create and invokeSuspend. Only 0 to 5 have their own cases, and any
     * other value takes the default branch.
     */
    public final int kind;

    public final StagedFile file;

    public FileInspectCoroutine(final StagedFile stagedFile, final Continuation continuation, final int kind) {
        // The 2 is the lambda's arity, matching the scope and continuation that invoke receives.
        super(2, continuation);
        this.kind = kind;
        this.file = stagedFile;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {

        // Every case does the same thing: it builds a fresh instance through create and runs it
        // with Unit as the resume value. The kind only matters once invokeSuspend runs on the
        // copy.
        switch (kind) {

            case 0:
                return ((FileInspectCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FileInspectCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FileInspectCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((FileInspectCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((FileInspectCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((FileInspectCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileInspectCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);

        }
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        switch (kind) {
            case 0:
                return new FileInspectCoroutine(file, completion, 0);
            case 1:
                return new FileInspectCoroutine(file, completion, 1);
            case 2:
                return new FileInspectCoroutine(file, completion, 2);
            case 3:
                return new FileInspectCoroutine(file, completion, 3);
            case 4:
                return new FileInspectCoroutine(file, completion, 4);
            case 5:
                return new FileInspectCoroutine(file, completion, 5);
            default:
                // The default case stores 6 rather than the current kind. For example, a kind of 9
                // becomes 6 on the copy, which still takes the default branch in invokeSuspend.
                return new FileInspectCoroutine(file, completion, 6);

        }

    }

    @Override
    public final Object invokeSuspend(final Object result) {

        switch (kind) {

            case 0:
                // Each branch first hands the resume value to ComposeUtilsKt.throwIfFailure before
                // reading the file.
                ComposeUtilsKt.throwIfFailure(result);

                return FileParsers.detectArchiveType(file.file, file.mimeType, file.displayName);

            case 1:
                ComposeUtilsKt.throwIfFailure(result);

                return FileParsers.detectArchiveType(file.file, file.mimeType, file.displayName);

            case 2:
                ComposeUtilsKt.throwIfFailure(result);

                return FileParsers.detectArchiveType(file.file, file.mimeType, file.displayName);

            case 3:
                ComposeUtilsKt.throwIfFailure(result);

                // Kinds 3 and 4 return the boolean from isFile, boxed to Object because
                // invokeSuspend returns Object.
                return file.file.isFile();

            case 4:
                ComposeUtilsKt.throwIfFailure(result);

                return file.file.isFile();

            case 5:
                ComposeUtilsKt.throwIfFailure(result);

                return FileParsers.detectArchiveType(file.file, file.mimeType, file.displayName);

            default:

                ComposeUtilsKt.throwIfFailure(result);
                // The coroutine context is fetched and null-checked so it can be handed, with 11,
                // to the StepRunnable passed into detectFormat.
                final CoroutineContext coroutineContext = getContext();
                Intrinsics.checkNotNull(coroutineContext);
                OfficeRenderPlan officeRenderPlan = null;
                try {
                    final String displayName = file.displayName;
                    officeRenderPlan = DocumentPreviews.detectFormat(
                            file.file,
                            displayName,
                            new StepRunnable(
                                    11,
                                    coroutineContext));
                } catch (final CancellationException e) {
                    // CancellationException is rethrown so cancellation still propagates out of
                    // the coroutine. Any other exception is dropped and leaves officeRenderPlan
                    // null.
                    throw e;
                } catch (final Exception ignored) {
                }

                // Null here means detectFormat either threw a non-cancellation exception or itself
                // returned null.
                return (Object) officeRenderPlan;

        }
    }
}
