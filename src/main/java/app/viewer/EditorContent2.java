/*
 * Composable content lambda that, when the composer decides to run it, makes one y.a2_2.d call
 * whose content is a new RibbonFlowRow built from every stored field; otherwise it skips its
 * group. The class has no behaviour of its own beyond this hand-off: each callback, slot, flag,
 * number and state it holds is passed through untouched, so what each one does is decided by
 * RibbonFlowRow. Values enter only through the constructor, and since every field is final, a
 * different configuration needs a new instance.
 */
package app.viewer;

import ooxml.ParagraphFormat;
import ooxml.RunFormat;

/**
 * Implemented as a Function2 of (Composer, Integer); invoke casts both arguments, so any other
 * argument types fail with ClassCastException.
 */
public final class EditorContent2 implements kotlin.jvm.functions.Function2 {
    /**
     * None of the Function0, Function1 or Function2 fields is ever called here; invoke only reads
     * them to build RibbonFlowRow, where position, not name, decides which parameter receives each
     * one, so renaming or reordering a field must be mirrored in that constructor call.
     */
    public final kotlin.jvm.functions.Function1 onTextChange;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * The booleans and fontSize are likewise only forwarded; this class makes no decision based on
     * their values.
     */
    public final boolean readOnly;
    public final boolean wrapLines;
    public final kotlin.jvm.functions.Function0 onCopy;
    public final boolean showLineNumbers;
    public final int fontSize;
    /**
     * The MutableState, the RunFormat and the ParagraphFormat are handed on as references; this
     * class reads none of their contents.
     */
    public final androidx.compose.runtime.MutableState scrollState;
    public final RunFormat editorOptions;
    public final kotlin.jvm.functions.Function0 onUndo;
    public final kotlin.jvm.functions.Function0 onRedo;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onFind;
    public final kotlin.jvm.functions.Function0 onReplace;
    public final kotlin.jvm.functions.Function1 onLineClick;
    public final kotlin.jvm.functions.Function2 contentSlot;
    public final kotlin.jvm.functions.Function1 onScroll;
    public final kotlin.jvm.functions.Function0 onZoom;
    public final kotlin.jvm.functions.Function1 onKey;
    public final kotlin.jvm.functions.Function1 onFocus;
    public final kotlin.jvm.functions.Function1 onBlur;
    public final ParagraphFormat sharedState;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final kotlin.jvm.functions.Function1 onDrag;
    public final kotlin.jvm.functions.Function1 onDrop;
    public final kotlin.jvm.functions.Function1 onPaste;
    public final kotlin.jvm.functions.Function1 onCut;
    public final kotlin.jvm.functions.Function0 gutterSlot;
    public final kotlin.jvm.functions.Function1 onSelectAll;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function0 headerSlot;
    public final kotlin.jvm.functions.Function0 footerSlot;
    public final kotlin.jvm.functions.Function0 toolbarSlot;
    public final kotlin.jvm.functions.Function0 menuSlot;
    public final kotlin.jvm.functions.Function0 dialogSlot;
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final kotlin.jvm.functions.Function0 onReset;
    public final kotlin.jvm.functions.Function1 onSettings;
    public final kotlin.jvm.functions.Function0 errorSlot;
    public final kotlin.jvm.functions.Function0 emptySlot;
    public final boolean isLoading;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final kotlin.jvm.functions.Function0 leadingSlot;
    public final kotlin.jvm.functions.Function0 trailingSlot;
    public final kotlin.jvm.functions.Function0 overlaySlot;
    public final kotlin.jvm.functions.Function0 backgroundSlot;
    public final kotlin.jvm.functions.Function1 onTap;
    public final kotlin.jvm.functions.Function1 onHover;
    public final kotlin.jvm.functions.Function1 onMove;
    public final kotlin.jvm.functions.Function2 measureSlot;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onItemLongClick;
    public final kotlin.jvm.functions.Function1 onGroupToggle;
    public final kotlin.jvm.functions.Function2 itemSlot;
    public final kotlin.jvm.functions.Function1 onPageChange;
    public final kotlin.jvm.functions.Function1 onPageSelect;
    public final kotlin.jvm.functions.Function0 pageSlot;
    public final kotlin.jvm.functions.Function1 onPageClose;
    public final kotlin.jvm.functions.Function0 pageHeaderSlot;
    public final kotlin.jvm.functions.Function0 pageFooterSlot;
    public final kotlin.jvm.functions.Function0 tabSlot;
    public final kotlin.jvm.functions.Function0 tabBarSlot;
    public final kotlin.jvm.functions.Function0 tabContentSlot;
    public final kotlin.jvm.functions.Function0 tabActionSlot;

    /**
     * Parameters map to fields strictly by position, and long runs of neighbouring parameters
     * share a type (Function0 and Function1), so a swapped argument at a call site compiles
     * without error and wires a handler to the wrong field.
     */
    public EditorContent2(kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, boolean z, boolean z3, kotlin.jvm.functions.Function0 function0, boolean z4, int i, androidx.compose.runtime.MutableState mutableState, RunFormat runFormat, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function0 function06, kotlin.jvm.functions.Function0 function07, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 function14, kotlin.jvm.functions.Function0 function08, kotlin.jvm.functions.Function1 function15, kotlin.jvm.functions.Function1 function16, kotlin.jvm.functions.Function1 function17, ParagraphFormat paragraphFormat, kotlin.jvm.functions.Function1 function18, kotlin.jvm.functions.Function1 function19, kotlin.jvm.functions.Function1 function110, kotlin.jvm.functions.Function1 function111, kotlin.jvm.functions.Function1 function112, kotlin.jvm.functions.Function0 function09, kotlin.jvm.functions.Function1 function113, kotlin.jvm.functions.Function1 function114, kotlin.jvm.functions.Function0 function010, kotlin.jvm.functions.Function0 function011, kotlin.jvm.functions.Function0 function012, kotlin.jvm.functions.Function0 function013, kotlin.jvm.functions.Function0 function014, kotlin.jvm.functions.Function1 function115, kotlin.jvm.functions.Function0 function015, kotlin.jvm.functions.Function1 function116, kotlin.jvm.functions.Function0 function016, kotlin.jvm.functions.Function0 function017, boolean z8, kotlin.jvm.functions.Function1 function117, kotlin.jvm.functions.Function0 function018, kotlin.jvm.functions.Function0 function019, kotlin.jvm.functions.Function0 function020, kotlin.jvm.functions.Function0 function021, kotlin.jvm.functions.Function1 function118, kotlin.jvm.functions.Function1 function119, kotlin.jvm.functions.Function1 function120, kotlin.jvm.functions.Function2 function3, kotlin.jvm.functions.Function1 function121, kotlin.jvm.functions.Function1 function122, kotlin.jvm.functions.Function1 function123, kotlin.jvm.functions.Function2 function4, kotlin.jvm.functions.Function1 function124, kotlin.jvm.functions.Function1 function125, kotlin.jvm.functions.Function0 function022, kotlin.jvm.functions.Function1 function126, kotlin.jvm.functions.Function0 function023, kotlin.jvm.functions.Function0 function024, kotlin.jvm.functions.Function0 function025, kotlin.jvm.functions.Function0 function026, kotlin.jvm.functions.Function0 function027, kotlin.jvm.functions.Function0 function028) {
        this.onTextChange = function1;
        this.onSelect = function12;
        this.readOnly = z;
        this.wrapLines = z3;
        this.onCopy = function0;
        this.showLineNumbers = z4;
        this.fontSize = i;
        this.scrollState = mutableState;
        this.editorOptions = runFormat;
        this.onUndo = function02;
        this.onRedo = function03;
        this.onSave = function04;
        this.onClose = function05;
        this.onFind = function06;
        this.onReplace = function07;
        this.onLineClick = function13;
        this.contentSlot = function2;
        this.onScroll = function14;
        this.onZoom = function08;
        this.onKey = function15;
        this.onFocus = function16;
        this.onBlur = function17;
        this.sharedState = paragraphFormat;
        this.onLongPress = function18;
        this.onDrag = function19;
        this.onDrop = function110;
        this.onPaste = function111;
        this.onCut = function112;
        this.gutterSlot = function09;
        this.onSelectAll = function113;
        this.onDismiss = function114;
        this.headerSlot = function010;
        this.footerSlot = function011;
        this.toolbarSlot = function012;
        this.menuSlot = function013;
        this.dialogSlot = function014;
        this.onRefresh = function115;
        this.onReset = function015;
        this.onSettings = function116;
        this.errorSlot = function016;
        this.emptySlot = function017;
        this.isLoading = z8;
        this.onRetry = function117;
        this.leadingSlot = function018;
        this.trailingSlot = function019;
        this.overlaySlot = function020;
        this.backgroundSlot = function021;
        this.onTap = function118;
        this.onHover = function119;
        this.onMove = function120;
        this.measureSlot = function3;
        this.onItemClick = function121;
        this.onItemLongClick = function122;
        this.onGroupToggle = function123;
        this.itemSlot = function4;
        this.onPageChange = function124;
        this.onPageSelect = function125;
        this.pageSlot = function022;
        this.onPageClose = function126;
        this.pageHeaderSlot = function023;
        this.pageFooterSlot = function024;
        this.tabSlot = function025;
        this.tabBarSlot = function026;
        this.tabContentSlot = function027;
        this.tabActionSlot = function028;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer and the change flags arrive as untyped objects and are cast; the Integer
        // cast is also unboxed, so a null second argument would throw a NullPointerException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Only the two low bits of changed matter here: when (changed & 3) equals 2 the first
        // argument to shouldExecute is false, otherwise true, and changed & 1 is passed as the
        // second; for example changed = 2 gives false and 0, while changed = 3 gives true and 1.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A fresh RibbonFlowRow is built on every run, so it always reflects this instance's
            // current fields; it is wrapped by p1.k_2.d with a fixed key and this composer before
            // reaching y.a2_2.d together with the other constants shown.
            y.a2_2.d(y.a2_2.x(y.q2_2.e(v1.o_2.g, 1.0F), 6, 4), y.k_2.g(1), y.k_2.g(2), null, 0, 0, p1.k_2.d(-2080265730, new RibbonFlowRow(this.onTextChange, this.onSelect, this.readOnly, this.wrapLines, this.onCopy, this.showLineNumbers, this.fontSize, this.scrollState, this.editorOptions, this.onUndo, this.onRedo, this.onSave, this.onClose, this.onFind, this.onReplace, this.onLineClick, this.contentSlot, this.onScroll, this.onZoom, this.onKey, this.onFocus, this.onBlur, this.sharedState, this.onLongPress, this.onDrag, this.onDrop, this.onPaste, this.onCut, this.gutterSlot, this.onSelectAll, this.onDismiss, this.headerSlot, this.footerSlot, this.toolbarSlot, this.menuSlot, this.dialogSlot, this.onRefresh, this.onReset, this.onSettings, this.errorSlot, this.emptySlot, this.isLoading, this.onRetry, this.leadingSlot, this.trailingSlot, this.overlaySlot, this.backgroundSlot, this.onTap, this.onHover, this.onMove, this.measureSlot, this.onItemClick, this.onItemLongClick, this.onGroupToggle, this.itemSlot, this.onPageChange, this.onPageSelect, this.pageSlot, this.onPageClose, this.pageHeaderSlot, this.pageFooterSlot, this.tabSlot, this.tabBarSlot, this.tabContentSlot, this.tabActionSlot), composer), composer, 1573302, 56);
        } else {
            // Skipping leaves the content this group emitted earlier in place instead of
            // rebuilding the row.
            composer.skipToGroupEnd();
        }
        // Both paths return the shared Unit value, since a Function2 must return an Object.
        return ud.o_2.a;
    }
}
