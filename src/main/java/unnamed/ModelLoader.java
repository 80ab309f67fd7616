package unnamed;

// Turns a model (a uri) into a fetcher of its data; null for a model it does not handle.
public interface ModelLoader {
    AssetFetcher fetcherFor(String model);
}
