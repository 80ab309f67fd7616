/*
 * Static slots holding a reflected Method and a flag for whether the lookup has been done.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ViewReflection {
    public static boolean initialized;
    public static Method computeFitMethod;
}
