/*
 * Composable body that unpacks a ViewerSession and its neighbor links and forwards them, with the
 * stored callbacks and flags, to GifInspector.showImage. The previous and next URIs come from
 * Neighbors and are null when a side is missing. Four callbacks are wrapped in composer-remembered
 * values that are rebuilt only when their inputs change: the session binding, the bookmark value
 * callback, open-previous and open-next. The other constructor fields pass straight through. When
 * the composer allows skipping, nothing is drawn and skipToGroupEnd keeps the slot table in step.
 */
package app.viewer3;

import app.document2.ViewerIntent;
import app.strings.Neighbors;
import app.strings.UriItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import app.viewer.GifInspector;
import app.viewer.ValueCallback3;
import java.io.File;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;

public final class ViewerScreen implements Function2 {
    public final ViewerSession session;
    public final Neighbors neighbors;
    public final Function1 editor;
    public final Function0 onSaveCopy;
    public final Function1 pager;
    public final Function1 split;
    public final Function0 toolbar;
    public final Function1 onLinkClick;
    public final Function2 moveToTop;
    public final Function1 bind;
    public final Function2 bookmarks;
    public final String dialogue;
    public final int activity;
    public final Function1 onNeighbor;
    public final Function0 onFormat;
    public final boolean visible;
    public final long dialog;
    public final boolean layoutDirection;
    public final Function0 captureCurrentImage;
    public final Function0 onGlueGifs;
    public final Function0 insertKeeping;

    public ViewerScreen(ViewerSession session,
            Neighbors neighbors,
            Function1 editor,
            Function0 onSaveCopy,
            Function1 pager,
            Function1 split,
            Function0 toolbar,
            Function1 onLinkClick,
            Function2 moveToTop,
            Function1 bind,
            Function2 bookmarks,
            String dialogue,
            int activity,
            Function1 onNeighbor,
            Function0 onFormat,
            boolean visible,
            long dialog,
            boolean layoutDirection,
            Function0 captureCurrentImage,
            Function0 onGlueGifs,
            Function0 insertKeeping) {
        this.session = session;
        this.neighbors = neighbors;
        this.editor = editor;
        this.onSaveCopy = onSaveCopy;
        this.pager = pager;
        this.split = split;
        this.toolbar = toolbar;
        this.onLinkClick = onLinkClick;
        this.moveToTop = moveToTop;
        this.bind = bind;
        this.bookmarks = bookmarks;
        this.dialogue = dialogue;
        this.activity = activity;
        this.onNeighbor = onNeighbor;
        this.onFormat = onFormat;
        this.visible = visible;
        this.dialog = dialog;
        this.layoutDirection = layoutDirection;
        this.captureCurrentImage = captureCurrentImage;
        this.onGlueGifs = onGlueGifs;
        this.insertKeeping = insertKeeping;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ViewerSession session = this.session;
            File file = session.file;
            ViewerIntent intent = session.intent;
            boolean isViewer = session.isViewer;
            boolean noData = session.noData;
            boolean hasFailed = session.hasFailed;
            int title = session.title;
            int body = session.body;
            Neighbors neighbors = this.neighbors;
            // nextUri starts null and is set only when both neighbors and neighbors.next exist;
            // previousUri follows the same rule through one combined check. For example, neighbors
            // with a previous item but no next give previousUri = previous.uri and nextUri = null.
            String nextUri = null;
            UriItem previous;
            String previousUri;
            if (neighbors != null && (previous = neighbors.previous) != null) {
                previousUri = previous.uri;
            } else {
                previousUri = null;
            }
            if (neighbors != null) {
                UriItem next = neighbors.next;
                if (next != null) {
                    nextUri = next.uri;
                }
            }
            // Remembered callbacks are rebuilt only when their inputs change.
            Function1 bind = this.bind;
            // The non-short-circuit | makes both changed calls run every time; each one records
            // its value in the composer's next slot, so skipping one would shift every later slot
            // read.
            boolean bindChanged = composer.changed(bind) | composer.changedInstance(session);
            Object remembered = composer.rememberedValue();
            // EMPTY marks a slot that was never written, so on the first composition every
            // callback below is built.
            Object empty = ComposerCompanion.EMPTY;
            if (bindChanged || remembered == empty) {
                remembered = new SessionCallback(13, bind, session);
                composer.updateRememberedValue(remembered);
            }
            Function0 sessionCallback = (Function0) remembered;
            Function2 bookmarks = this.bookmarks;
            // Only bookmarks is compared here, because this callback captures nothing else.
            boolean bookmarksChanged = composer.changed(bookmarks);
            Object rememberedCallback = composer.rememberedValue();
            if (bookmarksChanged || rememberedCallback == empty) {
                rememberedCallback = new ValueCallback3(4, bookmarks);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 valueCallback = (Function1) rememberedCallback;
            // The previous and next openers both depend on neighbors and bookmarks. The four
            // rememberedValue reads consume slots in sequence, so their order and count must stay
            // the same on every composition.
            boolean previousChanged = composer.changed(neighbors) | composer.changed(bookmarks);
            Object rememberedPrevious = composer.rememberedValue();
            if (previousChanged || rememberedPrevious == empty) {
                // Variant 0 becomes openPrevious and variant 1 becomes openNext, and both are
                // passed in those positions to showImage.
                rememberedPrevious = new NeighborOpener(neighbors, bookmarks, 0);
                composer.updateRememberedValue(rememberedPrevious);
            }
            Function0 openPrevious = (Function0) rememberedPrevious;
            boolean nextChanged = composer.changed(neighbors) | composer.changed(bookmarks);
            Object rememberedNext = composer.rememberedValue();
            if (nextChanged || rememberedNext == empty) {
                rememberedNext = new NeighborOpener(neighbors, bookmarks, 1);
                composer.updateRememberedValue(rememberedNext);
            }
            Function0 openNext = (Function0) rememberedNext;
            // Everything from the session and the fields goes in unchanged, next to the derived
            // URIs and the four remembered callbacks.
            GifInspector.showImage(file, intent, isViewer, noData, hasFailed, title, body, editor, onSaveCopy, pager, split, toolbar, onLinkClick, moveToTop, sessionCallback, previousUri, nextUri, valueCallback, openPrevious, openNext, dialogue, this.activity, this.onNeighbor, this.onFormat, visible,
                    dialog, layoutDirection, captureCurrentImage, this.onGlueGifs, insertKeeping, null, null, composer, 0, 0, 0, 0, 1073741824, 1);
        } else {
            // Skipping leaves every remembered slot untouched, so the next real composition
            // compares against the same stored values.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
