/*
 * Base for RecyclerView item animations. Subclasses report whether they are running, animate adds
 * and changes, and start queued work in runPendingAnimations. When an animation ends, endAnimation
 * makes the holder recyclable again and clears its shadow links. Unless flag 16 is set, it then
 * takes the holder's view out of the RecyclerView if the view is a hidden child or not a child at
 * all. dispatchFinishedWhenDone passes a valid holder without flag 4 back to its owning
 * RecyclerView.
 */
package app.photo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.TaggedHolder;
import app.document2.LzxDecoder;
import app.ui.SegmentCursor;
import app.viewer.MultiSource;

import java.util.ArrayList;

public abstract class ItemChangeAnimator {

    /**
     * Supplies the RecyclerView in endAnimation; while it is null, endAnimation does nothing, not
     * even marking the holder recyclable.
     */
    public HtmlBuilder listener;

    public ArrayList listeners;

    public long firstDuration;

    public long secondDuration;

    public long thirdDuration;

    public long fourthDuration;

    /**
     * The holder is handed back only if it is not invalid, has flag 4 clear and is still attached
     * to a RecyclerView.
     */
    public static void dispatchFinishedWhenDone(HomeRepository holder) {
        int flags = holder.flags;
        if (!holder.isInvalid() && (flags & 4) == 0) {
            RecyclerView recyclerView = holder.ownerRecyclerView;
            if (recyclerView != null) {
                recyclerView.D(holder);
            }
        }
    }

    public final void endAnimation(HomeRepository holder) {
        HtmlBuilder adapter = this.listener;
        if (adapter == null) {
            return;
        }
        RecyclerView recyclerView = adapter.recyclerView;
        boolean removed = true;
        holder.setIsRecyclable(true);
        View view = holder.itemView;
        // A shadowed link is dropped only when no shadowing link exists; the shadowing link is
        // always cleared.
        if (holder.shadowedHolder != null && holder.shadowingHolder == null) {
            holder.shadowedHolder = null;
        }
        holder.shadowingHolder = null;
        // Flag 16 stops processing after the links are reset, so the view is never removed or
        // recycled.
        if ((holder.flags & 16) != 0) {
            return;
        }
        LzxDecoder adapter2 = recyclerView.i;
        // Y() and the later Z(!removed) bracket the removal; Z receives true when the view stayed
        // a visible child.
        recyclerView.Y();
        TaggedHolder recycler = recyclerView.l;
        MultiSource mChildHelper = (MultiSource) recycler.bucket;
        HtmlBuilder adapterHelper = (HtmlBuilder) recycler.callback;
        int i = adapterHelper.recyclerView.indexOfChild(view);
        // An index of -1 means the view is not a child any more; it only needs unhiding before its
        // holder is recycled.
        if (i == -1) {
            recycler.unhideView(view);
        } else if (mChildHelper.get(i)) {
            // the view is a hidden child: unhide and detach it
            mChildHelper.remove(i);
            recycler.unhideView(view);
            adapterHelper.removeViewAt(i);
        } else {
            removed = false;
        }
        // Recycling runs for both the hidden-child and the non-child case, never for a visible
        // child.
        if (removed) {
            HomeRepository childHolder = RecyclerView.F(view);
            adapter2.unscrapView(childHolder);
            adapter2.recycleViewHolder(childHolder);
        }
        recyclerView.Z(!removed);
        // A visible child that is only temporarily detached is removed without animation.
        if (!removed && holder.isTmpDetached()) {
            recyclerView.removeDetachedView(view, false);
        }
    }

    public abstract boolean isRunning();

    public abstract boolean animateChange(HomeRepository oldHolder, HomeRepository newHolder, SegmentCursor preInfo, SegmentCursor postInfo);

    public abstract void animateAdd(HomeRepository itemHolder);

    public abstract void runPendingAnimations();
}
