/*
 * Sorts several unrelated kinds of values with one Comparator, and the kind field fixed at
 * construction picks the ordering. Kind 0, shared as INSTANCE, orders declarations by a fixed
 * category priority and then by name. The other kinds compare strings from their fifth character,
 * class name paths, entry times, extension priorities, method or element names, access levels and
 * ranks. Each case casts both arguments to the type its kind expects, so passing the wrong values
 * for a kind throws ClassCastException.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Comparator;

public final class MemberComparator implements Comparator {
    public static final MemberComparator INSTANCE = new MemberComparator(0);
    public final int kind;

    public MemberComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Maps a declaration to a rank from 8 down to 0. Enum entries get 8 and constructors 7.
     * Properties get 6, or 5 with an extension receiver, and functions get 4, or 3 likewise.
     * Classes get 2, type aliases 1 and anything else 0.
     */
    public static int getSortPriority(Declaration declaration) {

        // A null declaration is reported with code 36, and then throw null raises a
        // NullPointerException.
        if (declaration == null) {
            DeclarationUtils.reportNull(36);
            throw null;
        } else if (DeclarationUtils.isKind(declaration, DeclarationKind.ENUM_ENTRY)) {
            return 8;
        } else {
            if (declaration instanceof ConstructorDeclaration) {
                return 7;
            }
            if (declaration instanceof PropertyDeclaration) {
                return ((PropertyDeclaration) declaration).getExtensionReceiver() == null ? 6 : 5;
            } else if (declaration instanceof FunctionDeclaration) {
                return ((FunctionDeclaration) declaration).getExtensionReceiver() == null ? 4 : 3;
            } else if (declaration instanceof ClassDeclaration) {
                return 2;
            } else {
                return declaration instanceof TypeAliasDeclaration ? 1 : 0;
            }
        }
    }

    public final int compare(Object obj, Object obj2) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                Declaration first = (Declaration) obj;
                Declaration second = (Declaration) obj2;
                // Second minus first puts higher priorities earlier: for (constructor, class) it
                // gives 2 - 7 = -5, so the constructor sorts first.
                int priorityDiff = getSortPriority(second) - getSortPriority(first);
                Integer compareValues;
                if (priorityDiff != 0) {
                    compareValues = priorityDiff;
                } else {
                    DeclarationKind enumEntry = DeclarationKind.ENUM_ENTRY;
                    // Two enum entries compare equal whatever their names, so only the other
                    // categories fall back to name order.
                    if (DeclarationUtils.isKind(first, enumEntry) && DeclarationUtils.isKind(second, enumEntry)) {
                        compareValues = 0;
                    } else {
                        SymbolName name = first.getName();
                        SymbolName name2 = second.getName();
                        int compareTo = name.value.compareTo(name2.value);
                        // A zero name comparison becomes null here, and the return below maps null
                        // back to 0.
                        compareValues = compareTo != 0 ? compareTo : null;
                    }
                }
                return compareValues != null ? compareValues.intValue() : 0;
            }
            case 1: {
                String string1 = (String) obj;
                String string2 = (String) obj2;
                string1.getClass();
                string2.getClass();
                int length1 = string1.length();
                int length2 = string2.length();
                int minLength = Math.min(length1, length2);
                // Characters before index 4 are ignored. The first differing character after that
                // decides, and otherwise the shorter string sorts first. For "abcdX1" and
                // "wxyzX2", index 4 matches and index 5 gives '1' < '2', so the result is -1.
                // Strings of five characters or fewer differ only by length.
                for (int i = 4; i < minLength; i++) {
                    char charAt1 = string1.charAt(i);
                    char charAt2 = string2.charAt(i);
                    if (charAt1 != charAt2) {
                        return Values.compare(charAt1, charAt2) < 0 ? -1 : 1;
                    }
                }
                if (length1 == length2) {
                    return 0;
                }
                return length1 < length2 ? -1 : 1;
            }
            case 2:
                // Orders classes by the path of their fully qualified names.
                return ValueComparisons.compareValues(FqNames.fqNameOf((ClassDeclaration) obj).path.value, FqNames.fqNameOf((ClassDeclaration) obj2).path.value);
            case 3: {
                TimedEntry entry = (TimedEntry) obj;
                TimedEntry entry2 = (TimedEntry) obj2;
                long time = entry.getTime();
                long time2 = entry2.getTime();
                // Ascending by time, and equal times tie.
                if (time < time2) {
                    return -1;
                }
                return time2 == time ? 0 : 1;
            }
            case 4: {
                Extension extension = (Extension) obj2;
                // The arguments go in swapped, which reverses whatever order compareValues gives
                // for the priorities of the two canonical class names.
                return ValueComparisons.compareValues(ClassPriorities.priorityOf(extension.getClass().getCanonicalName()),
                        ClassPriorities.priorityOf(((Extension) obj).getClass().getCanonicalName()));
            }
            case 5:
                return ValueComparisons.compareValues(((Method) obj).getName(), ((Method) obj2).getName());
            case 6:
                return ValueComparisons.compareValues(((NamedElement) obj).getName(), ((NamedElement) obj2).getName());
            case 7: {
                AccessLevel level = (AccessLevel) obj;
                AccessLevel level2 = (AccessLevel) obj2;
                // A null result from the access-level comparison counts as equal.
                Integer compareValues2 = AccessLevels.compare(level, level2);
                return compareValues2 != null ? compareValues2.intValue() : 0;
            }
            case 8:
                // Kinds 8 and 9 behave the same: ranks are compared with the arguments swapped,
                // which reverses the ordering.
                return ValueComparisons.compareValues(((RankedItem) obj2).rank, ((RankedItem) obj).rank);
            case 9:
                return ValueComparisons.compareValues(((RankedItem) obj2).rank, ((RankedItem) obj).rank);
            // Kinds above 9, and negative ones, fall back to the same reversed extension-priority
            // ordering as kind 4.
            default: {
                Extension extension3 = (Extension) obj2;
                return ValueComparisons.compareValues(ClassPriorities.priorityOf(extension3.getClass().getCanonicalName()),
                        ClassPriorities.priorityOf(((Extension) obj).getClass().getCanonicalName()));
            }
        }
    }
}
