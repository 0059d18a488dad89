/*
 * Texture reference made of a path plus wrap settings for U and V; equality, hashing and toString
 * use all three fields.
 */
package model;

import app.coroutine.jobs.HashUtil;

import java.util.Objects;

public
final
class Texture
{
	public
	final
	String path;
	public
	final
	int wrapU;
	public
	final
	int wrapV;

	public
	Texture( String path, int wrapU, int wrapV )
	{
		this.path = path;
		this.wrapU = wrapU;
		this.wrapV = wrapV;
	}

	@Override
	public
	final
	int hashCode()
	{
		// path must be non-null for hashing because hashCode is called on it directly, while
		// equals compares paths with Objects.equals.
		int hash = this.path.hashCode() * 31;
		hash = HashUtil.mix( this.wrapU, hash, 31 );
		return Integer.hashCode( this.wrapV ) + hash;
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
		else if ( !(other instanceof Texture) )
		{
			return false;
		}

		Texture otherTex = (Texture)other;
		if ( !Objects.equals( this.path, otherTex.path ) )
		{
			return false;
		}
		else if (this.wrapU != otherTex.wrapU)
		{
			return false;
		}
		else if (this.wrapV != otherTex.wrapV)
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
		sb.append( "Texture(path=" );
		sb.append( this.path );
		sb.append( ", wrapU=" );
		sb.append( this.wrapU );
		sb.append( ", wrapV=" );
		sb.append( this.wrapV );
		sb.append( ')' );
		return sb.toString();
	}
}
