package unnamed;

// The registry a LoaderFactory is built from; an asset loader needs nothing from it.
public final class MultiLoaderFactory {
}
