/*
 * Holds a large set of captured values: a RunFormat, a ParagraphFormat, a read-only flag, and many
 * callbacks and slots. It replays them into CascadeMenuLists.render whenever it is invoked with a
 * composer. Construction only copies each argument into a final field, and invoke reads nothing
 * but those fields and the composer, so the call depends entirely on what was captured. The
 * constructor, the field set and the render call must list the same values in matching order, so
 * that every argument lands in its intended parameter.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import ooxml.ParagraphFormat;
import ooxml.RunFormat;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

/**
 * Implements Function2 so the composer can arrive as the first argument. invoke casts that
 * argument to Composer, so any other object there fails with a ClassCastException.
 */
public final class MainScreenContent implements Function2 {
   /**
    * Passed to render between $onFont and $onSize, which matches where the constructor takes it,
    * not where it is declared here.
    */
   public final boolean $readOnly;
   /**
    * The RunFormat and ParagraphFormat are the first two render arguments and are never changed
    * here. The fields are final and hold whatever references the caller gave.
    */
   public final RunFormat $document;
   public final ParagraphFormat $documentState;
   /**
    * Function0 fields are callbacks that take no argument, and Function1 fields take one. Each is
    * handed to render unchanged, and this class invokes none of them itself.
    */
   public final Function0 $onSave;
   public final Function0 $onShare;
   public final Function0 $onPrint;
   public final Function0 $onExport;
   public final Function0 $onUndo;
   public final Function0 $onRedo;
   public final Function0 $onZoomIn;
   public final Function1 $onPageChange;
   public final Function1 $onSelect;
   public final Function1 $onSearch;
   public final Function1 $onMenu;
   /**
    * The three Function2 fields ($contentSlot, $footerSlot, $sideSlot) have the same two-argument
    * shape as this class's own invoke.
    */
   public final Function2 $contentSlot;
   public final Function0 $onBack;
   public final Function1 $onFocus;
   public final Function1 $onDismiss;
   public final Function1 $onRename;
   public final Function1 $onDelete;
   public final Function1 $onCopy;
   public final Function1 $onMove;
   public final Function1 $onInsert;
   public final Function1 $onFormat;
   public final Function1 $onAlign;
   public final Function1 $onFilter;
   /**
    * Second of the three slot fields; render receives it right after $onFilter.
    */
   public final Function2 $footerSlot;
   public final Function1 $onSort;
   public final Function1 $onGroup;
   public final Function0 $onLink;
   public final Function0 $onUnlink;
   public final Function0 $onComment;
   public final Function0 $onResolve;
   public final Function1 $onHighlight;
   public final Function1 $onNote;
   public final Function0 $onBookmark;
   public final Function0 $onTag;
   public final Function0 $onLabel;
   public final Function0 $onFontFamily;
   public final Function0 $onFont;
   public final Function0 $onSize;
   public final Function0 $onStyle;
   public final Function0 $onMargin;
   public final Function0 $onSpacing;
   public final Function1 $onLayout;
   public final Function0 $onPreview;
   public final Function1 $onZoom;
   public final Function1 $onScroll;
   public final Function1 $onRotate;
   /**
    * Third slot field; render receives it between $onRotate and $onFit.
    */
   public final Function2 $sideSlot;
   public final Function1 $onFit;
   public final Function1 $onCrop;
   public final Function1 $onFlip;
   public final Function0 $onUpload;
   public final Function0 $onDownload;
   public final Function0 $onRefresh;
   public final Function0 $onHelp;
   public final Function0 $onSettings;
   public final Function1 $onMore;
   public final Function0 $onClose;

   /**
    * Parameters arrive in the order render expects them, with $readOnly placed after $onFont.
    * Keeping the two lists aligned lets each assignment below be checked against the call in
    * invoke, and adding or moving a value needs the same change in both.
    */
   public MainScreenContent(RunFormat $document, ParagraphFormat $documentState, Function0 $onSave, Function0 $onShare, Function0 $onPrint, Function0 $onExport, Function0 $onUndo, Function0 $onRedo, Function0 $onZoomIn, Function1 $onPageChange, Function1 $onSelect, Function1 $onSearch, Function1 $onMenu, Function2 $contentSlot, Function0 $onBack, Function1 $onFocus, Function1 $onDismiss, Function1 $onRename, Function1 $onDelete, Function1 $onCopy, Function1 $onMove, Function1 $onInsert, Function1 $onFormat, Function1 $onAlign, Function1 $onFilter, Function2 $footerSlot, Function1 $onSort, Function1 $onGroup, Function0 $onLink, Function0 $onUnlink, Function0 $onComment, Function0 $onResolve, Function1 $onHighlight, Function1 $onNote, Function0 $onBookmark, Function0 $onTag, Function0 $onLabel, Function0 $onFontFamily, Function0 $onFont, boolean $readOnly, Function0 $onSize, Function0 $onStyle, Function0 $onMargin, Function0 $onSpacing, Function1 $onLayout, Function0 $onPreview, Function1 $onZoom, Function1 $onScroll, Function1 $onRotate, Function2 $sideSlot, Function1 $onFit, Function1 $onCrop, Function1 $onFlip, Function0 $onUpload, Function0 $onDownload, Function0 $onRefresh, Function0 $onHelp, Function0 $onSettings, Function1 $onMore, Function0 $onClose, int flags) {
      this.$document = $document;
      this.$documentState = $documentState;
      this.$onSave = $onSave;
      this.$onShare = $onShare;
      this.$onPrint = $onPrint;
      this.$onExport = $onExport;
      this.$onUndo = $onUndo;
      this.$onRedo = $onRedo;
      this.$onZoomIn = $onZoomIn;
      this.$onPageChange = $onPageChange;
      this.$onSelect = $onSelect;
      this.$onSearch = $onSearch;
      this.$onMenu = $onMenu;
      this.$contentSlot = $contentSlot;
      this.$onBack = $onBack;
      this.$onFocus = $onFocus;
      this.$onDismiss = $onDismiss;
      this.$onRename = $onRename;
      this.$onDelete = $onDelete;
      this.$onCopy = $onCopy;
      this.$onMove = $onMove;
      this.$onInsert = $onInsert;
      this.$onFormat = $onFormat;
      this.$onAlign = $onAlign;
      this.$onFilter = $onFilter;
      this.$footerSlot = $footerSlot;
      this.$onSort = $onSort;
      this.$onGroup = $onGroup;
      this.$onLink = $onLink;
      this.$onUnlink = $onUnlink;
      this.$onComment = $onComment;
      this.$onResolve = $onResolve;
      this.$onHighlight = $onHighlight;
      this.$onNote = $onNote;
      this.$onBookmark = $onBookmark;
      this.$onTag = $onTag;
      this.$onLabel = $onLabel;
      this.$onFontFamily = $onFontFamily;
      this.$onFont = $onFont;
      this.$readOnly = $readOnly;
      this.$onSize = $onSize;
      this.$onStyle = $onStyle;
      this.$onMargin = $onMargin;
      this.$onSpacing = $onSpacing;
      this.$onLayout = $onLayout;
      this.$onPreview = $onPreview;
      this.$onZoom = $onZoom;
      this.$onScroll = $onScroll;
      this.$onRotate = $onRotate;
      this.$sideSlot = $sideSlot;
      this.$onFit = $onFit;
      this.$onCrop = $onCrop;
      this.$onFlip = $onFlip;
      this.$onUpload = $onUpload;
      this.$onDownload = $onDownload;
      this.$onRefresh = $onRefresh;
      this.$onHelp = $onHelp;
      this.$onSettings = $onSettings;
      this.$onMore = $onMore;
      this.$onClose = $onClose;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer)p1;
      // Changed flags are rebuilt with updateChangedFlags(1) instead of being read from the second
      // invoke argument, so render gets the same flag value on every call from here.
      int $changed = ComposerKt.updateChangedFlags(1);
      // Every field is passed exactly once, followed by the composer and the changed flags. This
      // wrapper adds only the Unit result.
      CascadeMenuLists.render(this.$document, this.$documentState, this.$onSave, this.$onShare, this.$onPrint, this.$onExport, this.$onUndo, this.$onRedo, this.$onZoomIn, this.$onPageChange, this.$onSelect, this.$onSearch, this.$onMenu, this.$contentSlot, this.$onBack, this.$onFocus, this.$onDismiss, this.$onRename, this.$onDelete, this.$onCopy, this.$onMove, this.$onInsert, this.$onFormat, this.$onAlign, this.$onFilter, this.$footerSlot, this.$onSort, this.$onGroup, this.$onLink, this.$onUnlink, this.$onComment, this.$onResolve, this.$onHighlight, this.$onNote, this.$onBookmark, this.$onTag, this.$onLabel, this.$onFontFamily, this.$onFont, this.$readOnly, this.$onSize, this.$onStyle, this.$onMargin, this.$onSpacing, this.$onLayout, this.$onPreview, this.$onZoom, this.$onScroll, this.$onRotate, this.$sideSlot, this.$onFit, this.$onCrop, this.$onFlip, this.$onUpload, this.$onDownload, this.$onRefresh, this.$onHelp, this.$onSettings, this.$onMore, this.$onClose, $composer, $changed);
      return Unit.INSTANCE;
   }

}
