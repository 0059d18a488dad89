/*
 * Immutable value pairing a RelativeTimeBucket2 unit with a count; the no-argument constructor
 * gives JustNow with count 0. Equality and hashing both use the two fields.
 */
package app.home;

public final class RelativeTimeBucket {
    public final RelativeTimeBucket2 unit;
    public final int count;
    public RelativeTimeBucket(){
        this.unit = RelativeTimeBucket2.JustNow;
        this.count = 0;
    }
    public RelativeTimeBucket(RelativeTimeBucket2 unit, int count){
        this.unit = unit;
        this.count = count;
    }
    public final int getCount(){
        return this.count;
    }
    public final RelativeTimeBucket2 getUnit(){
        return this.unit;
    }
    @Override
    public final boolean equals(Object other){
        if(this == other){
            return true;
        }
        if(!(other instanceof RelativeTimeBucket)){
            return false;
        }
        RelativeTimeBucket obj = (RelativeTimeBucket)other;
        // The unit is compared by reference, so two buckets are equal only when both unit and
        // count match.
        if(this.unit != obj.unit){
            return false;
        }
        return this.count == obj.count;
    }
    @Override
    public final int hashCode(){
        // Combines the fields with the multiplier 31: with unit hash h and count 3 the result is
        // 31h + 3, and overflow wraps silently.
        int i = this.unit.hashCode()*31;
        return Integer.hashCode(this.count) + i;
    }

    @Override
    public final String toString(){
        return "RelativeTimeBucket(unit=" + this.unit + ", count=" + this.count + ")";
    }
}
