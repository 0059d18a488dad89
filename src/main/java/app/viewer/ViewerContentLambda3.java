/*
 * Stores every argument of one AppUtils.showDocumentViewer call so the call can be replayed with
 * whatever Composer invoke receives. invoke ignores its integer argument, converts the three
 * stored flag words through ComposerKt.changedFlags, passes them after the composer and returns
 * Unit.
 */
package app.viewer;

import android.content.Context;

import app.data.FileLocation;
import app.document2.Language;
import app.document2.Palette;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import java.io.File;

public final class ViewerContentLambda3 implements Function2 {
    /**
     * flagsA, flagsB and flagsC are the three trailing integer arguments; they are kept raw and
     * converted again on each invoke.
     */
    public final int flagsC;
    public final Context context;
    public final File file;
    public final Function1 onSave;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String label;
    public final boolean showDivider;
    public final TextLoad style;
    public final String tag;
    public final boolean dismissible;
    public final int maxLines;
    public final Language theme;
    public final Palette colors;
    public final Function1 onSelect;
    public final Function1 onCancel;
    public final Function1 onDismiss;
    public final float progress;
    public final Function1 onDrag;
    public final String description;
    public final int iconRes;
    public final Function1 onLongPress;
    public final FileLocation details;
    public final Function0 onDone;
    public final int flagsA;
    public final int flagsB;

    /**
     * Parameters follow showDocumentViewer's order up to onDone, then the three flag words; the
     * Composer is not captured but comes from invoke.
     */
    public ViewerContentLambda3(Context context, File file, Function1 function1, boolean z, String str, String str2, String str3, String str4, boolean z2, TextLoad textLoad, String str5, boolean z3, int i, Language language, Palette palette, Function1 function12, Function1 function13, Function1 function14, float f, Function1 function15, String str6, int i2, Function1 function16, FileLocation fileLocation, Function0 function0, int i3, int i4, int i5) {
        this.context = context;
        this.file = file;
        this.onSave = function1;
        this.enabled = z;
        this.title = str;
        this.subtitle = str2;
        this.hint = str3;
        this.label = str4;
        this.showDivider = z2;
        this.style = textLoad;
        this.tag = str5;
        this.dismissible = z3;
        this.maxLines = i;
        this.theme = language;
        this.colors = palette;
        this.onSelect = function12;
        this.onCancel = function13;
        this.onDismiss = function14;
        this.progress = f;
        this.onDrag = function15;
        this.description = str6;
        this.iconRes = i2;
        this.onLongPress = function16;
        this.details = fileLocation;
        this.onDone = function0;
        this.flagsA = i3;
        this.flagsB = i4;
        this.flagsC = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first word gets its lowest bit set before conversion; the other two are
        // converted as stored.
        int iChangedFlags = ComposerKt.changedFlags(this.flagsA | 1);
        int iChangedFlags2 = ComposerKt.changedFlags(this.flagsB);
        int iChangedFlags3 = ComposerKt.changedFlags(this.flagsC);
        // Arguments go out in the order they were captured, so any change to showDocumentViewer's
        // parameter list must be mirrored in the constructor and here.
        AppUtils.showDocumentViewer(this.context, this.file, this.onSave, this.enabled, this.title, this.subtitle, this.hint, this.label, this.showDivider, this.style, this.tag, this.dismissible, this.maxLines, this.theme, this.colors, this.onSelect, this.onCancel, this.onDismiss, this.progress, this.onDrag, this.description, this.iconRes, this.onLongPress, this.details, this.onDone, composer, iChangedFlags, iChangedFlags2, iChangedFlags3);
        return Unit.INSTANCE;
    }
}
