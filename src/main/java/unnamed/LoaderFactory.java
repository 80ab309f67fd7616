/*
 * Builds a ModelLoader, given the MultiLoaderFactory registry to draw from.
 */
package unnamed;

public interface LoaderFactory {
    ModelLoader buildLoader(MultiLoaderFactory factory);
}
