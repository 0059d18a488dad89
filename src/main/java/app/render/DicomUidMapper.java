/*
 * Maps original DICOM UIDs to stable random replacements and collects grouped key–value pairs into
 * an immutable AttributeMapper.
 */
package app.render;

import app.dicom.JsonEncoder;
import app.model.AttributeMapper;
import app.text.StringUtils2;
import app.util.NullChecks;

import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class DicomUidMapper {
    public final HashMap entries;

    public DicomUidMapper(int i) {
        switch (i) {
            case 1:
                this.entries = new HashMap();
                return;
            case 2:
                this.entries = new HashMap();
                return;
            default:
                this.entries = new HashMap();
                return;
        }
    }

    public final String replaceUid(String original) {
        NullChecks.checkParameter(original, "original");
        HashMap hashMap = this.entries;
        String replacement = (String) hashMap.get(original);
        if (replacement == null) {
            int size = hashMap.size();
            // JsonEncoder.check gets the message and whether fewer than 100000 mappings exist
            // before a new one is made.
            JsonEncoder.check("Too many DICOM UID replacements.", size < 100000);
            String uuid = UUID.randomUUID().toString();
            NullChecks.checkValue(uuid, "toString(...)");
            String hex = StringUtils2.replace(uuid, "-", "", false);
            // The 32 hex digits of a random UUID, with hyphens removed, become one unsigned number
            // after the 2.25 root, the DICOM form for UUID-derived UIDs.
            replacement = "2.25." + new BigInteger(hex, 16);
            hashMap.put(original, replacement);
        }
        return replacement;
    }

    public final void put(String key, String group, String value) {
        HashMap hashMap = this.entries;
        if (!hashMap.containsKey(group)) {
            // Creates the inner map for a group on first use, so entries maps group to key to
            // value.
            hashMap.put(group, new HashMap());
        }
        ((Map) hashMap.get(group)).put(key, value);
    }

    public final AttributeMapper build() {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            // Each inner map is copied and wrapped unmodifiable, so later put calls do not alter a
            // built mapper.
            hashMap.put((String) entry.getKey(), Collections.unmodifiableMap(new HashMap((Map) entry.getValue())));
        }
        return new AttributeMapper(Collections.unmodifiableMap(hashMap));
    }
}
