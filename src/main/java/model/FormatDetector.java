/*
 * Guesses a 3D model format from the total size and the leading bytes, and returns a short
 * extension string or null. Binary layouts are tried first by checking header fields against the
 * size. The header is then turned into text and searched for format markers in a fixed order, and
 * the first match wins.
 */
package model;

public
abstract
class FormatDetector
{
	public
	static
	final
	kotlin.text.Regex offPattern;
	public
	static
	final
	kotlin.text.Regex gltfAssetPattern;
	public
	static
	final
	kotlin.text.Regex gltfVersionPattern;
	
	public
	static
	String detectFormat( long size, byte[] headerBytes )
	{
		String format = null;
		boolean hasSize = headerBytes.length >= 84;

		// Binary STL: 80-byte header, triangle count, then 50 bytes per triangle.
		if (  hasSize && (ModelParsing.readUnsignedInt(80, headerBytes) > 0L && ModelParsing.readUnsignedInt(80, headerBytes) * 50 + 84L == size) )
		{
			format = "stl";
		}
		else if ( (headerBytes.length >= 12 && headerBytes[0] == 103) && ( (headerBytes[1] == 108 && headerBytes[2] == 84) && headerBytes[3] == 70 ) && ( (int)ModelParsing.readUnsignedInt(4, headerBytes) >= 1 && (int)ModelParsing.readUnsignedInt(4, headerBytes) < 3 ) && (ModelParsing.readUnsignedInt(8, headerBytes) == size && size >= 20L) )
		{
			format = "glb";
		}
		else if ( (headerBytes.length >= 6 && headerBytes[0] == 77) && (headerBytes[1] == 77 && ModelParsing.readUnsignedInt(2, headerBytes) == size && ModelParsing.readUnsignedInt(2, headerBytes) >= 6L) )
		{
			format = "3ds";
		}
		else
		{
			char replacement = ' ';
			// The text tests see at most the first 4096 bytes.
			String headerText = te.n_2.Q1( te.u_2.d0(0, Math.min(headerBytes.length, 4096), 4, headerBytes), '\ufeff', replacement, '\r', '\n', '\t' );
			boolean ignoreCase = false;

			if (te.u_2.p0(headerText, "Kaydara FBX Binary", ignoreCase))
			{
				format = "fbx";
			}
			else if ( te.u_2.p0(headerText, "; FBX", ignoreCase) )
			{
				format = "fbx";
			}
			else if ( te.u_2.p0(headerText, "ply\n", ignoreCase) )
			{
				format = "ply";
			}
			else if ( te.u_2.p0(headerText, "ply\r\n", ignoreCase) )
			{
				format = "ply";
			}
			else if ( offPattern.containsMatchIn(headerText) )
			{
				format = "off";
			}
			else if ( te.u_2.p0(headerText, "solid", ignoreCase) && ( te.n_2.x0(headerText, "facet", ignoreCase) && te.n_2.x0(headerText, "vertex", ignoreCase) ) )
			{
				format = "stl";
			}
			else if ( te.n_2.x0(headerText, "<COLLADA", ignoreCase) )
			{
				format = "dae";
			}
			else if ( te.n_2.x0(headerText, "<amf", ignoreCase) )
			{
				format = "amf";
			}
			else if ( te.u_2.p0(headerText, "{", ignoreCase) && (gltfAssetPattern.containsMatchIn(headerText) && gltfVersionPattern.containsMatchIn(headerText)) )
			{
				format = "gltf";
			}
		}
		return format;
	}
	
	static
	{
		// With no multiline flag, ^ anchors only at the start of the whole text, so OFF or COFF
		// must open the header.
		String s = "^(C?OFF)(\\s|$)";
		offPattern = new kotlin.text.Regex(s);
		s = "\"asset\"\\s*:";
		gltfAssetPattern = new kotlin.text.Regex(s);
		s = "\"version\"\\s*:\\s*\"[12]\\.0\"";
		gltfVersionPattern = new kotlin.text.Regex(s);
	}
}
