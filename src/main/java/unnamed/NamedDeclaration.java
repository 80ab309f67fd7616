package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A declaration with a name and an owner; annotations are their text without '@'. */
public class NamedDeclaration {
    public final SimpleName name;
    public final NamedDeclaration container;
    public final List<String> annotations = new ArrayList<>();
    public boolean external, expect, actual;

    public NamedDeclaration(String name, NamedDeclaration container) {
        this.name = new SimpleName(name);
        this.container = container;
    }
    public SimpleName getName() { return name; }
    public NamedDeclaration getContainingDeclaration() { return container; }
}
