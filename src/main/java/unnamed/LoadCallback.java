package unnamed;

/** Told the outcome of an emoji font load. */
public interface LoadCallback {
    void onLoaded(EmojiMetadataRepo repo);

    void onFailed(Throwable error);
}
