/*
 * Holds a fixed name string, exposed through getName.
 */
package unnamed;

public final class NamedElement {
    public final String name;

    public NamedElement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
