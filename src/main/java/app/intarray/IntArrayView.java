/*
 * Presents the slice of a shared int array from `from` (inclusive) to `to` (exclusive) as a
 * random-access list of Integer, so list index i reads values[from + i]. Lookups, equality and
 * hashing scan the primitive array directly instead of boxing through the list iterator. set
 * writes into the shared array, so every view and holder of that array sees the change, and
 * subList returns another view over the same array with shifted bounds.
 */
package app.intarray;

import app.navigation.ViewerHelpers;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable
{
  public final int[] values;
  public final int from;
  public final int to;
  public IntArrayView( int from, int to, int[] values )
  {
    this.values = values;
    this.from = from;
    this.to = to;
  }
  @Override
  public final boolean contains( Object value )
  {
    // Only Integer arguments can match, so any other type, including null, yields false; the
    // comparison unboxes, so it is by value.
    if ( value instanceof Integer )
    {
      Integer valueToLookFor = (Integer) value;
      int result = -1;
      int i = 0;
      int v = this.from;
      int v2 = this.to;
      while ( true )
      {
        if ( i >= v2 - v )
        {
          break;
        }
        if ( this.values[v + i] == valueToLookFor )
        {
          result = i;
          break;
        }
        i++;
      }
      if ( result != -1 )
      {
        return true;
      }
      return false;
    }
    return false;
  }
  @Override
  public final boolean equals( Object other )
  {
    if ( other == this )
    {
      return true;
    }
    int size = size();
    if ( other instanceof IntArrayView )
    {
      IntArrayView that = (IntArrayView) other;
      if ( that.size() != size )
      {
        return false;
      }
      int i = 0;
      int v = this.from;
      int v2 = this.to;
      while ( i < v2 - v )
      {
        if ( this.values[this.from + i] != that.values[that.from + i] )
        {
          return false;
        }
        i++;
      }
      return true;
    }
    // Other lists fall back to AbstractList.equals, which compares element by element.
    return super.equals( other );
  }
  @Override
  public final Object get( int index )
  {
    ViewerHelpers.checkElementIndex( index, size() );
    return Integer.valueOf( this.values[this.from + index] );
  }
  @Override
  public final int hashCode()
  {
    // Uses the same 31*hash+value fold as List.hashCode with Integer elements, since an Integer
    // hashes to its value, so a view and an equal ArrayList of Integers hash alike.
    int hash = 1;
    int i = 0;
    int v = this.from;
    int v2 = this.to;
    while ( i < v2 - v )
    {
      hash = ( 31 * hash ) + ( this.values[v + i] );
      i++;
    }
    return hash;
  }
  @Override
  public final int indexOf( Object value )
  {
    // Returns the first matching index relative to from, or -1 for no match or a non-Integer
    // argument.
    if ( value instanceof Integer )
    {
      Integer valueToLookFor = (Integer) value;
      int result = -1;
      int i = 0;
      int v = this.from;
      int v2 = this.to;
      while ( true )
      {
        if ( i >= v2 - v )
        {
          break;
        }
        if ( this.values[v + i] == valueToLookFor )
        {
          result = i;
          break;
        }
        i++;
      }
      if ( result >= 0 )
      {
        return result;
      }
      return -1;
    }
    return -1;
  }
  @Override
  public final boolean isEmpty()
  {
    return false;
  }
  @Override
  public final int lastIndexOf( Object value )
  {
    if ( value instanceof Integer )
    {
      Integer valueToLookFor = (Integer) value;
      int result = -1;
      // Scans downward from the last slice index, so the first hit is the highest index.
      int s = this.to - this.from;
      while ( true )
      {
        s--;
        if ( s < 0 )
        {
          break;
        }
        if ( this.values[this.from + s] == valueToLookFor )
        {
          result = s;
          break;
        }
      }
      if ( result >= 0 )
      {
        return result;
      }
      return -1;
    }
    return -1;
  }
  @Override
  public final Object set( int index, Object element )
  {
    // A non-Integer element fails at this cast before the index is checked, which leaves the array
    // unchanged.
    Integer el = (Integer) element;
    ViewerHelpers.checkElementIndex( index, size() );
    int i = this.from + index;
    int result = this.values[i];
    this.values[i] = el.intValue();
    // Returns the previous value, as List.set requires.
    return Integer.valueOf( result );
  }
  @Override
  public final int size()
  {
    return this.to - this.from;
  }
  @Override
  public final List subList( int fromX, int toY )
  {
    // Bounds are relative to this view, e.g. a view over 2..6 with subList(1, 3) becomes a view
    // over 3..5 of the same array. An empty range returns the shared immutable empty list instead
    // of a view.
    ViewerHelpers.checkRange( fromX, toY, size() );
    if ( fromX == toY )
    {
      return Collections.EMPTY_LIST;
    }
    return new IntArrayView( this.from + fromX, this.from + toY, this.values );
  }
  @Override
  public final String toString()
  {
    int totalChars = size() * 5;
    StringBuilder sb = new StringBuilder( totalChars );
    sb.append( '[' );
    sb.append( this.values[this.from] );
    for ( int i = this.from + 1; i < this.to; i++ )
    {
      sb.append( ", " ).append( this.values[i] );
    }
    sb.append( ']' );
    return sb.toString();
  }
}
