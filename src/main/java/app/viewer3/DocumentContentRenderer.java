/*
 * Function2 that takes a Composer and an int and renders one captured ReadyState by calling
 * ViewerUiKt.renderDocumentContent. It passes on the constructor's changed flags with bit 1 set,
 * through ComposerKt.updateChangedFlags.
 */
package app.viewer3;

import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class DocumentContentRenderer implements Function2 {
    public final int variant;
    public final ReadyState document;
    public final int changedFlags;

    /**
     * The argument order differs from the field order: the second argument is the changed flags
     * and the third is the variant.
     */
    public DocumentContentRenderer(ReadyState readyState, int i, int i2) {
        this.variant = i2;
        this.document = readyState;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Every case makes the same call, so any variant value, including ones past 2, renders the
        // same content.
        switch (this.variant) {
            case 0:
                ViewerUiKt.renderDocumentContent(this.document, composer, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                ViewerUiKt.renderDocumentContent(this.document, composer, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 2:
                ViewerUiKt.renderDocumentContent(this.document, composer, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                ViewerUiKt.renderDocumentContent(this.document, composer, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
