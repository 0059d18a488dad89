/*
 * Stores a full argument set for DocumentLoader.renderTextSearch and replays that call when
 * invoked with a Composer and an Integer. The constructor copies its 32 parameters into final
 * fields without checks. invoke forwards the first 29 in constructor order, then the composer,
 * then three flag words run through ComposerKt.changedFlags, the first with bit 0 forced on. The
 * Integer argument is unboxed only for its type and never read. Repeated invocations therefore
 * pass the same stored references each time.
 */
package app.viewer;

import app.data.FileLocation;
import app.document2.Language;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.viewer.geom2.Unit;
import androidx.compose.runtime.Composer;
import app.viewer.runtime.ComposerKt;

/**
 * Each field is final and is read only by invoke.
 */
public final class PanelContent implements Function2 {
    public final FileSource3 host;
    public final boolean showHeader;
    public final String title;
    public final String subtitle;
    public final String path;
    public final Function0 onClose;
    public final boolean isBordered;
    public final boolean isLoading;
    /**
     * Passed through unchanged; no range is enforced here.
     */
    public final float alpha;
    public final Function1 onOpen;
    public final FileLocation shape;
    public final FileLocation border;
    public final Function0 onRetry;
    public final Function1 onSubmit;
    public final boolean isReadOnly;
    public final Function1 onChange;
    public final boolean isChecked;
    public final Function0 onAccept;
    public final Function0 onDecline;
    public final Function2 content;
    public final Function0 onDismissRequest;
    public final String label;
    /**
     * maxLines and minLines are not compared with each other here; whatever pair is stored is
     * forwarded as is.
     */
    public final int maxLines;
    public final Function1 onValueChange;
    public final int minLines;
    public final Function1 onFocus;
    public final Language style;
    public final boolean isEnabled;
    public final Function2 trailing;
    /**
     * Three flag words, converted with ComposerKt.changedFlags on every invoke rather than once at
     * construction.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Parameter order matches the order in which renderTextSearch receives the values. Adding an
     * argument means keeping the constructor, the fields and the call in step.
     */
    public PanelContent(FileSource3 host, boolean showHeader, String title, String subtitle, String path, Function0 onClose, boolean isBordered, boolean isLoading, float alpha, Function1 onOpen, FileLocation shape, FileLocation border, Function0 onRetry, Function1 onSubmit, boolean isReadOnly, Function1 onChange, boolean isChecked, Function0 onAccept, Function0 onDecline, Function2 content, Function0 onDismissRequest, String label, int maxLines, Function1 onValueChange, int minLines, Function1 onFocus, Language style, boolean isEnabled, Function2 trailing, int flagsA, int flagsB, int flagsC) {
        this.host = host;
        this.showHeader = showHeader;
        this.title = title;
        this.subtitle = subtitle;
        this.path = path;
        this.onClose = onClose;
        this.isBordered = isBordered;
        this.isLoading = isLoading;
        this.alpha = alpha;
        this.onOpen = onOpen;
        this.shape = shape;
        this.border = border;
        this.onRetry = onRetry;
        this.onSubmit = onSubmit;
        this.isReadOnly = isReadOnly;
        this.onChange = onChange;
        this.isChecked = isChecked;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.content = content;
        this.onDismissRequest = onDismissRequest;
        this.label = label;
        this.maxLines = maxLines;
        this.onValueChange = onValueChange;
        this.minLines = minLines;
        this.onFocus = onFocus;
        this.style = style;
        this.isEnabled = isEnabled;
        this.trailing = trailing;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The cast throws ClassCastException for a non-Composer argument before anything is
        // rendered. The Integer unboxing likewise serves only as a type check.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // flagsA | 1 turns on the lowest bit before conversion, so a stored 0 is converted as 1.
        // flagsB and flagsC are converted as stored.
        DocumentLoader.renderTextSearch(this.host, this.showHeader, this.title, this.subtitle, this.path, this.onClose, this.isBordered, this.isLoading, this.alpha, this.onOpen, this.shape, this.border, this.onRetry, this.onSubmit, this.isReadOnly, this.onChange, this.isChecked, this.onAccept, this.onDecline, this.content, this.onDismissRequest, this.label, this.maxLines, this.onValueChange, this.minLines, this.onFocus, this.style, this.isEnabled, this.trailing, composer, ComposerKt.changedFlags(this.flagsA | 1), ComposerKt.changedFlags(this.flagsB), ComposerKt.changedFlags(this.flagsC));
        return Unit.INSTANCE;
    }
}
