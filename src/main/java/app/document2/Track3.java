/*
 * Holds a track's name, text and instrument list. The constructor takes name and text before
 * instruments, unlike the field order. All three fields take part in equality and hashing. The
 * instrument list is stored as passed, so changing it afterwards changes equality and hash.
 */
package app.document2;

import java.util.ArrayList;

public final class Track3 {
    public final String name;
    public final ArrayList instruments;
    public final String text;

    public Track3(String name, String text, ArrayList instruments) {
        le.k_2.g(name, "name");
        le.k_2.g(text, "text");
        this.name = name;
        this.instruments = instruments;
        this.text = text;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Track3) {
                Track3 track = (Track3) other;
                if (le.k_2.c(this.name, track.name) && this.instruments.equals(track.instruments) && le.k_2.c(this.text, track.text)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The name hash and the instrument list are combined first and the text hash is added, so
        // all three fields affect the result.
        return this.text.hashCode() + a0.t_2.e(this.instruments, this.name.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Track(name=");
        builder.append(this.name);
        builder.append(", instruments=");
        builder.append(this.instruments);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(")");
        return builder.toString();
    }
}
