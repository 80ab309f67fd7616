/*
 * Holds one CompatSupport instance, created when the class loads and shared statically.
 */
package unnamed;

public final class TypefaceCompatHolder {
    public static final CompatSupport impl = new CompatSupport();
}
