/*
 * Turns one argument into a StreamViewModel action, with kind fixed at construction choosing which
 * action runs: detaching a session by its id, opening a Uri, loading a recent entry, or starting
 * Share or OpenWith on one. Recent entries are first converted to a FileEntry by
 * ArchiveHelpers.copyToEntity, and the view model receives only that converted entry.
 */
package app.strings;

import android.net.Uri;
import app.data.RecentEntry;
import app.ledger.FileEntry;
import document.render.ArchiveHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Function1 {
    /**
     * Values 0 to 4 select a case; any other value falls to default, which treats the argument as
     * a Uri exactly like 1.
     */
    public final int kind;
    public final StreamViewModel owner;

    public ActionHandler(StreamViewModel streamViewModel, int i) {
        this.kind = i;
        this.owner = streamViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        StreamViewModel streamViewModel = this.owner;
        // The argument must be of the type the chosen case casts to; a wrong type throws from the
        // cast and a null throws from the Kotlin null check before the view model is touched.
        switch (i) {
            case 0:
                String p02 = (String) p0;
                Intrinsics.checkNotNullParameter(p02, "sessionId");
                // Only this case returns the detacher's own result instead of Unit.
                return streamViewModel.sessionDetacher.detach(p02);
            case 1:
                Uri uri = (Uri) p0;
                Intrinsics.checkNotNullParameter(uri, "uri");
                StreamViewModel.open$default(streamViewModel, uri, false, null, 6);
                return Unit.INSTANCE;
            case 2:
                RecentEntry recentEntry = (RecentEntry) p0;
                Intrinsics.checkNotNullParameter(recentEntry, "recentEntry");
                FileEntry copyToEntity = ArchiveHelpers.copyToEntity(recentEntry);
                streamViewModel.load(copyToEntity);
                return Unit.INSTANCE;
            case 3:
                RecentEntry recentEntry2 = (RecentEntry) p0;
                Intrinsics.checkNotNullParameter(recentEntry2, "it");
                streamViewModel.start(ArchiveHelpers.copyToEntity(recentEntry2), ShareAction.Share);
                return Unit.INSTANCE;
            case 4:
                RecentEntry recentEntry3 = (RecentEntry) p0;
                Intrinsics.checkNotNullParameter(recentEntry3, "it");
                streamViewModel.start(ArchiveHelpers.copyToEntity(recentEntry3), ShareAction.OpenWith);
                return Unit.INSTANCE;
            default:
                Uri uri2 = (Uri) p0;
                Intrinsics.checkNotNullParameter(uri2, "uri");
                StreamViewModel.open$default(streamViewModel, uri2, false, null, 6);
                return Unit.INSTANCE;
        }
    }
}
