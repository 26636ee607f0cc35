/*
 * An empty class: it declares no fields or methods.
 */
package presenter;

public final class TypePresenter {
}
