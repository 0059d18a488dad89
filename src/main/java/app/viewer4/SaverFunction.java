/*
 * Implements a Kotlin two-argument function whose invoke method switches on the kind fixed at
 * construction, so one class serves many unrelated callbacks. Several kinds flatten UI state into
 * strings, lists or arrays for saving, and each applies size limits beyond which it returns an
 * empty list, null or a fixed fallback instead. Other kinds cast their arguments and return the
 * unit value; a few of those first report false to a completion function. One kind decodes a
 * stream to judge whether an image's dimensions are acceptable, and some produce keys for list
 * items. The kind field is the only state, so instances can be called in any order and any number
 * of times.
 */
package app.viewer4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.encoding.FolderGrant;
import app.document3.FormField2;
import app.document3.PageLabelSpec;
import app.document3.PathPainter;
import codec.ValidationItem;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Two-argument callback whose behaviour is chosen by {@link #kind}: state savers,
 * no-op handlers, image checks and list key functions.
 */
public final class SaverFunction implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the branch of invoke. Values 0 through 28 have their own cases, and any other value
     * takes the default branch, which behaves like cases 4, 6, 10, 25 and 28.
     */
    public final int kind;

    public SaverFunction(int kind) {
        this.kind = kind;
    }

    // The first argument is ignored; only the kind is stored.
    public SaverFunction(int ignored, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        kotlin.Unit unit = kd.o_2.a;
        List emptyList = ld.v_2.h;
        // Each case casts both arguments to the types that kind expects, so a mismatched argument
        // throws ClassCastException before any other work is done.
        switch (kind) {
            // Saves reading positions as one string per position, in list order.
            case 0:
                s1.a_2 listSaver = (s1.a_2) first;
                List listToSave = (List) second;
                ae.l_2.g(listSaver, "$this$listSaver");
                ae.l_2.g(listToSave, "positions");
                // Only the first 64 positions are saved, each as "chapter:percent:anchor".
                Iterable iterable = ld.o_2.P1(64, listToSave);
                ArrayList saveList = new ArrayList(ld.p_2.y0(iterable, 10));
                for (EpubReadingPosition pos : (Iterable<EpubReadingPosition>) iterable) {
                    ae.l_2.g(pos, "position");
                    int chapter = pos.chapter;
                    int percent = pos.percent;
                    EpubContentAnchor anchor = pos.anchor;
                    String anchorStr = anchor != null ? ld.o_2.h1(ld.o_2.A1(w7.u_2.d0(new Integer[]{anchor.character, anchor.insetMillis}), anchor.path), ",", null, null, null, 62) : null;
                    // A missing anchor leaves the third field empty, so chapter 3 at 40 percent is
                    // written as "3:40:" with a trailing colon.
                    if (anchorStr == null) anchorStr = "";
                    saveList.add(chapter + ":" + percent + ":" + anchorStr);
                }
                return saveList;
            // Saves a snapshot map as two primitive arrays filled from its j and k collections,
            // each sized from size() and filled in iteration order.
            case 1:
                s1.a_2 listSaver2 = (s1.a_2) first;
                androidx.compose.runtime.snapshots.SnapshotStateMap mapToSave = (androidx.compose.runtime.snapshots.SnapshotStateMap) second;
                ae.l_2.g(listSaver2, "$this$listSaver");
                ae.l_2.g(mapToSave, "map");
                // Keys and values are saved as two parallel arrays; larger maps are not saved.
                if (mapToSave.size() <= 4096) {
                    long[] keys = new long[mapToSave.size()];
                    Iterator keyIterator = mapToSave.j.iterator();
                    int keyIndex = 0;
                    while (((java.util.Iterator) keyIterator).hasNext()) {
                        Object keyElement = ((java.util.Iterator) keyIterator).next();
                        int nextKeyIndex = keyIndex + 1;
                        if (keyIndex < 0) {
                            w7.u_2.t0();
                            throw null;
                        }
                        // Each element is converted with longValue, so an element that is not a
                        // Number throws ClassCastException.
                        keys[keyIndex] = ((Number) keyElement).longValue();
                        keyIndex = nextKeyIndex;
                    }
                    byte[] values = new byte[mapToSave.size()];
                    Iterator valueIterator = mapToSave.k.iterator();
                    int valueIndex = 0;
                    while (((java.util.Iterator) valueIterator).hasNext()) {
                        Object valueElement = ((java.util.Iterator) valueIterator).next();
                        int nextValueIndex = valueIndex + 1;
                        if (valueIndex < 0) {
                            w7.u_2.t0();
                            throw null;
                        }
                        // byteValue keeps only the low 8 bits, so a stored 300 would be written as
                        // 44 and a stored 200 as -56.
                        values[valueIndex] = ((Number) valueElement).byteValue();
                        valueIndex = nextValueIndex;
                    }
                    return w7.u_2.d0(keys, values);
                }
                // A map with more than 4096 entries yields the empty list instead of the two
                // arrays; exactly 4096 is still saved.
                return emptyList;
            // Both Boolean arguments are only cast, so a null argument throws NullPointerException
            // from getClass; the result is the unit value.
            case 2:
                ((Boolean) first).getClass();
                ((Boolean) second).getClass();
                LinkedHashSet linkedHashSet = BitmapUtils.excludedExtensions;
                return unit;
            case 3:
                // Renders the MarkdownLoading composable with the composer from the first
                // argument; the Integer second argument is only cast.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                ViewerComposablesKt.MarkdownLoading(f1.t_2.T(1), composer);
                return unit;
            case 4:
                // Casts a FolderGrant and a String and returns the unit value; cases 6, 10, 25, 28
                // and the default branch repeat this exactly.
                FolderGrant grant = (FolderGrant) first;
                String text = (String) second;
                ae.l_2.g(grant, "<unused var>");
                ae.l_2.g(text, "<unused var>");
                return unit;
            // Saves track choices as a single '|'-separated string whose first field is "v1".
            case 5:
                s1.a_2 Saver = (s1.a_2) first;
                MediaTrackChoices track = (MediaTrackChoices) second;
                ae.l_2.g(Saver, "$this$Saver");
                ae.l_2.g(track, "it");
                boolean subtitlesOff = track.subtitlesOff;
                String audioKey = track.audioKey;
                String encodedSubtitle = null;
                // The URL-safe Base64 alphabet and its '=' padding contain no '|', so each encoded
                // key stays a single field when the string is split on '|'.
                String encodedAudio = audioKey != null ? Base64.getUrlEncoder().encodeToString(audioKey.getBytes(ie.a_2.a)) : null;
                if (encodedAudio == null) {
                    encodedAudio = "";
                }
                String subtitleKey = track.subtitleKey;
                if (subtitleKey != null) {
                    encodedSubtitle = Base64.getUrlEncoder().encodeToString(subtitleKey.getBytes(ie.a_2.a));
                }
                // A null key is written as an empty field, which is also what an empty key encodes
                // to, so with subtitles off and no keys the result is "v1|true||".
                return "v1|" + subtitlesOff + "|" + encodedAudio + "|" + (encodedSubtitle != null ? encodedSubtitle : "");
            case 6:
                FolderGrant grant2 = (FolderGrant) first;
                String text2 = (String) second;
                ae.l_2.g(grant2, "<unused var>");
                ae.l_2.g(text2, "<unused var>");
                return unit;
            case 7:
                // A null receipt saves as the empty list; otherwise the result is built from the
                // receipt id and the launched flag, in that order.
                s1.a_2 listSaver3 = (s1.a_2) first;
                OfficeImagePickReceipt receipt = (OfficeImagePickReceipt) second;
                ae.l_2.g(listSaver3, "$this$listSaver");
                return receipt != null ? w7.u_2.d0(receipt.id, Boolean.valueOf(receipt.launched)) : emptyList;
            case 8:
                // Renders the leading toolbar buttons with the given composer; case 9 does the
                // same for the trailing buttons.
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                ToolbarButtons.LeadingButtons(f1.t_2.T(1), composer2);
                return unit;
            case 9:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                ToolbarButtons.TrailingButtons(f1.t_2.T(1), composer3);
                return unit;
            case 10:
                FolderGrant grant3 = (FolderGrant) first;
                String text3 = (String) second;
                ae.l_2.g(grant3, "<unused var>");
                ae.l_2.g(text3, "<unused var>");
                return unit;
            // Saves a parse snapshot as a flat list of strings.
            case 11:
                s1.a_2 Saver2 = (s1.a_2) first;
                ParseContext state = (ParseContext) second;
                ae.l_2.g(Saver2, "$this$Saver");
                ae.l_2.g(state, "snapshot");
                ArrayList output = new ArrayList();
                // Only a ReadyState3 snapshot is saved; any other state gives an empty list.
                if (state instanceof ReadyState3) {
                    Map<String, String> map = ((ReadyState3) state).original;
                    Collection values = map.values();
                    // Nothing is saved when any value is longer than 16384 characters.
                    if (!(values instanceof Collection) || !values.isEmpty()) {
                        Iterator valueIterator = values.iterator();
                        while (valueIterator.hasNext()) {
                            if (((String) valueIterator.next()).length() > 16384) {
                                return output;
                            }
                        }
                    }
                    // The list is the tag "ready" followed by each key and then its value, in map
                    // iteration order, so {a=x, b=y} gives [ready, a, x, b, y]. An empty map gives
                    // just [ready].
                    output.add("ready");
                    Set<Map.Entry<String, String>> entrySet = map.entrySet();
                    for (Map.Entry<String, String> entry : entrySet) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        output.add(key);
                        output.add(value);
                    }
                }
                return output;
            case 12:
                s1.a_2 Saver3 = (s1.a_2) first;
                androidx.compose.runtime.State state2 = (androidx.compose.runtime.MutableState) second;
                ae.l_2.g(Saver3, "$this$Saver");
                ae.l_2.g(state2, "state");
                String saveStr = (String) state2.getValue();
                // Strings longer than 16384 characters yield null instead of the string, while a
                // string of exactly 16384 characters is returned; a null state value throws
                // NullPointerException on length().
                return saveStr.length() > 16384 ? null : saveStr;
            case 13:
                InputStream input = (InputStream) first;
                kotlin.jvm.functions.Function0 cancelled = (kotlin.jvm.functions.Function0) second;
                ae.l_2.g(input, "input");
                ae.l_2.g(cancelled, "check");
                // The result stays false unless the decoded image passes every size check below.
                Boolean isValid = Boolean.FALSE;
                // The check function is called before decoding and again after it, and its return
                // value is ignored, so it can only stop the work by throwing.
                cancelled.invoke();
                // A stream that does not decode to a bitmap returns false without any further
                // checks.
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                if (bitmap != null) {
                    try {
                        cancelled.invoke();
                        // Accepts images of at most 8192 pixels per side and 12 million pixels in total.
                        int width = bitmap.getWidth();
                        if (1 <= width && width < 8193) {
                            int height = bitmap.getHeight();
                            // Width and height must each be between 1 and 8192, and the product is
                            // computed as a long. For example, 4000 by 3000 is exactly 12000000
                            // and passes, while 4096 by 4096 is 16777216 and fails.
                            if (1 <= height && height < 8193 && ((long) bitmap.getWidth()) * bitmap.getHeight() <= 12000000) {
                                isValid = Boolean.TRUE;
                            }
                        }
                    } finally {
                        // Once decoded, the bitmap is recycled on every path, including when the
                        // second check throws, so only the Boolean result leaves this case.
                        bitmap.recycle();
                    }
                }
                return isValid;
            case 14:
                ((Integer) first).intValue();
                ValidationItem validation = (ValidationItem) second;
                ae.l_2.g(validation, "it");
                // Key function for a list item that returns the item's id and ignores the Integer
                // index.
                return validation.id;
            case 15:
                ((Integer) first).getClass();
                ((Integer) second).getClass();
                // Both Integer arguments are only cast, and the unit value is returned.
                return unit;
            case 16:
                // Cases 16 through 18 cast a request and a no-argument function and return the
                // unit value without calling the function.
                PdfPageNumberRequest request = (PdfPageNumberRequest) first;
                kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) second;
                ae.l_2.g(request, "<unused var>");
                ae.l_2.g(noArgFunction, "<unused var>");
                return unit;
            case 17:
                PdfDocumentTextRequest pdfDocumentTextRequest = (PdfDocumentTextRequest) first;
                kotlin.jvm.functions.Function0 noArgFunction2 = (kotlin.jvm.functions.Function0) second;
                ae.l_2.g(pdfDocumentTextRequest, "<unused var>");
                ae.l_2.g(noArgFunction2, "<unused var>");
                return unit;
            case 18:
                PdfWatermarkRequest request2 = (PdfWatermarkRequest) first;
                kotlin.jvm.functions.Function0 noArgFunction3 = (kotlin.jvm.functions.Function0) second;
                ae.l_2.g(request2, "<unused var>");
                ae.l_2.g(noArgFunction3, "<unused var>");
                return unit;
            case 19:
                ((Integer) first).intValue();
                PdfRangeEvent pdfRangeEvent = (PdfRangeEvent) second;
                ae.l_2.g(pdfRangeEvent, "<unused var>");
                return unit;
            case 20:
                PdfMetadataRequest request3 = (PdfMetadataRequest) first;
                kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) second;
                ae.l_2.g(request3, "<unused var>");
                ae.l_2.g(oneArgFunction, "done");
                // Completes at once by passing false to done and returns the unit value; cases 21
                // and 23 do the same for their own request types.
                oneArgFunction.invoke(Boolean.FALSE);
                return unit;
            case 21:
                PageLabelSpec spec = (PageLabelSpec) first;
                kotlin.jvm.functions.Function1 oneArgFunction2 = (kotlin.jvm.functions.Function1) second;
                ae.l_2.g(spec, "<unused var>");
                ae.l_2.g(oneArgFunction2, "done");
                oneArgFunction2.invoke(Boolean.FALSE);
                return unit;
            case 22:
                ((Integer) first).intValue();
                PathPainter doc = (PathPainter) second;
                ae.l_2.g(doc, "<unused var>");
                return unit;
            case 23:
                PdfFormFieldBatch receipt2 = (PdfFormFieldBatch) first;
                kotlin.jvm.functions.Function1 oneArgFunction3 = (kotlin.jvm.functions.Function1) second;
                ae.l_2.g(receipt2, "<unused var>");
                ae.l_2.g(oneArgFunction3, "done");
                oneArgFunction3.invoke(Boolean.FALSE);
                return unit;
            // Saves an export choice as a single string that always starts with "1|", in a list
            // built from that string.
            case 24:
                s1.a_2 listSaver4 = (s1.a_2) first;
                ActionMarker marker = (ActionMarker) second;
                ae.l_2.g(listSaver4, "$this$listSaver");
                androidx.compose.ui.graphics.ColorFilter style = ExportOptionsKt.defaultStyle;
                // A null marker, and any plan that fails the checks below, keeps this fallback
                // value.
                String savedMarker = "1|none";
                if (marker != null) {
                    if (marker instanceof ExportImagesOptions) {
                        ExportImagesOptions exportImagesOptions = (ExportImagesOptions) marker;
                        // Image export options are written with the images tag, built from the
                        // quality, the format name png or jpg, and the width.
                        savedMarker = a0.t_2.s(exportImagesOptions.quality, "1|images|", exportImagesOptions.png ? "png" : "jpg", "|", ",").append(exportImagesOptions.width).toString();
                    } else {
                        if (!(marker instanceof SplitPlan)) {
                            // Any marker that is neither ExportImagesOptions nor SplitPlan throws
                            // b3.e_2.
                            throw new b3.e_2(0);
                        }
                        List pages = ((SplitPlan) marker).plan;
                        // A plan where group i holds only page i is saved as "each".
                        boolean isIdentity = !pages.isEmpty();
                        if (isIdentity) {
                            Iterable indexed = ld.o_2.b2(pages);
                            if (!(indexed instanceof Collection) || !((Collection) indexed).isEmpty()) {
                                Iterator each = indexed.iterator();
                                while (each.hasNext()) {
                                    kotlin.collections.IndexedValue item = (kotlin.collections.IndexedValue) each.next();
                                    List group = (List) item.getValue();
                                    // Each group must hold exactly one page equal to its own
                                    // position: [[0],[1],[2]] qualifies, while [[0],[2]] and
                                    // [[0,1]] do not.
                                    if (group.size() != 1 || ((Number) group.get(0)).intValue() != item.getIndex()) {
                                        isIdentity = false;
                                        break;
                                    }
                                }
                            }
                        }
                        if (isIdentity) {
                            // An identity plan with more than 100000 pages keeps "1|none" instead
                            // of being written.
                            if (pages.size() <= 100000) {
                                savedMarker = a1.j_2.g(pages.size(), "1|split|each|");
                            }
                        } else {
                            // Groups are saved as runs like "1-3,5" separated by ';'; empty groups,
                            // negative pages or more than 100000 pages in total keep "1|none".
                            String ranges = null;
                            if (!pages.isEmpty()) {
                                ArrayList groupStrings = new ArrayList();
                                long total = 0L;
                                boolean valid = true;
                                for (List group : (List<List>) pages) {
                                    boolean hasNegative = false;
                                    for (Object page : group) {
                                        if (((Number) page).intValue() < 0) {
                                            hasNegative = true;
                                            break;
                                        }
                                    }
                                    // One empty group or one negative page discards the whole
                                    // plan, so ranges stays null and the marker stays "1|none".
                                    if (group.isEmpty() || hasNegative) {
                                        valid = false;
                                        break;
                                    }
                                    // The limit counts pages across all groups, so two groups of
                                    // 60000 pages each pass the first check and fail on the
                                    // second.
                                    total += (long) group.size();
                                    if (total > 100000L) {
                                        valid = false;
                                        break;
                                    }
                                    java.util.List runs = w7.u_2.N();
                                    int start = ((Number) ld.o_2.Z0(group)).intValue();
                                    int size = group.size();
                                    int previous = start;
                                    // Starting from the run's first page, the walk closes a run
                                    // whenever a page is not one more than the previous page. Only
                                    // ascending neighbours join, so [3,2] gives the two runs 3 and
                                    // 2, and a repeated page such as [2,2] also starts a new run.
                                    for (int index = 1; index < size; index++) {
                                        int current = ((Number) group.get(index)).intValue();
                                        if (current != previous + 1) {
                                            runs.add(start == previous ? String.valueOf(start) : db.b3_2.h(start, "-", previous));
                                            start = current;
                                        }
                                        previous = current;
                                    }
                                    // The last open run is added after the loop, so a group with a
                                    // single page still yields one run.
                                    runs.add(start == previous ? String.valueOf(start) : db.b3_2.h(start, "-", previous));
                                    groupStrings.add(ld.o_2.h1(w7.u_2.p(runs), ",", null, null, null, 62));
                                }
                                if (valid) {
                                    // Groups are joined in plan order, so the split order is kept
                                    // in the saved text.
                                    ranges = ld.o_2.h1(groupStrings, ";", null, null, null, 62);
                                }
                            }
                            if (ranges != null) {
                                String groupsValue = "1|split|groups|".concat(ranges);
                                // Group text longer than 262144 characters also keeps "1|none"
                                // rather than being shortened.
                                if (groupsValue.length() > 262144) {
                                    groupsValue = null;
                                }
                                if (groupsValue != null) {
                                    savedMarker = groupsValue;
                                }
                            }
                        }
                    }
                }
                return w7.u_2.c0(savedMarker);
            case 25:
                FolderGrant grant4 = (FolderGrant) first;
                String text4 = (String) second;
                ae.l_2.g(grant4, "<unused var>");
                ae.l_2.g(text4, "<unused var>");
                return unit;
            case 26:
                ((Integer) first).intValue();
                kotlin.collections.IndexedValue item2 = (kotlin.collections.IndexedValue) second;
                ae.l_2.g(item2, "row");
                // Key function returning the row's position from its IndexedValue and ignoring the
                // Integer argument.
                return item2.getIndex();
            case 27:
                ((Integer) first).intValue();
                kotlin.collections.IndexedValue item3 = (kotlin.collections.IndexedValue) second;
                ae.l_2.g(item3, "item");
                FormField2 field = (FormField2) item3.getValue();
                // Key for a form-field row, built from the field's object number and generation
                // with ':' between them, so rows are told apart by both numbers rather than by
                // their position.
                return db.b3_2.h(field.objectNumber, ":", field.generation);
            case 28:
                FolderGrant grant5 = (FolderGrant) first;
                String text5 = (String) second;
                ae.l_2.g(grant5, "<unused var>");
                ae.l_2.g(text5, "<unused var>");
                return unit;
            default:
                // Any kind without its own case casts a FolderGrant and a String and returns the
                // unit value.
                FolderGrant grant6 = (FolderGrant) first;
                String text6 = (String) second;
                ae.l_2.g(grant6, "<unused var>");
                ae.l_2.g(text6, "<unused var>");
                return unit;
        }
    }
}
