package app.home;

import app.data.RecentEntry;

import java.util.List;
import java.util.Map;

/**
 * Builds one row from an index into items. The variant picks the flavour: 0 keys cells as "fav-",
 * 1 as "recent-", and any other value as "continue-".
 */
public final class FavoriteRecentRow implements ke.g_2 {
    public final int variant;
    public final Object items;
    public final Map entriesByKey;
    public final ke.c_2 primaryAction;
    public final ke.c_2 secondaryAction;
    public final ke.e_2 menuHandler;
    public final ke.c_2 dismissHandler;
    public final b0.d0_2 navigator;
    public final we.x_2 scope;
    public final Object history;

    /**
     * The int i becomes variant. The lists are stored uncast, but h casts items and history back
     * to List, so anything else fails there with ClassCastException.
     */
    public FavoriteRecentRow(List list, Map map, ke.c_2 function1, ke.c_2 function12, ke.e_2 function2, ke.c_2 function13, b0.d0_2 navigator, we.x_2 coroutineScope, List list2, int i) {
        this.variant = i;
        this.items = list;
        this.entriesByKey = map;
        this.primaryAction = function1;
        this.secondaryAction = function12;
        this.menuHandler = function2;
        this.dismissHandler = function13;
        this.navigator = navigator;
        this.scope = coroutineScope;
        this.history = list2;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        // All three branches run the same steps. They differ only in the key prefix, the f0
        // constant and the callback tags. The last branch also adds a label and a different
        // history callback type.
        switch (this.variant) {
            case 0:
                b0.m_2 star = (b0.m_2) obj;
                int intValue = ((Number) obj2).intValue();
                f1.i0_2 composer = (f1.i0_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits under mask 6 hold the state of star, and bits under mask 48 hold the state
                // of the index. A pair still at 0 is filled in here: 4 or 32 when the check is
                // true, 2 or 16 when it is false.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.h(star) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.f(intValue) ? 32 : 16;
                }
                // The second argument is false only when the bits under mask 147 equal 146, that
                // is 128 + 16 + 2 with bit 1 clear. Any other mix, such as 4 or 32 set, enters the
                // branch.
                if (composer.W(intValue2 & 1, (intValue2 & 147) != 146)) {
                    // The index must lie inside items. An out-of-range value throws
                    // IndexOutOfBoundsException before f0 is called.
                    RecentEntry recentEntry = (RecentEntry) ((List) this.items).get(intValue);
                    composer.f0(-1332380427);
                    String concat = "fav-" + recentEntry.id;
                    Map map = this.entriesByKey;
                    // Looks up "fav-" plus the entry id. An id with no entry yields null, which is
                    // passed to RecentFileRow as it is.
                    a2.x_2 cellClickCallback = (a2.x_2) map.get(concat);
                    v1.r_2 star2 = b0.m_2.a(star);
                    ke.c_2 function1 = this.primaryAction;
                    // Non-short-circuit | makes every check run on each pass, in the same order,
                    // even after an earlier one returns true.
                    boolean changedInstance = composer.h(function1) | composer.h(recentEntry);
                    Object rememberedValue = composer.T();
                    // A new callback is built and handed to q0 only when a check returned true or
                    // T() returned the f1.l_2.a sentinel. Otherwise the stored one is reused.
                    if (changedInstance || rememberedValue == f1.l_2.a) {
                        // Tags 0 to 5 give each branch and action its own ItemActionCallback: 0
                        // and 1 here, 2 and 3 for recent, 4 and 5 for continue.
                        rememberedValue = new ItemActionCallback(function1, recentEntry, 0);
                        composer.q0(rememberedValue);
                    }
                    ke.a_2 function0 = (ke.a_2) rememberedValue;
                    ke.c_2 function12 = this.secondaryAction;
                    boolean changedInstance2 = composer.h(function12) | composer.h(recentEntry);
                    Object rememberedValue2 = composer.T();
                    if (changedInstance2 || rememberedValue2 == f1.l_2.a) {
                        rememberedValue2 = new ItemActionCallback(function12, recentEntry, 1);
                        composer.q0(rememberedValue2);
                    }
                    ke.a_2 function02 = (ke.a_2) rememberedValue2;
                    boolean changed = composer.h(this.navigator) | composer.j(this.scope);
                    // The index callback also depends on the map, the history list, navigator and
                    // scope. A true check on any of them rebuilds it.
                    boolean changed2 = composer.j(map) | changed | composer.j((List) this.history) | composer.h(recentEntry);
                    Object rememberedValue3 = composer.T();
                    if (changed2 || rememberedValue3 == f1.l_2.a) {
                        List list = (List) this.history;
                        Map map2 = this.entriesByKey;
                        b0.d0_2 navigator = this.navigator;
                        we.x_2 coroutineScope = this.scope;
                        rememberedValue3 = new EntryIndexCallback(list, recentEntry, navigator, coroutineScope, map2, 0);
                        composer.q0(rememberedValue3);
                    }
                    // This branch passes a null label and 64 as the last argument. The continue
                    // branch passes a label and 0.
                    HomeScreenKt.RecentFileRow(recentEntry, star2, function0, function02, this.menuHandler, this.dismissHandler, null, cellClickCallback, (ke.c_2) rememberedValue3, composer, 0, 64);
                    // Pairs with the f0 call at the top of this branch. Both run only when the
                    // branch is taken.
                    composer.r(false);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 1:
                b0.m_2 star3 = (b0.m_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                f1.i0_2 composer2 = (f1.i0_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.h(star3) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.f(intValue3) ? 32 : 16;
                }
                if (composer2.W(intValue4 & 1, (intValue4 & 147) != 146)) {
                    RecentEntry recentEntry2 = (RecentEntry) ((List) this.items).get(intValue3);
                    composer2.f0(370147119);
                    String concat2 = "recent-" + recentEntry2.id;
                    Map map3 = this.entriesByKey;
                    a2.x_2 cellClickCallback2 = (a2.x_2) map3.get(concat2);
                    v1.r_2 star4 = b0.m_2.a(star3);
                    ke.c_2 function13 = this.primaryAction;
                    boolean changedInstance3 = composer2.h(function13) | composer2.h(recentEntry2);
                    Object rememberedValue4 = composer2.T();
                    if (changedInstance3 || rememberedValue4 == f1.l_2.a) {
                        rememberedValue4 = new ItemActionCallback(function13, recentEntry2, 2);
                        composer2.q0(rememberedValue4);
                    }
                    ke.a_2 function03 = (ke.a_2) rememberedValue4;
                    ke.c_2 function14 = this.secondaryAction;
                    boolean changedInstance4 = composer2.h(function14) | composer2.h(recentEntry2);
                    Object rememberedValue5 = composer2.T();
                    if (changedInstance4 || rememberedValue5 == f1.l_2.a) {
                        rememberedValue5 = new ItemActionCallback(function14, recentEntry2, 3);
                        composer2.q0(rememberedValue5);
                    }
                    ke.a_2 function04 = (ke.a_2) rememberedValue5;
                    boolean changed3 = composer2.h(this.navigator) | composer2.j(this.scope);
                    boolean changed4 = composer2.j(map3) | changed3 | composer2.j((List) this.history) | composer2.h(recentEntry2);
                    Object rememberedValue6 = composer2.T();
                    if (changed4 || rememberedValue6 == f1.l_2.a) {
                        List list2 = (List) this.history;
                        Map map4 = this.entriesByKey;
                        b0.d0_2 navigator2 = this.navigator;
                        we.x_2 coroutineScope2 = this.scope;
                        rememberedValue6 = new EntryIndexCallback(list2, recentEntry2, navigator2, coroutineScope2, map4, 1);
                        composer2.q0(rememberedValue6);
                    }
                    HomeScreenKt.RecentFileRow(recentEntry2, star4, function03, function04, this.menuHandler, this.dismissHandler, null, cellClickCallback2, (ke.c_2) rememberedValue6, composer2, 0, 64);
                    composer2.r(false);
                } else {
                    composer2.Z();
                }
                return ud.o_2.a;
            default:
                b0.m_2 star5 = (b0.m_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                f1.i0_2 composer3 = (f1.i0_2) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer3.h(star5) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.f(intValue5) ? 32 : 16;
                }
                if (composer3.W(intValue6 & 1, (intValue6 & 147) != 146)) {
                    RecentEntry recentEntry3 = (RecentEntry) ((List) this.items).get(intValue5);
                    composer3.f0(-1657640066);
                    String concat3 = "continue-" + recentEntry3.id;
                    Map map5 = this.entriesByKey;
                    a2.x_2 cellClickCallback3 = (a2.x_2) map5.get(concat3);
                    v1.r_2 star6 = b0.m_2.a(star5);
                    // Only this branch reads a label string. It goes into the slot the other
                    // branches leave null.
                    String string = oc.c3_2.c(oc.y0.p, new Object[0], composer3);
                    ke.c_2 function15 = this.primaryAction;
                    boolean changedInstance5 = composer3.h(function15) | composer3.h(recentEntry3);
                    Object rememberedValue7 = composer3.T();
                    if (changedInstance5 || rememberedValue7 == f1.l_2.a) {
                        rememberedValue7 = new ItemActionCallback(function15, recentEntry3, 4);
                        composer3.q0(rememberedValue7);
                    }
                    ke.a_2 function05 = (ke.a_2) rememberedValue7;
                    ke.c_2 function16 = this.secondaryAction;
                    boolean changedInstance6 = composer3.h(function16) | composer3.h(recentEntry3);
                    Object rememberedValue8 = composer3.T();
                    if (changedInstance6 || rememberedValue8 == f1.l_2.a) {
                        rememberedValue8 = new ItemActionCallback(function16, recentEntry3, 5);
                        composer3.q0(rememberedValue8);
                    }
                    ke.a_2 function06 = (ke.a_2) rememberedValue8;
                    boolean changed5 = composer3.h(this.navigator) | composer3.j(this.scope);
                    boolean changed6 = composer3.j(map5) | changed5 | composer3.j(this.history) | composer3.h(recentEntry3);
                    Object rememberedValue9 = composer3.T();
                    if (changed6 || rememberedValue9 == f1.l_2.a) {
                        Object obj5 = this.history;
                        Map map6 = this.entriesByKey;
                        b0.d0_2 navigator3 = this.navigator;
                        we.x_2 coroutineScope3 = this.scope;
                        // Builds a SemanticsBlock with tag 2 instead of an EntryIndexCallback, and
                        // passes history without a List cast.
                        rememberedValue9 = new SemanticsBlock(obj5, recentEntry3, navigator3, coroutineScope3, map6, 2);
                        composer3.q0(rememberedValue9);
                    }
                    HomeScreenKt.RecentFileRow(recentEntry3, star6, function05, function06, this.menuHandler, this.dismissHandler, string, cellClickCallback3, (ke.c_2) rememberedValue9, composer3, 0, 0);
                    composer3.r(false);
                } else {
                    composer3.Z();
                }
                return ud.o_2.a;
        }
    }
}
