/*
 * Supplies the content of a composable for a ready document, in one of two variants fixed by the
 * constructor. Variant 0 shows the hex viewer and variant 1 the document viewer; both take the
 * file, entry and scale from the ReadyState and forward the stored callbacks, locations, flags,
 * size limit and finish action. When the composer reports no change, composition skips to the
 * group's end instead of calling the screen.
 */
package app.viewer3;

import app.document2.ViewerIntent;
import app.viewer.DocumentViewerScreen;
import app.viewer.HexViewerScreen;
import app.data.FileLocation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;

import java.io.File;

public final class ShareActionLambda implements Function2 {
    /**
     * Set to 1 by the first constructor (document viewer) and 0 by the second (hex viewer).
     */
    public final int variant;
    public final ReadyState state;
    public final String sourceName;
    public final Function0 onPick;
    public final Function1 onSelect;
    public final FileLocation location;
    public final FileLocation fallbackLocation;
    public final Function0 onCancel;
    public final Function1 onError;
    public final Function1 onDone;
    public final Function1 onWarn;
    public final Function0 onReady;
    public final boolean hasDocument;
    public final boolean allowFallback;
    public final long sizeLimit;
    public final Function0 onFinish;

    /**
     * Variant 1; the argument order differs from the other constructor (name and callbacks come
     * before the flags), so each caller must match its own signature.
     */
    public ShareActionLambda(ReadyState readyState, String str, Function0 function0, Function1 function1, FileLocation fileLocation, FileLocation fileLocation2, Function0 function02, Function1 function12, Function1 function13, Function1 function14, Function0 function03, boolean z, boolean z2, long j, Function0 function04) {
        this.variant = 1;
        this.state = readyState;
        this.sourceName = str;
        this.onPick = function0;
        this.onSelect = function1;
        this.location = fileLocation;
        this.fallbackLocation = fileLocation2;
        this.onCancel = function02;
        this.onError = function12;
        this.onDone = function13;
        this.onWarn = function14;
        this.onReady = function03;
        this.hasDocument = z;
        this.allowFallback = z2;
        this.sizeLimit = j;
        this.onFinish = function04;
    }

    /**
     * Variant 0; the two flags come right after the ReadyState.
     */
    public ShareActionLambda(ReadyState readyState, boolean z, boolean z2, String str, Function1 function1, Function0 function0, Function1 function12, Function0 function02, FileLocation fileLocation, FileLocation fileLocation2, Function0 function03, Function1 function13, Function1 function14, long j, Function0 function04) {
        this.variant = 0;
        this.state = readyState;
        this.hasDocument = z;
        this.allowFallback = z2;
        this.sourceName = str;
        this.onSelect = function1;
        this.onPick = function0;
        this.onError = function12;
        this.onCancel = function02;
        this.location = fileLocation;
        this.fallbackLocation = fileLocation2;
        this.onReady = function03;
        this.onDone = function13;
        this.onWarn = function14;
        this.sizeLimit = j;
        this.onFinish = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs when the low two bits of the change flags are not 2; otherwise the
                // composer decides using bit 0.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    File file = this.state.file;
                    ViewerIntent archiveItem = this.state.item;
                    boolean z = this.state.editable;
                    int i = this.state.position;
                    float f = this.state.scale;
                    boolean z2 = this.hasDocument;
                    // canCopySelect is false only when hasDocument is true and allowFallback is
                    // false; every other pair gives true.
                    boolean canCopySelect = !z2 || this.allowFallback;
                    // Only the hex viewer receives the state's editable flag and position.
                    HexViewerScreen.ShowHexViewer(file, archiveItem, z, i, this.sourceName, this.onSelect, this.onPick, this.onError, this.onCancel, this.location, this.fallbackLocation, this.onReady, this.onDone, f, this.onWarn, canCopySelect, z2, this.sizeLimit, this.onFinish, composer, 0);
                } else {
                    // Skipping keeps what was composed before.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    File file = this.state.file;
                    ViewerIntent archiveItem = this.state.item;
                    float f = this.state.scale;
                    boolean z2 = this.hasDocument;
                    boolean canCopySelect = !z2 || this.allowFallback;
                    // The document viewer gets the same callbacks in a different order, without
                    // editable or position.
                    DocumentViewerScreen.ShowDocumentViewer(file, archiveItem, this.sourceName, this.onPick, this.onSelect, this.location, this.fallbackLocation, this.onCancel, this.onError, f, this.onDone, this.onWarn, this.onReady, canCopySelect, z2, this.sizeLimit, this.onFinish, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
