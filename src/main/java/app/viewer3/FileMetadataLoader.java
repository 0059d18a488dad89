/*
 * Runs one of three jobs for a file entry as a Kotlin suspend lambda, chosen by stage. Stage 0
 * loads the entry through the view model, stage 1 reads an office render plan plus a description
 * and returns them as a Pair, and any other stage extracts strings from the file. create copies
 * the stage and the captured entry, file and view model into a new instance bound to the given
 * continuation. invoke calls create and then runs that new instance's invokeSuspend with Unit, so
 * each run works on a fresh instance.
 */
package app.viewer3;

import app.document2.ViewerIntent;
import app.document2.BinaryStrings;
import app.office2.DocumentPreviews;
import app.office2.OfficeRenderPlan;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Regex;
import util.StdlibUtils;

import java.io.File;
import java.util.concurrent.CancellationException;

import np.NPFog;

public final class FileMetadataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 and 1 pick the first two bodies in invokeSuspend; any other value, such as 2, picks the
     * string extraction.
     */
    public final int stage;
    public final ViewerViewModel viewModel;
    public final File file;
    public final ViewerIntent fileInfo;

    public FileMetadataLoader(int stage, ViewerIntent archiveItem, File file, ViewerViewModel container, Continuation continuation) {
        super(2, continuation);
        this.stage = stage;
        this.viewModel = container;
        this.file = file;
        this.fileInfo = archiveItem;
    }

    /**
     * Same as the four-argument constructor with stage 1.
     */
    public FileMetadataLoader(ViewerIntent archiveItem, File file, ViewerViewModel container, Continuation continuation) {
        super(2, continuation);
        this.stage = 1;
        this.fileInfo = archiveItem;
        this.file = file;
        this.viewModel = container;
    }

    /**
     * The scope argument is not kept; only the stage and captured values carry over to the new
     * instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.stage) {
            case 0:
                return new FileMetadataLoader(0, this.fileInfo, this.file, this.viewModel, continuation);
            case 1:
                return new FileMetadataLoader(this.fileInfo, this.file, this.viewModel, continuation);
            default:
                File file = this.file;
                ViewerViewModel container = this.viewModel;
                return new FileMetadataLoader(2, this.fileInfo, file, container, continuation);
        }
    }

    /**
     * The three branches are identical: build an instance bound to obj2 and run its body with Unit
     * as the incoming result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stage) {
            case 0:
                return ((FileMetadataLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FileMetadataLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileMetadataLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * There is no suspension label here; each stage returns its value, or whatever the called
     * function returns, in a single pass.
     */
    @Override
    public final Object invokeSuspend(Object fileInfoFromCache) {
        int i = this.stage;
        ViewerIntent archiveItem = this.fileInfo;
        File file = this.file;
        ViewerViewModel container = this.viewModel;
        switch (i) {
            case 0:
                // Rethrows if the incoming result holds a failure instead of a value.
                StdlibUtils.throwOnFailure(fileInfoFromCache);
                String rawSheetName = archiveItem.entryName;
                Regex regex = ViewerViewModel.NAME_PATTERN;
                return container.loadEntry(file, rawSheetName);
            case 1:
                StdlibUtils.throwOnFailure(fileInfoFromCache);
                CoroutineContext context = this.context;
                // The coroutine's context is needed to build the CancellationCheck passed to
                // readPlan.
                Intrinsics.checkNotNull(context);
                OfficeRenderPlan m = null;
                try {
                    m = DocumentPreviews.readPlan(file, archiveItem.entryName, new CancellationCheck(8, context));
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception ignored) {
                }
                String str = null;
                if (m != null) {
                    try {
                        // For the pub format a fixed resource string is used instead of
                        // describePreview.
                        if (Intrinsics.areEqual(m.format, "pub")) {
                            str = container.context.getString(NPFog.d(2132455728));
                        } else {
                            Regex regex2 = ViewerViewModel.NAME_PATTERN;
                            str = container.describePreview(file, m);
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Either half can be null: a failed read gives (null, null), and a failure while
                // describing gives (plan, null).
                return new kotlin.Pair(m, str);
            default:
                StdlibUtils.throwOnFailure(fileInfoFromCache);
                // The entry's kind is passed along with the app context and the file.
                return BinaryStrings.extractStrings(container.context, file, archiveItem.kind);
        }
    }
}
