package app.home;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps every argument and, when drawn, wraps all of them except tabs into a HomeActionsBar passed
 * to tabs.d under the label "overview".
 */
public final class OverviewPanel implements ke.e_2 {
    public final s1.c_2 tabs;

    public final q.d2_2 pager;

    public final p1.f_2 header;

    public final boolean scrollable;

    public final List pages;

    public final boolean fillWidth;

    public final we.x_2 padding;

    public final b0.d0_2 colors;

    public final ArrayList items;

    public final Map thumbnails;

    public final ke.c_2 onSelect;

    public final float spacing;

    public final ke.a_2 onStart;

    public final ke.a_2 onStop;

    public final ke.a_2 onRetry;

    public final boolean enabled;

    public final ke.a_2 onLeft;

    public final ke.a_2 onRight;

    public final ke.a_2 onUp;

    public final ke.a_2 onDown;

    public final p1.f_2 inset;

    public final f1.d1_2 focus;

    public final ke.c_2 header2;

    public final ke.c_2 footer;

    public final Set keys;

    public final ke.e_2 extra;

    public final ke.c_2 trailing;

    public final ke.a_2 onEnd;

    public final float weight;

    public final ke.e_2 bottom;

    public final ke.c_2 onReset;

    public final boolean isLoading;

    public OverviewPanel(s1.d_2 tabs, q.d2_2 pager, p1.f_2 header, boolean scrollable, List pages, boolean fillWidth, we.x_2 padding, b0.d0_2 colors, ArrayList items, Map thumbnails, ke.c_2 onSelect, float spacing, ke.a_2 onStart, ke.a_2 onStop, ke.a_2 onRetry, boolean enabled, ke.a_2 onLeft, ke.a_2 onRight, ke.a_2 onUp, ke.a_2 onDown, p1.f_2 inset, f1.d1_2 focus, ke.c_2 header2, ke.c_2 footer, Set keys, ke.e_2 extra, ke.c_2 trailing, ke.a_2 onEnd, float weight, ke.e_2 bottom, ke.c_2 onReset, boolean isLoading) {
        this.tabs = tabs;
        this.pager = pager;
        this.header = header;
        this.scrollable = scrollable;
        this.pages = pages;
        this.fillWidth = fillWidth;
        this.padding = padding;
        this.colors = colors;
        this.items = items;
        this.thumbnails = thumbnails;
        this.onSelect = onSelect;
        this.spacing = spacing;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onRetry = onRetry;
        this.enabled = enabled;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onUp = onUp;
        this.onDown = onDown;
        this.inset = inset;
        this.focus = focus;
        this.header2 = header2;
        this.footer = footer;
        this.keys = keys;
        this.extra = extra;
        this.trailing = trailing;
        this.onEnd = onEnd;
        this.weight = weight;
        this.bottom = bottom;
        this.onReset = onReset;
        this.isLoading = isLoading;
    }

    @Override
    public final Object m(Object o1, Object o2) {
        f1.i0_2 composer = (f1.i0_2) o1;
        // o2 must be a non-null Integer, or unboxing throws NullPointerException.
        int changed = (Integer) o2;
        // The second argument is false only when the low two bits are 0b10. For example 2 gives
        // false, while 0 and 3 give true.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            // The HomeActionsBar arguments must keep its constructor order. Many share a type,
            // such as the six ke.a_2 handlers, so a swap still compiles and silently rewires
            // actions.
            p1.f_2 content = p1.k_2.d(895404537,
                    new HomeActionsBar(this.pager, this.header, this.scrollable, this.pages, this.fillWidth, this.padding, this.colors, this.items, this.thumbnails, this.onSelect, this.spacing, this.onStart, this.onStop, this.onRetry, this.enabled, this.onLeft, this.onRight, this.onUp, this.onDown, this.inset, this.focus, this.header2, this.footer, this.keys, this.extra, this.trailing, this.onEnd, this.weight, this.bottom, this.onReset,
                    this.isLoading), composer);
            // 54 is 0x36, which sets both bits 0x06 and 0x30 of the mask.
            this.tabs.d("overview", content, composer, 54);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
