/*
 * Keeps a small pool of CertFactory child views bound one-to-one to ActionDuration entries, with
 * the two-way binding held in viewBindings. obtainView returns the entry's bound view if there is
 * one, otherwise a recycled view, otherwise a new view while fewer than poolSize exist, and after
 * that takes over pooled views in round-robin order. unbind releases an entry and puts its view
 * back on the recycled list. The group reports a zero size and ignores layout requests, so its
 * children never trigger layout passes up the tree.
 */
package app.coroutine.jobs;

import android.content.Context;
import android.view.ViewGroup;

import com.cynevex.universalfileopener.R;

import app.navigation.ComposeUtilsKt;

import geom.Intrinsics;

import node.NodeRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ViewPoolLayout extends ViewGroup {

    /**
     * Upper bound on pooled views; nextIndex cycles over 0..poolSize-1.
     */
    public final int poolSize;
    public final ArrayList activeViews;
    public final ArrayList recycledViews;
    public final ColorValue2 viewBindings;
    /**
     * Round-robin cursor into activeViews that marks the next view to create or take over.
     */
    public int nextIndex;

    public ViewPoolLayout(Context context) {
        super(context);
        this.poolSize = 5;
        this.activeViews = new ArrayList();
        this.recycledViews = new ArrayList();
        this.viewBindings = new ColorValue2(0);
        this.setClipChildren(false);

        // The first view starts out both active and recycled, and the cursor starts at 1, so the
        // first obtainView reuses it without advancing the cursor.
        CertFactory v = new CertFactory(context);
        this.addView(v);
        this.activeViews.add(v);
        this.recycledViews.add(v);
        this.nextIndex = 1;
        // Tags the pool so that tools honoring this tag leave it out of view inspection.
        this.setTag(R.id.hide_in_inspector_tag, true);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // empty on purpose
    }

    @Override
    public void onMeasure(int w, int h) {
        // Reports zero size, so the pool takes no space in its parent's layout.
        this.setMeasuredDimension(0, 0);
    }

    @Override
    public void requestLayout() {
        // empty on purpose
    }

    /**
     * Returns the view bound to entry, creating or reassigning one if needed, and records the
     * binding in both maps so that unbind and later takeovers can find it from either side.
     */
    public CertFactory obtainView(ActionDuration entry) {
        ColorValue2 pv = this.viewBindings;
        LinkedHashMap boundViews = pv.views;
        LinkedHashMap boundEntries = pv.entries;

        CertFactory boundView = (CertFactory) boundViews.get(entry);
        CertFactory certFactory;
        if (boundView != null) {
            certFactory = boundView;
        } else {
            ArrayList rvList = this.recycledViews;
            Intrinsics.checkNotNullParameter(rvList, "<this>");
            boolean empty = rvList.isEmpty();
            CertFactory recycledView = (CertFactory) (empty ? null : rvList.remove(0));
            if (recycledView == null) {
                int ni = this.nextIndex;
                ArrayList av = this.activeViews;
                int last = ComposeUtilsKt.lastIndexOf(av);
                // The cursor is past the last active view, so the pool is still growing. For
                // example, after the constructor the last index is 0 and the cursor is 1, so a new
                // view is added.
                if (ni > last) {
                    recycledView = new CertFactory(this.getContext());
                    this.addView(recycledView);
                    av.add(recycledView);
                } else {
                    // take over the next pooled view and detach its previous entry
                    recycledView = (CertFactory) av.get(this.nextIndex);
                    // Any entry still on the taken-over view is detached and released, and both
                    // map entries are removed, so it no longer points at the view.
                    ActionDuration bound = (ActionDuration) boundEntries.get(recycledView);
                    if (bound != null) {
                        bound.owner = null;
                        NodeRegistry.release(bound);
                        CertFactory bound2 = (CertFactory) boundViews.get(bound);
                        if (bound2 != null) {
                            boundEntries.remove(bound2);
                        }
                        boundViews.remove(bound);
                        recycledView.reset();
                    }
                }
                int ni2 = this.nextIndex;
                int ps = this.poolSize - 1;
                // With poolSize 5, the cursor runs 1,2,3,4 and then wraps to 0. Once five views
                // exist, each further miss takes over views 0,1,2,... in turn.
                if (ni2 < ps) {
                    this.nextIndex = ni2 + 1;
                } else {
                    this.nextIndex = 0;
                }
            }
            boundViews.put(entry, recycledView);
            boundEntries.put(recycledView, entry);
            certFactory = recycledView;
        }
        return certFactory;
    }

    /**
     * Releases the entry even if it has no view. When it does have one, the view is reset, both
     * map entries are removed, and the view goes back on the recycled list for the next
     * obtainView.
     */
    public void unbind(ActionDuration entry) {
        entry.owner = null;
        NodeRegistry.release(entry);
        ColorValue2 pv = this.viewBindings;
        LinkedHashMap boundViews = pv.views;
        LinkedHashMap boundEntries = pv.entries;
        CertFactory boundView = (CertFactory) boundViews.get(entry);
        if (boundView != null) {
            boundView.reset();
            Object bound = boundViews.get(entry);
            if (bound != null) {
                boundEntries.remove(bound);
            }
            boundViews.remove(entry);
            this.recycledViews.add(boundView);
        }
    }
}
