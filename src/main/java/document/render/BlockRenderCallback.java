/*
 * Captures every argument of one DocxSelectionKt.defaultColor call so that the call can be run
 * again later from a Function2. The constructor only stores its forty-two values in final fields.
 * invoke casts its first argument to Composer and ignores the second. It converts four of the six
 * trailing int fields with ComposerKt.updateChangedFlags, passes paddingBottom and contentSize
 * unchanged, and returns Unit.INSTANCE.
 */
package document.render;

import androidx.compose.foundation.lazy.LazyListState;
import app.document2.ValueHolder;
import androidx.compose.foundation.ScrollState;
import docx.model.DrawingOccurrence;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import interaction.Interaction;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import text.TextStyle2;

import java.util.List;
import java.util.Set;

/**
 * Each instance is fixed at construction: all fields are final and invoke only reads them, so
 * repeated invoke calls forward the same values and differ only in the Composer passed in.
 */
public final class BlockRenderCallback implements Function2 {
    public final SectionData document;
    public final androidx.compose.ui.text.TextStyle defaultTextStyle;
    public final long margins;
    public final long pageHeight;
    public final long header;
    public final Modifier backHandler;
    public final LazyListState footer;
    public final androidx.compose.foundation.ScrollState style;
    public final DocumentEditor allLogMatches;
    public final long filteredAppLog;
    public final long performClick;
    public final long minChadLog;
    public final List lineAlignment;
    public final long verticalText;
    public final long wrapStartDp;
    public final long wrapEndDp;
    public final float nav;
    public final int isDocumentEmpty;
    public final SelectionToolbarStrings shimmerEffect;
    public final StringResources acknowledgements;
    public final Function1 headArc;
    public final DrawingOccurrence contentPadding;
    public final Set baselineShift;
    public final Function1 listItem;
    public final Function1 editable;
    public final boolean configuration;
    public final Function0 accountsScreenKt;
    public final Function1 view;
    public final boolean block;
    public final Interaction isInteractive;
    public final boolean getScaledTextSize;
    public final boolean reconcileApps;
    /**
     * sidebarMode is the only boxed number among the fields, so it can hold null and is forwarded
     * as such.
     */
    public final Float sidebarMode;
    public final Function1 rememberPhotoPickerState;
    public final ValueHolder bar;
    public final boolean shouldOpenFile;
    /**
     * The six trailing ints are not forwarded like the other fields: loosestValueVnodes, topSpace,
     * baselineOffset and paddingTop go through ComposerKt.updateChangedFlags in invoke, while
     * paddingBottom and contentSize reach defaultColor as stored.
     */
    public final int loosestValueVnodes;
    public final int topSpace;
    public final int baselineOffset;
    public final int paddingTop;
    public final int paddingBottom;
    public final int contentSize;

    /**
     * Stores every argument as given with no checks, so any null reference is kept and only
     * reaches defaultColor when invoke runs.
     */
    public BlockRenderCallback(SectionData document, androidx.compose.ui.text.TextStyle defaultTextStyle, long margins, long pageHeight, long header, Modifier backHandler, LazyListState footer, androidx.compose.foundation.ScrollState style, DocumentEditor allLogMatches, long filteredAppLog, long performClick, long minChadLog, List lineAlignment, long verticalText, long wrapStartDp, long wrapEndDp, float nav, int isDocumentEmpty, SelectionToolbarStrings shimmerEffect, StringResources acknowledgements, Function1 headArc, DrawingOccurrence contentPadding, Set baselineShift, Function1 listItem, Function1 editable, boolean configuration, Function0 accountsScreenKt, Function1 view, boolean block, Interaction isInteractive, boolean getScaledTextSize, boolean reconcileApps, Float sidebarMode, Function1 rememberPhotoPickerState, ValueHolder bar, boolean shouldOpenFile, int loosestValueVnodes, int topSpace, int baselineOffset, int paddingTop, int paddingBottom, int contentSize) {
        this.document = document;
        this.defaultTextStyle = defaultTextStyle;
        this.margins = margins;
        this.pageHeight = pageHeight;
        this.header = header;
        this.backHandler = backHandler;
        this.footer = footer;
        this.style = style;
        this.allLogMatches = allLogMatches;
        this.filteredAppLog = filteredAppLog;
        this.performClick = performClick;
        this.minChadLog = minChadLog;
        this.lineAlignment = lineAlignment;
        this.verticalText = verticalText;
        this.wrapStartDp = wrapStartDp;
        this.wrapEndDp = wrapEndDp;
        this.nav = nav;
        this.isDocumentEmpty = isDocumentEmpty;
        this.shimmerEffect = shimmerEffect;
        this.acknowledgements = acknowledgements;
        this.headArc = headArc;
        this.contentPadding = contentPadding;
        this.baselineShift = baselineShift;
        this.listItem = listItem;
        this.editable = editable;
        this.configuration = configuration;
        this.accountsScreenKt = accountsScreenKt;
        this.view = view;
        this.block = block;
        this.isInteractive = isInteractive;
        this.getScaledTextSize = getScaledTextSize;
        this.reconcileApps = reconcileApps;
        this.sidebarMode = sidebarMode;
        this.rememberPhotoPickerState = rememberPhotoPickerState;
        this.bar = bar;
        this.shouldOpenFile = shouldOpenFile;
        this.loosestValueVnodes = loosestValueVnodes;
        this.topSpace = topSpace;
        this.baselineOffset = baselineOffset;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.contentSize = contentSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer makes this cast throw ClassCastException; obj2
        // is never read.
        Composer composer = (Composer) obj;
        // The | 1 sets the lowest bit of the first flag word before conversion, whatever
        // loosestValueVnodes held; for example a stored 4 becomes 5 before updateChangedFlags sees
        // it. The other three words are converted from their stored values.
        int qcTestsWatchdog = ComposerKt.updateChangedFlags(this.loosestValueVnodes | 1);
        int account = ComposerKt.updateChangedFlags(this.topSpace);
        int horizontalScrollState = ComposerKt.updateChangedFlags(this.baselineOffset);
        int it = ComposerKt.updateChangedFlags(this.paddingTop);
        // Arguments are positional and several neighbours share a type (long, boolean, Function1),
        // so reordering fields here would still compile but hand values to the wrong parameters;
        // the four converted flag words sit between the Composer and the last two raw ints.
        DocxSelectionKt.defaultColor(this.document, this.defaultTextStyle, this.margins, this.pageHeight, this.header, this.backHandler, this.footer,
                this.style, this.allLogMatches, this.filteredAppLog, this.performClick, this.minChadLog, this.lineAlignment, this.verticalText,
                this.wrapStartDp, this.wrapEndDp, this.nav, this.isDocumentEmpty, this.shimmerEffect, this.acknowledgements,
                this.headArc, this.contentPadding, this.baselineShift, this.listItem, this.editable, this.configuration,
                this.accountsScreenKt, this.view, this.block, this.isInteractive, this.getScaledTextSize, this.reconcileApps,
                this.sidebarMode, this.rememberPhotoPickerState, this.bar, this.shouldOpenFile, composer, qcTestsWatchdog,
                account, horizontalScrollState, it, this.paddingBottom, this.contentSize);
        // Unit.INSTANCE is returned whatever defaultColor does, so callers of the Function2 get no
        // value back.
        return Unit.INSTANCE;
    }
}
