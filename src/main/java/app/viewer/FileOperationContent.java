/*
 * Captures every argument of a SheetEditUtils.SpreadsheetViewer call so that the call can be
 * repeated later with a Composer. The constructor stores its values field by field. invoke feeds
 * them back in the same order, together with the supplied Composer and three change masks passed
 * through ComposerKt.T. Nothing is computed from the captured values, and each invoke returns
 * Unit.
 */
package app.viewer;

import java.io.File;

import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class FileOperationContent implements Function2 {
    public final File file;
    public final ViewerIntent settings;
    public final FileFormat options;
    public final String filePath;
    public final String fileName;
    public final boolean isCursorEditable;
    public final int maxFindMatches;
    public final int placeholderPadding;
    public final Function1 onPrimaryAction;
    public final Function0 onSearchQuery;
    public final Function1 onSearchMatches;
    public final Function0 onSearchTextChange;
    public final Function1 onSearchReplace;
    public final Function2 onFocusOut;
    public final String openFailPathMessage;
    public final int xlsxInitialRow;
    public final Function1 onSave;
    public final Function1 onSearchToggleCase;
    public final Function1 onSearchToggleWord;
    public final Function1 onSheetChange;
    public final Function1 onSelectionChange;
    public final Function0 onBack;
    public final Function1 onTextChange;
    public final boolean readOnly;
    public final boolean fullScreen;
    public final Function0 onRetry;
    public final Function0 onClose;
    /**
     * changed, changed1 and changed2 are masks handed to SpreadsheetViewer after ComposerKt.T;
     * only changed has bit 0 set first.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * Passed through to SpreadsheetViewer unchanged as the last argument.
     */
    public final int defaultFlags;

    /**
     * Arguments are assigned to fields in parameter order, and the Function0 and Function1
     * parameters interleave. A new parameter must be added at the same position here, in the field
     * list and in the call inside invoke.
     */
    public FileOperationContent(File file, ViewerIntent viewerIntent, FileFormat fileFormat, String str, String str2, boolean z, int i, int i2, Function1 function1, Function0 function0, Function1 function12, Function0 function02, Function1 function13, Function2 function2, String str3, int i3, Function1 function14, Function1 function15, Function1 function16, Function1 function17, Function1 function18, Function0 function03, Function1 function19, boolean z2, boolean z3, Function0 function04, Function0 function05, int i4, int i5, int i6, int i7) {
        this.file = file;
        this.settings = viewerIntent;
        this.options = fileFormat;
        this.filePath = str;
        this.fileName = str2;
        this.isCursorEditable = z;
        this.maxFindMatches = i;
        this.placeholderPadding = i2;
        this.onPrimaryAction = function1;
        this.onSearchQuery = function0;
        this.onSearchMatches = function12;
        this.onSearchTextChange = function02;
        this.onSearchReplace = function13;
        this.onFocusOut = function2;
        this.openFailPathMessage = str3;
        this.xlsxInitialRow = i3;
        this.onSave = function14;
        this.onSearchToggleCase = function15;
        this.onSearchToggleWord = function16;
        this.onSheetChange = function17;
        this.onSelectionChange = function18;
        this.onBack = function03;
        this.onTextChange = function19;
        this.readOnly = z2;
        this.fullScreen = z3;
        this.onRetry = function04;
        this.onClose = function05;
        this.changed = i4;
        this.changed1 = i5;
        this.changed2 = i6;
        this.defaultFlags = i7;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing with 1 sets bit 0 of the first mask before ComposerKt.T transforms it; for
        // example, a stored 6 becomes 7.
        int iT = ComposerKt.T(this.changed | 1);
        int iT2 = ComposerKt.T(this.changed1);
        int iT3 = ComposerKt.T(this.changed2);
        // The argument order must match SpreadsheetViewer's parameter list exactly; the composer
        // sits between the captured values and the masks.
        SheetEditUtils.SpreadsheetViewer(this.file, this.settings, this.options, this.filePath, this.fileName, this.isCursorEditable, this.maxFindMatches, this.placeholderPadding, this.onPrimaryAction, this.onSearchQuery, this.onSearchMatches, this.onSearchTextChange, this.onSearchReplace, this.onFocusOut, this.openFailPathMessage, this.xlsxInitialRow, this.onSave, this.onSearchToggleCase, this.onSearchToggleWord, this.onSheetChange, this.onSelectionChange, this.onBack, this.onTextChange, this.readOnly, this.fullScreen, this.onRetry, this.onClose, composer, iT, iT2, iT3, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
