/*
 * Immutable summary of an image's width, height and component list, held as the source of Image2
 * and the info of Samples.
 */
package app.traversal;

import java.util.List;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class Info {
    public final int width;
    public final int height;
    public final List components;

    public Info(int width, int height, List components) {
        this.width = width;
        this.height = height;
        this.components = components;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof Info) {
            Info info = (Info) object;
            if (this.width != info.width) return false;
            if (this.height != info.height) return false;
            // The list test goes through List.equals, so two Info values match only when their
            // component lists hold equal elements in the same order; null lists on both sides also
            // match.
            return Intrinsics.areEqual(this.components, info.components);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int j = this.width;
        int j2 = HashCombiner.mixInt(this.height, Integer.hashCode(j) * 31, 31);
        return this.components.hashCode() + j2;
    }

    @Override
    public final String toString() {
        return BuilderAppender.appendAndFinish(")", HashUtil.startBuilder(this.width, this.height, "Info(width=", ", height=", ", components="), this.components);
    }
}
