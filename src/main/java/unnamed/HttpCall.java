package unnamed;

// One HTTP request in flight; canceled once the caller gave it up.
public final class HttpCall {
    public volatile boolean canceled;
}
