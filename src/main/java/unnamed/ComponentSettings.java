package unnamed;

/** An opaque part handed in by a caller; compared by identity. */
public final class ComponentSettings {
}
