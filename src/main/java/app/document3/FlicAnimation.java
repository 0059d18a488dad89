/*
 * Holds a list of frames and a flag saying whether the animation is complete, with value equality
 * over both.
 */
package app.document3;

import java.util.ArrayList;

public final class FlicAnimation {
    /**
     * A raw list stored by reference, so equality depends on each frame's own equals and changes
     * if the caller mutates the list.
     */
    public final ArrayList frames;
    public final boolean complete;
    public FlicAnimation(ArrayList frames, boolean complete) { this.frames = frames; this.complete = complete; }

    @Override
    public boolean equals(Object o) { return this == o || (o instanceof FlicAnimation f && frames.equals(f.frames) && complete == f.complete); }

    @Override
    public int hashCode() { return frames.hashCode() * 31 + Boolean.hashCode(complete); }

    @Override
    public String toString() { return "FlicAnimation(frames=" + frames + ", complete=" + complete + ")"; }
}
