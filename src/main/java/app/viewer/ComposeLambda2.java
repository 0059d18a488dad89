/*
 * Supplies one function object whose invoke runs one of twelve bodies, chosen by kind3, with kind
 * as that body's subject and kind2 as its flag. Most bodies take a Compose Composer and a changed
 * bitmask as their two arguments. They skip their group when the bitmask allows, and otherwise
 * emit text, icons and layout nodes for archive counts, export headings, slide cards, play
 * controls, browse rows, settings labels and archive format choices. Case 7 and the default body
 * instead take plain values (name parts or two Booleans) and push them into home or viewer state.
 * The constructors only store the three final fields, so one instance can be invoked again and
 * again without changing.
 */
package app.viewer;

import android.net.Uri;

import app.browse.BrowseEntry;
import app.browse.BrowseScreenKt;
import app.browse.SharedStoreHolder;
import checks.CheckIcons;
import app.ui2.DicomPictureLabels;
import docs.DocumentUtils;
import app.document2.FileKind2;
import fileicon.FileIconDefaults;
import home.DocumentPaths;
import home.FileTypeChoice;
import app.home.HomeComposables;
import app.home.HomeViewModel;
import home.SettingsItem;
import app.ui.icon.IconRenderer;
import app.review.PaywallKt;
import selection.SelectionIcons;
import app.strings.ArchiveStrings;
import app.strings.BrowseStrings2;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.PdfDocumentStrings;
import app.strings.StringKey;
import app.strings.ToolStrings;
import app.viewer3.ViewerViewModel;
import app.viewer3.ReadyState;
import app.viewer3.ViewerUiKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Two-argument lambda shared by several screens; kind3 selects which body runs.
public final class ComposeLambda2 implements kotlin.jvm.functions.Function2 {

    /**
     * Subject of the selected body. Each case casts it to the type it expects, for example a List
     * in case 0, a SlideCard in case 3, a BrowseEntry in case 6 and a ViewerViewModel in the
     * default body, so kind and kind3 must be set to match.
     */
    public final Object kind;
    /**
     * Per-body flag, read differently in each case: match count versus item count in case 0, one
     * page versus several in case 2, selected badge in cases 3, 6 and 10, playing state in case 5,
     * accent color in case 8, hiding content in case 9, and whether to act at all in case 7 and
     * the default body.
     */
    public final boolean kind2;
    /**
     * Body selector: values 0 through 10 each have their own case, and every other value falls
     * through to the default body, which treats kind as a ViewerViewModel.
     */
    public final int kind3;

    /**
     * Stores subject, flag and selector unchanged; the order of assignment has no effect because
     * all three fields are final and are set only here.
     */
    public ComposeLambda2(Object kind, boolean kind2, int kind3) {
        this.kind3 = kind3;
        this.kind = kind;
        this.kind2 = kind2;
    }

    /**
     * Same three assignments as the three-argument form; the extra int parameter between the flag
     * and the selector is not stored in any field.
     */
    public ComposeLambda2(Object kind, boolean kind2, int a, int kind3) {
        this.kind3 = kind3;
        this.kind = kind;
        this.kind2 = kind2;
    }

    /**
     * Takes the flag first and the subject second, so callers using this form pass (flag, subject,
     * selector) rather than (subject, flag, selector).
     */
    public ComposeLambda2(boolean kind, Object b, int c) {
        this.kind3 = c;
        this.kind2 = kind;
        this.kind = b;
    }

    /**
     * Meaning of both arguments depends on kind3: composable bodies read first as the Composer and
     * second as the Integer changed mask, while case 7 reads two Strings and the default body
     * reads two Booleans.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind3) {
            case 0:
                {
                    List items = (List) this.kind;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    // The low two bits of changed decide whether the body may be skipped: changed
                    // = 2 passes false and 0, so shouldExecute may return false and the group is
                    // skipped; changed = 3 passes true because 3 != 2, and the text is emitted.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // kind2 picks the plural key, match count when true and item count when
                        // false, so the same body serves both a filtered and an unfiltered list.
                        StringKey countKey = this.kind2 ? ArchiveStrings.archiveMatchCount : ArchiveStrings.archiveItemCount;
                        List empty = vd.v_2.g;
                        // A null list falls back to vd.v_2.g, so size() is never called on null;
                        // the size is passed both as the plural quantity and as the single format
                        // argument, so a list of 3 gives quantity 3 and argument 3.
                        String text = LocalizedStrings.pluralString(countKey, (items == null ? empty : items).size(),
                                new Object[]{(items == null ? empty : items).size()}, composer);
                        androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).n;
                        ViewerUiKt.viewerText(text, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    } else {
                        // Skipping must still close the group the composer opened for this lambda,
                        // so skipToGroupEnd runs instead of emitting nothing.
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 1:
                // Hands the FormTextConstraint subject, the flag and the composer to
                // AppUtilsKt.debugOperationInitEnd; second is not read in this case.
                AppUtilsKt.debugOperationInitEnd((FormTextConstraint) this.kind, this.kind2, (androidx.compose.runtime.Composer) first,
                        f1.r_2.T(1));
                return ud.o_2.a;
            case 2:
                {
                    PdfExportDialog dialog = (PdfExportDialog) this.kind;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // kind2 true selects the singular page-image heading and false selects the
                        // plural pages-images heading, both looked up in the dialog's own strings
                        // rather than through the composer.
                        PaywallKt.Heading(dialog.strings.get(this.kind2 ? PdfDocumentStrings.pdfDialogExportPageImage
                                : PdfDocumentStrings.pdfDialogExportPagesImages), null, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 3:
                {
                    // Draws a slide card as an outer box that fills the width, with a padded
                    // column of title, body or placeholder, and then overlays a hidden label and a
                    // selection badge on the box.
                    SlideCard card = (SlideCard) this.kind;
                    String body = card.body;
                    String title = card.title;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        androidx.compose.ui.Modifier fillWidth = y.q2_2.c;
                        androidx.compose.ui.Alignment centerStart = v1.b_2.g;
                        t2.x0 boxPolicy = y.r_2.d(centerStart, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier boxModifier = o7.s_2.B(composer, fillWidth);
                        v2.g_2 constructor = v2.h_2.b;
                        // Each layout node follows the same sequence. It is opened with j0,
                        // created with m(constructor) when composer.getInserting() is set and reused via t0
                        // otherwise, then given its measure policy, local map, key hash, reset and
                        // modifier. The matching r(true) closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.r_2.R(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.r_2.R(composer, boxedKeyHash, setKeyHash);
                        v2.e_2 reset = v2.h_2.h;
                        f1.r_2.N(composer, reset);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, boxModifier, setModifier);
                        // The column uses the same fill-width modifier as the box, padded by 10,
                        // and is opened as a second node inside the still-open box.
                        androidx.compose.ui.Modifier paddedModifier = y.a2_2.w(fillWidth, 10);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, paddedModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, columnLocalMap, setLocalMap);
                        ff.f_2.q(columnKeyHash, composer, setKeyHash, composer, reset);
                        f1.r_2.R(composer, columnModifier, setModifier);
                        // Each optional text has its own replace group key, and an empty group
                        // with a different key when absent, so toggling between an empty and a
                        // non-empty title replaces that group's slots instead of misaligning those
                        // that follow.
                        if (title.length() > 0) {
                            composer.startReplaceGroup(-1619438591);
                            androidx.compose.ui.text.TextStyle titleStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).m;
                            ViewerUiKt.viewerText(title, null, c2.e0_2.d(4279900698L), 0L, null, null, null, 0L, null,
                                    null, 0L, 2, false, 2, 0, null, titleStyle, composer, 384, 3120, 55290);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1619125584);
                            composer.endReplaceGroup();
                        }
                        int bodyLength = body.length();
                        androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
                        // The body line follows the same present-or-empty group pattern as the
                        // title, with the body modifier built on the bare companion rather than
                        // the column's padded modifier.
                        if (bodyLength > 0) {
                            composer.startReplaceGroup(-1619039683);
                            androidx.compose.ui.text.TextStyle bodyStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                            long bodyColor = c2.e0_2.d(4283782485L);
                            ViewerUiKt.viewerText(body, y.a2_2.A(companion, 0.0F, 4, 0.0F, 0.0F, 13), bodyColor, 0L,
                                    null, null, null, 0L, null, null, 0L, 2, false, 4, 0, null, bodyStyle, composer, 432,
                                    3120, 55288);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1618661328);
                            composer.endReplaceGroup();
                        }
                        // The placeholder appears only when both title and body are empty; a card
                        // with title "" and body "" thus opens two empty groups and then this one,
                        // while a card with only a title shows no placeholder.
                        if (title.length() == 0 && body.length() == 0) {
                            composer.startReplaceGroup(-1618559369);
                            String noText = LocalizedStrings.string(ToolStrings.pptxSlideNoText, new Object[0], composer);
                            androidx.compose.ui.text.TextStyle noTextStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                            ViewerUiKt.viewerText(noText, null, c2.e0_2.d(4289374890L), 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, noTextStyle, composer, 384, 0, 65530);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1618329008);
                            composer.endReplaceGroup();
                        }
                        // Closing the column here, before the hidden label and the badge, makes
                        // those two children of the outer box so they can be placed with box
                        // alignment over the column instead of stacked beneath it.
                        composer.endNode();
                        boolean hidden = card.hidden;
                        y.w_2 boxScope = y.w_2.a;
                        // The hidden label reuses the centerStart alignment given to the outer box
                        // and is only emitted when card.hidden is true.
                        if (hidden) {
                            composer.startReplaceGroup(1440755862);
                            String hiddenText = LocalizedStrings.string(ToolStrings.pptxSlideHidden, new Object[0],
                                    composer);
                            androidx.compose.ui.text.TextStyle hiddenStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                            androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.c2_2.a;
                            long hiddenColor = ((b1.a2_2) composer.consume(localColors)).s;
                            androidx.compose.ui.Modifier alignedModifier = boxScope.a(companion, centerStart);
                            // One inset value of 4 feeds both the padding applied before the
                            // background and the value passed to g0.e_2.a for the background
                            // shape, so changing it alters both.
                            float inset = 4;
                            ViewerUiKt.viewerText(hiddenText,
                                    y.a2_2.x(q.o_2.e(y.a2_2.w(alignedModifier, inset),
                                            ((b1.a2_2) composer.consume(localColors)).r, g0.e_2.a(inset)), 6, 2),
                                    hiddenColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    hiddenStyle, composer, 0, 0, 65528);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1441392602);
                            composer.endReplaceGroup();
                        }
                        // With kind2 set, a third node holding the selected icon is opened inside
                        // the box; it must be closed by endNode before endReplaceGroup, or the
                        // group and node nesting would no longer match.
                        if (this.kind2) {
                            composer.startReplaceGroup(1441442419);
                            androidx.compose.ui.Modifier badgeModifier = y.q2_2.o(y.a2_2.w(boxScope.a(companion, v1.b_2.i), 4), 22);
                            androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.c2_2.a;
                            androidx.compose.ui.Modifier badgeBackground = q.o_2.e(badgeModifier, ((b1.a2_2) composer.consume(localColors)).a,
                                    g0.e_2.a);
                            t2.x0 badgePolicy = y.r_2.d(v1.b_2.k, false);
                            int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier badgeMaterialized = o7.s_2.B(composer, badgeBackground);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            f1.r_2.R(composer, badgePolicy, setMeasurePolicy);
                            f1.r_2.R(composer, badgeLocalMap, setLocalMap);
                            ff.f_2.q(badgeKeyHash, composer, setKeyHash, composer, reset);
                            f1.r_2.R(composer, badgeMaterialized, setModifier);
                            androidx.compose.ui.graphics.vector.ImageVector selectedIcon = SelectionIcons.getSelectedIcon();
                            long tint = ((b1.a2_2) composer.consume(localColors)).b;
                            // The icon is sized 15 inside the badge's 22-sized modifier and tinted
                            // from a separate color slot than the badge background.
                            IconRenderer.drawIcon(selectedIcon, null, y.q2_2.o(companion, 15), tint, composer, 432, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1442033434);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer box opened first in this case; every path through this
                        // body has closed its inner nodes before this point.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 4:
                // Forwards the subject (cast to v0.i1_2), the flag and the composer to h0.h0_2.i;
                // second is not read in this case.
                h0.h0_2.i((v0.i1_2) this.kind, this.kind2, (androidx.compose.runtime.Composer) first, f1.r_2.T(1));
                return ud.o_2.a;
            case 5:
                {
                    DicomPictureLabels labels = (DicomPictureLabels) this.kind;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // kind2 true means the pause icon and the pause label are shown, and false
                        // means the r3.n_2.r() icon with the play label, so icon and label always
                        // come from the same state.
                        boolean playing = this.kind2;
                        IconRenderer.drawIcon(playing ? DocumentUtils.getPauseIcon() : r3.n_2.r(),
                                playing ? labels.pause : labels.play, null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 6:
                {
                    // Draws one browse row: a leading tile, a weighted column with the name and a
                    // meta line, all inside a row that fills the width.
                    BrowseEntry entry = (BrowseEntry) this.kind;
                    boolean isDirectory = entry.isDirectory;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
                        // The row fills the width, is sized with 64, and is padded by 12
                        // horizontally and 8 vertically; the value 8 is reused below for the tile
                        // corner shape and 12 after the tile.
                        androidx.compose.ui.Modifier rowSize = y.q2_2.i(y.q2_2.e(companion, 1.0F), 64, 0.0F, 2);
                        float horizontal = 12;
                        float vertical = 8;
                        androidx.compose.ui.Modifier rowModifier = y.a2_2.x(rowSize, horizontal, vertical);
                        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
                        v2.g_2 constructor = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.r_2.R(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.r_2.R(composer, boxedKeyHash, setKeyHash);
                        v2.e_2 reset = v2.h_2.h;
                        f1.r_2.N(composer, reset);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, rowMaterialized, setModifier);
                        // Selection takes priority over type: a selected folder shows the selected
                        // tile, and only unselected folders get the folder tile; plain files get
                        // entryTitleBar instead of a tile.
                        if (this.kind2) {
                            composer.startReplaceGroup(1598933382);
                            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(vertical);
                            long background = ((b1.a2_2) composer.consume(b1.c2_2.a)).a;
                            b1.fa_2.a(y.q2_2.o(companion, 40), shape, background, 0L, 0.0F, 0.0F, null,
                                    BrowseScreenKt.selectedIconContent, composer, 12582918, 120);
                            composer.endReplaceGroup();
                        } else if (isDirectory) {
                            composer.startReplaceGroup(1599665013);
                            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(vertical);
                            // The folder tile background is computed through c2.v_2.c with 0.08F
                            // from the same color slot that backs the selected tile.
                            long background = c2.v_2.c(0.08F, ((b1.a2_2) composer.consume(b1.c2_2.a)).a);
                            b1.fa_2.a(y.q2_2.o(companion, 40), shape, background, 0L, 0.0F, 0.0F, null,
                                    BrowseScreenKt.folderIconContent, composer, 12582918, 120);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1600349028);
                            BrowseScreenKt.entryTitleBar(entry, composer, 0);
                            composer.endReplaceGroup();
                        }
                        y.a2_2.i(composer, y.q2_2.s(companion, horizontal));
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.s1_2 weight = new y.s1_2(1.0F, true);
                        // The text column is opened as a nested node inside the row and gets the
                        // weight object as its only modifier input.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, columnLocalMap, setLocalMap);
                        ff.f_2.q(columnKeyHash, composer, setKeyHash, composer, reset);
                        f1.r_2.R(composer, columnModifier, setModifier);
                        PaywallKt.StyledText(te.n_2.H1(512, entry.name),
                                g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).k, 0L, 0L, k3.d0_2.l, null, null, null, 0L,
                                        null, null, 0L, null, 0, 0L, null, null, 0, 16777211),
                                null, 0, composer, 0, 28);
                        // An outer replace group wraps the whole meta computation, and each branch
                        // inside opens its own keyed group, so the folder, one-part, many-part and
                        // fallback paths keep separate slots.
                        composer.startReplaceGroup(-1241508327);
                        String meta;
                        // Folders always show the folder label; size, date and path are only
                        // gathered for files.
                        if (isDirectory) {
                            composer.startReplaceGroup(-1811106330);
                            meta = LocalizedStrings.string(BrowseStrings2.browseMetaFolder, new Object[0], composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1811072695);
                            composer.endReplaceGroup();
                            LocalizedStrings2 formatter = (LocalizedStrings2) composer.consume(LocalizedStrings.localStrings);
                            composer.consume(SharedStoreHolder.sharedStore);
                            ArrayList parts = new ArrayList<>();
                            // Uri.encode escapes the document id, so characters such as '/' or ':'
                            // in it stay inside the last path segment of the content URI that
                            // DocumentPaths.displayPath receives; a null result leaves the path
                            // out.
                            String path = DocumentPaths.displayPath(
                                    "content://local/document/" + Uri.encode(entry.documentId));
                            if (path != null) {
                                parts.add(path);
                            }
                            long sizeBytes = entry.sizeBytes;
                            // Size is shown whenever it is zero or more, so an empty file still
                            // lists 0 bytes, while a negative size is left out.
                            if (sizeBytes >= 0L) {
                                parts.add(LocalizedStrings2.formatSize(formatter, sizeBytes));
                            }
                            long lastModified = entry.lastModified;
                            // Only a positive timestamp is shown; a lastModified of 0 or less is
                            // left out of the meta line.
                            if (lastModified > 0L) {
                                parts.add(BrowseScreenKt.relativeTimeText(formatter, lastModified));
                            }
                            int count = parts.size();
                            // No parts gives the generic file label, one part is shown alone, and
                            // two or more are folded left through browseMetaJoin.
                            if (count != 0) {
                                if (count != 1) {
                                    composer.startReplaceGroup(-1810603448);
                                    Iterator iterator = parts.iterator();
                                    if (!iterator.hasNext()) {
                                        throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                    }
                                    Object joined = iterator.next();
                                    // Folding joins pairwise from the left: path "A", size "2 KB"
                                    // and time "3 min" become join(join("A", "2 KB"), "3 min"), so
                                    // the join string decides every separator.
                                    while (iterator.hasNext()) {
                                        Object[] args = new Object[2];
                                        String next = (String) iterator.next();
                                        args[0] = (String) joined;
                                        args[1] = next;
                                        joined = LocalizedStrings.string(BrowseStrings2.browseMetaJoin, args, composer);
                                    }
                                    meta = (String) joined;
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(911423713);
                                    composer.endReplaceGroup();
                                    meta = (String) vd.o_2.X0(parts);
                                }
                            } else {
                                composer.startReplaceGroup(911422259);
                                meta = LocalizedStrings.string(BrowseStrings2.browseMetaFile, new Object[0], composer);
                                composer.endReplaceGroup();
                            }
                        }
                        composer.endReplaceGroup();
                        androidx.compose.ui.text.TextStyle metaStyle = g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).o, 0L, 0L, null, null, null,
                                "tnum", 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777151);
                        b1.ub_2.b(meta, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), null, 0L, null,
                                null, 0L, null, null, 0L, 2, false, 1, 0, null, metaStyle, composer, 0, 24960, 110586);
                        // Closes the text column first and then the row, matching the two nodes
                        // opened in this case in reverse order.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 7:
                {
                    HomeComposables home = (HomeComposables) this.kind;
                    // Not composable: first and second are the base name and extension strings,
                    // and nothing happens unless kind2 is true.
                    String baseName = (String) first;
                    String extension = (String) second;
                    if (this.kind2) {
                        HomeViewModel viewModel = home.viewModel;
                        // The filter extension is only set when a view model is attached, but the
                        // callback below runs in either case, always after the filter update when
                        // one occurs.
                        if (viewModel != null) {
                            viewModel.setFilterExtension(extension);
                        }
                        ((kotlin.jvm.functions.Function2) home.pendingName.getValue()).invoke(baseName, extension);
                    }
                    return ud.o_2.a;
                }
            case 8:
                {
                    SettingsItem item = (SettingsItem) this.kind;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The label is resolved from the item's own StringKey with no format
                        // arguments.
                        String label = LocalizedStrings.string(item.label, new Object[0], composer);
                        androidx.compose.ui.text.TextStyle labelStyle = g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).n, 0L, 0L, k3.d0_2.m, null,
                                null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                        long color;
                        // kind2 picks one of two theme colors; each read sits in its own replace
                        // group so the two consume calls do not share slots.
                        if (this.kind2) {
                            composer.startReplaceGroup(1646142273);
                            color = ((b1.a2_2) composer.consume(b1.c2_2.a)).n;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1646216363);
                            color = c2.v_2.c(0.68F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o);
                            composer.endReplaceGroup();
                        }
                        b1.ub_2.b(label, y.a2_2.x(v1.o_2.g, 12, 8), color, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, labelStyle, composer, 48, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 9:
                {
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.kind;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Content runs only when kind2 is false; when it is true an empty group
                        // with another key is opened, so hiding the content drops its slots and
                        // showing it again composes it afresh.
                        if (!this.kind2) {
                            composer.startReplaceGroup(-7470423);
                            content.invoke(composer, 6);
                        } else {
                            composer.startReplaceGroup(-231574462);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 10:
                {
                    // Draws one archive format row: a weighted column with the extension and
                    // format name, followed by a check icon when kind2 is set.
                    FileTypeChoice choice = (FileTypeChoice) this.kind;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        float iconSize = FileIconDefaults.iconSize;
                        androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
                        // The row's horizontal padding is FileIconDefaults.iconSize and its
                        // vertical padding is 10, so changing the shared icon size also widens
                        // this row.
                        androidx.compose.ui.Modifier rowModifier = y.a2_2.x(companion, iconSize, 10);
                        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
                        v2.g_2 constructor = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.r_2.R(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.r_2.R(composer, boxedKeyHash, setKeyHash);
                        v2.e_2 reset = v2.h_2.h;
                        f1.r_2.N(composer, reset);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, rowMaterialized, setModifier);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.s1_2 weight = new y.s1_2(1.0F, true);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, columnLocalMap, setLocalMap);
                        ff.f_2.q(columnKeyHash, composer, setKeyHash, composer, reset);
                        f1.r_2.R(composer, columnModifier, setModifier);
                        // The extension is shown with a leading dot, so an extension of "tar" is
                        // displayed as ".tar".
                        String extensionText = ".".concat(choice.extension);
                        androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.pc_2.a;
                        androidx.compose.ui.text.TextStyle extensionStyle = g3.p0_2.a(((b1.oc_2) composer.consume(localTypography)).m, 0L, 0L,
                                k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                        androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.c2_2.a;
                        b1.ub_2.b(extensionText, null, ((b1.a2_2) composer.consume(localColors)).q, null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, extensionStyle, composer, 0, 0, 131066);
                        // The format name comes from the enum position: 0 zip, 1 tar, 2 tar.gz, 3
                        // 7z; any other ordinal throws b3.e_2, so adding or reordering
                        // FileTypeChoice constants changes or breaks these labels.
                        int ordinal = choice.ordinal();
                        StringKey formatName;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new b3.e_2(0);
                                    }
                                    formatName = ArchiveStrings.archiveFormat7z;
                                } else {
                                    formatName = ArchiveStrings.archiveFormatTarGz;
                                }
                            } else {
                                formatName = ArchiveStrings.archiveFormatTar;
                            }
                        } else {
                            formatName = ArchiveStrings.archiveFormatZip;
                        }
                        String formatText = LocalizedStrings.string(formatName, new Object[0], composer);
                        androidx.compose.ui.text.TextStyle formatStyle = ((b1.oc_2) composer.consume(localTypography)).o;
                        b1.ub_2.b(formatText, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(localColors)).q), null, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, formatStyle, composer, 0, 0,
                                131066);
                        // Closing the column before the check icon makes the icon a sibling after
                        // the weighted column in the row, not a third line of text; the final
                        // endNode closes the row.
                        composer.endNode();
                        if (this.kind2) {
                            composer.startReplaceGroup(-920597440);
                            androidx.compose.ui.graphics.vector.ImageVector checkIcon = CheckIcons.getCheckIcon();
                            long tint = ((b1.a2_2) composer.consume(localColors)).a;
                            IconRenderer.drawIcon(checkIcon, null, y.q2_2.o(companion, 18), tint, composer, 432, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-920319029);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    // Not composable: first and second are the two pending Booleans, and the view
                    // model's ready state is only updated when kind2 is true.
                    ViewerViewModel container = (ViewerViewModel) this.kind;
                    Boolean pendingFirst = (Boolean) first;
                    Boolean pendingSecond = (Boolean) second;
                    if (this.kind2) {
                        kotlinx.coroutines.flow.MutableStateFlow readyState = container.readyState;
                        Object value = readyState.getValue();
                        ReadyState state;
                        // Any value that is not a ReadyState leaves state null, which skips the
                        // update entirely.
                        if (value instanceof ReadyState) {
                            state = (ReadyState) value;
                        } else {
                            state = null;
                        }
                        // Writes only for image documents and only when le.k_2.c fails for either
                        // pending value: with stored (true, false), a call with (true, false)
                        // writes nothing, while (true, true) writes a copy.
                        if (state != null && state.effectiveKind == FileKind2.Image
                                && (!le.k_2.c(state.pendingFirst, pendingFirst)
                                || !le.k_2.c(state.pendingSecond, pendingSecond))) {
                            // copyWith2 receives the new pendingFirst and pendingSecond; the other
                            // arguments and the trailing -1, -6145 and 1 determine which fields of
                            // state are kept, and the result replaces the flow's value in one
                            // setValue.
                            readyState.setValue(ReadyState.copyWith2(state, null, null, null, false, false, null, null, null, false,
                                    false, false, 0.0F, 0.0F, false, null, null, false, false, false, 0, 0, null, false,
                                    false, false, false, null, null, null, false, false, false, null, false, false,
                                    false, false, null, null, null, null, null, null, pendingFirst, pendingSecond, false,
                                    false, false, null, null, false, false, 0, null, null, null, null, false, false, 0L,
                                    0L, false, null, false, -1, -6145, 1));
                        }
                    }
                    return ud.o_2.a;
                }
        }
    }
}
