/*
 * Immutable value holder for a busy flag, two int counters and the two creation callbacks. equals
 * and hashCode both read all five fields, so two instances built from the same values compare and
 * hash alike.
 */
package app.home;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CreationActions {
    public final boolean busy;
    public final int fileCreatedTick;
    public final int imageCreatedTick;
    public final Function3 createFile;
    public final Function1 createImage;

    /**
     * Null callbacks are rejected here, so hashCode can call createFile.hashCode() and
     * createImage.hashCode() without null checks.
     */
    public CreationActions(boolean busy, int fileCreatedTick, int imageCreatedTick, Function3 createFile, Function1 createImage) {
        Intrinsics.checkNotNullParameter(createFile, "createFile");
        Intrinsics.checkNotNullParameter(createImage, "createImage");
        this.busy = busy;
        this.fileCreatedTick = fileCreatedTick;
        this.imageCreatedTick = imageCreatedTick;
        this.createFile = createFile;
        this.createImage = createImage;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CreationActions)) {
            return false;
        }
        CreationActions creationActions = (CreationActions) object;
        // The cheap primitive fields are compared first. The callbacks are compared last with
        // Intrinsics.areEqual, which defers to the callbacks' own equals.
        if (this.busy != creationActions.busy || this.fileCreatedTick != creationActions.fileCreatedTick || this.imageCreatedTick != creationActions.imageCreatedTick) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createFile, creationActions.createFile)) {
            return false;
        }
        return Intrinsics.areEqual(this.createImage, creationActions.createImage);
    }

    public final int hashCode() {
        // busy, fileCreatedTick and imageCreatedTick are folded in order through HashUtil.combine
        // with multiplier 31. That result plus createFile's hash is then multiplied by 31 before
        // createImage's hash is added, so every field that equals compares also feeds the hash.
        return this.createImage.hashCode() + ((this.createFile.hashCode() + HashUtil.combine(this.imageCreatedTick, HashUtil.combine(this.fileCreatedTick, Boolean.hashCode(this.busy) * 31, 31), 31)) * 31);
    }

    public final String toString() {
        return "HomeCreationActions(busy=" + this.busy + ", fileCreatedTick=" + this.fileCreatedTick + ", imageCreatedTick=" + this.imageCreatedTick + ", createFile=" + this.createFile + ", createImage=" + this.createImage + ")";
    }
}
