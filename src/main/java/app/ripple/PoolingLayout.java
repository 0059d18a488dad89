/*
 * Lends RequestPhase child views to ActionDuration nodes and tracks each pairing in both
 * directions in one FontResolver: viewByNode and its reverse, nodeByView. The layout has zero size
 * and ignores layout requests, so it only hosts the pooled views. The constructor seeds one view
 * that is both pooled and free.
 */
package app.ripple;

import android.content.Context;
import android.view.ViewGroup;

import app.lists.ResultUtils;
import app.node.NodeUtils;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

// Keeps a small pool of child views and assigns them to nodes; free views are reused
// first, otherwise views are taken round-robin from the pool.
public final class PoolingLayout extends ViewGroup {

    /**
     * Caps the round-robin range: nextIndex wraps to 0 on reaching maxSize - 1, so with 5 it
     * visits 0, 1, 2, 3, 4, 0.
     */
    public final int maxSize;

    public final ArrayList children;

    /**
     * Views bound to no node; bind hands these out before taking any view round-robin.
     */
    public final ArrayList recycled;

    public final FontResolver mapping;

    /**
     * Next round-robin slot in children; it advances only when bind finds no free view.
     */
    public int nextIndex;

    @Override
    public final void onMeasure(int widthMeasureSpec,
                                int heightMeasureSpec) {
        // Together with the empty requestLayout and onLayout below, this keeps child changes from
        // laying out the parent again. setClipChildren(false) lets children draw beyond these zero
        // bounds.
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right,
                               int bottom) {
    }

    /**
     * The owner is cleared and the node invalidated even if no view is bound. Only a bound view is
     * reset, unmapped both ways and freed, so recycling the same node twice frees its view once.
     */
    public final void recycle(final ActionDuration actionDuration) {

        actionDuration.owner = null;

        NodeUtils.invalidate(actionDuration);
        final FontResolver resolver = mapping;
        final Map map = resolver.viewByNode;
        final Object value = map.get(actionDuration);
        if (value != null) {
            final RequestPhase requestPhase = (RequestPhase) value;

            requestPhase.reset();
            final Map map2 = resolver.viewByNode;
            final Object value2 = map2.get(actionDuration);
            if (value2 != null) {
                final RequestPhase requestPhase2 = (RequestPhase) value2;

                final Map map3 = resolver.nodeByView;
                final Object remove = map3.remove(requestPhase2);
            }
            map2.remove(actionDuration);

            recycled.add(requestPhase);
        }
    }

    public final RequestPhase bind(final ActionDuration actionDuration) {
        final FontResolver resolver = mapping;
        final Map<ActionDuration, RequestPhase> map = resolver.viewByNode;
        final LinkedHashMap<ActionDuration, RequestPhase> map2
                = resolver.viewByNode;
        final LinkedHashMap<RequestPhase, ActionDuration> errors
                = resolver.nodeByView;


        RequestPhase result = map.get(actionDuration);

        if (result != null) {
            return result;
        } else {

            // A free view is taken from the head of the list, and nextIndex is left unchanged on
            // this path.
            final Object removeFirstOrNull = recycled.isEmpty() ? null : recycled.remove(0);

            if (removeFirstOrNull == null) {
                // Past the end of children the pool grows by one new view; otherwise the view at
                // nextIndex is taken from whichever node holds it.
                if (nextIndex > ResultUtils.lastIndex(children)) {
                    result = new RequestPhase(getContext());
                    addView(result);
                    children.add(result);
                } else {
                    result = (RequestPhase) children.get(nextIndex);

                    final ActionDuration actionDuration2 = errors.get(result);

                    final ActionDuration previous = actionDuration2;
                    // The previous holder loses the view: its owner is cleared, it is invalidated
                    // and unmapped, and the view is reset before it is bound again.
                    if (previous != null) {

                        previous.owner = null;

                        NodeUtils.invalidate(previous);
                        final RequestPhase requestPhase = map2
                                .get(previous);
                        if (requestPhase != null) {
                            final RequestPhase requestPhase2 = requestPhase;

                            final ActionDuration actionDuration3 =
                                    errors.remove(requestPhase2);
                        }
                        map2.remove(previous);

                        result.reset();
                    }
                }
                // With maxSize 5, 3 becomes 4 and 4 becomes 0.
                nextIndex = (nextIndex < maxSize - 1) ? (nextIndex + 1) : 0;
            } else {
                result = (RequestPhase) removeFirstOrNull;
            }


            map2.put(actionDuration, result);
            errors.put(result, actionDuration);
            return result;
        }
    }

    public PoolingLayout(final Context context) {
        super(context);

        maxSize = 5;

        children = new ArrayList();
        recycled = new ArrayList();
        mapping = new FontResolver(0);

        setClipChildren(false);

        final RequestPhase requestPhase = new RequestPhase(context);

        addView(requestPhase);

        children.add(requestPhase);

        recycled.add(requestPhase);

        // Slot 0 is already filled and sits in recycled, so the first bind takes it from there and
        // round-robin starts at 1.
        nextIndex = 1;
        setTag(R.id.hide_in_inspector_tag, true);
    }
}
