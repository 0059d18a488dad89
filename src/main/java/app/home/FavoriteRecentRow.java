/*
 * Supplies the content of one grid item for one of three lists of RecentEntry values. The variant
 * chooses the list, which is keyed in the shared map by the "fav-", "recent-" or "continue-"
 * prefix. Each call reads the entry at the given index and looks up the FocusRequester stored
 * under prefix plus id. It then remembers three callbacks in the composition and passes everything
 * to HomeScreenKt.RecentFileRow. The grid state, coroutine scope, key map and history list feed
 * the third callback, which is rebuilt whenever any of them changes.
 */
package app.home;

import app.data.RecentEntry;

import java.util.List;
import java.util.Map;

public final class FavoriteRecentRow implements kotlin.jvm.functions.Function4 {
    /**
     * 0, 1 or any other value; it selects the key prefix, the replace-group key and the callback
     * variants used in invoke.
     */
    public final int variant;
    /**
     * List of RecentEntry that invoke reads by index; it is declared Object and cast on each use.
     */
    public final Object items;
    /**
     * Maps a prefix-plus-id key to a FocusRequester; a missing key yields null, which is passed on
     * to RecentFileRow as is.
     */
    public final Map entriesByKey;
    /**
     * Wrapped together with the current entry into an ItemActionCallback, so the row receives a
     * callback that takes no arguments.
     */
    public final kotlin.jvm.functions.Function1 primaryAction;
    public final kotlin.jvm.functions.Function1 secondaryAction;
    /**
     * Passed straight through to RecentFileRow without any wrapping.
     */
    public final kotlin.jvm.functions.Function2 menuHandler;
    public final kotlin.jvm.functions.Function1 dismissHandler;
    public final androidx.compose.foundation.lazy.grid.LazyGridState navigator;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Held as Object: variants 0 and 1 cast it to List, while the default branch hands it to
     * SemanticsBlock uncast.
     */
    public final Object history;

    /**
     * The trailing int is stored as the variant; navigator and coroutineScope are kept only to
     * build the third callback.
     */
    public FavoriteRecentRow(List list, Map map, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 function13, androidx.compose.foundation.lazy.grid.LazyGridState navigator, kotlinx.coroutines.CoroutineScope coroutineScope, List list2, int i) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                // The four arguments are a b0.m_2 value, the item index, the Composer and the
                // changed-flags word, in that order; a wrong type throws ClassCastException.
                b0.m_2 star = (b0.m_2) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits 1-2 carry the state of the first argument. When the caller left them at 0,
                // the composer is asked, giving 4 for changed or 2 for unchanged.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(star) ? 4 : 2;
                }
                // The index works the same way in bits 4-5: 32 if it changed, 16 if not.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // The first argument is false only when the flags masked with 147 equal 146, that
                // is bits 2, 16 and 128 set and bit 1 clear. For example 2|16|128 = 146 gives
                // false, which lets the composer skip to the group end.
                if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    // Throws IndexOutOfBoundsException if the index lies outside items, so the
                    // grid's item count must match the list size.
                    RecentEntry recentEntry = (RecentEntry) ((List) this.items).get(intValue);
                    // Each variant uses its own group key, so the three row kinds stay distinct in
                    // the slot table.
                    composer.startReplaceGroup(-1332380427);
                    // For an entry with id 42 this gives "fav-42"; any other prefix would make the
                    // map lookup return null.
                    String concat = "fav-" + recentEntry.id;
                    Map map = this.entriesByKey;
                    androidx.compose.ui.focus.FocusRequester cellClickCallback = (androidx.compose.ui.focus.FocusRequester) map.get(concat);
                    androidx.compose.ui.Modifier star2 = b0.m_2.a(star);
                    kotlin.jvm.functions.Function1 function1 = this.primaryAction;
                    boolean changedInstance = composer.changed(function1) | composer.changed(recentEntry);
                    // The three rememberedValue reads take consecutive slots, so their order must
                    // stay the same across compositions. The callback is rebuilt only when the
                    // action or the entry changed, or when the slot holds f1.l_2.a.
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == f1.l_2.a) {
                        rememberedValue = new ItemActionCallback(function1, recentEntry, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
                    kotlin.jvm.functions.Function1 function12 = this.secondaryAction;
                    boolean changedInstance2 = composer.changed(function12) | composer.changed(recentEntry);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == f1.l_2.a) {
                        // ItemActionCallback variant 1 pairs secondaryAction with the entry; the
                        // six variants 0-5 are used two per branch.
                        rememberedValue2 = new ItemActionCallback(function12, recentEntry, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) rememberedValue2;
                    // Grid state and entry are compared by equality, while scope, map and history
                    // are compared by instance, so a new but equal map still rebuilds the
                    // callback.
                    boolean changed = composer.changed(this.navigator) | composer.changedInstance(this.scope);
                    boolean changed2 = composer.changedInstance(map) | changed | composer.changedInstance((List) this.history) | composer.changed(recentEntry);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed2 || rememberedValue3 == f1.l_2.a) {
                        List list = (List) this.history;
                        Map map2 = this.entriesByKey;
                        androidx.compose.foundation.lazy.grid.LazyGridState navigator = this.navigator;
                        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                        // The last argument 0 selects this branch's behaviour inside
                        // EntryIndexCallback; branch 1 passes 1.
                        rememberedValue3 = new EntryIndexCallback(list, recentEntry, navigator, coroutineScope, map2, 0);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // The null seventh argument and the final 64 differ from the default branch,
                    // which passes a string and 0.
                    HomeScreenKt.RecentFileRow(recentEntry, star2, function0, function02, this.menuHandler, this.dismissHandler, null, cellClickCallback, (kotlin.jvm.functions.Function1) rememberedValue3, composer, 0, 64);
                    // Closes the group opened by startReplaceGroup above; the else path opens no
                    // group and must not close one.
                    composer.endReplaceGroup();
                } else {
                    // Keeps the previous output of this item when nothing it depends on changed.
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 1:
                b0.m_2 star3 = (b0.m_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(star3) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    RecentEntry recentEntry2 = (RecentEntry) ((List) this.items).get(intValue3);
                    // Only the group key, the "recent-" prefix and the callback variants 2, 3 and
                    // 1 set this branch apart; otherwise it mirrors branch 0.
                    composer2.startReplaceGroup(370147119);
                    String concat2 = "recent-" + recentEntry2.id;
                    Map map3 = this.entriesByKey;
                    androidx.compose.ui.focus.FocusRequester cellClickCallback2 = (androidx.compose.ui.focus.FocusRequester) map3.get(concat2);
                    androidx.compose.ui.Modifier star4 = b0.m_2.a(star3);
                    kotlin.jvm.functions.Function1 function13 = this.primaryAction;
                    boolean changedInstance3 = composer2.changed(function13) | composer2.changed(recentEntry2);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changedInstance3 || rememberedValue4 == f1.l_2.a) {
                        rememberedValue4 = new ItemActionCallback(function13, recentEntry2, 2);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) rememberedValue4;
                    kotlin.jvm.functions.Function1 function14 = this.secondaryAction;
                    boolean changedInstance4 = composer2.changed(function14) | composer2.changed(recentEntry2);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changedInstance4 || rememberedValue5 == f1.l_2.a) {
                        rememberedValue5 = new ItemActionCallback(function14, recentEntry2, 3);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) rememberedValue5;
                    boolean changed3 = composer2.changed(this.navigator) | composer2.changedInstance(this.scope);
                    boolean changed4 = composer2.changedInstance(map3) | changed3 | composer2.changedInstance((List) this.history) | composer2.changed(recentEntry2);
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (changed4 || rememberedValue6 == f1.l_2.a) {
                        List list2 = (List) this.history;
                        Map map4 = this.entriesByKey;
                        androidx.compose.foundation.lazy.grid.LazyGridState navigator2 = this.navigator;
                        kotlinx.coroutines.CoroutineScope coroutineScope2 = this.scope;
                        rememberedValue6 = new EntryIndexCallback(list2, recentEntry2, navigator2, coroutineScope2, map4, 1);
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    HomeScreenKt.RecentFileRow(recentEntry2, star4, function03, function04, this.menuHandler, this.dismissHandler, null, cellClickCallback2, (kotlin.jvm.functions.Function1) rememberedValue6, composer2, 0, 64);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Any variant other than 0 or 1 lands here and builds rows keyed with the "continue-"
            // prefix.
            default:
                b0.m_2 star5 = (b0.m_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer3.changed(star5) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute((intValue6 & 147) != 146, intValue6 & 1)) {
                    RecentEntry recentEntry3 = (RecentEntry) ((List) this.items).get(intValue5);
                    composer3.startReplaceGroup(-1657640066);
                    String concat3 = "continue-" + recentEntry3.id;
                    Map map5 = this.entriesByKey;
                    androidx.compose.ui.focus.FocusRequester cellClickCallback3 = (androidx.compose.ui.focus.FocusRequester) map5.get(concat3);
                    androidx.compose.ui.Modifier star6 = b0.m_2.a(star5);
                    // Fetched during composition through the composer, then passed to
                    // RecentFileRow in the slot where the other branches pass null.
                    String string = oc.c3_2.c(oc.y0.p, new Object[0], composer3);
                    kotlin.jvm.functions.Function1 function15 = this.primaryAction;
                    boolean changedInstance5 = composer3.changed(function15) | composer3.changed(recentEntry3);
                    Object rememberedValue7 = composer3.rememberedValue();
                    if (changedInstance5 || rememberedValue7 == f1.l_2.a) {
                        rememberedValue7 = new ItemActionCallback(function15, recentEntry3, 4);
                        composer3.updateRememberedValue(rememberedValue7);
                    }
                    kotlin.jvm.functions.Function0 function05 = (kotlin.jvm.functions.Function0) rememberedValue7;
                    kotlin.jvm.functions.Function1 function16 = this.secondaryAction;
                    boolean changedInstance6 = composer3.changed(function16) | composer3.changed(recentEntry3);
                    Object rememberedValue8 = composer3.rememberedValue();
                    if (changedInstance6 || rememberedValue8 == f1.l_2.a) {
                        rememberedValue8 = new ItemActionCallback(function16, recentEntry3, 5);
                        composer3.updateRememberedValue(rememberedValue8);
                    }
                    kotlin.jvm.functions.Function0 function06 = (kotlin.jvm.functions.Function0) rememberedValue8;
                    boolean changed5 = composer3.changed(this.navigator) | composer3.changedInstance(this.scope);
                    // Unlike the other branches, history is checked without a List cast, matching
                    // the uncast value given to SemanticsBlock.
                    boolean changed6 = composer3.changedInstance(map5) | changed5 | composer3.changedInstance(this.history) | composer3.changed(recentEntry3);
                    Object rememberedValue9 = composer3.rememberedValue();
                    if (changed6 || rememberedValue9 == f1.l_2.a) {
                        Object obj5 = this.history;
                        Map map6 = this.entriesByKey;
                        androidx.compose.foundation.lazy.grid.LazyGridState navigator3 = this.navigator;
                        kotlinx.coroutines.CoroutineScope coroutineScope3 = this.scope;
                        // This branch builds a SemanticsBlock with variant 2, instead of an
                        // EntryIndexCallback, from the same five values.
                        rememberedValue9 = new SemanticsBlock(obj5, recentEntry3, navigator3, coroutineScope3, map6, 2);
                        composer3.updateRememberedValue(rememberedValue9);
                    }
                    HomeScreenKt.RecentFileRow(recentEntry3, star6, function05, function06, this.menuHandler, this.dismissHandler, string, cellClickCallback3, (kotlin.jvm.functions.Function1) rememberedValue9, composer3, 0, 0);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
