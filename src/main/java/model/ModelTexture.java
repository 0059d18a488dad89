/*
 * Texture of width × height int pixels in one flat array, checked at construction. Hashing
 * combines both sizes with the pixel contents, and toString prints every pixel.
 */
package model;

import app.coroutine.jobs.HashUtil;

import java.util.Arrays;
import java.util.Objects;

public
final
class ModelTexture
{
	public
	final
	int width;
	public
	final
	int height;
	public
	final
	int[] pixels;

	public
	ModelTexture( int width, int height, int[] pixels )
	{
		this.width = width;
		this.height = height;
		this.pixels = pixels;
		// Each side must be from 1 to 4096 and the area at most 4000000, so 2000 × 2000 passes but
		// 2048 × 2048 = 4194304 fails. The array length must equal width × height exactly, and
		// these bounds keep that product within int range.
		if (1 > width || width >= 4097 || (1 > height || height >= 4097 || (long)width * height > 4000000L) || pixels.length != width * height)
		{
			throw new IllegalArgumentException("Failed requirement.");
		}
	}

	@Override
	public
	final
	int hashCode()
	{
		int hash = Integer.hashCode(this.width) * 31;
		hash = HashUtil.mix( this.height, hash, 31 );
		return Arrays.hashCode(this.pixels) + hash;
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
		else if ( !(other instanceof ModelTexture) )
		{
			return false;
		}

		ModelTexture otherTex = (ModelTexture)other;
		
		if (this.width != otherTex.width)
		{
			return false;
		}
		else if (this.height != otherTex.height)
		{
			return false;
		}
		else if ( !Objects.equals(this.pixels, otherTex.pixels) )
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
		String s = "ModelTexture(width=" + this.width + ", height=" + this.height + ", pixels=" + Arrays.toString(this.pixels) + ")";
		return s;
	}
}
