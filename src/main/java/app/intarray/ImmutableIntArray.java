/*
 * Wraps an int array as a value with element-wise equality, a hash from the list hash formula, and
 * bracketed text output. The array is stored as given, not copied, and its length is cached at
 * construction.
 */
package app.intarray;

import app.navigation.ViewerHelpers;
import java.io.Serializable;

public final class ImmutableIntArray implements Serializable
{
  public static final ImmutableIntArray EMPTY = new ImmutableIntArray( new int[ 0 ] );
  public final int[] values;
  public final int length;
  public ImmutableIntArray( int[] values )
  {
    this.values = values;
    this.length = values.length;
  }
  @Override
  public final boolean equals( Object other )
  {
    if ( other == this )
    {
      return true;
    }
    // Only another ImmutableIntArray can be equal, and arrays of different length return false
    // before any element is read.
    if ( other instanceof ImmutableIntArray )
    {
      ImmutableIntArray that = (ImmutableIntArray) other;
      if ( that.length != this.length )
      {
        return false;
      }
      int idx = 0;
      int v = this.length;
      while ( idx < v )
      {
        ViewerHelpers.checkElementIndex( idx, v );
        int current = this.values[idx];
        ViewerHelpers.checkElementIndex( idx, that.length );
        if ( current != that.values[idx] )
        {
          return false;
        }
        idx++;
      }
      return true;
    }
    return false;
  }
  @Override
  public final int hashCode()
  {
    // Starts at 1 and folds each element as 31*hash+value, e.g. [1, 2] gives 31*(31+1)+2 = 994.
    int hash = 1;
    int i = 0;
    int v = this.length;
    while ( i < v )
    {
      hash = ( 31 * hash ) + ( this.values[i] );
      i++;
    }
    return hash;
  }
  @Override
  public final String toString()
  {
    int count = this.length;
    // An empty array prints as [], and otherwise elements are joined with ", ".
    if ( count == 0 )
    {
      return "[]";
    }
    // Reserves about five characters per element, and the builder grows if values print longer.
    int totalChars = count * 5;
    StringBuilder sb = new StringBuilder( totalChars );
    sb.append( '[' );
    sb.append( this.values[0] );
    for ( int i = 1; i < count; i++ )
    {
      sb.append( ", " ).append( this.values[i] );
    }
    sb.append( ']' );
    return sb.toString();
  }
}
