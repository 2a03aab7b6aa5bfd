/*
 * Declares an empty type with no fields or methods.
 */
package bradeto.engine.lib;

public class Font {
}
