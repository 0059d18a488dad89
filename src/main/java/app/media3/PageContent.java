/*
 * Groups a page's collections: pagePart, resources, external geometry, layers, pending items, a
 * seen set and a memo, plus a start and end bound. The three constructors fill the same fields
 * with different types: ArrayLists with the range 1 to Integer.MAX_VALUE, SparseArrays with a
 * given range, or caller-supplied values with fresh sets and range 0 to 0. classify appends to
 * pagePart and externalGeometry as ArrayLists, which matches the no-argument constructor.
 */
package app.media3;

import android.util.SparseArray;

import app.document2.LambdaDispatcher;

import defaults.Defaults;

import geom.Intrinsics;

import markers.Marker;

import ops.Op;

import paths.PathOp;

import segments.Segment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class PageContent {
    public final Object pagePart;
    public Object resources;
    public Object externalGeometry;
    public final Cloneable layers;
    public final Object pending;
    public Object seen;
    public Object memo;
    public int start;
    public int end;

    public PageContent() {
        this.pagePart = new ArrayList<>();
        this.resources = new ArrayList<>();
        this.externalGeometry = new ArrayList<>();
        this.layers = new ArrayList<>();
        this.pending = new ArrayList<>();
        this.seen = new HashSet<>();
        // memo starts as Defaults.DEFAULT rather than as a collection.
        this.memo = Defaults.DEFAULT;
        this.start = 1;
        this.end = Integer.MAX_VALUE;
    }

    /**
     * seen and memo stay null in this form.
     */
    public PageContent(int start, int end) {
        this.start = start;
        this.end = end;
        this.pagePart = new SparseArray<>();
        this.resources = new SparseArray<>();
        this.externalGeometry = new SparseArray<>();
        this.layers = new SparseArray<>();
        this.pending = new SparseArray<>();
    }

    /**
     * pagePart, resources and externalGeometry must be non-null; layers is stored without a check.
     */
    public PageContent(String pagePart,
                       Map resources,
                       Map externalGeometry,
                       LinkedHashSet layers,
                       LambdaDispatcher lambdaMappings) {
        HashSet pendingSet = new HashSet<>();
        LinkedHashSet seenSet = new LinkedHashSet<>();
        LinkedHashSet memoSet = new LinkedHashSet<>();
        Intrinsics.checkNotNullParameter(pagePart, "pagePart");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(externalGeometry, "externalGeometry");
        this.pagePart = pagePart;
        this.resources = resources;
        this.externalGeometry = externalGeometry;
        this.layers = layers;
        this.start = 0;
        this.end = 0;
        this.pending = pendingSet;
        this.seen = seenSet;
        this.memo = memoSet;
    }

    /**
     * Path operations of kind 0 add a segment, any other kind adds a marker; other operations are skipped.
     */
    public void classify(List operations) {
        for (final Op op : (List<Op>) operations) {
            if (op instanceof PathOp pathOp) {
                // New entries are appended in the order of the operations, and each is built fresh
                // and empty.
                switch (pathOp.kind) {
                    case 0 -> {
                        Segment segment = new Segment();
                        ((ArrayList) externalGeometry).add(segment);
                    }
                    default -> {
                        Marker marker = new Marker(0);
                        ((ArrayList) pagePart).add(marker);
                    }
                }
            }
        }
    }

}
