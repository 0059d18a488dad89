/*
 * Bundles many small one-argument lambdas into one class: the variant given at construction picks
 * which branch invoke runs, and it is final. Several branches build lazy-list keys by joining a
 * prefix with an entry's id or uri, while others wrap entries in item objects, set semantics, pick
 * a device form factor or format preference entries as text. Each branch casts its argument to the
 * type it expects, so passing another type throws a ClassCastException, and most branches reject a
 * null argument through checkNotNullParameter.
 */
package app.home;

import android.content.Context;
import android.support.v4.media.session.ContentResultLiveData;
import app.coroutine2.LazyItemKey;
import app.coroutine2.LazyListScope;
import app.data.RecentEntry;
import app.data.VideoEntry;
import compose.ui.input.PointerChange;
import constants.ArrayUtils;
import device.Dimens;
import device.StandardForm;
import device.TvForm;
import docx.model.ShapeHelpers;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.ui.geometry.Offset;
import locale.LocalConfiguration;
import prefs.PreferenceKey;
import render.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import text2.HashUtils;
import text3.StringUtils;
import java.util.List;
import java.util.Map;

public final class ItemKeyMapper implements Function1 {
    /**
     * Selects the branch of invoke: the values 0 through 28 have their own cases, and any other
     * value, negatives included, falls through to the default branch.
     */
    public final int variant;

    public ItemKeyMapper(int i9) {
        this.variant = i9;
    }

    public ItemKeyMapper(ItemKeyOwner itemKeyOwner, int i9) {
        this.variant = i9;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Wraps a recent entry in a RecentItem for display.
                RecentEntry recentEntry = (RecentEntry) obj;
                Intrinsics.checkNotNullParameter(recentEntry, "it");
                return new RecentItem(recentEntry);
            case 1:
                VideoEntry videoEntry = (VideoEntry) obj;
                Intrinsics.checkNotNullParameter(videoEntry, "it");
                // Uses the video's uri itself as its key.
                return videoEntry.uri;
            case 2:
                VideoEntry videoEntry2 = (VideoEntry) obj;
                Intrinsics.checkNotNullParameter(videoEntry2, "it");
                return new VideoItem(videoEntry2);
            case 3:
                Intrinsics.checkNotNullParameter((LazyListScope) obj, "$this$item");
                // Each item-scope branch returns a new LazyItemKey built from validateSpan(1); the
                // scope is checked for null but otherwise not used.
                return new LazyItemKey(ContentResultLiveData.validateSpan(1));
            case 4:
                Intrinsics.checkNotNullParameter((LazyListScope) obj, "$this$item");
                return new LazyItemKey(ContentResultLiveData.validateSpan(1));
            case 5:
                VideoEntry videoEntry3 = (VideoEntry) obj;
                Intrinsics.checkNotNullParameter(videoEntry3, "it");
                // The prefix keeps these keys apart from the bare uri keys that variant 1 returns
                // for the same videos.
                return HashUtils.concat("direct-video-", videoEntry3.uri);
            case 6:
                Intrinsics.checkNotNullParameter((LazyListScope) obj, "$this$item");
                return new LazyItemKey(ContentResultLiveData.validateSpan(1));
            case 7:
                RecentEntry recentEntry2 = (RecentEntry) obj;
                Intrinsics.checkNotNullParameter(recentEntry2, "it");
                // Variants 7, 10, 12 and 15 join an id with four different prefixes, so the same
                // id appearing in recent, hit, continue and favourite lists still gets a different
                // key in each.
                return ShapeHelpers.concatLong(recentEntry2.getId(), "recent-");
            case 8:
                Intrinsics.checkNotNullParameter((LazyListScope) obj, "$this$item");
                return new LazyItemKey(ContentResultLiveData.validateSpan(1));
            case 9:
                Intrinsics.checkNotNullParameter((LazyListScope) obj, "$this$item");
                return new LazyItemKey(ContentResultLiveData.validateSpan(1));
            case 10:
                Hit hit = (Hit) obj;
                Intrinsics.checkNotNullParameter(hit, "it");
                return ShapeHelpers.concatLong(hit.getEntry().getId(), "content-hit-");
            case 11:
                Intrinsics.checkNotNullParameter((LazyListScope) obj, "$this$item");
                return new LazyItemKey(ContentResultLiveData.validateSpan(1));
            case 12:
                RecentEntry recentEntry3 = (RecentEntry) obj;
                Intrinsics.checkNotNullParameter(recentEntry3, "it");
                return ShapeHelpers.concatLong(recentEntry3.getId(), "continue-");
            case 13:
                Intrinsics.checkNotNullParameter((LazyListScope) obj, "$this$item");
                return new LazyItemKey(ContentResultLiveData.validateSpan(1));
            case 14:
                Intrinsics.checkNotNullParameter((LazyListScope) obj, "$this$item");
                return new LazyItemKey(ContentResultLiveData.validateSpan(1));
            case 15:
                RecentEntry recentEntry4 = (RecentEntry) obj;
                Intrinsics.checkNotNullParameter(recentEntry4, "it");
                return ShapeHelpers.concatLong(recentEntry4.getId(), "fav-");
            case 16:
                NamedItem namedItem = (NamedItem) obj;
                Intrinsics.checkNotNullParameter(namedItem, "it");
                // Named items supply their own key.
                return namedItem.getKey();
            case 17:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Sets role 0 on the semantics node it is given.
                SemanticsProperties.setRole(semanticsScope, 0);
                return unit;
            case 18:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$clearAndSetSemantics");
                return unit;
            case 19:
                Intrinsics.checkNotNullParameter((FileItem) obj, "it");
                return unit;
            case 20:
                // True when the character is a carriage return, a newline or a tab.
                return StringUtils.containsChar("\r\n\t", (Character) obj);
            case 21:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "line");
                // Returns the line unchanged after the null check.
                return str;
            case 22:
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence, "it");
                return charSequence.toString();
            case 23:
                // Reads the Context from the composition locals, so the map must provide
                // LocalConfiguration.key; TvForm is returned when the leanback feature is present,
                // and StandardForm.DEFAULT otherwise.
                CompositionLocalMap compositionLocalMap = (CompositionLocalMap) obj;
                // TV devices report the leanback feature
                if (!((Context) ComposerKt.readLocal(compositionLocalMap, LocalConfiguration.key)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return StandardForm.DEFAULT;
                }
                return TvForm.INSTANCE;
            case 24:
                Offset offset = (Offset) obj;
                float f = Dimens.DEFAULT;
                return unit;
            case 25:
                PointerChange pointerChange = (PointerChange) obj;
                return Boolean.TRUE;
            case 26:
                PointerChange pointerChange2 = (PointerChange) obj;
                return Boolean.TRUE;
            case 27:
                ((Float) obj).getClass();
                return unit;
            case 28:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Object value = entry.getValue();
                // Byte arrays are printed element by element, joined with ", " inside brackets,
                // rather than as the array's identity string; any other value goes through
                // String.valueOf, so null becomes "null".
                String joined = value instanceof byte[] ? ArrayUtils.joinToString((byte[]) value, ", ", "[", "]", null, 56) : String.valueOf(entry.getValue());
                StringBuilder sb = new StringBuilder("  ");
                // Each entry becomes an indented line holding the key's name, " = " and the value,
                // for example "  volume = 5".
                return ShapeHelpers.appendAll(((PreferenceKey) entry.getKey()).name, " = ", joined, sb);
            default:
                // Any variant without its own case returns the list it is given, after a null
                // check.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                return list;
        }
    }
}
