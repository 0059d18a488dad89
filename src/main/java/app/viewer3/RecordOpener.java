/*
 * Adapts ToolbarKt.ToolButton to a Function2 of Composer and flags: the constructor captures all
 * of the button's other arguments, and invoke forwards them with the given composer.
 */
package app.viewer3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import geom2.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class RecordOpener implements Function2 {
    public final String uri;
    public final String mimeType;
    public final ImageVector source;
    public final boolean readOnly;
    public final Function0 sink;
    public final Modifier recordRef;
    public final boolean allowWrite;
    public final boolean allowRead;
    public final boolean keepOpen;
    public final int width;
    public final int height;

    public RecordOpener(String str, String str2, ImageVector iconSpec, boolean z, Function0 function0, Modifier modifier, boolean z2, boolean z3, boolean z4, int i, int i2) {
        this.uri = str;
        this.mimeType = str2;
        this.source = iconSpec;
        this.readOnly = z;
        this.sink = function0;
        this.recordRef = modifier;
        this.allowWrite = z2;
        this.allowRead = z3;
        this.keepOpen = z4;
        this.width = i;
        this.height = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming int is unboxed and discarded; the flags actually passed come from the
        // captured width field.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // width has bit 0 set before updateChangedFlags, so a width of 0 goes in as 1 and a width
        // of 4 as 5; height is passed unchanged as the final int argument.
        int changedInstance = ComposerKt.updateChangedFlags(width | 1);
        ToolbarKt.ToolButton(uri, mimeType, source, readOnly, sink, recordRef, allowWrite, allowRead, keepOpen, composer, changedInstance, height);
        return Unit.INSTANCE;
    }
}
