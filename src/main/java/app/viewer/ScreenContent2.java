/*
 * Replays one of two composable file screens for Compose with captured arguments. Kind 0 shows a
 * document through AppUtilsKt.showDocument using the source URI of a ViewerIntent. Kind 1 shows a
 * viewer through ComposeHelpersKt.pdfViewer using a URI string. Both constructors fill the same
 * fields but take them in different orders, and payload holds the intent or the string depending
 * on kind. Each branch skips its body when the change flags allow it, and in both branches the
 * time is passed only when showPreview is true.
 */
package app.viewer;

import app.document2.ViewerIntent;
import app.ui.SwitchingCallbackAdapter;
import app.data.FileLocation;
import app.data.PdfAppearance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.io.File;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

public final class ScreenContent2
implements Function2 {
    /**
     * 0 selects the document branch and 1 the viewer branch; invoke's default branch handles 0 and
     * any other value, casting payload to ViewerIntent.
     */
    public final int kind;
    /**
     * A ViewerIntent for kind 0 and a String URI for kind 1, and invoke casts it to match.
     */
    public final Object payload;
    public final long time;
    public final File file;
    public final String name;
    public final FileLocation filterA;
    public final FileLocation filterB;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final PdfAppearance sortMode;
    public final boolean showHidden;
    public final Function0 onActivate;
    public final Function1 onItemMenu;
    public final Function1 onRename;
    public final Function1 onDelete;
    public final Function0 onLongPress;
    public final Function1 onCopy;
    public final boolean allowEdit;
    public final Function1 onShare;
    public final Function0 onOpenWith;
    public final boolean showPreview;

    /**
     * time comes second here but near the end in the other constructor, so callers must pass
     * arguments in the order of the constructor they use.
     */
    public ScreenContent2(ViewerIntent intent, long time, File file, String name, FileLocation filterA, FileLocation filterB, Function0 onClick, Function1 onSelect, PdfAppearance sortMode, boolean showHidden, Function0 onActivate, Function1 onItemMenu, Function1 onRename, Function1 onDelete, Function0 onLongPress, Function1 onCopy, boolean allowEdit, Function1 onShare, Function0 onOpenWith, boolean showPreview) {
        this.kind = 0;
        this.payload = intent;
        this.time = time;
        this.file = file;
        this.name = name;
        this.filterA = filterA;
        this.filterB = filterB;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.sortMode = sortMode;
        this.showHidden = showHidden;
        this.onActivate = onActivate;
        this.onItemMenu = onItemMenu;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.onLongPress = onLongPress;
        this.onCopy = onCopy;
        this.allowEdit = allowEdit;
        this.onShare = onShare;
        this.onOpenWith = onOpenWith;
        this.showPreview = showPreview;
    }

    public ScreenContent2(File file, String name, String fileUri, FileLocation filterA, FileLocation filterB, Function0 onClick, Function1 onSelect, PdfAppearance sortMode, boolean showHidden, Function0 onActivate, Function1 onItemMenu, Function1 onRename, Function1 onDelete, Function0 onLongPress, Function1 onCopy, boolean allowEdit, long time, Function1 onShare, Function0 onOpenWith, boolean showPreview) {
        this.kind = 1;
        this.file = file;
        this.name = name;
        this.payload = fileUri;
        this.filterA = filterA;
        this.filterB = filterB;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.sortMode = sortMode;
        this.showHidden = showHidden;
        this.onActivate = onActivate;
        this.onItemMenu = onItemMenu;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.onLongPress = onLongPress;
        this.onCopy = onCopy;
        this.allowEdit = allowEdit;
        this.time = time;
        this.onShare = onShare;
        this.onOpenWith = onOpenWith;
        this.showPreview = showPreview;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            default: {
                ViewerIntent intent = (ViewerIntent)this.payload;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // When the low two bits of changed equal 2, the composer may skip this call and
                // jump to the group end.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String sourceUri = intent.sourceUri;
                    long time = this.time;
                    // With showPreview false, null is passed instead of time, and the other
                    // callbacks and flags go through unchanged.
                    AppUtilsKt.showDocument(0, this.filterA, this.filterB, this.sortMode, composer, this.file, !this.showPreview ? null : time, this.name, sourceUri, this.onClick, this.onActivate, this.onLongPress, this.onOpenWith, this.onSelect, this.onItemMenu, this.onRename, this.onDelete, this.onCopy, this.onShare, this.showHidden, this.allowEdit);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 1 leaves the switch with no statement and runs the viewer code below.
            case 1: 
        }
        String fileUri = (String)this.payload;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function1 onCopy = this.onCopy;
            boolean dirty = composer.changed(onCopy);
            Object remembered = composer.rememberedValue();
            // The adapter around onCopy is rebuilt only when onCopy changed or nothing is
            // remembered yet, so the viewer gets a stable callback across recompositions.
            if (dirty || remembered == ComposerCompanion.Empty) {
                remembered = new SwitchingCallbackAdapter(21, onCopy);
                composer.updateRememberedValue(remembered);
            }
            Function1 onCopyMapped = (Function1)remembered;
            long time = this.time;
            // Same argument order as showDocument, except that the file URI string and the adapted
            // copy callback take the places of sourceUri and onCopy.
            ComposeHelpersKt.pdfViewer(0, this.filterA, this.filterB, this.sortMode, composer, this.file, !this.showPreview ? null : time, this.name, fileUri, this.onClick, this.onActivate, this.onLongPress, this.onOpenWith, this.onSelect, this.onItemMenu, this.onRename, this.onDelete, onCopyMapped, this.onShare, this.showHidden, this.allowEdit);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
