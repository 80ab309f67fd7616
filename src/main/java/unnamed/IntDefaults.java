/*
 * Has no state; callers share its DEFAULT instance.
 */
package unnamed;

public final class IntDefaults {
    public static final IntDefaults DEFAULT = new IntDefaults();
}
