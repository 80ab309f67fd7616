package unnamed;

import java.util.ArrayList;

public final class DeclarationUtils {
    /** Indexes of the null arguments reported so far, oldest first. */
    public static final ArrayList<Integer> nullReports = new ArrayList<>();

    public static boolean isKind(Declaration declaration, DeclarationKind kind) {
        return declaration instanceof ClassDeclaration && ((ClassDeclaration) declaration).kind == kind;
    }

    public static synchronized void reportNull(int index) {
        nullReports.add(index);
    }
}
