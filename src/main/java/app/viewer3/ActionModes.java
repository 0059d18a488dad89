/*
 * Picks the editor panel offered for a ready document, or null when none applies. The choice rests
 * on the document's effective render kind and, for some kinds, on the extension taken from the
 * intent's kind value. Four shared state producers, all built the same way, sit alongside.
 */
package app.viewer3;

import app.util.Intrinsics;
import app.compose.runtime.StateProducer;
import java.util.Set;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import s8.IndexedProducer;
import app.document3.ExtensionRegistry;
import app.document3.PathUtils;
import app.document3.RenderStage;
import app.document3.SubtitleRetimer;

public abstract class ActionModes {
    /**
     * Four producers built identically, each wrapping an IndexedProducer made with 27; nothing in
     * this method reads them.
     */
    public static final StateProducer lruCacheA = new StateProducer(new IndexedProducer(27));
    public static final StateProducer lruCacheB = new StateProducer(new IndexedProducer(27));
    public static final StateProducer lruCacheC = new StateProducer(new IndexedProducer(27));
    public static final StateProducer lruCacheD = new StateProducer(new IndexedProducer(27));

    /**
     * Checks run in a fixed order, so earlier kinds win: 3D model, then calendar or contact, then
     * web checked against "epub", then archive, then text or map checked against "gpx", then text
     * with a subtitle-retimer extension. Example: a Text kind whose extension passes the "gpx"
     * check returns TrimTrack before the subtitle check is reached.
     */
    public static final EditorPanel resolveActionMode(ReadyState2 readyState2) {
        Intrinsics.g(readyState2, "ready");
        ExtensionRegistry extensionRegistry = ExtensionRegistry.INSTANCE;
        String extension = PathUtils.extensionOf(readyState2.intent.effectiveKind);
        RenderStage renderStage = readyState2.effectiveKind;
        if (renderStage == RenderStage.Model3d) {
            return EditorPanel.ModelEdit;
        }
        if (renderStage == RenderStage.Calendar || renderStage == RenderStage.Contact) {
            return EditorPanel.Cards;
        }
        if (renderStage == RenderStage.Web && Intrinsics.c(extension, "epub")) {
            return EditorPanel.Details;
        }
        if (renderStage == RenderStage.Archive) {
            return EditorPanel.EditableCopy;
        }
        RenderStage mapKind = RenderStage.Map;
        RenderStage textKind = RenderStage.Text;
        if (ArrayUtils.asList(new RenderStage[]{textKind, mapKind}).contains(renderStage) && Intrinsics.c(extension, "gpx")) {
            return EditorPanel.TrimTrack;
        }
        // Only text kinds get the subtitle check; a map without the "gpx" match falls through to
        // null.
        if (renderStage == textKind) {
            Set supportedFormats = SubtitleRetimer.supportedFormats;
            if (ListUtils.containsValue(SubtitleRetimer.supportedFormats, extension)) {
                return EditorPanel.SyncTiming;
            }
        }
        return null;
    }
}
