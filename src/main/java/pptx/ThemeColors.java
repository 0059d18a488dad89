/*
 * Resolves the colors that apply to a slide part. It follows up to two internal layout or master
 * links from the given path, reads one theme part chosen from that chain, and runs a Check over
 * each chain part against a shared copy of the scheme aliases. The returned map holds the theme's
 * colors plus each scheme key whose alias target has a theme color.
 */
package pptx;

import app.navigation.ComposeUtilsKt;
import app.sequence.SequenceUtils;
import constants.ArrayMembership;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils;
import constants.MapUtils2;
import kotlin.Pair;
import iterators.IndexedListIterator;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import text3.StringUtils2;

public abstract class ThemeColors {
    /**
     * Maps each scheme color key to the theme color it resolves to by default.
     */
    public static final LinkedHashMap<String, String> schemeAliases;
    /**
     * Holds dk1, lt1, dk2 and lt2 combined with every alias target: the six accents, hlink and
     * folHlink.
     */
    public static final LinkedHashSet<String> lightDarkKeys;

    static {
        Map defaults = MapUtils.mapOf(new kotlin.Pair<>("bg1", "lt1"), new kotlin.Pair<>("tx1", "dk1"), new kotlin.Pair<>("bg2", "lt2"), new kotlin.Pair<>("tx2", "dk2"));
        Iterable identityKeys = ComposeUtilsKt.listOf(new String[]{"accent1", "accent2", "accent3", "accent4", "accent5", "accent6", "hlink", "folHlink"});
        // Accent and hyperlink keys refer to the theme color of the same name
        int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(identityKeys, 10));
        Map identity = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object key : identityKeys) {
            identity.put(key, key);
        }
        schemeAliases = MapUtils.plus(defaults, identity);
        lightDarkKeys = ArrayMembership.union(ArrayUtils.toSet(new String[]{"dk1", "lt1", "dk2", "lt2"}), schemeAliases.values());
    }

    public static LinkedHashMap<String, String> resolveThemeColors(OpcPackageReader opcReader, String path) {
        le.k_2.g(path, "path");
        ArrayList candidates = ComposeUtilsKt.arrayListOf(new String[]{path});
        // Follow the chain from the slide to its layout and from there to its master
        for (int pass = 0; pass < 2; pass++) {
            // Each pass starts from the part added last, so a slide leads to its layout on the
            // first pass and that layout leads to its master on the second.
            Iterator<Relationship> it = opcReader.getRelationshipsFor((String) CollectionUtils.last(candidates)).values().iterator();
            Object found;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    Relationship rel = (Relationship) next;
                    if (!rel.isExternal() && ((rel.type != null && StringUtils2.endsWith(rel.type, "/slideLayout", false)) || (rel.type != null && StringUtils2.endsWith(rel.type, "/slideMaster", false)))) {
                        found = next;
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            Relationship relationship = (Relationship) found;
            String str = relationship != null ? relationship.resolvedTarget : null;
            // The contains check stops a part from being added twice. When nothing new is found,
            // the next pass repeats the same lookup and adds nothing.
            if (str != null && !candidates.contains(str)) {
                candidates.add(str);
            }
        }
        // Takes the first non-null value DecodedImage2 yields over the chain in order, and falls
        // back to theme1 when none yields one.
        String themePath = (String) SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(CollectionUtils.asSequence(candidates), new DecodedImage2(opcReader, 0)));
        if (themePath == null) {
            themePath = "ppt/theme/theme1.xml";
        }
        LinkedHashMap themeColors = new LinkedHashMap();
        le.w_2 isCurrentElementTheme = new le.w_2(0);
        opcReader.isPartMatchingSmall(themePath, new BoundSheet(isCurrentElementTheme, themeColors), false);
        // Every scheme key starts at its default alias, e.g. bg1 at lt1 and accent2 at itself,
        // before the Check passes run over this copy.
        LinkedHashMap result = MapUtils.toMutableMap(ThemeColors.schemeAliases);
        // Apply the color maps from the outermost part inwards, ending with the slide itself
        Iterator<String> it2 = CollectionUtils.asReversed(candidates).iterator();
        while (true) {
            ListIterator delegate = (ListIterator) ((IndexedListIterator) it2).delegate;
            if (!delegate.hasPrevious()) {
                break;
            }
            opcReader.isPartMatchingSmall((String) delegate.previous(), new Check(result), false);
        }
        ArrayList pairs = new ArrayList();
        for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) result.entrySet()) {
            String schemeKey = (String) entry.getKey();
            String themeKey = (String) entry.getValue();
            // A scheme key is kept only when its theme key has a color. For example, if result
            // maps bg1 to lt1 and the theme holds lt1, bg1 gets that color, while a key whose
            // target is absent is dropped.
            kotlin.Pair pair2 = themeColors.get(themeKey) != null ? new kotlin.Pair(schemeKey, themeColors.get(themeKey)) : null;
            if (pair2 != null) {
                pairs.add(pair2);
            }
        }
        return MapUtils.plus(themeColors, MapUtils.toMap(pairs));
    }
}
