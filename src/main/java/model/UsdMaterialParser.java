/*
 * Turns a USD prim's shading into a texture or colour record. findAssetPath walks up the prim
 * hierarchy to the first material binding target. resolveTexture goes from a material path through
 * outputs:surface to a UsdPreviewSurface, then through inputs:diffuseColor to either a
 * UsdUVTexture or a constant colour. On the texture path it also collects wrap modes, an optional
 * UsdTransform2d and the primvar name. Attribute values go through resolveValue, which follows
 * connections, and results are kept per material path in materialCache. readPrimvar reads the
 * primvar arrays the texture record names.
 */
package model;

import android.support.v4.media.session.b_2;

import app.navigation.ComposeUtilsKt;

import constants.CollectionUtils;

import geom.Intrinsics;

import kotlin.text.Regex;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Resolves material bindings, primvars and UsdPreviewSurface materials
 * (with their UsdUVTexture and UsdTransform2d inputs) of USD prims.
 */
public final class UsdMaterialParser {
	public int warningCount;
	public int errorCount;
	public int unsupportedCount;
	public long timestamp;
	public boolean invertU;
	public boolean invertV;
	public boolean clampS;
	/**
	 * Set to true by resolveTexture when a texture file cannot be mapped to a texture index;
	 * nothing in this class resets it.
	 */
	public boolean unknownFormat;

	public final PathTree stage;
	public final TextureCache formatResolver;
	public final MeshBuilder reader;
	/**
	 * Maps a material path to its ConversionResult. A stored null reads the same as a missing key,
	 * so a path that resolved to null is worked out again on each call.
	 */
	public final HashMap materialCache;

	public UsdMaterialParser(PathTree stage, TextureCache formatResolver, MeshBuilder reader) {
		this.stage = stage;
		this.formatResolver = formatResolver;
		this.reader = reader;
		this.materialCache = new HashMap<>();
	}

	// Maps a USD wrap token to its GL wrap mode, REPEAT by default
	public static int wrapMode(Object value) {
		String str = b_2.r0(value);
		if (str != null) {
			// Standard string switch: the hash picks a case and equals confirms it. "black" and
			// "clamp" give the same mode, and null or any other token, such as "repeat", falls
			// through to the default.
			switch (str.hashCode()) {
				case 93818879:
					if (str.equals("black")) {
						return 33071;
					}
					break;
				case 94742715:
					if (str.equals("clamp")) {
						return 33071;
					}
					break;
				case -1073910849:
					if (str.equals("mirror")) {
						return 33648;
					}
			}
		}

		return 10497;
	}

	/**
	 * Checks the prim, then each parent in turn, returning the first binding target path found. It
	 * returns null on reaching the stage root or a prim with no parent. For example, a mesh with
	 * no binding whose parent has material:binding:full returns the parent's target.
	 */
	public final String findAssetPath(PathNode prim) {
		Intrinsics.checkNotNullParameter(prim, "prim");
		while (true) {
			ExtensionData binding = null;
			if (prim == null || prim == this.stage.root) {
				return null;
			}
			// material:binding is tried first; only when it is absent are the preview and then the
			// full binding tried, in that order.
			String[] fallbackNames = {"material:binding:preview", "material:binding:full"};
			LinkedHashMap properties = prim.properties;
			ExtensionData property = (ExtensionData) properties.get("material:binding");
			if (property == null) {
				for (int i = 0; i < 2; i++) {
					ExtensionData fallback = (ExtensionData) properties.get(fallbackNames[i]);
					if (fallback != null) {
						binding = fallback;
						break;
					}
				}
			} else {
				binding = property;
			}
			if (binding != null) {
				// A binding with no target paths does not stop the search; the walk goes on to the
				// parent.
				String path = (String) CollectionUtils.firstOrNull(binding.getPaths());
				if (path != null) {
					return path;
				}
			}
			prim = prim.parent;
		}
	}

	public final PathNode findPrim(String path) {
		// Drops the property part after the first '.', so "/Mat/Tex.outputs:rgb" looks up
		// "/Mat/Tex"; a path with no '.' is used whole.
		return (PathNode) this.stage.prims.get(StringUtils.substringBefore(path, '.', path));
	}

	/**
	 * Returns null when primvars:<name> is missing or has fewer values than expectedStride; for
	 * example, stride 2 with one value gives null. The optional <name>:indices array and the
	 * interpolation metadata, defaulting to "constant", are passed through as they are.
	 */
	public final LayerElements readPrimvar(PathNode readerPrim, String attrName, int expectedStride) {
		LinkedHashMap properties = readerPrim.properties;
		ExtensionData attr = (ExtensionData) properties.get("primvars:".concat(attrName));
		if (attr != null) {
			double[] values = b_2.n0(this.resolveValue(attr, 0));
			if (values != null && values.length >= expectedStride) {
				ExtensionData indexAttr = (ExtensionData) properties.get("primvars:" + attrName + ":indices");
				int[] indices = b_2.p0(indexAttr != null ? indexAttr.getDefault() : null);
				ValueRef interpolationRef = (ValueRef) attr.extensions.get("interpolation");
				Object rawInterpolation = interpolationRef != null ? interpolationRef.value.getValue() : null;
				String interpolation = rawInterpolation instanceof String ? (String) rawInterpolation : null;
				if (interpolation == null) {
					interpolation = "constant";
				}

				return new LayerElements(
						values,
						expectedStride,
						indices,
						interpolation
				);
			}
		}
		return null;
	}

	/**
	 * Works out the result for a material path, or returns the cached one. It yields a texture
	 * record when the diffuse input leads to a usable UsdUVTexture, a colour record when
	 * diffuseColor holds at least three components, and null otherwise.
	 */
	public final ConversionResult resolveTexture(String shaderPath) {
		HashMap cache = this.materialCache;
		Object cachedResult = cache.get(shaderPath);
		if (cachedResult == null) {
			PathNode shaderPrim = (PathNode) this.stage.prims.get(shaderPath);
			resolve:
			{
				if (shaderPrim == null) {
					cachedResult = null;
					break resolve;
				}
				ExtensionData shaderNode = (ExtensionData) shaderPrim.properties.get("outputs:surface");
				String outputPath;
				PathNode surface;
				// The material's outputs:surface connection names the shader prim; only the first
				// target path is used.
				if (shaderNode != null && (outputPath = (String) CollectionUtils.firstOrNull(shaderNode.getPaths())) != null) {
					surface = this.findPrim(outputPath);
				} else {
					surface = null;
				}

				search:
				{
					// The connected prim is accepted only if its info:id is UsdPreviewSurface;
					// otherwise the material's direct children are searched instead.
					if (surface != null) {
						ExtensionData surfaceId = (ExtensionData) surface.properties.get("info:id");
						if (Intrinsics.areEqual(b_2.r0(surfaceId != null ? surfaceId.getDefault() : null),
								"UsdPreviewSurface")) {
							break search;
						}
					}

					// Fall back to the first UsdPreviewSurface child
					ArrayList children = shaderPrim.children;
					int size = children.size();
					surface = null;
					for (int i = 0; i < size; i++) {
						PathNode child = (PathNode) children.get(i);
						ExtensionData childId = (ExtensionData) child.properties.get("info:id");
						if (Intrinsics.areEqual(b_2.r0(childId != null ? childId.getDefault() : null),
								"UsdPreviewSurface")) {
							surface = child;
							break;
						}
					}

					if (surface == null) {
						cachedResult = null;
						break resolve;
					}
				}

				ExtensionData diffuse = (ExtensionData) surface.properties.get("inputs:diffuseColor");
				if (diffuse == null) {
					cachedResult = null;
					break resolve;
				}
				// A diffuseColor with no connection skips the texture branch and goes straight to
				// the constant colour below.
				String texturePath = (String) CollectionUtils.firstOrNull(diffuse.getPaths());
				PathNode texturePrim;
				if (texturePath != null) {
					texturePrim = this.findPrim(texturePath);
				} else {
					texturePrim = null;
				}

				if (texturePrim != null) {
					LinkedHashMap textureProps = texturePrim.properties;
					ExtensionData textureId = (ExtensionData) textureProps.get("info:id");
					if (Intrinsics.areEqual(b_2.r0(textureId != null ? textureId.getDefault() : null),
							"UsdUVTexture")) {
						// The file input may itself be a connection; resolveValue follows it to a
						// value, and a missing file gives null for the whole material.
						String assetFile = b_2.r0(this.resolveValue((ExtensionData) textureProps.get("inputs:file"), 0));
						if (assetFile == null) {
							cachedResult = null;
							break resolve;
						}

						// Normalize the asset path; climbing above the root makes it invalid
						ArrayList resolved = new ArrayList<>();
						// Backslashes become '/', and empty and "." parts are dropped. For
						// example, "./tex/../img/a.png" becomes "img/a.png", while "../a.png"
						// reaches the '..' with nothing to remove and yields null.
						Iterator components = StringUtils.split(
								StringUtils2.replaceChar(
										StringUtils.removeSurrounding(StringUtils.wrapWith("@", assetFile), "@"),
										'\\',
										'/'
								),
								new char[]{'/'},
								0,
								6
						).iterator();

						String internalPath;
						while (true) {
							if (components.hasNext()) {
								String normalizedComponent = (String) components.next();
								if (normalizedComponent.equals("") || normalizedComponent.equals(".")) {
									continue;
								}
								if (!normalizedComponent.equals("..")) {
									resolved.add(normalizedComponent);
									continue;
								}
								if (!resolved.isEmpty()) {
									Intrinsics.checkNotNull((String) resolved.remove(ComposeUtilsKt.lastIndexOf(resolved)));
									continue;
								}
							} else {
								internalPath = CollectionUtils.joinToString(resolved, "/", null, null, null, 62);
								Regex whitespace = ModelParsing.WHITESPACE;
								// The joined path must also pass ModelParsing.isSafePath, or it is
								// treated as unusable.
								if (ModelParsing.isSafePath(internalPath)) {
									break;
								}
							}
							internalPath = null;
							break;
						}

						String extension;
						if (internalPath != null) {
							// The text after the last '.', lower-cased; a name with no '.' gives
							// an empty extension.
							extension = StringUtils.substringAfterLast(internalPath, '.', "").toLowerCase(Locale.ROOT);
							Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
						} else {
							extension = null;
						}

						String extensionKey = extension == null ? "" : extension;
						int textureIndex;
						// A texture index is only asked for when the extension is in
						// PackageArchive.extensions; anything else counts as -1.
						if (internalPath != null && PackageArchive.extensions.contains(extensionKey)) {
							textureIndex = this.formatResolver.textureIndex(internalPath);
						} else {
							textureIndex = -1;
						}

						// Any negative index marks the format as unknown and leaves no result,
						// rather than falling back to the diffuse colour.
						if (textureIndex < 0) {
							this.unknownFormat = true;
							cachedResult = null;
							break resolve;
						}

						ExtensionData stInput = (ExtensionData) textureProps.get("inputs:st");
						String stPath;
						PathNode stPrim;
						if (stInput != null && (stPath = (String) CollectionUtils.firstOrNull(stInput.getPaths())) != null) {
							stPrim = this.findPrim(stPath);
						} else {
							stPrim = null;
						}

						double rotation = 0.0;
						double[] scale;
						double[] translation;
						// A UsdTransform2d may sit between the texture and the primvar reader.
						// Scale and translation are kept only with at least two components,
						// rotation defaults to 0, and inputs:in then moves on to the reader. A
						// non-transform prim is used as the reader itself.
						if (stPrim != null) {
							LinkedHashMap transformProps = stPrim.properties;
							ExtensionData transformId = (ExtensionData) transformProps.get("info:id");
							if (Intrinsics.areEqual(b_2.r0(transformId != null ? transformId.getDefault() : null),
									"UsdTransform2d")) {
								scale = b_2.n0(this.resolveValue((ExtensionData) transformProps.get("inputs:scale"), 0));
								if (scale == null || scale.length < 2) {
									scale = null;
								}
								Double rotationValue = b_2.q0(this.resolveValue((ExtensionData) transformProps.get("inputs:rotation"), 0));
								if (rotationValue != null) {
									rotation = rotationValue;
								}
								translation = b_2.n0(this.resolveValue((ExtensionData) transformProps.get("inputs:translation"), 0));
								if (translation == null || translation.length < 2) {
									translation = null;
								}
								ExtensionData inInput = (ExtensionData) transformProps.get("inputs:in");
								String inPath;
								if (inInput != null && (inPath = (String) CollectionUtils.firstOrNull(inInput.getPaths())) != null) {
									stPrim = this.findPrim(inPath);
								} else {
									stPrim = null;
								}
							} else {
								scale = null;
								translation = null;
							}
						} else {
							scale = null;
							translation = null;
						}

						LinkedHashMap readerProps;
						ExtensionData varnameInput;
						String varname;
						// If there is no reader or no varname, the primvar name defaults to "st".
						if (stPrim == null || (readerProps = stPrim.properties) == null
								|| (varnameInput = (ExtensionData) readerProps.get("inputs:varname")) == null
								|| (varname = b_2.r0(this.resolveValue(varnameInput, 0))) == null) {
							varname = "st";
						}

						// wrapS and wrapT go through wrapMode, so missing or unknown tokens get
						// the default mode.
						cachedResult = new ConversionResult(null, textureIndex,
								wrapMode(this.resolveValue((ExtensionData) textureProps.get("inputs:wrapS"), 0)),
								wrapMode(this.resolveValue((ExtensionData) textureProps.get("inputs:wrapT"), 0)),
								varname, scale, rotation, translation);
						break resolve;
					}
				}

				// No usable texture: use the constant diffuse color
				double[] color = b_2.n0(this.resolveValue(diffuse, 0));
				// Needs at least three components; alpha is fixed at 1.0, there is no texture
				// (-1), and both wraps use the default mode.
				if (color != null && color.length >= 3) {
					cachedResult = new ConversionResult(
							ModelParsing.packArgbScaled(color[0], color[1], color[2], 1.0),
							-1,
							10497,
							10497,
							"st",
							null,
							0.0,
							null
					);
				} else {
					cachedResult = null;
				}
			}

			// Null results are stored too, even though lookups treat them as missing.
			cache.put(shaderPath, cachedResult);
		}

		return (ConversionResult) cachedResult;
	}

	/**
	 * Follows connections, up to four levels deep, until a default value is found.
	 */
	public final Object resolveValue(ExtensionData input, int depth) {
		// Depth 0 to 4 is allowed, so at most five attributes are read along a connection chain; a
		// sixth step returns null. A value on the attribute itself always wins over its
		// connection.
		if (input != null && depth <= 4) {
			Object result = input.getDefault();
			if (result != null) {
				return result;
			}
			String path = (String) CollectionUtils.firstOrNull(input.getPaths());
			if (path == null) {
				return null;
			}
			PathNode target = this.findPrim(path);
			if (target == null) {
				return null;
			}
			// The property name is the part after the first '.' of the connection path, so a path
			// with no '.' looks up the empty name.
			return this.resolveValue((ExtensionData) target.properties.get(StringUtils.substringAfter(path, '.', "")), depth + 1);
		}

		return null;
	}
}
