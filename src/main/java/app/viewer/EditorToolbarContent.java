/*
 * Captured argument set for one call to TextEditing.editorSessionField. Every constructor argument
 * is stored unchanged and replayed in the same order, with the current Composer, whenever invoke
 * runs. The second invoke argument is ignored. The three stored changed words are instead passed
 * through f1.r_2.T, and the first has its low bit set beforehand. Field names do not always match
 * the types they hold, so when you change the call, match parameters by position and not by name.
 */
package app.viewer;

import app.data.FileLocation;
import app.document2.Language;
import app.document2.Palette;

public final class EditorToolbarContent implements kotlin.jvm.functions.Function2 {
    /**
     * Raw changed words from the original call, kept so that each replay hands the same flags
     * back.
     */
    public final int $$changed$1;
    public final int $$changed1$1;
    public final int $$changed2$1;
    public final String $autocomplete$1;
    public final int $completionTypes$1;
    public final boolean $contentDescription$1;
    public final int $contentType$1;
    public final boolean $enabled$1;
    public final FileLocation $fontFamily;
    public final float $initialFontSize;
    public final androidx.compose.ui.Modifier $initialPage;
    public final kotlin.jvm.functions.Function0 $initialRotation$1;
    public final kotlin.jvm.functions.Function2 $initialZoom;
    public final kotlin.jvm.functions.Function1 $lastSize$1;
    public final kotlin.jvm.functions.Function1 $lastWasPinch$1;
    public final Language $onCommit$1;
    public final kotlin.jvm.functions.Function1 $onDone$1;
    public final Palette $onReturn$1;
    public final kotlin.jvm.functions.Function1 $onSearch$1;
    public final kotlin.jvm.functions.Function0 $onTextCopied$1;
    public final kotlin.jvm.functions.Function0 $style$1;
    public final kotlin.jvm.functions.Function2 $trailingIcon$1;
    public final TextEditSession $value;
    public final kotlin.jvm.functions.Function1 $verifySignature$1;

    /**
     * Parameter order here is the order editorSessionField expects, and each parameter is stored
     * in the field that carries its name. Adding or reordering one needs the same change in the
     * call inside invoke.
     */
    public EditorToolbarContent(TextEditSession value, boolean enabled, String autocomplete, boolean contentDescription, int completionTypes, boolean linkify, Language onCommit, Palette onReturn, kotlin.jvm.functions.Function1 lastSize, kotlin.jvm.functions.Function1 lastWasPinch, kotlin.jvm.functions.Function0 initialRotation, kotlin.jvm.functions.Function1 verifySignature, kotlin.jvm.functions.Function2 initialZoom, androidx.compose.ui.Modifier initialPage, float initialFontSize, kotlin.jvm.functions.Function1 onSearch, int contentType, kotlin.jvm.functions.Function1 onDone, FileLocation fontFamily, kotlin.jvm.functions.Function0 style, kotlin.jvm.functions.Function0 onTextCopied, kotlin.jvm.functions.Function2 trailingIcon, int changed, int changed1, int changed2) {
        this.$value = value;
        this.$enabled$1 = enabled;
        this.$autocomplete$1 = autocomplete;
        this.$contentDescription$1 = contentDescription;
        this.$completionTypes$1 = completionTypes;
        this.$linkify$1 = linkify;
        this.$onCommit$1 = onCommit;
        this.$onReturn$1 = onReturn;
        this.$lastSize$1 = lastSize;
        this.$lastWasPinch$1 = lastWasPinch;
        this.$initialRotation$1 = initialRotation;
        this.$verifySignature$1 = verifySignature;
        this.$initialZoom = initialZoom;
        this.$initialPage = initialPage;
        this.$initialFontSize = initialFontSize;
        this.$onSearch$1 = onSearch;
        this.$contentType$1 = contentType;
        this.$onDone$1 = onDone;
        this.$fontFamily = fontFamily;
        this.$style$1 = style;
        this.$onTextCopied$1 = onTextCopied;
        this.$trailingIcon$1 = trailingIcon;
        this.$$changed$1 = changed;
        this.$$changed1$1 = changed1;
        this.$$changed2$1 = changed2;
    }

    /**
     * Declared after the constructor but assigned in it like the others; its position in the class
     * changes nothing.
     */
    public final boolean $linkify$1;

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        // Only the first changed word gets bit 0 set before conversion; for example, a stored 4
        // becomes 5, while the second and third words pass through unchanged.
        int $changed = f1.r_2.T(this.$$changed$1 | 1);
        int $changed2 = f1.r_2.T(this.$$changed1$1);
        // Twenty-two captured values, then the composer, then the three converted changed words;
        // the result is discarded and Unit is returned.
        TextEditing.editorSessionField(this.$value, this.$enabled$1, this.$autocomplete$1, this.$contentDescription$1, this.$completionTypes$1, this.$linkify$1, this.$onCommit$1, this.$onReturn$1, this.$lastSize$1, this.$lastWasPinch$1, this.$initialRotation$1, this.$verifySignature$1, this.$initialZoom, this.$initialPage, this.$initialFontSize, this.$onSearch$1, this.$contentType$1, this.$onDone$1, this.$fontFamily, this.$style$1, this.$onTextCopied$1, this.$trailingIcon$1, $composer, $changed, $changed2, f1.r_2.T(this.$$changed2$1));
        return ud.o_2.a;
    }
}
