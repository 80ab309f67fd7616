/*
 * Appends declaration text to a caller's StringBuilder, with each piece gated by PrinterOptions:
 * the enabled modifier kinds, verbose mode and HTML mode. Modifier helpers write a keyword plus a
 * trailing space so calls chain in source order, while type helpers return strings. In HTML mode
 * text is entity-escaped, and keywords and root names are bold. renderProperty chains them in
 * order: receivers, annotations, modifiers, val or var, type parameters, receiver, name, type,
 * initializer, where clause.
 */
package unnamed;

import java.util.*;

/** Writes the pieces of Kotlin declaration text that TypedHolder's DescriptorVisitor methods join. */
public final class DescriptorPrinter {
    public final PrinterOptions options;

    public DescriptorPrinter(PrinterOptions options) {
        // A null options object fails here with NullPointerException, at construction, rather than
        // on the first render call.
        options.getClass();
        this.options = options;
    }

    /**
     * Option values are held untyped and cast on each read; a value of another type throws
     * ClassCastException, and a null Boolean throws NullPointerException when unboxed.
     */
    public boolean getStartFromName() { return (Boolean) options.startFromName.value; }
    public boolean getVerbose() { return (Boolean) options.verbose.value; }
    public Set<ModifierKind> getModifiers() { return (Set<ModifierKind>) options.modifiers.value; }
    private boolean has(ModifierKind kind) { return getModifiers().contains(kind); }
    private boolean html() { return (Boolean) options.html.value; }
    private static String lower(Enum<?> value) { return value.name().toLowerCase(Locale.ROOT); }

    public String escape(String text) {
        // & is replaced first so the ampersands added for < and > are not escaped twice; "a<b&c"
        // becomes "a&lt;b&amp;c".
        return html() ? text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") : text;
    }

    public String renderKeyword(String keyword) { return html() ? "<b>" + keyword + "</b>" : keyword; }

    /** In HTML the declaration's own (root) name is bold too. */
    public String renderSimpleName(SimpleName name, boolean root) {
        String escaped = escape(NameRendering.render(name));
        return root && html() ? "<b>" + escaped + "</b>" : escaped;
    }

    public void renderName(NamedDeclaration declaration, StringBuilder sb, boolean root) {
        sb.append(renderSimpleName(declaration.getName(), root));
    }

    /**
     * An absent modifier writes nothing; a present one writes the keyword and one space, so
     * chained calls build "public open " ready for the next piece.
     */
    public void renderModifier(StringBuilder sb, boolean present, String modifier) {
        if (present) {
            sb.append(renderKeyword(modifier)).append(' ');
        }
    }

    public boolean renderVisibility(VisibilityType visibility, StringBuilder sb) {
        // Shown only when VISIBILITY is in the modifier set and either defaults are rendered or
        // the visibility is not PUBLIC; PUBLIC with defaults off writes nothing and returns false.
        boolean shown = has(ModifierKind.VISIBILITY)
                && ((Boolean) options.renderDefaultVisibility.value || visibility != VisibilityType.PUBLIC);
        renderModifier(sb, shown, lower(visibility));
        return shown;
    }

    public void renderModality(ModalityType modality, StringBuilder sb, ModalityType implicit) {
        // Written only when MODALITY is enabled and either defaults are shown or the modality
        // differs from the implicit one, so a FINAL member whose implicit modality is FINAL is
        // left out.
        renderModifier(sb, has(ModifierKind.MODALITY)
                && ((Boolean) options.renderDefaultModality.value || modality != implicit), lower(modality));
    }

    /**
     * Interfaces are implicitly abstract and other classes final; a callable outside a class, and
     * any other declaration, is final.
     */
    public static ModalityType implicitModality(NamedDeclaration declaration) {
        if (declaration instanceof ClassDesc) {
            return ((ClassDesc) declaration).kind == ClassCategory.INTERFACE ? ModalityType.ABSTRACT : ModalityType.FINAL;
        }
        if (!(declaration instanceof CallableDesc) || !(declaration.container instanceof ClassDesc)) {
            return ModalityType.FINAL;
        }
        CallableDesc callable = (CallableDesc) declaration;
        // In an interface an abstract callable stays abstract and the rest count as open; in a
        // class an overriding callable is open and any other is final.
        if (((ClassDesc) declaration.container).kind == ClassCategory.INTERFACE) {
            return callable.modality == ModalityType.ABSTRACT ? ModalityType.ABSTRACT : ModalityType.OPEN;
        }
        return callable.overridden.isEmpty() ? ModalityType.FINAL : ModalityType.OPEN;
    }

    /** Top-level final callables get no modality; "open" is implied by "override". */
    public void renderModalityForCallable(CallableDesc callable, StringBuilder sb) {
        // Member callables still reach renderModality, which may drop the word: a non-overriding
        // FINAL member of a class has implicit FINAL and prints nothing unless defaults are shown.
        if ((callable.container instanceof ClassDesc || callable.modality != ModalityType.FINAL)
                && (callable.modality != ModalityType.OPEN || callable.overridden.isEmpty())) {
            renderModality(callable.modality, sb, implicitModality(callable));
        }
    }

    public void renderOverride(CallableDesc callable, StringBuilder sb) {
        renderModifier(sb, has(ModifierKind.OVERRIDE) && !callable.overridden.isEmpty(), "override");
    }

    public void renderMemberModifiers(NamedDeclaration declaration, StringBuilder sb) {
        renderModifier(sb, declaration.external, "external");
        renderModifier(sb, has(ModifierKind.EXPECT) && declaration.expect, "expect");
        renderModifier(sb, has(ModifierKind.ACTUAL) && declaration.actual, "actual");
    }

    public void renderMemberKind(CallableDesc callable, StringBuilder sb) {
        if (getVerbose() && has(ModifierKind.MEMBER_KIND) && callable.memberKind != null) {
            sb.append("/*").append(callable.memberKind).append("*/ ");
        }
    }

    public void renderAnnotations(StringBuilder sb, NamedDeclaration declaration, AnnotationUseSite site) {
        // With ANNOTATIONS off the loop runs over an empty list and writes nothing; a use site
        // adds a lowercase prefix, so RECEIVER with Foo gives "@receiver:Foo ".
        for (String annotation : has(ModifierKind.ANNOTATIONS) ? declaration.annotations : List.<String>of()) {
            sb.append('@').append(site == null ? "" : lower(site) + ":").append(escape(annotation)).append(' ');
        }
    }

    public void renderContextReceivers(StringBuilder sb, List receivers) {
        // An empty list writes nothing; otherwise the receivers' types are joined as "context(A,
        // B) " with a trailing space. Elements must be ReceiverParamDesc or the cast throws.
        if (!receivers.isEmpty()) {
            sb.append(renderKeyword("context")).append('(');
            for (int i = 0; i < receivers.size(); i++) {
                sb.append(i > 0 ? ", " : "").append(renderType(((ReceiverParamDesc) receivers.get(i)).type));
            }
            sb.append(") ");
        }
    }

    public void renderTypeParameters(List typeParameters, StringBuilder sb, boolean withSpace) {
        // An empty list writes nothing, not even the optional space; each parameter is rendered
        // non-top-level, so only its first bound appears here and later bounds go to
        // renderWhereSuffix.
        if (!typeParameters.isEmpty()) {
            sb.append(escape("<"));
            for (int i = 0; i < typeParameters.size(); i++) {
                sb.append(i > 0 ? ", " : "");
                renderTypeParameter((TypeParamDesc) typeParameters.get(i), sb, false);
            }
            sb.append(escape(">")).append(withSpace ? " " : "");
        }
    }

    private static List<TypeRef> bounds(TypeParamDesc typeParameter) {
        // Works on a copy, so dropping default bounds via isDefaultBound leaves the descriptor's
        // upperBounds list unchanged.
        List<TypeRef> bounds = new ArrayList<>(typeParameter.upperBounds);
        bounds.removeIf(BuiltInTypeChecks::isDefaultBound);
        return bounds;
    }

    /** Top level: in angle brackets with all bounds; in a list: the first bound only. */
    public void renderTypeParameter(TypeParamDesc typeParameter, StringBuilder sb, boolean topLevel) {
        sb.append(topLevel ? escape("<") : "");
        renderModifier(sb, typeParameter.reified, "reified");
        renderModifier(sb, !typeParameter.variance.isEmpty(), typeParameter.variance);
        renderAnnotations(sb, typeParameter, null);
        renderName(typeParameter, sb, topLevel);
        List<TypeRef> bounds = bounds(typeParameter);
        if (!bounds.isEmpty()) {
            sb.append(" : ");
            // For T with bounds A and B, top level gives "<T : A & B>" while in a list only "T :
            // A" is written.
            Joins.joinTo(topLevel ? bounds : bounds.subList(0, 1), sb, " & ", null, null, new PrinterLambda(this, 1), 60);
        }
        sb.append(topLevel ? escape(">") : "");
    }

    /** Bounds after each type parameter's first: " where T : A, T : B". */
    public void renderWhereSuffix(StringBuilder sb, List typeParameters) {
        List<String> clauses = new ArrayList<>();
        for (Object item : typeParameters) {
            List<TypeRef> bounds = bounds((TypeParamDesc) item);
            // Index 0 is skipped because renderTypeParameter already wrote the first bound; a
            // parameter with one bound adds no clause, and no clauses mean no where keyword at
            // all.
            for (int i = 1; i < bounds.size(); i++) {
                clauses.add(renderSimpleName(((TypeParamDesc) item).name, false) + " : " + renderType(bounds.get(i)));
            }
        }
        if (!clauses.isEmpty()) {
            sb.append(' ').append(renderKeyword("where")).append(' ').append(String.join(", ", clauses));
        }
    }

    public void renderCapturedTypeParameters(NamedDeclaration declaration, StringBuilder sb) {
        if (getVerbose() && declaration instanceof ClassDesc && ((ClassDesc) declaration).inner
                && declaration.container instanceof ClassDesc) {
            List outer = ((ClassDesc) declaration.container).typeParameters;
            sb.append(outer.isEmpty() ? "" : " /*captured type parameters: ");
            renderTypeParameters(outer, sb, false);
            sb.append(outer.isEmpty() ? "" : "*/");
        }
    }

    public void renderValueParameters(Collection parameters, boolean synthesizedNames, StringBuilder sb) {
        sb.append('(');
        int i = 0;
        for (Object parameter : parameters) {
            // The post-increment puts ", " before every parameter but the first; synthesizedNames
            // true drops the names, leaving only types.
            sb.append(i++ > 0 ? ", " : "");
            renderValueParameter((ValueParamDesc) parameter, !synthesizedNames, sb, false);
        }
        sb.append(')');
    }

    public void renderValueParameter(ValueParamDesc parameter, boolean includeName, StringBuilder sb, boolean topLevel) {
        // Top level adds a "value-parameter " prefix and bolds the name in HTML; a vararg shows
        // its element type, so "vararg xs: Int" rather than the array type.
        renderModifier(sb, topLevel, "value-parameter");
        renderAnnotations(sb, parameter, null);
        renderModifier(sb, parameter.varargElementType != null, "vararg");
        if (includeName) {
            renderName(parameter, sb, topLevel);
            sb.append(": ");
        }
        sb.append(renderType(parameter.varargElementType != null ? parameter.varargElementType : parameter.type));
        sb.append(parameter.declaresDefaultValue() ? " = " + escape(parameter.defaultValue) : "");
    }

    public String renderType(TypeRef type) {
        PrinterLambda argument = new PrinterLambda(this, 0);
        List<TypeRef> arguments = type.arguments;
        String text;
        // A function type's arguments are its parameter types followed by the return type: [Int,
        // String, Boolean] gives "(Int, String) -> Boolean". At least one argument is needed, else
        // subList and get throw.
        if (type.isFunctionType()) {
            text = Joins.joinToString(arguments.subList(0, arguments.size() - 1), ", ", "(", ")", argument, 24)
                    + " " + escape("->") + " " + argument.invoke(arguments.get(arguments.size() - 1));
            // The whole function type is parenthesized before the ?, so the nullability applies to
            // the type and not to its return type.
            return type.nullable ? "(" + text + ")?" : text;
        }
        // Keeps the text after the last dot; with no dot lastIndexOf is -1 and the whole name
        // stays. For example, "kotlin.collections.List" gives "List".
        text = renderSimpleName(new SimpleName(type.fqName.substring(type.fqName.lastIndexOf('.') + 1)), false);
        if (!arguments.isEmpty()) {
            text += Joins.joinToString(arguments, ", ", escape("<"), escape(">"), argument, 24);
        }
        return type.nullable ? text + "?" : text;
    }

    /** A non-null function type goes in parentheses before the ".". */
    public String renderForReceiver(TypeRef type) {
        String text = renderType(type);
        // Nullable function types are already parenthesized by renderType; a non-null (Int) ->
        // Unit becomes "((Int) -> Unit)".
        return type.isFunctionType() && !type.nullable ? "(" + text + ")" : text;
    }

    public void renderReceiverAfterName(CallableDesc callable, StringBuilder sb) {
        if ((Boolean) options.receiverAfterName.value && callable.extensionReceiver != null) {
            sb.append(" on ").append(renderType(callable.extensionReceiver.type));
        }
    }

    public static void renderSpaceIfNeeded(StringBuilder sb) {
        // Also adds a space to an empty buffer; a buffer ending in a space is left as it is, so
        // repeated calls never double the space.
        if (sb.length() == 0 || sb.charAt(sb.length() - 1) != ' ') {
            sb.append(' ');
        }
    }

    public static void renderProperty(DescriptorPrinter printer, PropertyNode property, StringBuilder sb) {
        // startFromName skips everything before the name; startFromDeclarationKeyword skips only
        // the modifiers, keeping val or var, the type parameters and the receiver.
        if (!printer.getStartFromName()) {
            if (!(Boolean) printer.options.startFromDeclarationKeyword.value) {
                printer.renderContextReceivers(sb, property.contextReceivers);
                printer.renderAnnotations(sb, property, null);
                printer.renderVisibility(property.visibility, sb);
                printer.renderModifier(sb, printer.has(ModifierKind.CONST) && property.isConst, "const");
                printer.renderMemberModifiers(property, sb);
                printer.renderModalityForCallable(property, sb);
                printer.renderOverride(property, sb);
                printer.renderModifier(sb, printer.has(ModifierKind.LATEINIT) && property.lateInit, "lateinit");
                printer.renderMemberKind(property, sb);
            }
            // The val or var keyword is the one piece always written in this branch, as in "val
            // <T> List<T>.x: Int".
            printer.renderModifier(sb, true, property.isVar ? "var" : "val");
            printer.renderTypeParameters(property.typeParameters, sb, true);
            if (property.extensionReceiver != null) {
                printer.renderAnnotations(sb, property.extensionReceiver, AnnotationUseSite.RECEIVER);
                sb.append(printer.renderForReceiver(property.extensionReceiver.type)).append('.');
            }
        }
        printer.renderName(property, sb, true);
        sb.append(": ").append(printer.renderType(property.returnType));
        printer.renderReceiverAfterName(property, sb);
        sb.append(property.initializer != null ? " = " + printer.escape(property.initializer) : "");
        printer.renderWhereSuffix(sb, property.typeParameters);
    }
}
