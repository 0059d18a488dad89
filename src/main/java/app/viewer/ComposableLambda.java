/*
 * Packs up to four captured values, an int and a tag into one Function2 so that one class can
 * stand in for many different content blocks. Each constructor puts its arguments into the generic
 * slots first through fourth. invoke switches on tag, casts those slots back to the types that
 * branch expects, and hands them with the Composer from p1 to one UI function. Tag 12 is the
 * exception: it takes a byte array in p1 and an offset in p2, and decodes one entry into long
 * arrays held by the le.w_2 objects given to the constructor. The slot a constructor writes must
 * match the slot its branch reads, or the casts in invoke fail.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.alert.UiComposables;
import app.animation.StateAnimations;
import app.browse.BrowseUi;
import app.browse.ResultLoader;
import app.browse.SelectionState;
import app.common.ActionLabelKt;
import app.document2.ByteReader4;
import app.document2.PstFile;
import app.document2.UiLambda;
import app.home.CardComponents;
import app.strings.ActionKeys;
import app.strings.DocxStrings;
import app.strings.LocalizedStrings;
import app.strings.OfficeStrings;
import app.strings.StringKey;
import app.strings.UiStringKeys;
import app.ui.AnimationStateHolder;
import app.viewer3.CachedRecentReconnect;
import app.viewer3.ViewerUiKt;
import core2.CoreContent;
import core2.CoreState;
import document.render.ActionLambda;
import document.render.DocumentEditor;
import document.render.DocxEditSession;
import document.render.PageContent;
import document.render.PageWordCollector;
import document.render.PictureContentKt;
import document.render.SectionData;
import document.render.XlsxCellMeta;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import odf.DeferredTask;

/**
 * Two-argument callback whose behaviour is selected by {@code tag}; most tags render a composable
 * with the captured values, tag 12 records one entry of an offset table.
 */
public final class ComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke. The dedicated constructors fix it to 0, 2, 3, 4, 6, 7, 8, 9,
     * 12, 15 or 16. The two generic constructors take it from the caller, which is how tags such
     * as 1, 5, 10, 11, 13, 14 and 17 to 20 are built. Any value without a matching case falls to
     * the default branch.
     */
    public final int tag;
    /**
     * Untyped slots whose meaning depends on tag. The type is only checked when invoke casts them,
     * so a value in the wrong slot shows up as a ClassCastException at call time, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Meaning depends on tag. Most UI branches merge it with 1 into the value passed after the
     * composer. Tags 0, 8 and 16 pass it as a separate argument instead. Tag 2 uses it as the
     * suggestion count, tag 12 as the growth limit of the offset arrays, and tag 15 as the index
     * into the page list.
     */
    public final int flags;

    /**
     * Generic constructor: the caller chooses the tag and must put each value in the slot that the
     * matching case of invoke reads back, for example the selected tool in first and the tool list
     * in fourth for tag 5.
     */
    public ComposableLambda(int flagsIn, int tagIn, Object firstIn, Object secondIn, Object thirdIn, Object fourthIn) {
        this.tag = tagIn;
        this.first = firstIn;
        this.second = secondIn;
        this.third = thirdIn;
        this.fourth = fourthIn;
        this.flags = flagsIn;
    }

    /**
     * Fixes tag 2 and spreads the four callbacks in the order case 2 reads them: comments goes to
     * fourth, word count to first, headings to second and spell check to third.
     */
    public ComposableLambda(int flagsIn, kotlin.jvm.functions.Function0 onCommentsClick, kotlin.jvm.functions.Function0 onWordCountClick, kotlin.jvm.functions.Function0 onTocClick, kotlin.jvm.functions.Function0 onSpellCheckClick) {
        this.tag = 2;
        this.fourth = onCommentsClick;
        this.first = onWordCountClick;
        this.second = onTocClick;
        this.flags = flagsIn;
        this.third = onSpellCheckClick;
    }

    /**
     * Fixes tag 8, storing the scrollbar state, padding values, modifier and content lambda in the
     * slots case 8 casts them from; flagsIn becomes the second argument of drawItemButton.
     */
    public ComposableLambda(ScrollbarState colBarState, int flagsIn, androidx.compose.foundation.layout.PaddingValues colScope, androidx.compose.ui.Modifier modifierIn, androidx.compose.runtime.internal.ComposableLambda contentIn, int s) {
        this.tag = 8;
        this.first = colBarState;
        this.flags = flagsIn;
        this.second = colScope;
        this.third = modifierIn;
        this.fourth = contentIn;
    }

    /**
     * Fixes tag 4; the file id goes to first and the box to second, the opposite of the parameter
     * order, matching the reads in case 4.
     */
    public ComposableLambda(Box kidsBox, ReaderCallbacks callbacks, androidx.compose.ui.Modifier modifierIn, String fileIdIn, int flagsIn) {
        this.tag = 4;
        this.second = kidsBox;
        this.third = callbacks;
        this.fourth = modifierIn;
        this.first = fileIdIn;
        this.flags = flagsIn;
    }

    /**
     * Fixes tag 6; onDownload is stored in fourth and the edit and print callbacks in second and
     * third, as case 6 expects.
     */
    public ComposableLambda(File file, kotlin.jvm.functions.Function0 onDownload, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onPrint, int flagsIn) {
        this.tag = 6;
        this.first = file;
        this.fourth = onDownload;
        this.second = onEdit;
        this.third = onPrint;
        this.flags = flagsIn;
    }

    /**
     * Second generic constructor, taking a Function1 for second and a kotlin Function for fourth;
     * the tag again comes from the caller, so the branch decides how fourth is cast.
     */
    public ComposableLambda(Object firstIn, Object thirdIn, kotlin.jvm.functions.Function1 secondIn, kotlin.Function fourthIn, int flagsIn, int tagIn) {
        this.tag = tagIn;
        this.first = firstIn;
        this.third = thirdIn;
        this.second = secondIn;
        this.fourth = fourthIn;
        this.flags = flagsIn;
    }

    /**
     * Fixes tag 0; flagsIn is later passed to showTopBar as its own argument rather than merged
     * into the value that follows the composer.
     */
    public ComposableLambda(String firstIn, int flagsIn, kotlin.jvm.functions.Function1 secondIn, kotlin.jvm.functions.Function0 fourthIn, kotlin.jvm.functions.Function1 thirdIn, int s) {
        this.tag = 0;
        this.first = firstIn;
        this.flags = flagsIn;
        this.second = secondIn;
        this.fourth = fourthIn;
        this.third = thirdIn;
    }

    /**
     * Fixes tag 16; the Float lands in second and is passed to ActionLabel as its third argument,
     * while flagsIn becomes its last argument.
     */
    public ComposableLambda(String firstIn, kotlin.jvm.functions.Function0 fourthIn, Float secondIn, String thirdIn, int s, int flagsIn) {
        this.tag = 16;
        this.first = firstIn;
        this.fourth = fourthIn;
        this.second = secondIn;
        this.third = thirdIn;
        this.flags = flagsIn;
    }

    /**
     * Fixes tag 9; previousIn goes to fourth and nextIn to first, so swapping them here would swap
     * what case 9 passes to PreviousNextBar as previous and next.
     */
    public ComposableLambda(kotlin.jvm.functions.Function0 previousIn, kotlin.jvm.functions.Function0 nextIn, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifierIn, int flagsIn) {
        this.tag = 9;
        this.fourth = previousIn;
        this.first = nextIn;
        this.second = onDismiss;
        this.third = modifierIn;
        this.flags = flagsIn;
    }

    /**
     * Fixes tag 7; the pending move, error state and folder state become inputs of the SheetTask
     * that case 7 remembers and hands to PlainButton.
     */
    public ComposableLambda(kotlin.jvm.functions.Function1 onClick, int flagsIn, kotlin.Pair pendingMove, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState folders) {
        this.tag = 7;
        this.second = onClick;
        this.flags = flagsIn;
        this.first = pendingMove;
        this.third = errorState;
        this.fourth = folders;
    }

    /**
     * Fixes tag 12. sizeFlags is stored in flags and acts as the upper bound for how far the two
     * offset arrays grow. The PstFile is read only for its usesWideOffsets switch.
     */
    public ComposableLambda(le.u_2 idx, le.w_2 tableOffsets, int sizeFlags, le.w_2 blockOffsets, PstFile pstFile) {
        this.tag = 12;
        this.first = idx;
        this.second = tableOffsets;
        this.flags = sizeFlags;
        this.third = blockOffsets;
        this.fourth = pstFile;
    }

    /**
     * Fixes tag 3 for the review dialog; the save callback goes to second and the dismiss callback
     * to fourth, as case 3 reads them.
     */
    public ComposableLambda(DocumentEditor documentEditor, DocxEditSession reviewSettings, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onReviewSaved, int flagsIn) {
        this.tag = 3;
        this.first = documentEditor;
        this.third = reviewSettings;
        this.fourth = onDismiss;
        this.second = onReviewSaved;
        this.flags = flagsIn;
    }

    /**
     * Fixes tag 15. sectionId is stored in flags and case 15 uses it directly as the index into
     * content.pages, so it must be a valid page position, not an arbitrary id.
     */
    public ComposableLambda(androidx.compose.ui.Modifier m, PageWordCollector wordMap, SectionData content, int sectionId, androidx.compose.ui.text.TextStyle style) {
        this.tag = 15;
        this.first = m;
        this.second = wordMap;
        this.third = content;
        this.flags = sectionId;
        this.fourth = style;
    }

    /**
     * For the UI tags, p1 is the Composer and p2 the boxed change bits from the caller. For tag
     * 12, p1 is the entry bytes and p2 the start offset of one entry. Every branch falls through
     * to the same return statement.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Compared against remembered values in cases 2, 7 and 15 to tell an empty slot from one
        // that already holds a cached callback.
        Object empty = f1.l_2.a;
        switch (tag) {
            case 0 -> {
                String title = (String) first;
                kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) second;
                kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) fourth;
                kotlin.jvm.functions.Function1 onShowDialog = (kotlin.jvm.functions.Function1) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // The value after the composer is built from 1 alone, while flags travels to
                // showTopBar as a separate argument.
                int changedFlags = f1.r_2.T(1);
                ArchiveFilesKt.showTopBar(title, flags, onItemClick, onRefresh, onShowDialog, composer, changedFlags);
            }
            case 1 -> {
                String title = (String) first;
                String subtitle = (String) third;
                kotlin.jvm.functions.Function1 onBack = (kotlin.jvm.functions.Function1) second;
                kotlin.jvm.functions.Function0 extraActions = (kotlin.jvm.functions.Function0) fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // Unlike tag 0, flags is merged with 1 into the value passed after the composer.
                BitmapCacheKt.showEditorScaffold(title, subtitle, onBack, extraActions, composer, f1.r_2.T(1 | flags));
            }
            case 2 -> {
                kotlin.jvm.functions.Function0 onCommentsClick = (kotlin.jvm.functions.Function0) fourth;
                kotlin.jvm.functions.Function0 onWordCountClick = (kotlin.jvm.functions.Function0) first;
                kotlin.jvm.functions.Function0 onTocClick = (kotlin.jvm.functions.Function0) second;
                kotlin.jvm.functions.Function0 onSpellCheckClick = (kotlin.jvm.functions.Function0) third;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p1;
                int $changed = (Integer) p2;
                // When this check fails, the else branch skips all four rows. Otherwise the rows
                // are emitted in a fixed order, which matters because each remembered callback
                // below occupies a positional slot in the composition and reordering them would
                // mix up the cached wrappers.
                if (app.systembars.W(1 & $changed, ($changed & 3) != 2)) {
                    // Built on first use: a null static field triggers construction, and the
                    // finished ImageVector is written back so later compositions reuse it instead
                    // of rebuilding the path.
                    androidx.compose.ui.graphics.vector.ImageVector commentsIcon = rb.j_2.i;
                    if (commentsIcon == null) {
                        i2.e_2 builder = new i2.e_2("Filled.RateReview", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = i2.h0_2.a;
                        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                        // The path calls below only describe the icon shape; changing their
                        // numbers changes the drawing and nothing else in this branch.
                        androidx.lifecycle.b_2 path = q5.x_2.d(20.0F, 2.0F, 4.0F, 2.0F);
                        path.s(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                        path.B(2.0F, 22.0F);
                        path.C(4.0F, -4.0F);
                        path.z(14.0F);
                        path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.B(22.0F, 4.0F);
                        path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.n();
                        path.E(6.0F, 14.0F);
                        path.R(-2.47F);
                        path.C(6.88F, -6.88F);
                        path.s(0.2F, -0.2F, 0.51F, -0.2F, 0.71F, 0.0F);
                        path.C(1.77F, 1.77F);
                        path.s(0.2F, 0.2F, 0.2F, 0.51F, 0.0F, 0.71F);
                        q5.x_2.q(path, 8.47F, 14.0F, 6.0F, 14.0F);
                        path.E(18.0F, 14.0F);
                        path.z(-7.5F);
                        path.C(2.0F, -2.0F);
                        w0.a_2.i(path, 18.0F, 12.0F, 2.0F);
                        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                        commentsIcon = builder.b();
                        rb.j_2.i = commentsIcon;
                    }
                    // Looked up with no format arguments, unlike the spell-check label further
                    // down.
                    String commentsLabel = LocalizedStrings.getString(ActionKeys.UI_COMMENTS_CHANGES, new Object[0], c);
                    boolean commentsInvalid = c.changed(onCommentsClick);
                    Object commentsRememberedValue = app.systembars.T();
                    // The DeferredTask wrapper is rebuilt only when c.changed reports a new
                    // onCommentsClick or the slot is still empty. Otherwise the same instance is
                    // handed to ActionRow, so the row gets a stable callback across
                    // recompositions.
                    if (commentsInvalid || commentsRememberedValue == empty) {
                        commentsRememberedValue = new DeferredTask(12, onCommentsClick);
                        c.updateRememberedValue(commentsRememberedValue);
                    }
                    EventSectionKt.ActionRow(commentsIcon, commentsLabel, true, false, (kotlin.jvm.functions.Function0) commentsRememberedValue, c, 384, 8);
                    // Unlike the other three icons, this one comes from a helper and is not built
                    // or cached inline here.
                    androidx.compose.ui.graphics.vector.ImageVector wordCountIcon = r7.k_2.A();
                    String wordCountLabel = LocalizedStrings.getString(UiStringKeys.UI_WORD_COUNT, new Object[0], c);
                    boolean wordCountInvalid = c.changed(onWordCountClick);
                    Object wordCountRememberedValue = app.systembars.T();
                    // Same remember pattern as the comments row, with its own slot and
                    // DeferredTask code 13.
                    if (wordCountInvalid || wordCountRememberedValue == empty) {
                        wordCountRememberedValue = new DeferredTask(13, onWordCountClick);
                        c.updateRememberedValue(wordCountRememberedValue);
                    }
                    EventSectionKt.ActionRow(wordCountIcon, wordCountLabel, true, false, (kotlin.jvm.functions.Function0) wordCountRememberedValue, c, 384, 8);
                    // Cached the same way as the comments icon, in its own static field.
                    androidx.compose.ui.graphics.vector.ImageVector tocIcon = r4.e0_2.b;
                    if (tocIcon == null) {
                        i2.e_2 builder = new i2.e_2("AutoMirrored.Filled.Toc", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                                96);
                        int defaultFillType = i2.h0_2.a;
                        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
                        path.E(3.0F, 9.0F);
                        path.z(14.0F);
                        path.B(17.0F, 7.0F);
                        w0.a_2.i(path, 3.0F, 7.0F, 2.0F);
                        q5.x_2.s(path, 3.0F, 13.0F, 14.0F, -2.0F);
                        w0.a_2.i(path, 3.0F, 11.0F, 2.0F);
                        q5.x_2.s(path, 3.0F, 17.0F, 14.0F, -2.0F);
                        w0.a_2.i(path, 3.0F, 15.0F, 2.0F);
                        q5.x_2.s(path, 19.0F, 17.0F, 2.0F, -2.0F);
                        path.z(-2.0F);
                        path.R(2.0F);
                        path.n();
                        path.E(19.0F, 7.0F);
                        path.R(2.0F);
                        path.z(2.0F);
                        path.B(21.0F, 7.0F);
                        path.z(-2.0F);
                        path.n();
                        path.E(19.0F, 13.0F);
                        path.z(2.0F);
                        w0.a_2.p(path, -2.0F, -2.0F, 2.0F);
                        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                        tocIcon = builder.b();
                        r4.e0_2.b = tocIcon;
                    }
                    String tocLabel = LocalizedStrings.getString(DocxStrings.DOCX_HEADINGS, new Object[0], c);
                    boolean tocInvalid = c.changed(onTocClick);
                    Object tocRememberedValue = app.systembars.T();
                    // Rebuilt only when the headings callback changes or nothing is stored yet.
                    if (tocInvalid || tocRememberedValue == empty) {
                        tocRememberedValue = new DeferredTask(14, onTocClick);
                        c.updateRememberedValue(tocRememberedValue);
                    }
                    EventSectionKt.ActionRow(tocIcon, tocLabel, true, false, (kotlin.jvm.functions.Function0) tocRememberedValue, c, 384, 8);
                    androidx.compose.ui.graphics.vector.ImageVector spellCheckIcon = r4.e0_2.j;
                    // Third lazily built icon, stored in a different field of the same holder as
                    // the headings icon.
                    if (spellCheckIcon == null) {
                        i2.e_2 builder = new i2.e_2("Filled.Spellcheck", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = i2.h0_2.a;
                        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
                        path.E(12.45F, 16.0F);
                        path.z(2.09F);
                        path.B(9.43F, 3.0F);
                        path.B(7.57F, 3.0F);
                        path.B(2.46F, 16.0F);
                        w0.a_2.s(path, 2.09F, 1.12F, -3.0F, 5.64F);
                        path.C(1.14F, 3.0F);
                        path.n();
                        path.E(6.43F, 11.0F);
                        path.B(8.5F, 5.48F);
                        q5.x_2.q(path, 10.57F, 11.0F, 6.43F, 11.0F);
                        path.E(21.59F, 11.59F);
                        path.C(-8.09F, 8.09F);
                        path.B(9.83F, 16.0F);
                        path.C(-1.41F, 1.41F);
                        path.C(5.09F, 5.09F);
                        path.B(23.0F, 13.0F);
                        path.C(-1.41F, -1.41F);
                        path.n();
                        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                        spellCheckIcon = builder.b();
                        r4.e0_2.j = spellCheckIcon;
                    }
                    String spellRow;
                    // flags doubles as the suggestion count. For example, flags 3 selects
                    // OFFICE_SUGGESTION_WITH_COUNT with 3 as its format argument, while 0 or a
                    // negative value selects the plain OFFICE_SUGGESTION label.
                    if (flags > 0) {
                        // Each branch runs inside its own replace group with a distinct key, so
                        // switching between the counted and plain label replaces that group's
                        // slots instead of reusing the other branch's state.
                        c.startReplaceGroup(-843429101);
                        spellRow = LocalizedStrings.getString(OfficeStrings.OFFICE_SUGGESTION_WITH_COUNT, new Object[]{flags}, c);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(-843310867);
                        spellRow = LocalizedStrings.getString(OfficeStrings.OFFICE_SUGGESTION, new Object[0], c);
                        c.endReplaceGroup();
                    }
                    boolean spellCountInvalid = c.changed(onSpellCheckClick);
                    Object spellCountRememberedValue = app.systembars.T();
                    // Only the callback is cached; the label above is recomputed on every
                    // composition, so a new count shows without rebuilding this wrapper.
                    if (spellCountInvalid || spellCountRememberedValue == empty) {
                        spellCountRememberedValue = new DeferredTask(15, onSpellCheckClick);
                        c.updateRememberedValue(spellCountRememberedValue);
                    }
                    EventSectionKt.ActionRow(spellCheckIcon, spellRow, true, false, (kotlin.jvm.functions.Function0) spellCountRememberedValue, c, 384, 8);
                } else {
                    // Taken when the check at the top of the branch fails; none of the four rows
                    // is emitted in that case.
                    app.systembars.Z();
                }
            }
            case 3 -> {
                DocumentEditor editor = (DocumentEditor) first;
                DocxEditSession reviewSettings = (DocxEditSession) third;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) fourth;
                kotlin.jvm.functions.Function1 onReviewSaved = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // The editor and session come from first and third, matching the tag 3
                // constructor.
                DocxComponents.showReviewDialog(editor, reviewSettings, onDismiss, onReviewSaved, composer, f1.r_2.T(1 | flags));
            }
            case 4 -> {
                Box content = (Box) second;
                ReaderCallbacks callbacks = (ReaderCallbacks) third;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) fourth;
                String fileId = (String) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // The change bits are unboxed but not read; the value after the composer comes
                // from flags merged with 1.
                ReaderContentKt.ReaderContent(content, callbacks, modifier, fileId, composer, f1.r_2.T(1 | flags));
            }
            case 5 -> {
                // Built through a generic constructor, so nothing but the casts here checks that
                // first holds a PaintTool and fourth a List.
                PaintTool selected = (PaintTool) first;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                List tools = (List) fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                ToolSelectorKt.ToolSelector(selected, onSelect, modifier, tools, composer, f1.r_2.T(1 | flags));
            }
            case 6 -> {
                File file = (File) first;
                kotlin.jvm.functions.Function0 onDownload = (kotlin.jvm.functions.Function0) fourth;
                kotlin.jvm.functions.Function0 onEdit = (kotlin.jvm.functions.Function0) second;
                kotlin.jvm.functions.Function0 onPrint = (kotlin.jvm.functions.Function0) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // The download callback comes from fourth even though it is the second argument of
                // PublishedFileContent.
                ArchiveFilesKt.PublishedFileContent(file, onDownload, onEdit, onPrint, composer, f1.r_2.T(1 | flags));
            }
            case 7 -> {
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) second;
                kotlin.Pair pendingMove = (kotlin.Pair) first;
                androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) third;
                androidx.compose.runtime.MutableState folders = (androidx.compose.runtime.MutableState) fourth;
                androidx.compose.runtime.Composer cA = (androidx.compose.runtime.Composer) p1;
                int $changed2 = (Integer) p2;
                // shouldExecute runs the body unless the low change bits equal 2, meaning the
                // caller reports nothing changed. In that case skipToGroupEnd in the else keeps
                // the composition consistent while skipping the button.
                if (cA.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                    // The button's enabled argument is derived from the current text in the
                    // folders state, read afresh on every composition of this branch.
                    boolean folderNameValid = !te.n_2.P0((String) folders.getValue());
                    boolean onClickInvalid = cA.changed(onClick);
                    int flags1 = flags;
                    // The non-short-circuit | makes every changed() call run each time. Compose
                    // needs this because each call consumes a slot; with || an early true would
                    // skip later comparisons and shift the slots.
                    boolean onErrorInvalid = onClickInvalid | cA.changed(flags1) | cA.changed(pendingMove) | cA.changed(errorState);
                    Object sheetTaskRememberedValue = cA.rememberedValue();
                    if (onErrorInvalid || sheetTaskRememberedValue == empty) {
                        // The SheetTask captures the click callback, flags, pending move and both
                        // states, and is passed as PlainButton's first argument.
                        SheetTask sheetTask = new SheetTask(onClick, flags1, pendingMove, folders, errorState);
                        cA.updateRememberedValue(sheetTask);
                        sheetTaskRememberedValue = sheetTask;
                    }
                    ButtonKt.PlainButton((kotlin.jvm.functions.Function0) sheetTaskRememberedValue, null, folderNameValid, null, null, null, AppUtils.buttonContent, cA, 805306368, 506);
                } else {
                    // Skips the button group when shouldExecute reports nothing to redo.
                    cA.skipToGroupEnd();
                }
            }
            case 8 -> {
                ScrollbarState colBarState = (ScrollbarState) first;
                androidx.compose.foundation.layout.PaddingValues colScope = (androidx.compose.foundation.layout.PaddingValues) second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // The value after the composer comes from a fixed constant, not from flags; flags
                // is instead the second argument of drawItemButton.
                int changedFlags = f1.r_2.T(24577);
                DocumentUtils.drawItemButton(colBarState, flags, colScope, modifier, content, composer, changedFlags);
            }
            case 9 -> {
                kotlin.jvm.functions.Function0 previous = (kotlin.jvm.functions.Function0) fourth;
                kotlin.jvm.functions.Function0 next = (kotlin.jvm.functions.Function0) first;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // previous is read from fourth and next from first, mirroring the tag 9
                // constructor.
                DocumentUtils.PreviousNextBar(previous, next, onDismiss, modifier, composer, f1.r_2.T(1 | flags));
            }
            case 10 -> {
                XlsxCellMeta data = (XlsxCellMeta) first;
                kotlin.jvm.functions.Function1 onSave = (kotlin.jvm.functions.Function1) second;
                kotlin.jvm.functions.Function1 onRemove = (kotlin.jvm.functions.Function1) third;
                kotlin.jvm.functions.Function1 onSetAlt = (kotlin.jvm.functions.Function1) fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // All three callbacks are Function1 values from slots two to four; the cell
                // metadata comes from first.
                DocumentUtils.MetadataCard(data, onSave, onRemove, onSetAlt, composer, f1.r_2.T(1 | flags));
            }
            case 11 -> {
                AnimationStateHolder parentStates = (AnimationStateHolder) first;
                androidx.compose.runtime.MutableState offsetAnimatable = (androidx.compose.runtime.MutableState) second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // The animation holder, the offset state, the modifier and the content lambda are
                // passed on in slot order.
                StateAnimations.run(parentStates, offsetAnimatable, modifier, content, composer, f1.r_2.T(1 | flags));
            }
            case 12 -> {
                // Appends one table entry, growing both offset arrays (capped at flags) when full.
                le.u_2 idx = (le.u_2) first;
                le.w_2 tableOffsets = (le.w_2) second;
                le.w_2 blockOffsets = (le.w_2) third;
                PstFile pstFile = (PstFile) fourth;
                byte[] bytes = (byte[]) p1;
                int offset = (Integer) p2;
                le.k_2.g(bytes, "bytes");
                // n is both the number of entries written so far and the index for this one. Both
                // arrays are indexed by it, so they must keep the same length, which the growth
                // step ensures by copying both to one newCapacity.
                int n = idx.g;
                long[] oldBlock = (long[]) tableOffsets.g;
                // Growth doubles the capacity but never past flags. With length 8 and flags 20,
                // the arrays become 16 and then 20; once the length equals flags, a further copy
                // leaves it at 20. Callers must therefore not append more than flags entries, and
                // the arrays must start non-empty, since doubling 0 stays 0.
                if (n == oldBlock.length) {
                    int newCapacity = Math.min(flags, oldBlock.length * 2);
                    // Arrays.copyOf keeps existing values and pads the new tail with 0, so slots
                    // not yet written read as 0.
                    long[] copyOf = Arrays.copyOf((long[]) tableOffsets.g, newCapacity);
                    le.k_2.f(copyOf, "copyOf(...)");
                    tableOffsets.g = copyOf;
                    long[] copyOf2 = Arrays.copyOf((long[]) blockOffsets.g, newCapacity);
                    le.k_2.f(copyOf2, "copyOf(...)");
                    blockOffsets.g = copyOf2;
                }
                ((long[]) tableOffsets.g)[idx.g] = ByteReader4.readUInt32(offset, bytes);
                // The first field, read as an unsigned 32-bit value at offset, has just been
                // stored; the second field starts 4 bytes later.
                long[] fileOffset = (long[]) blockOffsets.g;
                int i = idx.g;
                boolean wideOffsets = pstFile.usesWideOffsets;
                // offset is a local copy of p2, so advancing it does not move the caller's
                // position; the caller must step from one entry to the next itself.
                offset += 4;
                // usesWideOffsets decides the width of the second field: 32 bits when true, 16
                // otherwise. For an entry at offset 100, the field is read from byte 104 either
                // way, but covers bytes 104 to 107 or only 104 and 105.
                fileOffset[i] = wideOffsets ? ByteReader4.readUInt32(offset, bytes) : ByteReader4.readUInt16(offset, bytes);
                // Advanced last, after both arrays hold this entry's values, so a read that throws
                // above leaves the count unchanged.
                idx.g++;
            }
            case 13 -> {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                y.g_2 erModel = (y.g_2) second;
                androidx.compose.ui.Alignment.Vertical footerModel = (androidx.compose.ui.Alignment.Vertical) third;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // Slots map in order to modifier, model, vertical alignment and content lambda.
                UiComposables.ContentHeader(modifier, erModel, footerModel, content, composer, f1.r_2.T(1 | flags));
            }
            case 14 -> {
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // Here flags goes through f1.r_2.T before 1 is OR'd in, the reverse of most
                // branches, which pass 1 | flags into it.
                int i4 = f1.r_2.T(flags) | 1;
                // The remaining three slots are handed to content unchanged, together with the
                // composer.
                content.g(second, third, fourth, composer, i4);
            }
            case 15 -> {
                androidx.compose.ui.Modifier m = (androidx.compose.ui.Modifier) first;
                PageWordCollector wordMap = (PageWordCollector) second;
                SectionData content = (SectionData) third;
                // The page list is read before the skip check, so content must be non-null even
                // when this recomposition is skipped.
                List pages = content.pages;
                androidx.compose.ui.text.TextStyle style = (androidx.compose.ui.text.TextStyle) fourth;
                androidx.compose.runtime.Composer cPage = (androidx.compose.runtime.Composer) p1;
                int $changed3 = (Integer) p2;
                if (cPage.shouldExecute(($changed3 & 3) != 2, $changed3 & 1)) {
                    // changedInstance compares by identity, so the ActionLambda wrapper is rebuilt
                    // whenever a different PageWordCollector object arrives, even one with equal
                    // contents.
                    boolean wordMapInvalid = cPage.changedInstance(wordMap);
                    Object wordMapRememberedValue = cPage.rememberedValue();
                    if (wordMapInvalid || wordMapRememberedValue == empty) {
                        wordMapRememberedValue = new ActionLambda(9, wordMap);
                        cPage.updateRememberedValue(wordMapRememberedValue);
                    }
                    androidx.compose.ui.Modifier pageModifier = t2.d0_2.i(m, (kotlin.jvm.functions.Function1) wordMapRememberedValue);
                    t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                    // The key hash, composition locals and materialized modifier are gathered
                    // before the node is opened, then written into it by the calls that follow
                    // createNode or useNode.
                    int compositeKeyHash = Long.hashCode(cPage.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = cPage.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierMaterialized = o7.s_2.B(cPage, pageModifier);
                    v2.i_2.d.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // Everything from cPage.startReusableNode() to cPage.endNode() forms one block. The PageLayer
                    // call has to stay inside it, and the closing call must run exactly once on
                    // this path.
                    cPage.startReusableNode();
                    // getInserting is true when this spot is composed for the first time, so a new
                    // node is made from nodeFactory; on recomposition the existing node is reused
                    // through useNode.
                    if (cPage.getInserting()) {
                        cPage.createNode(nodeFactory);
                    } else {
                        cPage.useNode();
                    }
                    f1.r_2.R(cPage, measurePolicy, v2.h_2.f);
                    f1.r_2.R(cPage, localMap, v2.h_2.e);
                    f1.r_2.R(cPage, compositeKeyHash, v2.h_2.g);
                    f1.r_2.N(cPage, v2.h_2.h);
                    f1.r_2.R(cPage, modifierMaterialized, v2.h_2.d);
                    // flags picks the page. With three pages, only 0 to 2 are valid; any other
                    // value makes List.get throw while the node is still open.
                    PageContent page = (PageContent) pages.get(flags);
                    boolean isLastPage = flags == o7.s_2.u(pages);
                    // The colours here are fixed values rather than parameters of this class, so
                    // callers cannot change them through the constructor.
                    long backgroundColor = c2.e0_2.c(1193024287);
                    long accentColor = c2.v_2.d;
                    long neutralColor = c2.v_2.i;
                    long blackColor = c2.v_2.b;
                    // PageLayer receives the single page, the last-page flag, the whole section
                    // and the text style, with the neutral colour repeated in several positions.
                    PictureContentKt.PageLayer(page, isLastPage, content, style, backgroundColor, accentColor, null, neutralColor, neutralColor, neutralColor, vd.w_2.g, neutralColor, neutralColor, blackColor, null, vd.x_2.g,
                            null, null, cPage, 920346624, 920350134, 54);
                    cPage.endNode();
                } else {
                    cPage.skipToGroupEnd();
                }
            }
            case 16 -> {
                String label = (String) first;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) fourth;
                Float borderWidth = (Float) second;
                String subtitle = (String) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // flags is the trailing argument of its own, after a value built from 1 alone.
                ActionLabelKt.ActionLabel(label, onClick, borderWidth, subtitle, composer, f1.r_2.T(1), flags);
            }
            case 17 -> {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                s8.k_2 slotState = (s8.k_2) second;
                v1.d_2 modifierStyle = (v1.d_2) third;
                t2.m_2 styleHolder = (t2.m_2) fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // Slots map in order to modifier, slot state, style value and style holder.
                s8.s_2.d(modifier, slotState, modifierStyle, styleHolder, composer, f1.r_2.T(flags | 1));
            }
            case 18 -> {
                BrowseUi browseUi = (BrowseUi) first;
                SelectionState selectionState = (SelectionState) second;
                ResultLoader viewModel = (ResultLoader) third;
                UiLambda navigateTo = (UiLambda) fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // Content is called on the BrowseUi instance held in first, with the selection
                // state, loader and navigation lambda from the other slots.
                browseUi.Content(selectionState, viewModel, navigateTo, composer, f1.r_2.T(1 | flags));
            }
            case 19 -> {
                androidx.compose.ui.graphics.vector.ImageVector iconIn = (androidx.compose.ui.graphics.vector.ImageVector) first;
                StringKey titleIn = (StringKey) second;
                StringKey descriptionIn = (StringKey) third;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // The icon, title key, description key and modifier are passed in slot order.
                CardComponents.IconCard(iconIn, titleIn, descriptionIn, modifier, composer, f1.r_2.T(flags | 1));
            }
            case 20 -> {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                CoreState coreState = (CoreState) third;
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // coreState comes from third and onEvent from second, the reverse of their order
                // in the call.
                CoreContent.render(modifier, coreState, onEvent, content, composer, f1.r_2.T(1 | flags));
            }
            // Any tag not listed above, including negative values, lands here and is treated as a
            // cached recent item, so an unexpected tag surfaces as a cast failure on these four
            // slots.
            default -> {
                String title = (String) first;
                String subtitle = (String) second;
                CachedRecentReconnect preview = (CachedRecentReconnect) third;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                ViewerUiKt.CachedRecentItem(title, subtitle, preview, onClick, composer, f1.r_2.T(flags | 1));
            }
        }
        // Reached after every branch, tag 12 included, so the byte-decoding path returns the same
        // value as the UI paths.
        return ud.o_2.a;
    }
}
