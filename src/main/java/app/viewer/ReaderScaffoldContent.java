/*
 * Composable lambda that stores every argument for a DocumentViewerKt.OfficeSaveCopy call and,
 * when the composer invokes it, makes that call again with the same values. Only the composer
 * comes from the caller: invoke reads its Int argument and then discards it. The last four
 * constructor ints are not forwarded as stored; each goes through f1.r_2.T first, and the first of
 * them has bit 0 set before that.
 */
package app.viewer;

import app.data.FileLocation;
import app.document2.ViewerIntent;
import java.io.File;
import app.office2.OfficeRenderPlan;

public final class ReaderScaffoldContent implements kotlin.jvm.functions.Function2 {
    public final long fileSize;
    public final boolean isLocal;
    public final ViewerIntent readerState;
    public final OfficeRenderPlan theme;
    public final String title;
    public final int maxWidth;
    public final int maxHeight;
    public final kotlin.jvm.functions.Function1 onPageChange;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function1 onZoom;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function1 onScroll;
    public final FileLocation fontFamily;
    public final FileLocation fontWeight;
    public final kotlin.jvm.functions.Function0 onLongPress;
    public final kotlin.jvm.functions.Function1 onLinkClick;
    public final boolean showToolbar;
    public final boolean showStatusBar;
    public final kotlin.jvm.functions.Function0 onSettingsOpen;
    public final boolean keepScreenOn;
    public final kotlin.jvm.functions.Function1 onSearch;
    public final kotlin.jvm.functions.Function2 content;
    public final String language;
    public final int pageCount;
    public final kotlin.jvm.functions.Function1 onHighlight;
    public final kotlin.jvm.functions.Function1 onNote;
    public final kotlin.jvm.functions.Function1 onShare;
    public final kotlin.jvm.functions.Function0 onBookmark;
    public final kotlin.jvm.functions.Function1 onAnnotate;
    public final kotlin.jvm.functions.Function1 onTocSelect;
    public final kotlin.jvm.functions.Function0 onDismissSheet;
    public final boolean isRtl;
    public final boolean isVertical;
    public final boolean isAnimated;
    public final long timestamp;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final File file;
    /**
     * ORed with 1 before f1.r_2.T in invoke; for example, a stored 6 becomes 7.
     */
    public final int composeFlags;
    /**
     * Like changedB and changedC, this goes through f1.r_2.T in invoke with no change of its own
     * beforehand.
     */
    public final int changedA;
    public final int changedB;
    public final int changedC;

    /**
     * The parameter order differs from the field declaration order: onSelect and file come first.
     * invoke passes the fields back in this constructor order, so adding or moving a parameter
     * means updating the constructor, its assignments and the call in invoke together. Many
     * neighbouring parameters share a type (Function0, Function1, boolean, FileLocation), so the
     * compiler would not catch two of them being swapped.
     */
    public ReaderScaffoldContent(kotlin.jvm.functions.Function1 function1, File file, long j, boolean z, ViewerIntent viewerIntent, OfficeRenderPlan document, String str, int i, int i2, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function1 function14, FileLocation fileLocation, FileLocation fileLocation2, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function1 function15, boolean z2, boolean z3, kotlin.jvm.functions.Function0 function04, boolean z4, kotlin.jvm.functions.Function1 function16, kotlin.jvm.functions.Function2 function2, String str2, int i3, kotlin.jvm.functions.Function1 function17, kotlin.jvm.functions.Function1 function18, kotlin.jvm.functions.Function1 function19, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function1 function110, kotlin.jvm.functions.Function1 function111, kotlin.jvm.functions.Function0 function06, boolean z5, boolean z6, boolean z7, long j2, kotlin.jvm.functions.Function0 function07, int i4, int i5, int i6, int i7) {
        this.onSelect = function1;
        this.file = file;
        this.fileSize = j;
        this.isLocal = z;
        this.readerState = viewerIntent;
        // The parameter named document is kept in the field theme and is forwarded as the sixth
        // argument, between readerState and title.
        this.theme = document;
        this.title = str;
        this.maxWidth = i;
        this.maxHeight = i2;
        this.onPageChange = function12;
        this.onClose = function0;
        this.onZoom = function13;
        this.onRefresh = function02;
        this.onScroll = function14;
        // The two FileLocation values are kept in the order they are given: the first in
        // fontFamily, the second in fontWeight.
        this.fontFamily = fileLocation;
        this.fontWeight = fileLocation2;
        this.onLongPress = function03;
        this.onLinkClick = function15;
        this.showToolbar = z2;
        this.showStatusBar = z3;
        this.onSettingsOpen = function04;
        this.keepScreenOn = z4;
        this.onSearch = function16;
        this.content = function2;
        this.language = str2;
        this.pageCount = i3;
        this.onHighlight = function17;
        this.onNote = function18;
        this.onShare = function19;
        this.onBookmark = function05;
        this.onAnnotate = function110;
        this.onTocSelect = function111;
        this.onDismissSheet = function06;
        this.isRtl = z5;
        this.isVertical = z6;
        this.isAnimated = z7;
        this.timestamp = j2;
        this.onBack = function07;
        this.composeFlags = i4;
        this.changedA = i5;
        this.changedB = i6;
        this.changedC = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is taken from the caller; every other argument of the forwarded call
        // comes from the fields.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();

        // Setting bit 0 here is the one change made to any stored value before forwarding.
        int iT = f1.r_2.T(this.composeFlags | 1);
        int iT2 = f1.r_2.T(this.changedA);
        int iT3 = f1.r_2.T(this.changedB);
        int iT4 = f1.r_2.T(this.changedC);

        // Every field is forwarded unchanged, in constructor order, followed by the composer and
        // the four derived ints; no field is read anywhere else in the class.
        DocumentViewerKt.OfficeSaveCopy(this.onSelect, this.file, this.fileSize, this.isLocal, this.readerState, this.theme, this.title, this.maxWidth, this.maxHeight, this.onPageChange, this.onClose, this.onZoom, this.onRefresh, this.onScroll, this.fontFamily, this.fontWeight, this.onLongPress, this.onLinkClick, this.showToolbar, this.showStatusBar, this.onSettingsOpen, this.keepScreenOn, this.onSearch, this.content, this.language, this.pageCount, this.onHighlight, this.onNote, this.onShare, this.onBookmark, this.onAnnotate, this.onTocSelect, this.onDismissSheet, this.isRtl, this.isVertical, this.isAnimated, this.timestamp, this.onBack, composer, iT, iT2, iT3, iT4);
        return ud.o_2.a;
    }
}
