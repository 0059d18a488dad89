/*
 * Describes an immutable graphics state: a world transform, a page scale, a unit code, a list of
 * clips and a clipKnown flag. The no-argument constructor supplies the starting state, and copy
 * derives changed states. equals and hashCode compare all five fields, so states can be compared
 * or used as keys.
 */
package graphics3;

import app.async.ConcurrentHelpers;
import constants.EmptyLists;
import geom.Intrinsics;
import java.util.List;
import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

// Graphics state: world transform, page scale, unit and clips.
public final class State {
    public final Transform world;
    public final float pageScale;
    public final int unit;
    public final List clips;
    public final boolean clipKnown;

    /**
     * Starting values are the identity transform, page scale 1, unit code 2, the shared empty list
     * from EmptyLists, and clipKnown true.
     */
    public State() {
        this(Transform.IDENTITY, 1.0f, 2, EmptyLists.INSTANCE, true);
    }

    /**
     * No null checks happen here, whereas copy checks world and clips before calling it.
     */
    public State(Transform world, float pageScale, int unit, List clips, boolean clipKnown) {
        this.world = world;
        this.pageScale = pageScale;
        this.unit = unit;
        this.clips = clips;
        this.clipKnown = clipKnown;
    }

    /**
     * A set mask bit keeps the state's value: 1 world, 2 pageScale, 4 unit, 8 clips, 16 clipKnown.
     * With mask 29 (1+4+8+16), only pageScale is taken from scale. Mask 31 returns an equal copy.
     */
    public static State copy(State state, Transform transform, float scale, int pageUnit, List list, boolean known, int mask) {
        Transform world = (mask & 1) != 0 ? state.world : transform;
        float pageScale = (mask & 2) != 0 ? state.pageScale : scale;
        int unit = (mask & 4) != 0 ? state.unit : pageUnit;
        List clips = (mask & 8) != 0 ? state.clips : list;
        boolean clipKnown = (mask & 16) != 0 ? state.clipKnown : known;
        Intrinsics.checkNotNullParameter(world, "world");
        Intrinsics.checkNotNullParameter(clips, "clips");
        return new State(world, pageScale, unit, clips, clipKnown);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof State)) return false;
        State o = (State) other;
        if (!(Intrinsics.areEqual(this.world, o.world))) return false;
        if (Float.compare(this.pageScale, o.pageScale) != 0) return false;
        if (this.unit != o.unit) return false;
        if (!(Intrinsics.areEqual(this.clips, o.clips))) return false;
        return this.clipKnown == o.clipKnown;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.clipKnown) + BuilderAppender.combineHash(HashUtil.combineInt(this.unit, HashCombiner.combineFloat(this.pageScale, this.world.hashCode() * 31, 31), 31), 31, this.clips);
    }

    @Override
    public final String toString() {
        return ConcurrentHelpers.finishWithBoolean(")", new StringBuilder("State(world=").append(world).append(", pageScale=").append(pageScale).append(", unit=").append(unit).append(", clips=").append(clips).append(", clipKnown="), this.clipKnown);
    }
}
