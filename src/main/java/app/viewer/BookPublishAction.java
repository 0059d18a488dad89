/*
 * A zero-argument callable that captures a context, resources, a viewer intent, five Compose
 * MutableState holders, a source file, two names, an export handle and a flag. The constructor
 * stores each argument in a field, and invoke passes them all to BookArchiveCopyTools.publish,
 * then returns Unit.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import app.document2.ViewerIntent;
import app.viewer3.RecorderHandle;
import kotlin.jvm.functions.Function0;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

import java.io.File;

/**
 * Function reference to the archive-copy publish function.
 */
public final class BookPublishAction extends FunctionReference implements Function0 {
    public final Context $context;
    public final Resources $res;
    public final File $sourceFile;
    public final MutableState $pendingError;
    public final MutableState $pendingDone;
    public final ViewerIntent $viewerIntent;
    public final MutableState $pendingSize;
    public final String $targetName;
    public final boolean $existsInView;
    public final String $intentName;
    public final MutableState $pendingMime;
    public final MutableState $pendingUri;
    public final RecorderHandle $exportController;

    public BookPublishAction(Context context, Resources resources, ViewerIntent viewerIntent, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, File file, String str, String str2, RecorderHandle recorderHandle, boolean z) {
        super(0, FunctionReference2.class, "publish", "BookArchiveCopyTools$publish(Lcom/fileapps/universalfileopener/ui/screens/viewer/PendingSafExportController;ZLcom/fileapps/universalfileopener/viewer/ViewerIntent;Landroid/content/res/Resources;Ljava/lang/String;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/io/File;Ljava/lang/String;Landroid/content/Context;Landroidx/compose/runtime/MutableState;)V", 0);
        // The positional arguments do not map in declaration order: the five MutableState
        // parameters become pendingUri, pendingMime, pendingSize, pendingError and pendingDone in
        // that order, the first String is the target name and the second is the intent name.
        this.$exportController = recorderHandle;
        this.$existsInView = z;
        this.$res = resources;
        this.$viewerIntent = viewerIntent;
        this.$pendingUri = mutableState;
        this.$pendingMime = mutableState2;
        this.$pendingSize = mutableState3;
        this.$pendingError = mutableState4;
        this.$sourceFile = file;
        this.$targetName = str;
        this.$intentName = str2;
        this.$context = context;
        this.$pendingDone = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call re-runs publish with the same captured values. The MutableState holders are
        // passed as references, so publish works on the same holders that the creator of this
        // action supplied.
        Context context = this.$context;
        MutableState pendingDone = this.$pendingDone;
        BookArchiveCopyTools.publish(context, this.$res, this.$viewerIntent, this.$pendingUri, this.$pendingMime, this.$pendingSize, this.$pendingError, pendingDone, this.$sourceFile, this.$targetName, this.$intentName, this.$exportController, this.$existsInView);
        // Function0 requires an Object result, so the constant Unit instance is returned.
        return Unit.INSTANCE;
    }
}
