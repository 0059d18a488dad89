package app.viewer3;

import app.document2.FileKind2;
import app.input.InputUtilsKt;
import shared.reader.HashCombiner;

/**
 * Value key for pending input, made of a render owner, a file kind, a renderer selection
 * generation and a discard tick. Two owners are equal only when all four match, so a change in
 * generation or tick makes a new key that no longer equals the old one.
 */
public final class ViewerPendingInputOwner {
    public final ViewerRenderOwner render;
    public final FileKind2 kind;
    public final long rendererSelectionGeneration;
    public final int discardTick;

    public ViewerPendingInputOwner(ViewerRenderOwner viewerRenderOwner, FileKind2 fileKind2, long j, int i) {
        le.k_2.g(fileKind2, "kind");
        this.render = viewerRenderOwner;
        this.kind = fileKind2;
        this.rendererSelectionGeneration = j;
        this.discardTick = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerPendingInputOwner)) {
            return false;
        }
        ViewerPendingInputOwner viewerPendingInputOwner = (ViewerPendingInputOwner) obj;
        // render is compared with le.k_2.c, kind by reference, and the two numbers with ==.
        return le.k_2.c(this.render, viewerPendingInputOwner.render) && this.kind == viewerPendingInputOwner.kind && this.rendererSelectionGeneration == viewerPendingInputOwner.rendererSelectionGeneration && this.discardTick == viewerPendingInputOwner.discardTick;
    }

    @Override
    public final int hashCode() {
        // The hash is built as 31 × render hash + kind hash, times 31, then combined with the
        // generation through HashCombiner. The discard tick is added last, so every field counts.
        return Integer.hashCode(this.discardTick) + HashCombiner.combine((this.kind.hashCode() + (this.render.hashCode() * 31)) * 31, 31, this.rendererSelectionGeneration);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewerPendingInputOwner(render=");
        sb.append(this.render);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", rendererSelectionGeneration=");
        InputUtilsKt.appendValues(sb, this.rendererSelectionGeneration, ", discardTick=", this.discardTick);
        return sb.append(")").toString();
    }
}
