/*
 * Builds the file details screen for a viewed file. The class is a two-argument composable body
 * whose mode picks its role: mode 0 opens an adaptive dialog, and the dialog's body is a copy of
 * this object in mode 1, which lays out the details. The details combine the fixed fields given at
 * construction with the MediaDocumentMetadata held in metadataState. That state is read during
 * composition, so a change to it recomposes the body. Sections run in a fixed order: general info
 * and picture preview, metadata rows, the remaining general entries, video, audio and text tracks,
 * an incomplete-details note, then chapters, and finally a call that receives content and the
 * close-button lambda.
 */
package app.viewer;

import android.content.Context;
import android.util.Base64;

import com.cynevex.universalfileopener.R;

import app.document2.Chapter3;
import app.document2.ChapterResult;
import app.document2.FileKind2;
import app.document2.MediaDocumentMetadata;
import app.document2.MediaMetadataUtils;
import app.document2.MetadataDocument;
import app.document2.Picture;
import app.document2.PictureData;
import app.document2.VideoMetadataTrack;
import app.viewer3.CacheUtils;
import app.viewer3.FileInfoUi;
import app.viewer3.SharedDetailsRow;
import app.viewer3.ViewerUiKt;
import app.fileicon.FileColors;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Called by Compose with a Composer and the boxed changed bitmask, which invoke unboxes, so that
 * argument must not be null.
 */
public final class FileDetailsContent implements Function2 {
    /**
     * 0 renders the dialog wrapper and any other value renders the details body; invokeDialog
     * always builds its inner copy with 1.
     */
    public final int mode;

    /**
     * The dismiss callback: handed to the dialog as onDismiss, and in the details body passed to
     * the last call together with ViewerLambdas.closeButtonContent.
     */
    public final Function0 content;

    public final String fileName;

    /**
     * Source of the metadata rows under General. It may be null, in which case those rows are
     * skipped and no general entry is filtered out.
     */
    public final MetadataDocument metadata;

    /**
     * Pairs of label and value; only entries whose label is one of eight fixed labels can appear,
     * as decided by the filter in invokeDetails.
     */
    public final List generalEntries;

    /**
     * Media3 Formats that are listed under Video only when metadataState supplies no track whose
     * type is video.
     */
    public final List videoTracks;

    /**
     * Pairs of display name and Format, shown under Audio only when no audio track matched.
     */
    public final ArrayList audioTracks;

    /**
     * Same shape as audioTracks; used under Text when no text or subtitle track matched.
     */
    public final ArrayList textTracks;

    /**
     * Optional chapter outcome: refused adds a notice, and its chapter list, if present, becomes
     * rows of time and title.
     */
    public final ChapterResult chapters;

    /**
     * Holds MediaDocumentMetadata or null. It is read once for the picture, once per track section
     * (three times), and once for the failures check.
     */
    public final androidx.compose.runtime.MutableState metadataState;

    public FileDetailsContent(Function0 content, String fileName, MetadataDocument metadata, List generalEntries,
            List videoTracks, ArrayList audioTracks, ArrayList textTracks, ChapterResult chapters,
            androidx.compose.runtime.MutableState metadataState, int mode) {
        this.mode = mode;
        this.content = content;
        this.fileName = fileName;
        this.metadata = metadata;
        this.generalEntries = generalEntries;
        this.videoTracks = videoTracks;
        this.audioTracks = audioTracks;
        this.textTracks = textTracks;
        this.chapters = chapters;
        this.metadataState = metadataState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                return invokeDialog((androidx.compose.runtime.Composer) composer, (Integer) changed);

            default:
                return invokeDetails((androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }

    /**
     * Runs the body unless the low two bits of changed are 2 and the composer allows the group to
     * be skipped.
     */
    public final Object invokeDialog(androidx.compose.runtime.Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function0 onDismiss = content;
            // The inner object repeats every field with mode 1, so the dialog body renders
            // invokeDetails with the same data and the same callback the dialog uses as onDismiss.
            FileInfoUi.showAdaptiveDialog(onDismiss,
                    p1.k_2.d(-445706495, new FileDetailsContent(onDismiss, fileName, metadata, generalEntries,
                            videoTracks, audioTracks, textTracks, chapters, metadataState, 1), composer),
                    composer, 48);
        } else {
            // A skipped group still has to be ended, so skipToGroupEnd moves the composer past
            // this group's slots.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits two nested layout nodes. The outer one holds the title, the inner column of sections,
     * and the closing call. They are closed in reverse order: the inner node after the chapters,
     * the outer node last.
     */
    final Object invokeDetails(androidx.compose.runtime.Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;
        Object applier = composer.getApplier();

        if (composer.shouldExecute(shouldRun, forced)) {
            androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
            androidx.compose.ui.Modifier sized = y.c_2.n(y.q2_2.i(y.q2_2.e(base, 1.0F), 0.0F, 840, 1));
            float padding = 16;
            androidx.compose.ui.Modifier padded = y.a2_2.w(sized, padding);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = y.k_2.c;
            androidx.compose.ui.Alignment.Horizontal alignment = v1.b_2.s;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(arrangement, alignment, composer, 0);
            // Every value the node needs is captured before startReusableNode: measure policy, key
            // hash, local map, and the modifier as resolved by o7.s_2.B.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier nodeModifier = o7.s_2.B(composer, padded);
            v2.g_2 createNode = v2.h_2.b;
            // A node is created only while the composer is inserting new content. On recomposition
            // the existing node is reused, and the setters that follow update it in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, measurePolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, locals, setLocals);
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, Integer.valueOf(keyHash), setKeyHash);
            v2.e_2 updateKeyHash = v2.h_2.h;
            f1.r_2.N(composer, updateKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, nodeModifier, setModifier);

            // Title text, styled with the h field of the b1.oc_2 value read through
            // composer.consume.
            b1.ub_2.b(ne.b_2.d0(R.string.browse_file_info, composer), null, 0L, null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(b1.pc_2.a)).h, composer, 0, 0, 131070);

            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The inner column node uses the same arrangement and alignment as the outer one but
            // has its own measure policy, key hash, locals and modifier.
            androidx.compose.ui.Modifier scrollable = q.o_2.v(new y.s1_2(1.0F, false), q.o_2.r(composer), false, 14);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(arrangement, alignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, scrollable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            f1.r_2.R(composer, columnLocals, setLocals);
            // Passes the same key-hash setter and updater that the outer node applied in two
            // separate calls.
            ff.f_2.q(columnKeyHash, composer, setKeyHash, composer, updateKeyHash);
            f1.r_2.R(composer, columnModifier, setModifier);

            // The base modifier, padding and headerBottom set up here are reused by the track and
            // chapter headers below.
            String general = ne.b_2.d0(R.string.details_general, composer);
            float headerBottom = 4;
            FileColors.sectionHeader(general, y.a2_2.A(base, 0.0F, padding, 0.0F, headerBottom, 5), composer, 48, 0);

            // The Name row is emitted unconditionally, even when metadata and metadataState are
            // both empty. Its label is a literal, unlike the section titles, which come from
            // string resources.
            ViewerUiKt.detailRow("Name", fileName, null, false, composer, 6, 12);

            // A null state value, or a value with no picture, gives pictureData null.
            MediaDocumentMetadata value = (MediaDocumentMetadata) metadataState.getValue();
            Picture picture;
            PictureData pictureData;
            if (value != null && (picture = value.picture) != null) {
                pictureData = picture.toData();
            } else {
                pictureData = null;
            }

            // The embedded picture is remembered as a base64 data URI.
            boolean pictureChanged = composer.changed(pictureData);
            // The URI is rebuilt only when composer.changed reports a different pictureData or the
            // slot still holds f1.l_2.a. Otherwise the cached string is reused and the bytes are
            // not encoded again.
            Object remembered = composer.rememberedValue();
            if (pictureChanged || remembered == f1.l_2.a) {
                if (pictureData != null) {
                    // Flag 2 is Base64.NO_WRAP, so the encoded text contains no line breaks.
                    remembered = k5.e_2.n("data:", pictureData.mimeType, ";base64,",
                            Base64.encodeToString(pictureData.bytes, 2));
                } else {
                    // Null is remembered as well, so a picture that disappears also clears the
                    // cached URI.
                    remembered = null;
                }
                composer.updateRememberedValue(remembered);
            }

            String dataUri = (String) remembered;

            // With no picture, no preview row is added. Both branches still reach the same
            // composer.endReplaceGroup() below.
            if (dataUri == null) {
                // Each branch uses its own group key, which keeps their slot contents apart when
                // the picture appears or goes away.
                composer.startReplaceGroup(2025202096);
            } else {
                composer.startReplaceGroup(2025202097);
                // The preview item carries the viewer_image_preview title and the data URI.
                DocumentLoader.embeddedImages(o7.s_2.w(new EmbeddedImagePreviewItem(
                        ne.b_2.d0(R.string.viewer_image_preview, composer), dataUri, null)), composer, 0);
            }

            composer.endReplaceGroup();

            MetadataDocument document = metadata;

            // Each branch makes as many composer.f0 calls as composer.endReplaceGroup() calls. This keeps
            // the calls that follow correctly paired, so a row added in one branch must not change
            // that count.
            if (document == null) {
                composer.startReplaceGroup(2025361095);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2025361096);
                composer.startReplaceGroup(1312265807);
                // Metadata rows come from the metadata field, not from metadataState, and use the
                // Context read through composer.consume.
                ArrayList rows = CacheUtils.metadataRows(document, (Context) composer.consume(w2.m0_2.b), 8);
                int rowCount = rows.size();
                for (int index = 0; index < rowCount; index++) {
                    SharedDetailsRow row = (SharedDetailsRow) rows.get(index);
                    ViewerUiKt.detailRow(row.label, row.value, null, true, composer, 3072, 4);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }

            composer.startReplaceGroup(1312288991);

            // Keeps the known general entries whose metadata keys the document does not already show.
            ArrayList visibleEntries = new ArrayList<>();
            Iterator iterator = generalEntries.iterator();
            List keys;
            entries:
            while (true) {
                boolean hasNext = iterator.hasNext();
                // keys is reset to vd.v_2.g before every check. Tracks and Media MIME have no case
                // of their own, so they test against that list. After the loop ends, keys still
                // holds it for the track fallback below.
                keys = vd.v_2.g;
                if (!hasNext) {
                    break;
                }
                Object entry = iterator.next();
                String label = (String) ((Pair) entry).getFirst();

                // Only these eight labels can be kept. Any other label reaches default, whose
                // continue moves the while loop to the next entry and drops this one.
                switch (label) {
                    case "Duration":
                        keys = o7.s_2.w("duration");
                        break;

                    case "Tracks":
                        break;

                    case "Media MIME":
                        break;

                    case "Date":
                        // Date is dropped when the document has either key; a document with only
                        // captured still hides it.
                        keys = o7.s_2.x(new String[] { "date", "captured" });
                        break;

                    case "Title":
                        keys = o7.s_2.w("title");
                        break;

                    case "Location":
                        keys = o7.s_2.w("location");
                        break;

                    case "Artist":
                        keys = o7.s_2.w("artist");
                        break;

                    case "Author":
                        keys = o7.s_2.w("author");
                        break;

                    default:
                        continue;
                }

                // An entry is kept when find returns null for each of its keys. With document
                // null, every key counts as missing, so every entry with one of the eight labels
                // stays.
                if (!keys.isEmpty()) {
                    for (String key : (List<String>) keys) {
                        if ((document != null ? document.find(key) : null) != null) {
                            // The labelled continue skips the add for this entry and resumes the
                            // outer while loop.
                            continue entries;
                        }
                    }
                }
                visibleEntries.add(entry);
            }

            int entryCount = visibleEntries.size();
            for (int index = 0; index < entryCount; index++) {
                Pair entry = (Pair) visibleEntries.get(index);
                // Kept entries pass FileKind2.Video as the third argument, where the other rows
                // pass null.
                ViewerUiKt.detailRow((String) entry.getFirst(), (String) entry.getSecond(), FileKind2.Video, false,
                        composer, 384, 8);
            }

            composer.endReplaceGroup();
            composer.startReplaceGroup(1312293517);

            // Section order is fixed as video, audio, then text, each paired with its title string
            // resource.
            Pair[] sections = new Pair[3];
            sections[0] = new Pair("video", Integer.valueOf(R.string.details_video));
            sections[1] = new Pair("audio", Integer.valueOf(R.string.details_audio));
            sections[2] = new Pair("text", Integer.valueOf(R.string.kind_text));

            for (Pair section : (List<Pair>) o7.s_2.x(sections)) {
                String kind = (String) section.getFirst();
                int titleRes = ((Number) section.getSecond()).intValue();

                FileColors.sectionHeader(ne.b_2.d0(titleRes, composer),
                        y.a2_2.A(base, 0.0F, padding, 0.0F, headerBottom, 5), composer, 48, 0);

                // Re-read for each section. If the state is null or its tracks are null, the keys
                // list left by the filter is iterated instead.
                MediaDocumentMetadata current = (MediaDocumentMetadata) metadataState.getValue();
                Iterable tracks;
                if (current != null) {
                    tracks = current.tracks;
                } else {
                    tracks = null;
                }
                if (tracks == null) {
                    tracks = keys;
                }

                ArrayList matching = new ArrayList<>();
                // Each element is cast to VideoMetadataTrack, so the list must hold only that
                // type.
                for (Object item : tracks) {
                    VideoMetadataTrack track = (VideoMetadataTrack) item;
                    // A track matches when its type equals kind. For text, a type that vd.o_2.l0
                    // accepts against subtitle and subtitles also matches. For example, type
                    // subtitles matches kind text but not kind audio.
                    if (!Intrinsics.areEqual(track.type, kind) && (!Intrinsics.areEqual(kind, "text")
                            || !vd.o_2.l0((Iterable) vd.l_2.a2(new String[] { "subtitle", "subtitles" }),
                                    track.type))) {
                        continue;
                    }
                    matching.add(item);
                }

                composer.startReplaceGroup(1312306577);

                int matchCount = matching.size();
                int index = 0;
                while (index < matchCount) {
                    Object item = matching.get(index);
                    index++;
                    VideoMetadataTrack track = (VideoMetadataTrack) item;

                    // The heading is built by w0.a_2.d from the section title, a space and the
                    // track title, and is styled with the i field of the same b1.oc_2 used for the
                    // screen title.
                    b1.ub_2.b(w0.a_2.d(ne.b_2.d0(titleRes, composer), " ", track.title), null, 0L, null, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((b1.oc_2) composer.consume(b1.pc_2.a)).i, composer, 0, 0, 131070);

                    composer.startReplaceGroup(1312316471);

                    // Rows come from the track's own metadata, in the same form as the document
                    // rows.
                    ArrayList rows = CacheUtils.metadataRows(track.metadata, (Context) composer.consume(w2.m0_2.b), 8);
                    int rowCount = rows.size();
                    for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
                        SharedDetailsRow row = (SharedDetailsRow) rows.get(rowIndex);
                        ViewerUiKt.detailRow(row.label, row.value, null, true, composer, 3072, 4);
                    }

                    composer.endReplaceGroup();
                }

                composer.endReplaceGroup();

                // Fallback rows from the constructor lists appear only when metadataState supplied
                // no matching track for this section.
                if (matching.isEmpty()) {
                    composer.startReplaceGroup(2027320048);

                    if (Intrinsics.areEqual(kind, "video")) {
                        composer.startReplaceGroup(2027374112);

                        // The video fallback has no heading per format; the buildMediaInfo pairs
                        // for each Format become plain rows.
                        for (androidx.media3.common.Format format : (List<androidx.media3.common.Format>) vd.o_2.h1(videoTracks, 64)) {
                            composer.startReplaceGroup(1312326671);

                            ListIterator infoIterator = DocumentViewKt.buildMediaInfo(format).listIterator(0);
                            while (infoIterator.hasNext()) {
                                Pair info = (Pair) infoIterator.next();
                                ViewerUiKt.detailRow((String) info.getFirst(), (String) info.getSecond(), null, false,
                                        composer, 0, 12);
                            }

                            composer.endReplaceGroup();
                        }

                        composer.endReplaceGroup();
                    } else if (Intrinsics.areEqual(kind, "audio")) {
                        composer.startReplaceGroup(2027537420);

                        // The audio and text fallbacks print each pair's name before that Format's
                        // rows.
                        for (Pair named : (List<Pair>) vd.o_2.h1(audioTracks, 64)) {
                            String name = (String) named.getFirst();
                            androidx.media3.common.Format format = (androidx.media3.common.Format) named.getSecond();

                            b1.ub_2.b(name, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 0, 0, 262142);

                            composer.startReplaceGroup(1312332559);

                            ListIterator infoIterator = DocumentViewKt.buildMediaInfo(format).listIterator(0);
                            while (infoIterator.hasNext()) {
                                Pair info = (Pair) infoIterator.next();
                                ViewerUiKt.detailRow((String) info.getFirst(), (String) info.getSecond(), null, false,
                                        composer, 0, 12);
                            }

                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        // Any kind other than video or audio lands here, which in this loop can
                        // only be text.
                        composer.startReplaceGroup(2027720940);

                        for (Pair named : (List<Pair>) vd.o_2.h1(textTracks, 64)) {
                            String name = (String) named.getFirst();
                            androidx.media3.common.Format format = (androidx.media3.common.Format) named.getSecond();

                            b1.ub_2.b(name, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 0, 0, 262142);

                            composer.startReplaceGroup(1312338479);

                            ListIterator infoIterator = DocumentViewKt.buildMediaInfo(format).listIterator(0);
                            while (infoIterator.hasNext()) {
                                Pair info = (Pair) infoIterator.next();
                                ViewerUiKt.detailRow((String) info.getFirst(), (String) info.getSecond(), null, false,
                                        composer, 0, 12);
                            }

                            composer.endReplaceGroup();
                        }

                        composer.endReplaceGroup();
                    }

                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2027870701);
                    composer.endReplaceGroup();
                }
            }

            composer.endReplaceGroup();

            // Failures are read from the document inside metadataState, not from the metadata
            // field. A null or empty failures collection adds nothing.
            MediaDocumentMetadata latest = (MediaDocumentMetadata) metadataState.getValue();
            MetadataDocument details;
            Collection failures;
            if (latest != null && (details = latest.document) != null && (failures = details.failures) != null
                    && !failures.isEmpty()) {
                composer.startReplaceGroup(1312344206);

                b1.ub_2.b(ne.b_2.d0(R.string.partial_details_incomplete, composer), null, 0L, null, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.startReplaceGroup(2028019501);
            }
            composer.endReplaceGroup();

            FileColors.sectionHeader(ne.b_2.d0(R.string.details_chapters, composer),
                    y.a2_2.A(base, 0.0F, padding, 0.0F, headerBottom, 5), composer, 48, 0);

            ChapterResult chapterResult = chapters;

            // The refused notice appears whenever refused is set, and any chapters present are
            // still listed after it.
            if (chapterResult != null && chapterResult.refused) {
                composer.startReplaceGroup(1312351824);

                b1.ub_2.b(ne.b_2.d0(R.string.media_books_chapters_refused, composer), null, 0L, null, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.startReplaceGroup(2028257581);
            }
            composer.endReplaceGroup();

            List chapterList;
            Iterable shownChapters;
            if (chapterResult != null && (chapterList = chapterResult.chapters) != null) {
                // shownChapters stays null when there is no result or its list is null, leaving
                // only the Chapters header.
                shownChapters = vd.o_2.h1(chapterList, 512);
            } else {
                shownChapters = null;
            }

            if (shownChapters == null) {
                composer.startReplaceGroup(2028313039);
            } else {
                composer.startReplaceGroup(2028313040);

                for (Chapter3 chapter : (Iterable<Chapter3>) shownChapters) {
                    // Each chapter row uses the start time formatted by
                    // MediaMetadataUtils.formatTime as its label and the chapter title as its
                    // value.
                    ViewerUiKt.detailRow(MediaMetadataUtils.formatTime(chapter.start), chapter.title, null, true,
                            composer, 3072, 4);
                }
            }

            composer.endReplaceGroup();
            // Closes the inner column, so the next call is placed in the outer column below it.
            composer.endNode();

            androidx.compose.runtime.internal.ComposableLambda closeContent = ViewerLambdas.closeButtonContent;

            // Receives the dismiss callback content and ViewerLambdas.closeButtonContent.
            w7.u_2.g(content, null, false, null, null, null, closeContent, composer, 805306368, 510);

            // Closes the outer column started at the top of this branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
