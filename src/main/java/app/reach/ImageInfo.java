/*
 * Describes image geometry as width, height and a list of per-component ComponentInfo entries.
 * equals checks width, then height, then the component lists, and returns false at the first
 * difference; hashCode folds the same three values in that order with multiplier 31.
 */
package app.reach;

import database.ValueHelpers;

import app.opener.StringHelper;

import app.ripple.StringUtils;

import app.util.Intrinsics;

import java.util.List;

public final class ImageInfo {
    public final int width;
    public final int height;
    public final List<ComponentInfo> components;

    public ImageInfo(int width, int height, List<ComponentInfo> components) {
        this.width = width;
        this.height = height;
        this.components = components;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageInfo)) {
            return false;
        }
        ImageInfo other = (ImageInfo) o;
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        if (!Intrinsics.areEqual(this.components, other.components)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.width) * 31;
        result = StringUtils.hashStep(this.height, result, 31);
        // List.hashCode combines each element's hashCode, so every ComponentInfo field feeds this
        // value; a null components list throws here.
        return this.components.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ValueHelpers.appendAndFinish(")", StringHelper.newBuilder(this.width, this.height, "Info(width=", ", height=", ", components="), this.components);
    }
}
