/*
 * Composable content lambda that shows the SQLite database viewer for a ready state. Each call
 * either skips its group, when Compose reports unchanged inputs and skipping is allowed, or does
 * the full work. In that case it forwards the state's file, intent, edit mode, save and discard
 * counters, every stored callback and the settings to CellEditActions.showSqliteDatabase.
 */
package app.viewer3;

import java.io.File;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;
import app.viewer4.CellEditActions;
import app.document2.ViewerIntent;
import database.FileLocation;

public final class ViewerContent2
implements Function2 {
    public final ReadyState2 source;
    public final String fileName;
    public final Function1 onSave;
    public final Function0 onDismiss;
    public final Function1 onPick;
    public final Function0 onRetry;
    public final Function0 onCopy;
    public final FileLocation lastLocation;
    public final FileLocation fallbackLocation;
    public final Function0 onCancel;
    public final Function1 onEdit;
    public final Function2 onOpen;
    public final Function1 onResult;
    public final boolean readOnly;
    public final boolean showBanner;
    public final long timeoutMs;
    public final Function0 onReset;

    public ViewerContent2(ReadyState2 readyState2, String string2, Function1 oneArgFunction, Function0 noArgFunction, Function1 oneArgFunction2, Function0 noArgFunction2, Function0 noArgFunction3, FileLocation fileLocation, FileLocation fileLocation2, Function0 noArgFunction4, Function1 oneArgFunction3, Function2 twoArgFunction, Function1 oneArgFunction4, boolean bl, boolean bl2, long timeoutMs, Function0 noArgFunction5) {
        this.source = readyState2;
        this.fileName = string2;
        this.onSave = oneArgFunction;
        this.onDismiss = noArgFunction;
        this.onPick = oneArgFunction2;
        this.onRetry = noArgFunction2;
        this.onCopy = noArgFunction3;
        this.lastLocation = fileLocation;
        this.fallbackLocation = fileLocation2;
        this.onCancel = noArgFunction4;
        this.onEdit = oneArgFunction3;
        this.onOpen = twoArgFunction;
        this.onResult = oneArgFunction4;
        this.readOnly = bl;
        this.showBanner = bl2;
        this.timeoutMs = timeoutMs;
        this.onReset = noArgFunction5;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        // The body runs unless the changed mask's low two bits equal 2, meaning the inputs are
        // unchanged, and the composer allows skipping; n & 1 is passed as the force flag.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            ReadyState2 readyState2 = this.source;
            // object2, object and n are reused as locals for the file, the intent and the discard
            // counter once the composer arguments have been read.
            object2 = readyState2.file;
            object = readyState2.intent;
            boolean bl = readyState2.editMode;
            int n2 = readyState2.saveTick;
            n = readyState2.discardTick;
            boolean bl2 = this.readOnly;
            // The banner flag is true whenever the viewer is editable and otherwise follows
            // showBanner. For example, readOnly true with showBanner false gives false.
            boolean bl3 = !bl2 || this.showBanner;
            CellEditActions.showSqliteDatabase((File)object2, (ViewerIntent)object, this.fileName, bl, n2, n, this.onSave, this.onDismiss, this.onPick, this.onRetry, this.onCopy, this.lastLocation, this.fallbackLocation, this.onCancel, this.onEdit, this.onOpen, this.onResult, bl3, bl2, this.timeoutMs, this.onReset, composer, 0);
        } else {
            // Skipping keeps the UI this group emitted earlier.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
