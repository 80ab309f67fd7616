package unnamed;

import java.util.EnumSet;

/** A DescriptorPrinter's options, plain values a caller may change; defaults as Kotlin's renderer. */
public final class PrinterOptions {
    public static final PropertyRef[] PROPERTIES = new PropertyRef[45];

    static {
        String names = "0:html 3:modifiers 4:startFromName 5:startFromDeclarationKeyword 6:debugMode"
                + " 7:classWithPrimaryConstructor 8:verbose 9:unitReturnType 10:withoutReturnType"
                + " 13:renderDefaultVisibility 14:renderDefaultModality 15:renderConstructorDelegation"
                + " 17:receiverAfterName 22:withoutSuperTypes 25:secondaryConstructorsAsPrimary"
                + " 31:renderCompanionObjectName 32:accessorRenderingPolicy 39:alwaysRenderModifiers"
                + " 40:renderConstructorKeyword 44:includeAdditionalModifiers";
        for (String entry : names.split(" ")) {
            int colon = entry.indexOf(':');
            PROPERTIES[Integer.parseInt(entry.substring(0, colon))] = new PropertyRef(entry.substring(colon + 1));
        }
    }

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
