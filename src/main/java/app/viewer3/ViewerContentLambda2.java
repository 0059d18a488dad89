/*
 * Supplies composable viewer content as a function of a composer and an int, with four variants
 * chosen by kind: a file preview (0), map previews with an extra GPX view (1), a file tree (2) and
 * a video editor (3). Fields are reused across variants, so file holds a ReadyState2 or a File,
 * content a function, a String or a Selection, and onPrimary a Function0 or an EditEntry, each
 * cast back in invoke. Kinds 0 and 1 can skip their body based on the int, while kinds 2 and 3
 * always call through.
 */
package app.viewer3;

import java.io.File;

import app.viewer4.ActionUtils;
import app.viewer4.BookReaderKt;
import app.viewer4.FilePreview;
import app.viewer4.FileTree;
import app.viewer4.VideoEditPanel;

import app.document3.EditEntry;
import app.document3.PathUtils;
import app.document3.Selection;
import app.document2.ViewerIntent;

public final class ViewerContentLambda2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object file;
    public final long durationMs;
    public final Object content;
    public final Object onPrimary;
    /**
     * In kinds 0 and 1 it combines with isPreview into the last boolean given to the previews:
     * false only when waiters exist and preview mode is off, true in every other combination.
     */
    public final boolean hasWaiters;
    public final boolean isPreview;
    public final kotlin.Function onSecondary;

    public ViewerContentLambda2(ReadyState2 readyState2, long j, boolean z, boolean z2, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2) {
        this.kind = 0;
        this.file = readyState2;
        this.durationMs = j;
        this.hasWaiters = z;
        this.isPreview = z2;
        this.content = oneArgFunction;
        this.onPrimary = noArgFunction;
        this.onSecondary = noArgFunction2;
    }

    public ViewerContentLambda2(ReadyState2 readyState2, boolean z, boolean z2, kotlin.jvm.functions.Function2 twoArgFunction, long j, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2) {
        this.kind = 1;
        this.file = readyState2;
        this.hasWaiters = z;
        this.isPreview = z2;
        this.content = twoArgFunction;
        this.durationMs = j;
        this.onPrimary = noArgFunction;
        this.onSecondary = noArgFunction2;
    }

    public ViewerContentLambda2(File file, boolean z, long j, boolean z2, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, String str, int i) {
        this.kind = 2;
        this.file = file;
        this.hasWaiters = z;
        this.durationMs = j;
        this.isPreview = z2;
        this.onPrimary = noArgFunction;
        this.onSecondary = noArgFunction2;
        this.content = str;
    }

    public ViewerContentLambda2(File file, long j, Selection selection, EditEntry editEntry, boolean z, boolean z2, kotlin.jvm.functions.Function2 twoArgFunction, int i) {
        this.kind = 3;
        this.file = file;
        this.durationMs = j;
        this.content = selection;
        this.onPrimary = editEntry;
        this.hasWaiters = z;
        this.isPreview = z2;
        this.onSecondary = twoArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kd.o_2.a;
        switch (this.kind) {
            case 0: {
                ReadyState2 readyState2 = (ReadyState2) this.file;
                kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) this.content;
                kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) this.onPrimary;
                kotlin.jvm.functions.Function0 noArgFunction2 = (kotlin.jvm.functions.Function0) this.onSecondary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs only when composer.W accepts bit 0 of intValue and whether its low
                // two bits differ from 2. For example, intValue 2 passes false. Otherwise
                // composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The group key joins the file's absolute path with durationMs, so a different
                    // file or duration gets a group identity of its own instead of reusing the
                    // earlier one's state.
                    composer.startMovableGroup(1031306668, composer.joinKey(readyState2.file.getAbsolutePath(), this.durationMs));
                    FilePreview.show(readyState2.file, oneArgFunction, noArgFunction, noArgFunction2, !this.hasWaiters || this.isPreview, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ReadyState2 readyState2 = (ReadyState2) this.file;
                ViewerIntent intent = readyState2.intent;
                kotlin.jvm.functions.Function2 twoArgFunction = (kotlin.jvm.functions.Function2) this.content;
                kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) this.onPrimary;
                kotlin.jvm.functions.Function0 noArgFunction2 = (kotlin.jvm.functions.Function0) this.onSecondary;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = (Integer) obj2;
                // Same gate as kind 0: for intValue2 equal to 3 the call gets true and 1, for 2 it
                // gets false and 0.
                if (composer1.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The GPX test uses the extension of the intent's display name, not of the
                    // file on disk.
                    boolean isGpx = ae.l_2.c(PathUtils.extensionOf(intent.displayName), "gpx");
                    boolean hasWaiters = this.hasWaiters;
                    if (isGpx) {
                        composer1.startReplaceGroup(-2080225892);
                        BookReaderKt.showInteractiveMapPreview(readyState2.file, readyState2.intent, "gpx", !hasWaiters || this.isPreview, twoArgFunction, composer1, 384, 0);
                        composer1.endReplaceGroup();
                    } else {
                        // Non-GPX files still emit an empty replace group under a different key,
                        // so either branch takes one group slot before showMapPreview.
                        composer1.startReplaceGroup(-2079991408);
                        composer1.endReplaceGroup();
                    }
                    boolean z3 = !hasWaiters || this.isPreview;
                    // showMapPreview runs for every file in this kind, GPX or not, after the
                    // optional interactive view, and it also receives hasWaiters itself.
                    ActionUtils.showMapPreview(readyState2.file, intent.sourceUri, hasWaiters, this.durationMs, noArgFunction, noArgFunction2, z3, twoArgFunction, composer1, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) this.onPrimary;
                kotlin.jvm.functions.Function0 noArgFunction2 = (kotlin.jvm.functions.Function0) this.onSecondary;
                String str = (String) this.content;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                // Kinds 2 and 3 have no skip gate and ignore obj2; their last argument comes from
                // f1.t_2.T(1) instead.
                int middle = f1.t_2.T(1);
                FileTree.show((File) this.file, this.hasWaiters, this.durationMs, this.isPreview, noArgFunction, noArgFunction2, str, composer2, middle);
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int changed = f1.t_2.T(1);
                // The video editor receives the selection and edit entry from the reused content
                // and onPrimary fields, and its Function2 from onSecondary.
                VideoEditPanel.showVideoEditor((File) this.file, this.durationMs, (Selection) this.content, (EditEntry) this.onPrimary, this.hasWaiters, this.isPreview, (kotlin.jvm.functions.Function2) this.onSecondary, composer3, changed);
                return unit;
            }
        }
    }
}
