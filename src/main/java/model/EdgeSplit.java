/*
 * Identifies an edge split by source and split, plus an edge number that starts at 0 and can be
 * changed later; equality, hashing and toString use all three fields.
 */
package model;

import app.coroutine.jobs.HashUtil;

public
final
class EdgeSplit
{
	public
	final
	int source; 
	public
	final
	int split;
	public
	int edge;

	public
	EdgeSplit( int source, int split )
	{
		this.source = source;
		this.split = split;
		this.edge = 0;
	}

	@Override
	public
	final
	int hashCode()
	{
		// Because edge is mutable and part of the hash, changing it while the object is a key in a
		// hash-based collection makes later lookups miss it.
		int hash = Integer.hashCode( this.source ) * 31;
		hash = HashUtil.mix( this.split, hash, 31 );
		return Integer.hashCode( this.edge ) + hash;
	}
	
	@Override
	public
	final
	boolean equals( Object other )
	{
		if (this == other)
		{
			return true;
		}
		else if ( !(other instanceof EdgeSplit) )
		{
			return false;
		}

		EdgeSplit otherEdgeSplit = (EdgeSplit)other;
		if (this.source != otherEdgeSplit.source)
		{
			return false;
		}
		else if (this.split != otherEdgeSplit.split)
		{
			return false;
		}
		else if (this.edge != otherEdgeSplit.edge)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	@Override
	public
	final
	String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append( "Split(source=" );
		sb.append( this.source );
		sb.append( ", split=" );
		sb.append( this.split );
		sb.append( ", edge=" );
		sb.append( this.edge );
		sb.append( ')' );
		return sb.toString();
	}
}
