/*
 * Mutable base record for items in a stream, carrying id, location, header info, flags, data,
 * timestamps, level, name and children.
 */
package codec.stream;

import app.mapping.AppUtils;

import java.util.List;

public abstract class StreamItem extends AppUtils {
    public int id;
    public StreamCursor location;
    public StreamHeader info;

    public boolean isHidden;
    public boolean isSelected;
    public boolean isFolder;
    public byte[] data;

    public long timestamp;
    public long lastModified = 0;
    public long startTime = 0;
    public long endTime = 0;
    public int type;
    public int level = 1;
    public String name;
    public List children;


    @Override
    public boolean equals( Object obj ) {
        if ( obj == null )  return false;
        if ( !( obj instanceof StreamItem ) ) return false;
        StreamItem streamItem = ((StreamItem) obj);
        // Equality rests only on name and throws NullPointerException when this item's name is
        // null. Any StreamItem subtype with the same name counts as equal from this side.
        return this.name.equals( streamItem.name );
    }


}
