/*
 * Answers lookups and draws small composables from one shared LinkedHashMap, with kind deciding
 * how both arguments are read. Kinds 0 to 2 show text or an icon using string entries. Kinds 3 and
 * 4 turn visible action items into AppleAlertAction lists. Kinds 5 and 6 return stored bytes under
 * a size cap. Kind 7 returns an object's dictionary when its generation matches, and any other
 * kind finds a PictureSpec for an image. The map's key and value types differ by kind, so each
 * instance needs a map that fits its kind or the casts fail.
 */
package app.viewer;

import app.alert.AppleAlertAction;
import app.document2.RawObject;
import document.render.DrawingKey;
import document.render.LegacyExtent;
import document.render.PictureSpec;
import docx.model.DocxFieldText;
import docx.model.DrawingOccurrence;
import docx.model.Image2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewerLambda2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Stored as given and not copied, so changes made to the map by its owner appear in the next
     * invoke call.
     */
    public final LinkedHashMap map;

    public ViewerLambda2(LinkedHashMap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result;
        byte[] bytes;
        androidx.compose.runtime.Composer composer;
        int changed;
        switch (this.kind) {
            case 0:
                composer = (androidx.compose.runtime.Composer) first;
                changed = ((Number) second).intValue();
                // Uses the same skip rule as the other composable branches: with a mask of 2 the
                // content is not redrawn.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    b1.ub_2.b((String) vd.b0_2.V("model", this.map), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            case 1:
                composer = (androidx.compose.runtime.Composer) first;
                changed = ((Number) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 1 and 2 differ only in the icon call and the key read from the map,
                    // "zoomOut" or "zoomIn".
                    jb.b_2.a(ra.d_2.u(), (String) vd.b0_2.V("zoomOut", this.map), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            case 2:
                composer = (androidx.compose.runtime.Composer) first;
                changed = ((Number) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    jb.b_2.a(o7.s_2.o(), (String) vd.b0_2.V("zoomIn", this.map), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            case 3: {
                composer = (androidx.compose.runtime.Composer) first;
                composer.startReplaceGroup(-1304946077);
                // Keeps only entries whose ActionKey is visible, in insertion order; for keys A
                // (visible), B (hidden) and C (visible), the result holds actions for A then C.
                LinkedHashMap filtered = new LinkedHashMap();
                Iterator entries = this.map.entrySet().iterator();

                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    if (((ActionKey) entry.getKey()).visible) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }

                Iterable items = (Iterable) filtered.values();
                Collection actions = new ArrayList(vd.p_2.R(items, 10));
                Iterator itemIterator = items.iterator();

                while (itemIterator.hasNext()) {
                    ActionItem item = (ActionItem) itemIterator.next();
                    String label = item.label;
                    // One remembered runner is used per visible item, so the number of slots
                    // follows the item count; a runner is rebuilt when composer.changed reports a
                    // different item.
                    boolean itemChanged = composer.changed(item);
                    Object runner = composer.rememberedValue();
                    if (itemChanged || runner == f1.l_2.a) {
                        runner = new ActionRunner2(item, 0);
                        composer.updateRememberedValue(runner);
                    }

                    // The label, the remembered runner and item.enabled come from the item, while
                    // the remaining flags are fixed.
                    actions.add(new AppleAlertAction(label, (kotlin.jvm.functions.Function0) runner, false, false, item.enabled, false, 108));
                }

                result = actions;
                composer.endReplaceGroup();
                return result;
            }
            case 4: {
                composer = (androidx.compose.runtime.Composer) first;
                composer.startReplaceGroup(1797062791);
                LinkedHashMap filtered = new LinkedHashMap();
                Iterator entries = this.map.entrySet().iterator();

                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    if (((ActionKey) entry.getKey()).visible) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }

                Iterable items = (Iterable) filtered.values();
                Collection actions = new ArrayList(vd.p_2.R(items, 10));
                Iterator itemIterator = items.iterator();

                while (itemIterator.hasNext()) {
                    ActionItem item = (ActionItem) itemIterator.next();
                    String label = item.label;
                    boolean itemChanged = composer.changed(item);
                    Object runner = composer.rememberedValue();
                    if (itemChanged || runner == f1.l_2.a) {
                        // Identical to kind 3 except that each ActionRunner2 is built with 1
                        // instead of 0.
                        runner = new ActionRunner2(item, 1);
                        composer.updateRememberedValue(runner);
                    }

                    actions.add(new AppleAlertAction(label, (kotlin.jvm.functions.Function0) runner, false, false, item.enabled, false, 108));
                }

                result = actions;
                composer.endReplaceGroup();
                return result;
            }
            case 5: {
                String relPath = (String) first;
                long maxSizeBytes = ((Number) second).longValue();
                le.k_2.g(relPath, "path");
                // Stored bytes are only handed out when they fit the size limit.
                bytes = (byte[]) this.map.get(relPath);
                // A missing path gives null, and a length equal to the cap still passes; for
                // example, 5000 stored bytes against a cap of 4096 return null.
                if (bytes != null && (long) bytes.length <= maxSizeBytes) {
                    return bytes;
                }

                result = null;
                break;
            }
            case 6: {
                String relPath = (String) first;
                long maxSizeBytes = ((Number) second).longValue();
                le.k_2.g(relPath, "path");
                bytes = (byte[]) this.map.get(relPath);
                if (bytes != null && (long) bytes.length <= maxSizeBytes) {
                    return bytes;
                }

                result = null;
                break;
            }
            case 7: {
                // Objects are keyed by Integer id; if id 12 is stored with generation 0, a request
                // for generation 1 returns null rather than the stale dictionary.
                Integer objectId = (Integer) first;
                int generation = ((Number) second).intValue();
                RawObject rawObject = (RawObject) this.map.get(objectId);
                String dictionary;
                if (rawObject == null) {
                    dictionary = null;
                } else {
                    if (rawObject.generation != generation) {
                        rawObject = null;
                    }

                    dictionary = rawObject != null ? rawObject.dictionary : null;
                }

                return dictionary;
            }
            default: {
                String ownerPartPath = (String) first;
                Image2 image = (Image2) second;
                le.k_2.g(ownerPartPath, "ownerPartPath");
                le.k_2.g(image, "image");
                // A drawing with a numbered occurrence is keyed by owner path and occurrence;
                // otherwise the key is built from the owner path, relationship id and EMU size.
                DrawingOccurrence occurrence = DocxFieldText.toNumberedRef(image);
                Object imageId = occurrence != null ? new DrawingKey(ownerPartPath, occurrence) : new LegacyExtent(ownerPartPath, image.relationshipId, image.widthEmu, image.heightEmu);
                // A hit needs a stored key equal to the one built here; otherwise the result is
                // null.
                return (PictureSpec) this.map.get(imageId);
            }
        }

        // Reached only by the break in kinds 5 and 6, where result has been set to null.
        return result;
    }
}
