/*
 * Base whose single storage object changes type with the constructor: a ColorSpec2 cache for mode
 * 1, an ArrayList for mode 3, a 768-short probability table for other modes, or a given
 * TrackOutput. Each helper casts storage to the type it expects. matchChild, addResult and
 * checkValue need the list, getChildren needs the cache, and a mismatch throws ClassCastException.
 * matchChild walks a FileEntry tree depth-first looking for a value, recording hits through
 * addResult.
 */
package compression.lzma;

import app.compose.runtime.ComposerEmpty;
import app.dispatch.Bounds;
import app.dispatch.SegmentType;
import app.util.Intrinsics;
import collection.CellRegionMap;
import collection.ColorSpec2;
import layout.PathRecord;
import media.extract.TrackOutput;
import source.info.FileEntry;
import source.info.SourceAnchor;
import source.match.MatchEntry;

import java.util.ArrayList;
import java.util.List;

abstract public class TreeSource {

    public final Object storage;

    public TreeSource( int mode ) {
        switch( mode ) {
            case 1:
                // reads the shared instance so that its holder class is initialised
                ColorSpec2 sharedMap = CellRegionMap.EMPTY;
                this.storage = new ColorSpec2();
                return;
            case 3:
                this.storage = new ArrayList();
                return;
        }
        // 768 entries cover the literal walk's largest index, 256 + 256 + 255 = 767.
        this.storage = new short[768];
    }

    public TreeSource( TrackOutput output ) {
        this.storage = output;
    }

    /**
     * Returns true once a match is recorded. A leaf with no range matches anything. A ranged leaf
     * matches an Integer in [start, end), or equal to start when start == end; for example, range
     * 4..4 and value 4 match. Ranged leaves with non-Integer values fail.
     */
    public boolean matchChild( int key, FileEntry info, Object value ) {
        List children = info.getChildInfos();
        boolean matched = false;
        if ( children == null ) {
            if ( !info.hasRange() ) {
                // An unranged leaf records the caller's key, while a ranged hit below records the
                // entry's own key.
                this.addResult( key, info, (Object) null );
                return true;
            }

            int start = info.getRangeStart();
            int end = info.getRangeEnd();
            if ( value instanceof Integer ) {
                Number number = (Number) value;
                int intValue = number.intValue();
                if ( start <= intValue && intValue < end || start == end && start == number.intValue() ) {
                    matched = true;
                }

                if ( matched ) {
                    this.addResult( info.getKey(), info, (Object) null );
                }

                return matched;
            }
        } else {
            int size = children.size();

            for( int i = 0; i < size; ++i ) {
                Object child = children.get( i );
                if ( child instanceof SourceAnchor ) {
                    // Anchor children match by equals against the value.
                    if ( child.equals( value ) ) {
                        this.addResult( info.getKey(), info, child );
                        return true;
                    }
                } else {
                    if ( !( child instanceof FileEntry ) ) {
                        // Children other than anchors and entries are rejected with
                        // IllegalStateException.
                        throw new IllegalStateException( ( "Unexpected child source info " + child ).toString() );
                    }

                    // The recursive call records the deepest match first, then each ancestor adds
                    // itself on the way back, so results run from leaf to root.
                    if ( this.matchChild( key, (FileEntry) child, value ) ) {
                        this.addResult( info.getKey(), info, child );
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public void addResult( int key, FileEntry info, Object child ) {
        // Each result becomes a MatchEntry holding the key and two nulls, appended to the mode-3
        // list in call order.
        MatchEntry entry = new MatchEntry( key, null, null );
        ( (ArrayList) this.storage ).add( entry );
    }

    public abstract Bounds createSource( int first, int second, int third, long constraints );

    public List getChildren( SegmentType segments, int index, long constraints ) {
        ColorSpec2 cache = (ColorSpec2)this.storage;
        // The cache is keyed by index alone. A hit returns the list stored earlier, whatever
        // constraints the later call passes, and callers share that list.
        List cached = (List)cache.get( index );
        if ( cached != null ) {
            return cached;
        } else {
            List entries = segments.getEntries( index );
            int size = entries.size();
            ArrayList results = new ArrayList( size );

            for( int i = 0; i < size; ++i ) {
                // Each PathRecord is resolved against the constraints in entry order.
                results.add( ( (PathRecord) entries.get( i ) ).resolve( constraints ) );
            }

            cache.put( index, results );
            return results;
        }
    }

    public abstract FileEntry getSourceInfo( SourceAnchor anchor);

    public abstract int countChildren( SourceAnchor anchor);

    public void checkValue( int key, Object value, FileEntry info, Object child ) {
        // Records a result only when the value equals ComposerEmpty.EMPTY.
        if ( Intrinsics.areEqual( value, ComposerEmpty.EMPTY ) ) {
            this.addResult( key, info, null );
        }
    }

    /**
     * Normalises a child to a FileEntry: anchors are looked up through getSourceInfo, entries pass
     * through, and anything else throws IllegalStateException.
     */
    public FileEntry toSourceInfo( Object source ) {
        if ( source instanceof SourceAnchor ) {
            return this.getSourceInfo( (SourceAnchor) source );
        } else if ( source instanceof FileEntry ) {
            return (FileEntry) source;
        } else {
            throw new IllegalStateException( ( "Unexpected child source info " + source ).toString() );
        }
    }
}
