/*
 * Holds a single list, cues, that serves several roles. As a z6.e_2 subtitle it has one event at
 * time 0 and shows the whole list from then on. resolveColor treats the list as a palette of RGB
 * integers, parseCaptionFormats returns it unless the descriptor yields caption formats, and f()
 * iterates it. setCuesIfEmpty replaces it only while it is empty, under the object's lock.
 */
package app.media.sample;

import app.dispatch.m1_2;

import h5.h0_2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.json.t_2;

import app.kotlin.collections.o_2;
import app.kotlin.collections.y_2;

import pptx.PlaceholderKey;
import pptx.PptxColorSpec;

public final class CueSubtitle implements z6.e_2, y_2 {
    public List cues;

    public CueSubtitle() {
    }

    public CueSubtitle(List scheme) {
        ae.l_2.g(scheme, "scheme");
        this.cues = scheme;
    }

    /**
     * The boolean only selects this constructor and is not stored.
     */
    public CueSubtitle(List list, boolean marker) {
        this.cues = list;
    }

    @Override // z6.e_2
    public final int a(long timeUs) {
        // Negative times come before the single event at 0, so index 0 is next; from 0 onward
        // there is no further event.
        if (timeUs < 0L) {
            return 0;
        }
        return -1;
    }

    @Override
    public final Object b(Object placeholder) {
        return ((PlaceholderKey) placeholder).type;
    }

    public final PptxColorSpec resolveColor(Integer color) {
        if (color != null) {
            // The top byte picks the form: 0 means the low 24 bits are the colour itself, 8 means
            // the low byte indexes the list, and any other value yields null.
            int type = color.intValue() >>> 24;
            int rgb;
            if (type != 0) {
                if (type != 8) {
                    return null;
                }
                // Indexed colour: look the low byte up in the held list.
                List palette = this.cues;
                Integer indexed = (Integer) o_2.c1(color.intValue() & 0xff, palette);
                if (indexed == null) {
                    return null;
                }
                rgb = indexed;
            } else {
                rgb = color;
            }
            // Bytes are printed lowest first, so 0x00112233 becomes "332211".
            return new PptxColorSpec(String.format("%02X%02X%02X",
                    Arrays.copyOf(new Object[]{Integer.valueOf(rgb & 0xff), Integer.valueOf(rgb >>> 8 & 0xff),
                    Integer.valueOf(rgb >>> 16 & 0xff)}, 3)), null, 0, 0, 0, 0, 0, 510);
        }
        return null;
    }

    public final List parseCaptionFormats(m1_2 descriptor) {
        List formats = this.cues;
        t_2 data = new t_2((byte[]) descriptor.k);
        // Walks tag-length records, and after each one the position is set to the data start plus
        // the length, so unknown tags are skipped. If several records have tag 134, the last one's
        // list is returned.
        while (data.a() > 0) {
            int tag = data.z();
            int length = data.z();
            int nextPosition = data.b + length;
            if (tag == 134) {
                ArrayList list = new ArrayList<>();
                // Only the low five bits give the entry count.
                int count = data.z() & 31;
                for (int index = 0; index < count; index++) {
                    String language = data.x(3, StandardCharsets.UTF_8);
                    int flags = data.z();
                    // Bit 0x80 marks a CEA-708 entry whose channel is the low six bits of the
                    // flags; otherwise the entry is CEA-608 on channel 1.
                    boolean isCea708 = (flags & 128) != 0;
                    String mimeType = isCea708 ? "application/cea-708" : "application/cea-608";
                    int channel = isCea708 ? flags & 63 : 1;
                    byte settings = (byte) data.z();
                    data.N(1);
                    List initData;
                    if (isCea708) {
                        // For CEA-708, the 0x40 bit of the settings byte becomes one byte of
                        // initialization data, 1 when set and 0 otherwise.
                        boolean flagSet = (settings & 0x40) != 0;
                        byte[] ignored = k5.d_2.a;
                        initData = Collections.singletonList(flagSet ? new byte[]{1} : new byte[]{0});
                    } else {
                        initData = null;
                    }
                    androidx.media3.common.Format.Builder builder = new androidx.media3.common.Format.Builder();
                    builder.setSampleMimeType(h0_2.l(mimeType));
                    builder.setLanguage(language);
                    builder.setAccessibilityChannel(channel);
                    builder.setInitializationData(initData);
                    list.add(builder.build());
                }
                formats = list;
            }
            data.M(nextPosition);
        }
        return formats;
    }

    @Override
    public final Iterator f() {
        return this.cues.iterator();
    }

    public final synchronized boolean setCuesIfEmpty(ArrayList newCues) {
        if (!this.cues.isEmpty()) {
            return false;
        }
        this.cues = o_2.W1(newCues);
        return true;
    }

    @Override // z6.e_2
    public final int m() {
        return 1;
    }

    @Override // z6.e_2
    public final long g(int index) {
        // Only index 0 exists, matching m() returning 1.
        me.j_2.V(index == 0);
        return 0L;
    }

    @Override // z6.e_2
    public final List k(long timeUs) {
        return timeUs >= 0 ? this.cues : Collections.EMPTY_LIST;
    }
}
