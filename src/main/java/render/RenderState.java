/*
 * An empty final class with no fields or methods.
 */
package render;

public final class RenderState {
}
