/*
 * Captures every argument of a Trace.showFileViewer call so the call can be replayed later as a
 * two-argument function taking a Composer and an Integer. invoke recomputes the three changed-flag
 * words, forcing the lowest bit of the first word on, and forwards all stored fields in
 * constructor order along with the composer. It returns Unit, so its only effect is the viewer
 * call itself.
 */
package app.viewer;

import app.data.FileLocation;
import app.document2.Language;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import java.io.File;

/**
 * Every field is final and set only in the constructor, so each invoke passes the same arguments.
 */
public final class PdfRenderRequest implements Function2 {
    public final File file;
    public final String fileName;
    public final boolean hasLinks;
    public final String title;
    public final String subtitle;
    public final String message;
    public final Function0 onBack;
    public final boolean enabled;
    public final boolean readOnly;
    public final float initialPage;
    public final Function1 onPageChanged;
    public final FileLocation location;
    public final FileLocation targetLocation;
    public final Function0 onShare;
    public final Function1 onOpenWith;
    public final boolean canEdit;
    public final Function1 onEdit;
    public final boolean isFavorite;
    public final Function0 onToggleFavorite;
    public final Function0 onDelete;
    public final Function1 onRename;
    public final Function0 onPrint;
    public final String query;
    public final int pageCount;
    public final Function1 onSearch;
    public final int currentPage;
    public final long fileSize;
    public final Language detected;
    public final boolean wrapText;
    public final Function1 onLanguageChange;
    /**
     * changed, changed1 and changed2 are flag words that are only handed back through
     * updateChangedFlags; nothing here interprets their bits.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Parameters are stored in the order invoke forwards them. Adding an argument means changing
     * the fields, this constructor and the showFileViewer call together.
     */
    public PdfRenderRequest(File file, String fileName, boolean hasLinks, String title, String subtitle, String message, Function0 onBack, boolean enabled, boolean readOnly, float initialPage, Function1 onPageChanged, FileLocation location, FileLocation targetLocation, Function0 onShare, Function1 onOpenWith, boolean canEdit, Function1 onEdit, boolean isFavorite, Function0 onToggleFavorite, Function0 onDelete, Function1 onRename, Function0 onPrint, String query, int pageCount, Function1 onSearch, int currentPage, long fileSize, Language detected, boolean wrapText, Function1 onLanguageChange, int changed, int changed1, int changed2) {
        this.file = file;
        this.fileName = fileName;
        this.hasLinks = hasLinks;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.onBack = onBack;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.initialPage = initialPage;
        this.onPageChanged = onPageChanged;
        this.location = location;
        this.targetLocation = targetLocation;
        this.onShare = onShare;
        this.onOpenWith = onOpenWith;
        this.canEdit = canEdit;
        this.onEdit = onEdit;
        this.isFavorite = isFavorite;
        this.onToggleFavorite = onToggleFavorite;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onPrint = onPrint;
        this.query = query;
        this.pageCount = pageCount;
        this.onSearch = onSearch;
        this.currentPage = currentPage;
        this.fileSize = fileSize;
        this.detected = detected;
        this.wrapText = wrapText;
        this.onLanguageChange = onLanguageChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer or a ClassCastException follows. p2 must be a non-null Integer,
        // although its value is never used.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // OR-ing 1 sets bit 0 of the first word before updateChangedFlags. For example, a changed
        // value of 4 becomes 5. The other two words go through without that bit being added.
        int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = ComposerKt.updateChangedFlags(this.changed1);
        int changedFlags2 = ComposerKt.updateChangedFlags(this.changed2);
        // Arguments are positional: the composer goes after onLanguageChange and before the three
        // flag words.
        Trace.showFileViewer(this.file, this.fileName, this.hasLinks, this.title, this.subtitle, this.message, this.onBack, this.enabled, this.readOnly, this.initialPage, this.onPageChanged, this.location, this.targetLocation, this.onShare, this.onOpenWith, this.canEdit, this.onEdit, this.isFavorite, this.onToggleFavorite, this.onDelete, this.onRename, this.onPrint, this.query, this.pageCount, this.onSearch, this.currentPage, this.fileSize, this.detected, this.wrapText, this.onLanguageChange, composer, changedFlags, changedFlags1, changedFlags2);
        return Unit.INSTANCE;
    }
}
