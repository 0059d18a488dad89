package graphics;

/**
 * Compose Color helpers under the name ColorValue (a colour is its packed long): the static members of
 * color.Color2 (withAlpha, same, red/green/blue, transparent, box/unbox to the library's boxed Color).
 */
public class ColorValue extends color.Color2 {
}
