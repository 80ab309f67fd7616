package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.function.BiFunction;
import org.junit.Test;

public class TypedHolderRenderingTest {
    private final PrinterOptions o = new PrinterOptions();
    private final TypedHolder h = new TypedHolder(7, new DescriptorPrinter(o));
    private final TypeRef vec = new TypeRef("a.Vec", false);

    private <D> String r(BiFunction<D, Object, Object> render, D declaration) {
        StringBuilder sb = new StringBuilder();
        render.apply(declaration, sb);
        return sb.toString();
    }

    private ClassDesc point() {
        ClassDesc c = new ClassDesc("a.Point", ClassCategory.CLASS, null);
        c.data = true;
        c.typeParameters.add(new TypeParamDesc("T", c));
        c.supertypes.add(new TypeRef("a.Base", false, new TypeRef("T", false)));
        new ConstructorDesc(c, true).valueParameters.add(new ValueParamDesc("x", new TypeRef("kotlin.Int", false)));
        return c;
    }

    @Test
    public void rendersClass() {
        o.classWithPrimaryConstructor.value = true;
        assertEquals("public final data class Point<T> public constructor(x: Int) : Base<T>", r(h::renderClass, point()));
        ClassDesc companion = new ClassDesc("a.Point.Companion", ClassCategory.OBJECT, point());
        companion.companion = true;
        assertEquals("public companion object", r(h::renderClass, companion));
    }

    @Test
    public void rendersConstructors() {
        o.renderDefaultVisibility.value = false;
        o.renderConstructorKeyword.value = false;
        o.secondaryConstructorsAsPrimary.value = false;
        o.renderConstructorDelegation.value = true;
        ClassDesc c = point();
        ValueParamDesc y = new ValueParamDesc("y", vec);
        y.defaultValue = "Vec()";
        c.primaryConstructor.valueParameters.add(y);
        ConstructorDesc secondary = new ConstructorDesc(c, false);
        secondary.valueParameters.add(new ValueParamDesc("s", new TypeRef("kotlin.String", true)));
        assertEquals("(x: Int, y: Vec = Vec())", r(h::renderConstructor, c.primaryConstructor));
        assertEquals("constructor(s: String?) : this()", r(h::renderConstructor, secondary));
    }

    @Test
    public void rendersExtensionOperatorFunction() {
        FunctionDesc f = new FunctionDesc("plus", null);
        f.operator = true;
        f.extensionReceiver = new ReceiverParamDesc(vec);
        f.valueParameters.add(new ValueParamDesc("other", vec));
        f.returnType = vec;
        assertEquals("public operator fun Vec.plus(other: Vec): Vec", r(h::renderFunctionObject, f));
        f.returnType = new TypeRef("kotlin.Unit", false);
        o.unitReturnType.value = false;
        assertEquals("public operator fun Vec.plus(other: Vec)", r(h::renderFunctionObject, f));
    }

    @Test
    public void rendersGetterUnderEachPolicy() {
        GetterDesc getter = new GetterDesc(new PropertyDesc("x", point(), vec, false));
        assertEquals("getter for public final val x: Vec", r(h::renderGetter, getter));
        o.accessorRenderingPolicy.value = AccessorRenderingPolicy.DEBUG;
        assertEquals("public final fun <get-x>(): Vec", r(h::renderGetter, getter));
        o.accessorRenderingPolicy.value = AccessorRenderingPolicy.NONE;
        assertEquals("", r(h::renderGetter, getter));
    }

    @Test
    public void rendersTypeAlias() {
        TypeRef t = new TypeRef("T", false);
        TypeAliasDesc alias = new TypeAliasDesc("Pairs", null, new TypeRef("kotlin.collections.Map", false, t, null));
        alias.typeParameters.add(new TypeParamDesc("T", alias));
        assertEquals("public typealias Pairs<T> = Map<T, *>", r(h::renderTypeAlias, alias));
    }

    @Test
    public void rendersPackagesInDebugMode() {
        o.debugMode.value = true;
        ModuleDesc main = new ModuleDesc("<main>");
        assertEquals("package-fragment a.`in` in <main>", r(h::renderPackageFragment, new PackageFragmentDesc("a.in", main)));
        assertEquals("package a.b in context of <main>", r(h::renderPackageContext, new PackageViewDesc("a.b", main)));
    }

    @Test
    public void rendersSmallRoles() {
        ValueParamDesc xs = new ValueParamDesc("xs", null);
        xs.varargElementType = vec;
        TypeParamDesc t = new TypeParamDesc("T", null, new TypeRef("kotlin.Comparable", false, new TypeRef("T", false)), vec);
        PropertyNode p = new PropertyNode("x", null, vec, true);
        p.initializer = "Vec()";
        assertEquals("<this>", r(h::renderName, new ReceiverParamDesc(vec)));
        assertEquals("value-parameter vararg xs: Vec", r(h::renderValueParameter, xs));
        assertEquals("<T : Comparable<T> & Vec>", r(h::renderAnnotation, t));
        assertEquals("<main>", r(h::renderTypeParameter, new ModuleDesc("<main>")));
        assertEquals("public var x: Vec = Vec()", r(h::renderDeclaration, p));
    }

    @Test
    public void classBranches() {
        ClassDesc foo = new ClassDesc("a.Foo", ClassCategory.CLASS, null);
        foo.supertypes.add(new TypeRef("kotlin.Any", false));
        assertEquals("public final class Foo", r(h::renderClass, foo));
        assertEquals("enum entry RED", r(h::renderClass, new ClassDesc("a.Color.RED", ClassCategory.ENUM_ENTRY, null)));
        ClassDesc named = new ClassDesc("a.Point.Factory", ClassCategory.OBJECT, point());
        named.companion = true;
        o.renderCompanionObjectName.value = true;
        assertEquals("public companion object of Point Factory", r(h::renderClass, named));
        o.startFromName.value = true;
        assertEquals("Point<T> : Base<T>", r(h::renderClass, point()));
    }
}
