package unnamed;

import java.util.EnumSet;

/** A DescriptorPrinter's options, plain values a caller may change; defaults as Kotlin's renderer. */
public final class PrinterOptions {
    private static OptionValue of(Object value) { return new OptionValue(value); }

    /** html: text escaped, keywords and the declaration's own name in bold. */
    public final OptionValue html = of(false), startFromName = of(false), startFromDeclarationKeyword = of(false),
            debugMode = of(false), classWithPrimaryConstructor = of(false), verbose = of(false),
            withoutReturnType = of(false), renderConstructorDelegation = of(false), receiverAfterName = of(false),
            withoutSuperTypes = of(false), renderCompanionObjectName = of(false), alwaysRenderModifiers = of(false);
    public final OptionValue unitReturnType = of(true), renderDefaultVisibility = of(true),
            renderDefaultModality = of(true), secondaryConstructorsAsPrimary = of(true),
            renderConstructorKeyword = of(true), includeAdditionalModifiers = of(true);
    public final OptionValue modifiers = of(EnumSet.allOf(ModifierKind.class));
    public final OptionValue accessorRenderingPolicy = of(AccessorRenderingPolicy.PRETTY);

    public boolean getDebugMode() { return (Boolean) debugMode.value; }
}
