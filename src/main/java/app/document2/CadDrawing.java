/*
 * Holds a CAD drawing's layers, layouts, primitives, notices and lookup maps, and computes one
 * overall bounding box at construction from the primitives and the optional boundary bounds.
 * cellIndices uses that box to map a query area onto cells of a 32x32 grid. Two lazy values are
 * set up from this instance through RunGrouper, with selectors 0 and 1. Equality, hashing and text
 * cover the nine constructor arguments but not the derived bounds or the lazy values.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import billing2.Helpers;
import app.coroutine.jobs.HashUtil;
import docx.model.ShapeHelpers;
import geom.Checks;
import geom2.LazyValue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import strings.BuilderAppender;

public final class CadDrawing {

    public final String version;
    public final int units;
    public final List layers;
    public final List layouts;
    public final List primitives;
    public final Set notices;
    public final Map entityTypes;
    public final CadBounds boundaryBounds;
    public final Map layoutPreviews;
    /**
     * Union of every primitive's bounds with boundaryBounds. With no primitives it is
     * boundaryBounds, or the unit box from 0,0 to 1,1 when that is null.
     */
    public final CadBounds bounds;
    public final LazyValue primitiveIndex;
    public final LazyValue layoutIndex;

    public CadDrawing(String version, int units, List layers, List layouts, List primitives, Set notices, Map entityTypes, CadBounds boundaryBounds, Map layoutPreviews) {
        // Only version, primitives, entityTypes and layoutPreviews are checked. Layers, layouts,
        // notices and boundaryBounds are stored without a check.
        Checks.checkParameter(version, "version");
        Checks.checkParameter(primitives, "primitives");
        Checks.checkParameter(entityTypes, "entityTypes");
        Checks.checkParameter(layoutPreviews, "layoutPreviews");
        this.version = version;
        this.units = units;
        this.layers = layers;
        this.layouts = layouts;
        this.primitives = primitives;
        this.notices = notices;
        this.entityTypes = entityTypes;
        this.boundaryBounds = boundaryBounds;
        this.layoutPreviews = layoutPreviews;
        CadBounds computedBounds;
        if (primitives.isEmpty()) {
            if (boundaryBounds != null) {
                computedBounds = boundaryBounds;
            } else {
                computedBounds = new CadBounds(0.0, 0.0, 1.0, 1.0);
            }
        } else {
            Iterator iterator = primitives.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // Each of the four passes scans all primitives for one edge: minX and minY by minimum,
            // maxX and maxY by maximum.
            double minX = ((CadPrimitive) iterator.next()).bounds.minX;
            while (iterator.hasNext()) {
                minX = Math.min(minX, ((CadPrimitive) iterator.next()).bounds.minX);
            }
            // Using infinity as the fallback leaves the primitive extreme unchanged when
            // boundaryBounds is null.
            double minBoundX = Math.min(minX, this.boundaryBounds != null ? this.boundaryBounds.minX : Double.POSITIVE_INFINITY);

            Iterator iterator1 = this.primitives.iterator();
            if (!iterator1.hasNext()) {
                throw new NoSuchElementException();
            }
            double minY = ((CadPrimitive) iterator1.next()).bounds.minY;
            while (iterator1.hasNext()) {
                minY = Math.min(minY, ((CadPrimitive) iterator1.next()).bounds.minY);
            }
            double minBoundY = Math.min(minY, this.boundaryBounds != null ? this.boundaryBounds.minY : Double.POSITIVE_INFINITY);

            Iterator iterator2 = this.primitives.iterator();
            if (!iterator2.hasNext()) {
                throw new NoSuchElementException();
            }
            double maxX = ((CadPrimitive) iterator2.next()).bounds.maxX;
            while (iterator2.hasNext()) {
                maxX = Math.max(maxX, ((CadPrimitive) iterator2.next()).bounds.maxX);
            }
            double maxBoundX = Math.max(maxX, this.boundaryBounds != null ? this.boundaryBounds.maxX : Double.NEGATIVE_INFINITY);

            Iterator iterator3 = this.primitives.iterator();
            if (!iterator3.hasNext()) {
                throw new NoSuchElementException();
            }
            double maxY = ((CadPrimitive) iterator3.next()).bounds.maxY;
            while (iterator3.hasNext()) {
                maxY = Math.max(maxY, ((CadPrimitive) iterator3.next()).bounds.maxY);
            }
            double maxBoundY = Math.max(maxY, this.boundaryBounds != null ? this.boundaryBounds.maxY : Double.NEGATIVE_INFINITY);

            // Example: primitives spanning 0..10 by 0..5 with a boundary of 2..12 by -1..4 give
            // bounds of 0..12 by -1..5.
            computedBounds = new CadBounds(minBoundX, minBoundY, maxBoundX, maxBoundY);
        }
        this.bounds = computedBounds;
        // Both lazy values receive this instance, and they are created only after every field,
        // including bounds, is assigned.
        this.primitiveIndex = ViewerHelpers.createUnsafeLazy(new RunGrouper(this, 0));
        this.layoutIndex = ViewerHelpers.createUnsafeLazy(new RunGrouper(this, 1));
    }

    // Maps the area onto a 32x32 grid over the drawing bounds; returns [-1] when the flag is set and more than 16 cells are covered.
    public final List cellIndices(CadBounds area, boolean includeNeighborhood) {
        // The 1e-9 floor prevents division by zero for a flat drawing. Scaling by 31 maps the full
        // width onto columns 0..31: with bounds 0..100, x=25 gives (int)7.75 = 7 and x=100 gives
        // 31. The clamp pins areas outside the bounds to the edge cells.
        int left = MathUtils.clamp((int)(31 * ((area.minX - this.bounds.minX) / Math.max(this.bounds.width(), 1.0E-9d))), 0, 31);
        int right = MathUtils.clamp((int)(31 * ((area.maxX - this.bounds.minX) / Math.max(this.bounds.width(), 1.0E-9d))), 0, 31);
        int top = MathUtils.clamp((int)(31 * ((area.minY - this.bounds.minY) / Math.max(this.bounds.height(), 1.0E-9d))), 0, 31);
        int bottom = MathUtils.clamp((int)(31 * ((area.maxY - this.bounds.minY) / Math.max(this.bounds.height(), 1.0E-9d))), 0, 31);
        if (includeNeighborhood) {
            // extent counts rows and width counts columns of the covered cells, both inclusive.
            int extent = (bottom - top) + 1;
            int width = (right - left) + 1;
            // For 4 rows by 5 columns, 20 cells exceed 16, so the single value -1 is returned
            // instead of indices.
            if (extent * width > 16) {
                return ComposeUtilsKt.singletonListOf(-1);
            }
        }
        ArrayList result = new ArrayList();
        for (int row = top; row <= bottom; row++) {
            for (int column = left; column <= right; column++) {
                // Cells are numbered row by row with a stride of 32, so row 2, column 5 is 69, and
                // indices range from 0 to 1023.
                result.add(Integer.valueOf((row * 32) + column));
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the nine constructor fields. bounds and the lazy values are left out, since
        // bounds follows from primitives and boundaryBounds.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CadDrawing)) {
            return false;
        }
        CadDrawing that = (CadDrawing) other;
        if (!Checks.safeEquals(this.version, that.version)) {
            return false;
        }
        if (this.units != that.units) {
            return false;
        }
        if (!Checks.safeEquals(this.layers, that.layers)) {
            return false;
        }
        if (!Checks.safeEquals(this.layouts, that.layouts)) {
            return false;
        }
        if (!Checks.safeEquals(this.primitives, that.primitives)) {
            return false;
        }
        if (!Checks.safeEquals(this.notices, that.notices)) {
            return false;
        }
        if (!Checks.safeEquals(this.entityTypes, that.entityTypes)) {
            return false;
        }
        if (!Checks.safeEquals(this.boundaryBounds, that.boundaryBounds)) {
            return false;
        }
        return Checks.safeEquals(this.layoutPreviews, that.layoutPreviews);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps. A null
        // boundaryBounds contributes 0.
        int result = this.version.hashCode() * 31;
        result = Helpers.combineValue(Helpers.combineValue(Helpers.combineValue(HashUtil.combineInt(this.units, result, 31), 31, this.layers), 31, this.layouts), 31, this.primitives);
        result = ConcurrentHelpers.combineMap(BuilderAppender.combineSet(this.notices, result, 31), 31, this.entityTypes);
        CadBounds boundaryBounds = this.boundaryBounds;
        result = (result + (boundaryBounds == null ? 0 : boundaryBounds.hashCode())) * 31;
        return this.layoutPreviews.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists the nine constructor fields in declaration order and omits the derived ones.
        StringBuilder builder = ConcurrentHelpers.buildString(this.units, "CadDrawing(version=", this.version, ", units=", ", layers=");
        ShapeHelpers.appendTwoValues(builder, this.layers, ", layouts=", this.layouts, ", primitives=");
        builder.append(this.primitives).append(", notices=").append(this.notices).append(", entityTypes=").append(this.entityTypes).append(", boundaryBounds=").append(this.boundaryBounds).append(", layoutPreviews=").append(this.layoutPreviews).append(")");
        return builder.toString();
    }
}
