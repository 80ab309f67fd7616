package unnamed;

import kotlin.jvm.functions.Function1;

/** Renders one item of a join with a printer: kind 0 a type argument ("*" for null), 1 a type. */
public final class PrinterLambda implements Function1<Object, String> {
    public final DescriptorPrinter printer;
    public final int kind;

    public PrinterLambda(DescriptorPrinter printer, int kind) {
        this.printer = printer;
        this.kind = kind;
    }

    @Override
    public String invoke(Object item) {
        return kind == 0 && item == null ? "*" : printer.renderType((TypeRef) item);
    }
}
