/*
 * Restart lambda that re-runs the FileEditor composable with the same arguments it first received.
 * The constructor captures every argument along with the three Compose flag words. invoke hands
 * them back in the same order, together with the Composer it is given. Each flag word goes through
 * updateChangedFlags before the call.
 */
package app.viewer4;

import android.content.Context;
import database.FileLocation;
import androidx.compose.runtime.Composer;
import app.compose.runtime.RecomposeScopeImplKt;
import java.io.File;
import kd.Unit;
import app.document3.CodeLanguage;
import app.document3.EditorOptions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FileViewerRenderer implements Function2 {
    public final Context $context;
    public final File $workItem;
    public final boolean $workItemReadOnly;
    public final String $workItemPath;
    public final String $canShare;
    public final String $canonicalMime;
    public final String $rootDir$1;
    public final boolean $failed;
    public final FileEncodingInfo $encodingInfo;
    public final String $canImportBookmarks;
    public final boolean $editingEnabled;
    public final int $textViewer;
    public final CodeLanguage $fileHandler;
    public final EditorOptions $innerFactory;
    public final Function1 $downloader;
    public final Function1 $loadedViewer;
    public final Function1 $description;
    public final float $navigationMode;
    public final Function1 $state;
    public final String $currentEncodingForBinaryView;
    public final int $factoryWorkItemInfo;
    public final Function1 $showBinaryViewer;
    public final FileLocation $rootDir;
    public final Function0 $showChrome;
    /**
     * Compose changed-flag words and default mask for the call; they are stored as received and
     * only rewritten at invoke time.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Parameters are stored one to one in declaration order, and invoke relies on that order
     * matching the parameter list of FileEditor.
     */
    public FileViewerRenderer(Context context, File file, boolean z, String str, String str2, String str3, String str4, boolean z2, FileEncodingInfo fileEncodingInfo, String str5, boolean z3, int i, CodeLanguage codeLanguage, EditorOptions innerFactory, Function1 downloader, Function1 loadedViewer, Function1 description, float f, Function1 state, String str6, int i2, Function1 showBinaryViewer, FileLocation fileLocation, Function0 showChrome, int i3, int i4, int i5) {
        this.$context = context;
        this.$workItem = file;
        this.$workItemReadOnly = z;
        this.$workItemPath = str;
        this.$canShare = str2;
        this.$canonicalMime = str3;
        this.$rootDir$1 = str4;
        this.$failed = z2;
        this.$encodingInfo = fileEncodingInfo;
        this.$canImportBookmarks = str5;
        this.$editingEnabled = z3;
        this.$textViewer = i;
        this.$fileHandler = codeLanguage;
        this.$innerFactory = innerFactory;
        this.$downloader = downloader;
        this.$loadedViewer = loadedViewer;
        this.$description = description;
        this.$navigationMode = f;
        this.$state = state;
        this.$currentEncodingForBinaryView = str6;
        this.$factoryWorkItemInfo = i2;
        this.$showBinaryViewer = showBinaryViewer;
        this.$rootDir = fileLocation;
        this.$showChrome = showChrome;
        this.$$changed = i3;
        this.$$changed1 = i4;
        this.$$default = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer arrives as the first argument; the second, an Integer, is only cast and
        // checked and is not used otherwise.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the lowest bit, which Compose uses to force the restarted call to
        // recompose instead of skipping; the second word gets no such bit.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // The default mask goes through the same flag update as the changed words before it is
        // passed on.
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // Arguments follow the field order exactly, with the Composer inserted after the last
        // captured value and the three flag words at the end; reordering the fields without
        // reordering this call would feed values into the wrong parameters.
        EditorDialogs.FileEditor(this.$context, this.$workItem, this.$workItemReadOnly, this.$workItemPath, this.$canShare, this.$canonicalMime, this.$rootDir$1, this.$failed, this.$encodingInfo, this.$canImportBookmarks, this.$editingEnabled, this.$textViewer, this.$fileHandler, this.$innerFactory, this.$downloader, this.$loadedViewer, this.$description, this.$navigationMode, this.$state, this.$currentEncodingForBinaryView, this.$factoryWorkItemInfo, this.$showBinaryViewer, this.$rootDir, this.$showChrome, composer, changed, changed1, defaults);
        return Unit.INSTANCE;
    }
}
