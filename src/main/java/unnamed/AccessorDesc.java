/*
 * Describes a property's accessor as a function whose angle-bracketed name joins the kind and
 * property name, and which shares the property's container, visibility and modality.
 */
package unnamed;

public class AccessorDesc extends FunctionDesc {
    public final PropertyDesc property;

    public AccessorDesc(String kind, PropertyDesc property) {
        super("<" + kind + "-" + property.name + ">", property.container);
        this.property = property;
        this.visibility = property.visibility;
        this.modality = property.modality;
    }
    public PropertyDesc getCorrespondingProperty() { return property; }
}
