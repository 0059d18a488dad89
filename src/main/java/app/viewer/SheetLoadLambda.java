/*
 * A single Function1 whose behaviour depends on the constructor used. Kind 0 fills a
 * LazyVerticalGrid scope with picker items built from a list and three click callbacks. Kind 1
 * exports a file to a content Uri and turns the outcome into either a SuccessResult or a
 * WriteFailed. The generic fields hold different types for each kind, and invoke casts them back
 * according to kind.
 */
package app.viewer;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;

public final class SheetLoadLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Holds a List for kind 0 and a Context for kind 1. The fields target, extra and payload also
     * change type by kind, so invoke must cast them with the types that match kind or it throws
     * ClassCastException.
     */
    public final Object source;
    public final Object target;
    public final File file;
    public final boolean flag;

    public final Object payload;
    public final int position;
    public final Object extra;

    /**
     * Field mapping for kind 0: onItemClick goes to target, onFolderClick to extra,
     * onFavoriteToggle to payload and displayMode to position, which is exactly what case 0 reads
     * back.
     */
    public SheetLoadLambda(List items, File recentFolderId, int displayMode, boolean showTechnicalLabels,
            kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function2 onFolderClick, kotlin.jvm.functions.Function1 onFavoriteToggle) {
        this.kind = 0;
        this.source = items;
        this.target = onItemClick;
        this.extra = onFolderClick;
        this.payload = onFavoriteToggle;
        this.file = recentFolderId;
        this.position = displayMode;
        this.flag = showTechnicalLabels;
    }

    public SheetLoadLambda(Context source, Uri target, File file, boolean flag, String payload,
            int position, String extra) {
        this.kind = 1;
        this.source = source;
        this.target = target;
        this.file = file;
        this.flag = flag;
        this.payload = payload;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object input) {
        // Only the list constructor sets kind 0, so default handles the export constructor's kind
        // 1.
        switch (this.kind) {
            case 0: {
                List source = (List) this.source;
                kotlin.jvm.functions.Function1 target = (kotlin.jvm.functions.Function1) this.target;
                kotlin.jvm.functions.Function2 extra = (kotlin.jvm.functions.Function2) this.extra;
                kotlin.jvm.functions.Function1 payload = (kotlin.jvm.functions.Function1) this.payload;
                app.coroutine2.LazyGridScope scope = (app.coroutine2.LazyGridScope) input;
                geom.Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
                ActionDispatcher7 dispatcher = new ActionDispatcher7(3);
                // The grid gets one cell per list entry, so a five-item list yields five items in
                // the scope.
                int size = source.size();
                IndexedLambda itemFactory = new IndexedLambda(6, dispatcher, source);
                RowAccessor rowAccessor = new RowAccessor(source, 9);
                File file = this.file;
                int position = this.position;
                boolean flag = this.flag;
                PickerItemContent picker = new PickerItemContent(source, file, position, flag, target, extra,
                        payload);
                // The item factory, row accessor and wrapped PickerItemContent all capture the
                // same list, so indexes passed back by the grid refer to that list.
                scope.items(size, itemFactory, null, rowAccessor,
                        p1.ComposableLambdas.of(picker, true, -1117249557));
                return geom2.Unit.INSTANCE;
            }
            default: {
                Context source = (Context) this.source;
                Uri target = (Uri) this.target;
                File file = this.file;
                String payload = (String) this.payload;
                int position = this.position;
                String extra = (String) this.extra;
                app.document2.ArchiveDestinationRecovery recovery = (app.document2.ArchiveDestinationRecovery) input;
                geom.Intrinsics.checkNotNullParameter(recovery, "recovery");
                // A new holder is created for each call and shared with TaskDispatcher; its flag
                // is read after a failure to fill the first WriteFailed field.
                le.r_2 ref = new le.r_2(0);
                Throwable failure;
                try {
                    app.document2.ArchiveParser.exportToUri(source, target, file, recovery.beforeExtractFile(),
                            null, new TaskDispatcher(source, target, ref, 15), 16);
                } catch (Throwable thrown) {
                    failure = thrown;
                    // Fatal throwables pass through rethrowIfFatal first; any other failure is
                    // converted into a WriteFailed result instead of propagating.
                    app.media4.SafExports.rethrowIfFatal(failure);
                    boolean validBackup = app.document2.ArchiveParser.isValidBackup(recovery.beforeExtractFile());
                    boolean failed = ref.g;
                    // previousPreserved is true only when both validBackup and failed are false;
                    // if either is true, it is false.
                    boolean previousPreserved = !validBackup && !failed;
                    boolean exhausted = errors.Assertions.isExhausted(failure);
                    return new app.media4.WriteFailed(failed, previousPreserved, validBackup, exhausted);
                }
                boolean flag = this.flag;
                try {
                    // A grant is acquired only when flag is true and payload is non-null;
                    // otherwise the export still succeeds, with a null grant.
                    app.media4.CompletedSafExportGrant grant = flag && payload != null
                            ? app.media4.UriGrants.acquireResult(source, target, position, extra, payload)
                            : null;
                    return new app.media4.SuccessResult(grant);
                } catch (Throwable thrown) {
                    failure = thrown;
                    app.media4.SafExports.rethrowIfFatal(failure);
                    boolean validBackup = app.document2.ArchiveParser.isValidBackup(recovery.beforeExtractFile());
                    boolean failed = ref.g;
                    boolean previousPreserved = !validBackup && !failed;
                    boolean exhausted = errors.Assertions.isExhausted(failure);
                    return new app.media4.WriteFailed(failed, previousPreserved, validBackup, exhausted);
                }
            }
        }
    }
}
