/*
 * Immutable value holding a probe's durations, frame and packet counts, optional audio timestamps,
 * picture size and source identities. Equality, hashing and the text form each cover every field.
 */
package app.document2;

import billing2.Helpers;
import app.input.InputUtilsKt;
import constants.EmptyLists;
import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

import java.util.ArrayList;
import java.util.List;

public final class ProbeReady implements ResultMarker3 {
	public final long actualDurationUs;
    public final int height;
    public final long audioPackets;
    public final long audioMuxShiftUs;
    public final long requestedDurationUs;
    public final List sourceIdentities;
    public final Long rawAudioFirstPtsUs;
    public final Long rawAudioLastPtsUs;
    public final long submittedPcmFrames;
    public final int width;
    public final long videoFrames;

	/**
	 * When bit 2048 of mask is set, the identities argument is ignored and EmptyLists.EMPTY is
	 * stored. Otherwise identities is stored as given and must be non-null, since equals and
	 * hashCode call methods on the stored list.
	 */
	public ProbeReady(long requestedDurationUs, long actualDurationUs, long videoFrames, long submittedPcmFrames, long audioPackets, Long rawAudioFirstPtsUs, Long rawAudioLastPtsUs, long audioMuxShiftUs, int width, int height, ArrayList identities, int mask) {
		List list = EmptyLists.EMPTY;
		if ((mask & 2048) == 0) {
			list = identities;
		}
		this.requestedDurationUs = requestedDurationUs;
		this.actualDurationUs = actualDurationUs;
		this.videoFrames = videoFrames;
		this.submittedPcmFrames = submittedPcmFrames;
		this.audioPackets = audioPackets;
		this.rawAudioFirstPtsUs = rawAudioFirstPtsUs;
		this.rawAudioLastPtsUs = rawAudioLastPtsUs;
		this.audioMuxShiftUs = audioMuxShiftUs;
		this.width = width;
		this.height = height;
		this.sourceIdentities = list;
	}

	@Override
    public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof ProbeReady)) return false;
        ProbeReady other = (ProbeReady) obj;
		// The two optional timestamps are compared null-safely, so two nulls count as equal. The
		// list is compared with List.equals, so element order matters.
		return this.requestedDurationUs == other.requestedDurationUs && this.actualDurationUs == other.actualDurationUs && this.videoFrames == other.videoFrames && this.submittedPcmFrames == other.submittedPcmFrames && this.audioPackets == other.audioPackets && Intrinsics.areEqual(this.rawAudioFirstPtsUs, other.rawAudioFirstPtsUs) && Intrinsics.areEqual(this.rawAudioLastPtsUs, other.rawAudioLastPtsUs) && this.audioMuxShiftUs == other.audioMuxShiftUs && this.width == other.width && this.height == other.height && this.sourceIdentities.equals(other.sourceIdentities);
	}

	@Override
    public final int hashCode() {
		// Folds the fields with multiplier 31 in the same order equals checks them, and a null
		// timestamp contributes 0.
		int h = HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineLong(Long.hashCode(this.requestedDurationUs) * 31, 31, this.actualDurationUs), 31, this.videoFrames), 31, this.submittedPcmFrames), 31, this.audioPackets);
		Long l = this.rawAudioFirstPtsUs;
        int hashCode = (h + (l == null ? 0 : l.hashCode())) * 31;
		Long l2 = this.rawAudioLastPtsUs;
        // A constant false term is mixed in where toString prints primingKnown=false, so the hash
        // still depends only on real fields.
        return HashCombiner.combineBoolean(HashUtil.combineInt(this.height, HashUtil.combineInt(this.width, HashCombiner.combineLong((hashCode + (l2 == null ? 0 : l2.hashCode())) * 31, 31, this.audioMuxShiftUs), 31), 31), 31, false) + this.sourceIdentities.hashCode();
	}

	@Override
    public final String toString() {
		// The output starts with "Ready(" rather than the class name and includes a fixed
		// primingKnown=false entry between height and sourceIdentities.
		StringBuilder sb = HashUtils.startWithLong(this.requestedDurationUs, "Ready(requestedDurationUs=", ", actualDurationUs=");
		sb.append(this.actualDurationUs);
		HashUtils.appendLong(this.videoFrames, ", videoFrames=", ", submittedPcmFrames=", sb);
		sb.append(this.submittedPcmFrames);
		HashUtils.appendLong(this.audioPackets, ", audioPackets=", ", rawAudioFirstPtsUs=", sb);
		Helpers.appendLongPairs(sb, this.rawAudioFirstPtsUs, ", rawAudioLastPtsUs=", this.rawAudioLastPtsUs, ", audioMuxShiftUs=");
		InputUtilsKt.appendValues(sb, this.audioMuxShiftUs, ", width=", this.width);
		sb.append(", height=");
		sb.append(this.height);
		sb.append(", primingKnown=false, sourceIdentities=");
		sb.append(this.sourceIdentities);
		sb.append(")");
		return sb.toString();
	}
}
