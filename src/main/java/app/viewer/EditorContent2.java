package app.viewer;

import ooxml.ParagraphFormat;
import ooxml.RunFormat;

/**
 * Holds every editor callback, flag and slot so they can be passed unchanged to RibbonFlowRow. The
 * constructor, the fields and the RibbonFlowRow call all use the same order. Many neighbouring
 * parameters share a type, so adding, removing or moving one means changing all three together. A
 * shift would still compile but wire handlers to the wrong actions.
 */
public final class EditorContent2 implements ke.e_2 {
    public final ke.c_2 onTextChange;
    public final ke.c_2 onSelect;
    public final boolean readOnly;
    public final boolean wrapLines;
    public final ke.a_2 onCopy;
    public final boolean showLineNumbers;
    public final int fontSize;
    public final f1.d1_2 scrollState;
    public final RunFormat editorOptions;
    public final ke.a_2 onUndo;
    public final ke.a_2 onRedo;
    public final ke.a_2 onSave;
    public final ke.a_2 onClose;
    public final ke.a_2 onFind;
    public final ke.a_2 onReplace;
    public final ke.c_2 onLineClick;
    public final ke.e_2 contentSlot;
    public final ke.c_2 onScroll;
    public final ke.a_2 onZoom;
    public final ke.c_2 onKey;
    public final ke.c_2 onFocus;
    public final ke.c_2 onBlur;
    public final ParagraphFormat sharedState;
    public final ke.c_2 onLongPress;
    public final ke.c_2 onDrag;
    public final ke.c_2 onDrop;
    public final ke.c_2 onPaste;
    public final ke.c_2 onCut;
    public final ke.a_2 gutterSlot;
    public final ke.c_2 onSelectAll;
    public final ke.c_2 onDismiss;
    public final ke.a_2 headerSlot;
    public final ke.a_2 footerSlot;
    public final ke.a_2 toolbarSlot;
    public final ke.a_2 menuSlot;
    public final ke.a_2 dialogSlot;
    public final ke.c_2 onRefresh;
    public final ke.a_2 onReset;
    public final ke.c_2 onSettings;
    public final ke.a_2 errorSlot;
    public final ke.a_2 emptySlot;
    public final boolean isLoading;
    public final ke.c_2 onRetry;
    public final ke.a_2 leadingSlot;
    public final ke.a_2 trailingSlot;
    public final ke.a_2 overlaySlot;
    public final ke.a_2 backgroundSlot;
    public final ke.c_2 onTap;
    public final ke.c_2 onHover;
    public final ke.c_2 onMove;
    public final ke.e_2 measureSlot;
    public final ke.c_2 onItemClick;
    public final ke.c_2 onItemLongClick;
    public final ke.c_2 onGroupToggle;
    public final ke.e_2 itemSlot;
    public final ke.c_2 onPageChange;
    public final ke.c_2 onPageSelect;
    public final ke.a_2 pageSlot;
    public final ke.c_2 onPageClose;
    public final ke.a_2 pageHeaderSlot;
    public final ke.a_2 pageFooterSlot;
    public final ke.a_2 tabSlot;
    public final ke.a_2 tabBarSlot;
    public final ke.a_2 tabContentSlot;
    public final ke.a_2 tabActionSlot;

    /**
     * Parameter order here must match the field order and the argument order in the RibbonFlowRow
     * call.
     */
    public EditorContent2(ke.c_2 function1, ke.c_2 function12, boolean z, boolean z3, ke.a_2 function0, boolean z4, int i, f1.d1_2 mutableState, RunFormat runFormat, ke.a_2 function02, ke.a_2 function03, ke.a_2 function04, ke.a_2 function05, ke.a_2 function06, ke.a_2 function07, ke.c_2 function13, ke.e_2 function2, ke.c_2 function14, ke.a_2 function08, ke.c_2 function15, ke.c_2 function16, ke.c_2 function17, ParagraphFormat paragraphFormat, ke.c_2 function18, ke.c_2 function19, ke.c_2 function110, ke.c_2 function111, ke.c_2 function112, ke.a_2 function09, ke.c_2 function113, ke.c_2 function114, ke.a_2 function010, ke.a_2 function011, ke.a_2 function012, ke.a_2 function013, ke.a_2 function014, ke.c_2 function115, ke.a_2 function015, ke.c_2 function116, ke.a_2 function016, ke.a_2 function017, boolean z8, ke.c_2 function117, ke.a_2 function018, ke.a_2 function019, ke.a_2 function020, ke.a_2 function021, ke.c_2 function118, ke.c_2 function119, ke.c_2 function120, ke.e_2 function3, ke.c_2 function121, ke.c_2 function122, ke.c_2 function123, ke.e_2 function4, ke.c_2 function124, ke.c_2 function125, ke.a_2 function022, ke.c_2 function126, ke.a_2 function023, ke.a_2 function024, ke.a_2 function025, ke.a_2 function026, ke.a_2 function027, ke.a_2 function028) {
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
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        int changed = (Integer) obj2;
        // Only the two lowest bits of changed are tested. When those bits equal 2, the second
        // argument is false.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            // Every field is passed to RibbonFlowRow in declaration order, unchanged.
            y.a2_2.d(y.a2_2.x(y.q2_2.e(v1.o_2.g, 1.0F), 6, 4), y.k_2.g(1), y.k_2.g(2), null, 0, 0, p1.k_2.d(-2080265730, new RibbonFlowRow(this.onTextChange, this.onSelect, this.readOnly, this.wrapLines, this.onCopy, this.showLineNumbers, this.fontSize, this.scrollState, this.editorOptions, this.onUndo, this.onRedo, this.onSave, this.onClose, this.onFind, this.onReplace, this.onLineClick, this.contentSlot, this.onScroll, this.onZoom, this.onKey, this.onFocus, this.onBlur, this.sharedState, this.onLongPress, this.onDrag, this.onDrop, this.onPaste, this.onCut, this.gutterSlot, this.onSelectAll, this.onDismiss, this.headerSlot, this.footerSlot, this.toolbarSlot, this.menuSlot, this.dialogSlot, this.onRefresh, this.onReset, this.onSettings, this.errorSlot, this.emptySlot, this.isLoading, this.onRetry, this.leadingSlot, this.trailingSlot, this.overlaySlot, this.backgroundSlot, this.onTap, this.onHover, this.onMove, this.measureSlot, this.onItemClick, this.onItemLongClick, this.onGroupToggle, this.itemSlot, this.onPageChange, this.onPageSelect, this.pageSlot, this.onPageClose, this.pageHeaderSlot, this.pageFooterSlot, this.tabSlot, this.tabBarSlot, this.tabContentSlot, this.tabActionSlot), composer), composer, 1573302, 56);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
