/*
 * Serves as a zero-argument callback with two behaviours, chosen by which constructor was used.
 * Variant 0 edits raw GPX bytes. It checks a 1-based point range and a set of point indexes to
 * remove, then builds byte-span patches that delete every other point. If a split point is given,
 * it also inserts copies of the surrounding track and segment markup at that point. After applying
 * the patches, it reparses the result and checks the point total. Any other variant starts a share
 * coroutine for a mail attachment when the flag is set and the attachment is not busy.
 */
package app.docx;

import android.content.Context;
import android.content.res.Resources;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Pattern;

import app.cache.OfficeDocumentUtils;
import app.viewer4.StateToggleAction;
import app.batch.ShareCoroutine;
import app.document3.TreeNode;
import app.document3.GeoPoint;
import app.document3.FormatUtils;
import app.document3.Track2;
import app.document3.DataBundle;
import app.document3.SourcePatch;
import app.document3.MailAttachment;
import app.document3.SourceSpan;
import app.document3.PathUtils;

/**
 * The Object fields hold values of different types depending on the variant, so the casts in
 * invoke must match the constructor that set them.
 */
public final class GpxTrackEditor implements kotlin.jvm.functions.Function0 {
    public final Object _currentRequester;
    public final Object _initializationContext;
    public final int _instanceProvider;
    public final Object _xmlCallbackLambda;
    public final Object _xmlPreloadingSettings;
    public final Object _xmlTextReader;
    public final Object _xmlTreeReader;
    /**
     * Set to 0 by the track constructor and to 1 by the share constructor; invoke handles any
     * value other than 0 as the share case.
     */
    public final int variant;
    public final boolean $allowHorizontalIntrinsicHeightMeasurement;

    /**
     * start, end and split are 1-based point numbers, because invoke subtracts 1 from each, while
     * trackIndex is 0-based.
     */
    public GpxTrackEditor(Integer start, Integer end, boolean enabled, DataBundle dataBundle, int trackIndex, Set remove, Integer split, Map strings) {
        this.variant = 0;
        this._xmlCallbackLambda = start;
        this._xmlTextReader = end;
        this.$allowHorizontalIntrinsicHeightMeasurement = enabled;
        this._initializationContext = dataBundle;
        this._instanceProvider = trackIndex;
        this._currentRequester = remove;
        this._xmlTreeReader = split;
        this._xmlPreloadingSettings = strings;
    }

    public GpxTrackEditor(boolean enabled, MailAttachment mailAttachment, Context context, kotlinx.coroutines.CoroutineScope coroutineScope, String name, int index, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState toggleState) {
        this.variant = 1;
        this.$allowHorizontalIntrinsicHeightMeasurement = enabled;
        this._xmlCallbackLambda = mailAttachment;
        this._xmlTextReader = context;
        this._xmlTreeReader = coroutineScope;
        this._initializationContext = name;
        this._instanceProvider = index;
        this._currentRequester = resourcesState;
        this._xmlPreloadingSettings = toggleState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Integer start = (Integer) this._xmlCallbackLambda;
                Integer end = (Integer) this._xmlTextReader;
                DataBundle dataBundle = (DataBundle) this._initializationContext;
                Set remove = (Set) this._currentRequester;
                Integer split = (Integer) this._xmlTreeReader;
                Map strings = (Map) this._xmlPreloadingSettings;
                // A missing bound or a cleared flag is rejected before any bytes are read, with a
                // message built from the "invalid" key and the strings map.
                if (start == null || end == null || !this.$allowHorizontalIntrinsicHeightMeasurement) {
                    throw new IllegalArgumentException(OfficeDocumentUtils.resolveMapped("invalid", strings).toString());
                }
                // Converts to 0-based positions; for example, start=3 and end=7 become 2 through
                // 6.
                int first = start.intValue() - 1;
                int last = end.intValue() - 1;
                Integer splitIndex = split != null ? Integer.valueOf(split.intValue() - 1) : null;
                ArrayList tracks = dataBundle.tracks;
                byte[] bytes = dataBundle.bytes;
                ArrayList nodes = dataBundle.tables;
                ae.l_2.g(remove, "remove");
                int trackIndex = this._instanceProvider;
                if (trackIndex < 0 || trackIndex >= tracks.size()) {
                    throw new IllegalArgumentException("Unknown track.");
                }
                Track2 track = (Track2) tracks.get(trackIndex);
                if (first < 0) {
                    throw new IllegalArgumentException("Invalid point range.");
                }
                ArrayList points = track.points;
                // Besides the bounds checks, the removal set is limited to 100000 entries before
                // it is scanned below.
                if (first >= points.size() || first > last || last > w7.u_2.U(points) || remove.size() > 100000) {
                    throw new IllegalArgumentException("Invalid point range.");
                }
                // every index marked for removal must point into the track
                for (Object removed : remove) {
                    int removedIndex = ((Number) removed).intValue();
                    if (removedIndex < 0 || removedIndex >= points.size()) {
                        throw new IllegalArgumentException("Invalid point range.");
                    }
                }
                // kept collects, in ascending order, the positions in the range that are not
                // marked for removal. For example, range 2..6 with remove {3,5} gives [2,4,6].
                kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(first, last);
                ArrayList kept = new ArrayList();
                Iterator iterator = range.iterator();
                while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                    Object index = ((kotlin.collections.IntIterator) iterator).next();
                    if (!remove.contains(Integer.valueOf(((Number) index).intValue()))) {
                        kept.add(index);
                    }
                }
                // A track with fewer than two remaining points is rejected, so the result is never
                // a single point or an empty track.
                if (kept.size() < 2) {
                    throw new IllegalArgumentException("Keep at least two points.");
                }
                // delete every point outside the range and every point marked for removal
                ArrayList patches = new ArrayList();
                int position = 0;
                // Each point outside the range or marked for removal gets a patch that replaces
                // its byte span with no bytes. For example, with 10 points and kept [2,4,6], the
                // points at 0,1,3,5,7,8,9 get patches.
                for (Object item : points) {
                    int nextPosition = position + 1;
                    if (position < 0) {
                        w7.u_2.t0();
                        throw null;
                    }
                    GeoPoint geoPoint = (GeoPoint) item;
                    SourcePatch sourcePatch = (position >= first && position <= last && !remove.contains(Integer.valueOf(position))) ? null : new SourcePatch(geoPoint.span, new byte[0]);
                    if (sourcePatch != null) {
                        patches.add(sourcePatch);
                    }
                    position = nextPosition;
                }
                ArrayList mutableList = ld.o_2.X1(patches);
                if (splitIndex != null) {
                    boolean canSplit = false;
                    // A split is allowed only if the split position is kept and at least two kept
                    // points lie before it and at least two at or after it. For example, with kept
                    // [2,4,6,8], a split at 6 passes (2,4 | 6,8), while a split at 4 fails with
                    // only one point before it.
                    if (kept.contains(splitIndex)) {
                        int before = 0;
                        for (Object item : kept) {
                            if (((Number) item).intValue() < splitIndex.intValue() && ++before < 0) {
                                w7.u_2.s0();
                                throw null;
                            }
                        }
                        if (before >= 2) {
                            int after = 0;
                            for (Object item : kept) {
                                if (((Number) item).intValue() >= splitIndex.intValue() && ++after < 0) {
                                    w7.u_2.s0();
                                    throw null;
                                }
                            }
                            canSplit = after >= 2;
                        }
                    }
                    if (!canSplit) {
                        throw new IllegalArgumentException("Each split track must retain at least two points.");
                    }
                    GeoPoint splitPoint = (GeoPoint) points.get(splitIndex.intValue());
                    TreeNode segment = null;
                    // Takes the first segment node whose bounds pass the test against the split
                    // point's start offset; if none does, the NoSuchElementException below is
                    // thrown.
                    for (Object item : nodes) {
                        TreeNode treeNode = (TreeNode) item;
                        String name = treeNode.name;
                        if (ie.m_2.T1(name, ':', name).equals("trkseg")) {
                            int offset = splitPoint.span.start;
                            if (treeNode.closeStart <= offset && offset < treeNode.openEnd) {
                                segment = treeNode;
                                break;
                            }
                        }
                    }
                    if (segment == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    int parent = segment.parent;
                    TreeNode trackNode = (TreeNode) nodes.get(parent);
                    // Counts segment nodes that share the found segment's parent, which is the
                    // track node.
                    int segmentCount = 0;
                    for (Object item : nodes) {
                        TreeNode treeNode = (TreeNode) item;
                        String name = treeNode.name;
                        if (treeNode.parent == parent && ie.m_2.T1(name, ':', name).equals("trkseg") && ++segmentCount < 0) {
                            w7.u_2.s0();
                            throw null;
                        }
                    }
                    // the track must hold a single segment whose children are all track points
                    boolean plainSegment = false;
                    // The segment only counts as plain if it is the track's only segment and none
                    // of its direct children fails the "trkpt" name test.
                    if (segmentCount == 1) {
                        plainSegment = true;
                        for (Object item : nodes) {
                            TreeNode treeNode = (TreeNode) item;
                            String name = treeNode.name;
                            if (treeNode.parent == nodes.indexOf(segment) && !ie.m_2.T1(name, ':', name).equals("trkpt")) {
                                plainSegment = false;
                                break;
                            }
                        }
                    }
                    if (!plainSegment) {
                        throw new IllegalArgumentException("Splitting needs a track with one plain segment. Trimming still preserves extensions.");
                    }
                    // The bytes from the segment's start to its closeStart must be exactly the tag
                    // name in angle brackets, with optional whitespace. "<trkseg>" and "<trkseg >"
                    // pass, but a tag carrying any attribute fails. The name is regex-quoted, so
                    // any special characters in it are matched literally.
                    byte[] segmentBytes = ld.m_2.q0(bytes, segment.start, segment.closeStart);
                    Charset charset = ie.a_2.a;
                    String substring = new String(segmentBytes, charset);
                    String pattern = Pattern.quote(segment.name);
                    ae.l_2.f(pattern, "quote(...)");
                    String segmentPattern = "<" + pattern + "\\s*>";
                    ae.l_2.g(segmentPattern, "pattern");
                    Pattern compile = Pattern.compile(segmentPattern);
                    ae.l_2.f(compile, "compile(...)");
                    if (!compile.matcher(substring).matches()) {
                        throw new IllegalArgumentException("Segment attributes cannot be duplicated safely.");
                    }
                    // The same no-attribute rule applies to the enclosing track tag, because its
                    // markup is copied into the inserted bytes as well.
                    String substring2 = new String(ld.m_2.q0(bytes, trackNode.start, trackNode.closeStart), charset);
                    String pattern2 = Pattern.quote(trackNode.name);
                    ae.l_2.f(pattern2, "quote(...)");
                    String trackPattern = "<" + pattern2 + "\\s*>";
                    ae.l_2.g(trackPattern, "pattern");
                    Pattern compile2 = Pattern.compile(trackPattern);
                    ae.l_2.f(compile2, "compile(...)");
                    if (!compile2.matcher(substring2).matches()) {
                        throw new IllegalArgumentException("Track attributes cannot be duplicated safely.");
                    }
                    // The insertion is an empty span at the split point's start offset. Its bytes
                    // are built from two slices: from the segment's openEnd to the track's end,
                    // and from the track's start to the segment's closeStart.
                    byte[] copyOfRange = ld.m_2.q0(bytes, trackNode.start, segment.closeStart);
                    byte[] copyOfRange2 = ld.m_2.q0(bytes, segment.openEnd, trackNode.end);
                    int splitOffset = splitPoint.span.start;
                    mutableList.add(new SourcePatch(new SourceSpan(splitOffset, splitOffset), ld.m_2.a1(copyOfRange2, copyOfRange)));
                }
                // All deletion patches and any split insertion are applied together to the
                // original bytes.
                byte[] applySpanEdits = FormatUtils.applySpanEdits(bytes, mutableList);
                // Checks the result: points over all reparsed tracks must equal the kept count
                // plus the points in the untouched tracks. For example, tracks of 10 and 5 points
                // with 4 kept must give 4 + 5 = 9.
                int resultCount = 0;
                for (Object item : PathUtils.parseTracks(applySpanEdits).tracks) {
                    resultCount += ((Track2) item).points.size();
                }
                int totalCount = 0;
                for (Object item : tracks) {
                    totalCount += ((Track2) item).points.size();
                }
                int otherCount = totalCount - points.size();
                if (resultCount != kept.size() + otherCount) {
                    throw new IllegalArgumentException("Track copy failed point verification.");
                }
                return applySpanEdits;
            }
            default: {
                MailAttachment mailAttachment = (MailAttachment) this._xmlCallbackLambda;
                Context context = (Context) this._xmlTextReader;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this._xmlTreeReader;
                String name = (String) this._initializationContext;
                androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.MutableState) this._currentRequester;
                androidx.compose.runtime.MutableState toggleState = (androidx.compose.runtime.MutableState) this._xmlPreloadingSettings;
                // When the flag is cleared or the attachment is busy, nothing is started and the
                // callback just returns.
                if (this.$allowHorizontalIntrinsicHeightMeasurement && !mailAttachment.busy) {
                    // Resources are read from the state when the callback runs, not when it is
                    // constructed.
                    Resources resources = (Resources) resourcesState.getValue();
                    StateToggleAction toggleAction = new StateToggleAction(0, toggleState);
                    ke.a0_2.w(coroutineScope, null, null, new ShareCoroutine(toggleAction, name, context, mailAttachment, this._instanceProvider, resources, null), 3);
                }
                return kd.o_2.a;
            }
        }
    }
}
