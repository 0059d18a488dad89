/*
 * One class serves two unrelated callbacks, and each reads the three Object fields with different
 * types. a() reads them as track selector parameters and two strings; v() reads them as an
 * activity, a Boolean-returning Function0 and an h0_2. An instance built for one callback fails
 * with a ClassCastException if the other is called.
 */
package app.ads;

import android.app.Activity;


import app.playback.h0_2;

import x5.k_2;

import collect.d0_2;
import collect.g0_2;
import collect.x0_2;

public final class ConsentHandler implements ma.a_2, k_2 {
    public final Object this$0;

    public final Object canShow;

    public final Object handler;

    public ConsentHandler(Object first, Object second, Object third) {
        this.this$0 = first;
        this.canShow = second;
        this.handler = third;
    }

    @Override
    public x0_2 a(int i, androidx.media3.common.TrackGroup group, int[] support) {
        androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters parameters = (androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) this.this$0;
        String str = (String) this.canShow;
        String str2 = (String) this.handler;
        // Adds one x5.j_2 per track in group, each carrying the group index i, the track index,
        // the parameters, that track's support value and both strings.
        d0_2 builder = g0_2.l();
        // support must have at least as many entries as group.length, or indexing it throws.
        for (int i2 = 0; i2 < group.length; i2++) {
            builder.b(new x5.j_2(i, group, i2, parameters, support[i2], str, str2));
        }
        return builder.f();
    }

    @Override
    public void v(a1.o_2 request) {
        Activity activity = (Activity) this.this$0;
        kotlin.jvm.functions.Function0 condition = (kotlin.jvm.functions.Function0) this.canShow;
        h0_2 manager = (h0_2) this.handler;
        ae.l_2.g(request, "request");
        // Acts only if request.k() holds and the activity is neither finishing nor destroyed. The
        // condition is invoked last, so it is not run when an earlier check fails.
        if (request.k() && !activity.isFinishing() && !activity.isDestroyed() && ((Boolean) condition.invoke()).booleanValue()) {
            manager.R(activity, (oa.b_2) request.e());
        }
    }
}
