/*
 * A two-argument callback whose behaviour is fixed by the constructor used. One form forwards a
 * raw byte record and an int to DelimitedEditDocument.writeRecord together with eight captured
 * values; the other is a Compose content body that shows either a message banner or an export
 * preview. Both forms share the same untyped fields, and invoke casts them back according to mode,
 * so a field's type depends on which constructor filled it. The result is always Unit.
 */
package app.viewer;

import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom.LongRef;
import kotlin.Function;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;

import java.io.File;

public final class ContentRenderer5 implements Function2 {
    /**
     * 0 for the record-writing form, 1 for the composable form; invoke treats any value other than
     * 0 as the composable form.
     */
    public final int mode;
    public final Object input;
    public final Object output;
    public final boolean flag;
    public final Object extra;
    public final Object state;
    public final long length;
    public final Object data;
    public final Function callback;

    public ContentRenderer5(PieceOffsets pieceOffsets, DelimitedEditDocument delimitedEditDocument, boolean z, MathContext2 mathContext2, LongRef longRef, long j, byte[] bArr, ActionBlock actionBlock) {
        this.mode = 0;
        this.input = pieceOffsets;
        this.output = delimitedEditDocument;
        this.flag = z;
        this.extra = mathContext2;
        this.state = longRef;
        this.length = j;
        this.data = bArr;
        this.callback = actionBlock;
    }

    /**
     * Composable form: input is the file, output the intent, extra a no-argument callback, state
     * the message state, data the update callback and callback the two-argument callback handed on
     * to the preview.
     */
    public ContentRenderer5(File file, ViewerIntent viewerIntent, long j, Function0 function0, boolean z, MutableState mutableState, Function1 function1, Function2 function2) {
        this.mode = 1;
        this.input = file;
        this.output = viewerIntent;
        this.length = j;
        this.extra = function0;
        this.flag = z;
        this.state = mutableState;
        this.data = function1;
        this.callback = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                PieceOffsets pieceOffsets = (PieceOffsets) this.input;
                DelimitedEditDocument delimitedEditDocument = (DelimitedEditDocument) this.output;
                MathContext2 mathContext2 = (MathContext2) this.extra;
                LongRef longRef = (LongRef) this.state;
                byte[] bArr = (byte[]) this.data;
                ActionBlock actionBlock = (ActionBlock) this.callback;
                // In this form the first argument is the record bytes and the second its int
                // companion, both passed through unchanged as the last two writeRecord arguments.
                byte[] raw = (byte[]) obj;
                int iIntValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(raw, "raw");
                DelimitedEditDocument.writeRecord(pieceOffsets, delimitedEditDocument, this.flag, mathContext2, longRef, this.length, bArr, actionBlock, raw, iIntValue);
                break;
            }
            default: {
                File file = (File) this.input;
                ViewerIntent viewerIntent = (ViewerIntent) this.output;
                Function0 function0 = (Function0) this.extra;
                MutableState mutableState = (MutableState) this.state;
                Function1 function1 = (Function1) this.data;
                Function2 function2 = (Function2) this.callback;
                Composer composer = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                // The second argument carries the Compose change bits: when its low two bits equal
                // 2 the caller reports no changed inputs, so the composer may skip the body and
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    String string = (String) mutableState.getValue();
                    // A non-null message replaces the preview entirely; the two branches open
                    // replace groups with different keys so their remembered slots never mix.
                    if (string != null) {
                        composer.startReplaceGroup(-524817031);
                        AppUtilsKt2.MessageBanner(string, null, composer, 0, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-524815622);
                        boolean changed = composer.changed(mutableState) | composer.changed(function1);
                        Object objT = composer.rememberedValue();
                        // The update handler is rebuilt only when the message state or the update
                        // callback changed, or on the first pass; otherwise the remembered
                        // instance is reused so the preview receives the same callback object
                        // across recompositions.
                        if (changed || objT == ComposerCompanion.Empty) {
                            objT = new StateUpdateHandler(function1, mutableState, 8);
                            composer.updateRememberedValue(objT);
                        }
                        ArchiveExportUtils.renderExportPreview(file, viewerIntent, this.length, function0, this.flag, (Function1) objT, function2, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
