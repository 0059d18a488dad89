/*
 * Implements one two-argument callback whose fixed kind, set at construction, picks one of 29
 * numbered branches plus a default. Kinds 0 to 18 are Compose content blocks: they read p0 as the
 * Composer and p1 as the changed flags, and draw a localized label, heading or toolbar icon. Kind
 * 20 decodes image bytes into a DisplayRaster under size limits. Kinds 21 to 23 and 26 to 28
 * flatten state into lists for the Saver or listSaver that receives them. Kind 24 builds a stable
 * key for a revision record. The remaining kinds ignore their arguments and return Zero.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.coroutine.jobs.HashUtil;
import app.document2.DisplayRaster;
import app.document5.DocumentUtils;
import app.media4.CompletedSafExportGrant;
import app.navigation.ComposeUtilsKt;
import app.review.PaywallKt;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.strings.XlsxStrings;
import app.strings.XlsxStrings2;
import app.ui.ToolbarButton;
import app.viewer3.ViewerUiKt;
import com.cynevex.universalfileopener.R;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import docx.model.RevisionRecord;
import layout.SizeModifiers;
import modifier.Alignment2;
import progress.StringResources;
import strings.BuilderAppender;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A single class serves many callers, and each caller is told apart only by kind, so two instances
 * with the same kind behave the same. Every branch casts p0 and p1 to the types it expects, so a
 * caller passing other types gets a ClassCastException.
 */
public final class ActionDispatcher2 implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the branch in invoke; any value outside 0 to 28 runs the default branch.
     */
    public final int kind;

    public ActionDispatcher2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The field is read once into a local, and the switch below returns from every branch.
        int kind = this.kind;
        // Only the icon branches (10, 11 and 18) use this, as the base modifier they size to 18 on
        // each side.
        androidx.compose.ui.Modifier center = Alignment2.CENTER;
        // The value returned by every branch that has nothing of its own to give back.
        kotlin.Unit Zero = ud.o_2.a;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                // Passes whether the low two bits of changed differ from 2, and the lowest bit;
                // with changed 2 the first test is false, so the composer may skip, while 0, 1 or
                // 3 always draw the content.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The mask 131070 has bits 1 through 16 set, so every parameter after the text
                    // keeps its default and the nulls and zeros here are only placeholders.
                    ViewerUiKt.CachedLambdaB(LocalizedStrings.getString(XlsxStrings.dlgMax, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // Keeps the output from the last composition when nothing this content depends
                    // on has changed.
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViewerUiKt.CachedLambdaB(LocalizedStrings.getString(StringKeys.commonText, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViewerUiKt.CachedLambdaB(LocalizedStrings.getString(XlsxStrings.dlgCount, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Mask 2 leaves the second parameter of Heading at its default, so only the
                    // text is supplied.
                    PaywallKt.Heading(LocalizedStrings.getString(XlsxStrings.dialogDropdownList, new Object[0], composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViewerUiKt.CachedLambdaB(LocalizedStrings.getString(XlsxStrings.choices, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViewerUiKt.CachedLambdaB(LocalizedStrings.getString(XlsxStrings2.XLSX_YES_NO_MAYBE, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViewerUiKt.CachedLambdaB(LocalizedStrings.getString(XlsxStrings.depthTable, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViewerUiKt.CachedLambdaB(LocalizedStrings.getString(XlsxStrings.depthRange, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // From here through kind 18 the labels come from Android string resources via
                    // StringResources, rather than LocalizedStrings keys.
                    PaywallKt.Heading(StringResources.getString(R.string.xlsx_dialog_insert_chart, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViewerUiKt.CachedLambdaB(StringResources.getString(R.string.xlsx_dlg_title_optional, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Mask 8 sets bit 3, so the 0L fourth argument falls back to its default; the
                    // icon is an 18-unit square built on the center modifier.
                    ToolbarButton.icon(DocumentUtils.getRemoveIcon(), StringResources.getString(R.string.viewer_grid_zoom_out, composer), SizeModifiers.size(center, 18), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same layout as kind 10 but with a different icon and description, so the
                    // zoom controls line up at equal size.
                    ToolbarButton.icon(app.docs2.DocumentUtils.getRestartAltIcon(), StringResources.getString(R.string.viewer_grid_reset_zoom, composer), SizeModifiers.size(center, 18), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PaywallKt.Heading(StringResources.getString(R.string.xlsx_dialog_link_cell, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViewerUiKt.CachedLambdaB(StringResources.getString(R.string.xlsx_address, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViewerUiKt.CachedLambdaB(StringResources.getString(R.string.xlsx_example_com, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PaywallKt.Heading(StringResources.getString(R.string.xlsx_dialog_cell_note, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViewerUiKt.CachedLambdaB(StringResources.getString(R.string.xlsx_note, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViewerUiKt.CachedLambdaB(StringResources.getString(R.string.xlsx_sheet_name, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Matches kinds 10 and 11 in size and mask, keeping the zoom in, zoom out and
                    // reset buttons the same.
                    ToolbarButton.icon(ComposeUtilsKt.getAddIcon(), StringResources.getString(R.string.viewer_grid_zoom_in, composer), SizeModifiers.size(center, 18), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Zero;
            }
            case 19: {
                // Both arguments are passed to le.k_2.g and then ignored; the branch has no other
                // effect and returns Zero.
                CompletedSafExportGrant reservationId = (CompletedSafExportGrant) p0;
                String name = (String) p1;
                le.k_2.g(reservationId, "<unused var>");
                le.k_2.g(name, "<unused var>");
                return Zero;
            }
            case 20: {
                // Turns encoded image bytes into a DisplayRaster, or returns null when the image
                // can't be read or is larger than the limits allow.
                byte[] fileBytes = (byte[]) p0;
                int taskMaxPx = (Integer) p1;
                le.k_2.g(fileBytes, "bytes");
                BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                // With inJustDecodeBounds set, BitmapFactory reads only the header dimensions and
                // allocates no pixels, so oversized images are turned away before any memory is
                // spent on them.
                boundsOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(fileBytes, 0, fileBytes.length, boundsOptions);
                int outWidth = boundsOptions.outWidth;
                // Each side must be from 1 to 16384; Android sets outWidth and outHeight to -1
                // when the header can't be parsed, so unreadable bytes fail here and yield null.
                if ((1 <= outWidth && outWidth < 16385) && (1 <= boundsOptions.outHeight && boundsOptions.outHeight < 16385)) {
                    // The pixel count is computed in long and must not exceed taskMaxPx; for
                    // example, 4000 by 3000 gives 12,000,000, so a limit of 10,000,000 returns
                    // null while 12,000,000 passes.
                    if (((long) outWidth) * ((long) boundsOptions.outHeight) <= ((long) taskMaxPx)) {
                        int byteLength = fileBytes.length;
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                        // ARGB_8888 makes getPixels return full 32-bit colour values for every
                        // pixel.
                        decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        Bitmap bmp = BitmapFactory.decodeByteArray(fileBytes, 0, byteLength, decodeOptions);
                        // Decoding can still fail after a valid header, for example on truncated
                        // data, so a null bitmap also yields null.
                        if (bmp != null) {
                            try {
                                // Pixels are copied row by row with a stride equal to the width,
                                // so index y * width + x holds pixel (x, y).
                                int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
                                int width = bmp.getWidth();
                                bmp.getPixels(pixels, 0, width, 0, 0, bmp.getWidth(), bmp.getHeight());
                                return new DisplayRaster(bmp.getWidth(), bmp.getHeight(), pixels, false, 24);
                            } finally {
                                bmp.recycle();
                            }
                        }
                        return null;
                    }
                }
                return null;
            }
            case 21: {
                // Hands the list to CaptionLayout.copyListWithinLimit and returns whatever that
                // gives back as the saved value.
                s1.b_2 $this$Saver = (s1.b_2) p0;
                List it = (List) p1;
                le.k_2.g($this$Saver, "$this$Saver");
                le.k_2.g(it, "it");
                return CaptionLayout.copyListWithinLimit(it);
            }
            case 22: {
                // Same as kind 21 except that the list itself is not passed to le.k_2.g.
                s1.b_2 $this$Saver = (s1.b_2) p0;
                List it = (List) p1;
                le.k_2.g($this$Saver, "$this$Saver");
                return CaptionLayout.copyListWithinLimit(it);
            }
            case 23: {
                s1.b_2 $this$Saver = (s1.b_2) p0;
                // Saves a reload task as [key, body], or saves nothing when there is no task or
                // its body is too long.
                ReloadDocumentTask reloaded = (ReloadDocumentTask) p1;
                le.k_2.g($this$Saver, "$this$Saver");
                if (reloaded == null) {
                    return null;
                }
                // Bodies of up to 20000 characters are kept; a 20001-character body is dropped, so
                // a very large document isn't written into saved state.
                if (!(reloaded.body.length() <= 20000)) {
                    reloaded = null;
                }
                if (reloaded == null) {
                    return null;
                }
                return ComposeUtilsKt.listOfElements(reloaded.key, reloaded.body);
            }
            case 24: {
                // Builds a key for a revision record from its position and the change itself.
                int index = (Integer) p0;
                RevisionRecord change = (RevisionRecord) p1;
                le.k_2.g(change, "change");
                String id = change.revisionId;
                if (id != null) {
                    // With an id, the key joins partPath, localName and id with colons; for
                    // example, parts "p", "ins" and "7" give "p:ins:7".
                    String key = BuilderAppender.concatAll(change.partPath, ":", change.localName, ":", id);
                    if (key != null) {
                        return key;
                    }
                }
                // Records without an id get a key built from their index and the "unidentified:"
                // label, so they stay distinct only as long as their order does.
                return HashUtil.hashWithLabel(index, "unidentified:");
            }
            case 25: {
                // Both integers are ignored and nothing else happens.
                int first = (Integer) p0;
                int second = (Integer) p1;
                return Zero;
            }
            case 26: {
                // Saves at most the first 64 reading positions, each as one
                // "chapter:percent:anchor" string.
                s1.b_2 $this$listSaver = (s1.b_2) p0;
                List positions = (List) p1;
                le.k_2.g($this$listSaver, "$this$listSaver");
                le.k_2.g(positions, "positions");
                Iterable<EpubReadingPosition> limited = CollectionUtils.takeUpTo(64, positions);
                // CollectionUtils2.sizeOrDefault(limited, 10) supplies the starting capacity of
                // the result list.
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(limited, 10));
                Iterator<EpubReadingPosition> positionIterator = limited.iterator();
                while (positionIterator.hasNext()) {
                    EpubReadingPosition position = positionIterator.next();
                    le.k_2.g(position, "position");
                    int chapter = position.chapter;
                    int percent = position.percent;
                    EpubContentAnchor anchor = position.anchor;
                    // The anchor part joins insetMillis, character and then path with commas; a
                    // position without an anchor gets an empty anchor part, so chapter 3 at 40
                    // percent saves as "3:40:".
                    String anchorPath = anchor == null ? null : CollectionUtils.joinToString$default(CollectionUtils.plusElement(ComposeUtilsKt.listOfElements(new Integer[]{anchor.insetMillis, anchor.character}), anchor.path), ",", null, null, null, 62);
                    if (anchorPath == null) {
                        anchorPath = "";
                    }
                    arrayList.add(chapter + ":" + percent + ":" + anchorPath);
                }
                return arrayList;
            }
            case 27: {
                s1.b_2 $this$listSaver = (s1.b_2) p0;
                // Saves the edit target, the text and the pending value as a three-element list in
                // that order.
                EditTargetState state = (EditTargetState) p1;
                le.k_2.g($this$listSaver, "$this$listSaver");
                le.k_2.g(state, "it");
                String target = state.getTarget();
                // A null target is saved as "", so on restore an empty string stands for both null
                // and empty.
                if (target == null) {
                    target = "";
                }
                String text = state.getText();
                // pendingState is read through getValue, and a null value is likewise saved as "".
                String pending = (String) state.pendingState.getValue();
                if (pending == null) {
                    pending = "";
                }
                return ComposeUtilsKt.listOfElements(target, text, pending);
            }
            case 28: {
                s1.b_2 $this$listSaver = (s1.b_2) p0;
                // Saves a SnapshotStateMap as two parallel arrays, one of longs and one of bytes.
                androidx.compose.runtime.snapshots.SnapshotStateMap map = (androidx.compose.runtime.snapshots.SnapshotStateMap) p1;
                le.k_2.g($this$listSaver, "$this$listSaver");
                le.k_2.g(map, "map");
                // Maps with more than 4096 entries are saved as an empty list, so their contents
                // are not kept across a save.
                if (map.size() > 4096) {
                    return EmptyLists.EMPTY;
                }
                // The long array is sized by map.size() and filled in iteration order from map.i.
                long[] longs = new long[map.size()];
                Iterator longIterator = map.i.iterator();
                int longIndex = 0;
                while (((java.util.Iterator) longIterator).hasNext()) {
                    Object next = ((java.util.Iterator) longIterator).next();
                    int current = longIndex;
                    int following = longIndex + 1;
                    // Guards against the counter wrapping negative, which the 4096-entry cap above
                    // keeps from happening.
                    if (current < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    longs[current] = ((Number) next).longValue();
                    longIndex = following;
                }
                // The byte array is filled from map.j in the same way, so index k of both arrays
                // belongs to the same position.
                byte[] bytes = new byte[map.size()];
                Iterator byteIterator = map.j.iterator();
                int byteIndex = 0;
                while (((java.util.Iterator) byteIterator).hasNext()) {
                    Object next = ((java.util.Iterator) byteIterator).next();
                    int current = byteIndex;
                    int following = byteIndex + 1;
                    if (current < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    bytes[current] = ((Number) next).byteValue();
                    byteIndex = following;
                }
                // The two arrays are returned as a two-element list, longs first and bytes second.
                return ComposeUtilsKt.listOfElements(longs, bytes);
            }
            default: {
                // Reached by any kind outside 0 to 28; both booleans are ignored.
                boolean first = (Boolean) p0;
                boolean second = (Boolean) p1;
                // Reading the set forces GifInspector's static initialisation.
                LinkedHashSet<String> linkedHashSet = GifInspector.extraExtensions;
                // The branch has no other effect and returns Zero like the other branches that
                // produce nothing.
                return Zero;
            }
        }
    }
}
