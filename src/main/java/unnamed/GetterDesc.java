/*
 * An accessor named "get" that takes its return type from the property at construction.
 */
package unnamed;

public final class GetterDesc extends AccessorDesc {
    public GetterDesc(PropertyDesc property) {
        super("get", property);
        this.returnType = property.returnType;
    }
}
