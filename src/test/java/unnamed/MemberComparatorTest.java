/*
 * Checks each kind of MemberComparator by sorting a reversed copy of a list that is already in
 * order and expecting the original order back. Kind 0 orders Kotlin declarations by a priority for
 * each declaration type and then within each group. The other kinds compare names from the fifth
 * character on, class paths, times, class priorities, methods, named elements, access levels and
 * ranks.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.DeclarationKind.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MemberComparatorTest {
    public static class Low extends Extension {}
    public static class High extends Extension {}

    /**
     * Reversing first means the order has to come from the comparator itself. The sort is stable,
     * so ties keep their reversed order, and each expected list must contain no pair that compares
     * equal.
     */
    static void assertSorts(int kind, List<Object> expected) {
        List<Object> list = new ArrayList<>(expected);
        java.util.Collections.reverse(list);
        list.sort(new MemberComparator(kind));
        assertEquals(expected, list);
    }

    static SymbolName n(String s) {
        return new SymbolName(s);
    }

    static ClassDeclaration cls(DeclarationKind kind, String path) {
        return new ClassDeclaration(kind, new ClassRef(null, n(path)));
    }

    @Test
    public void kind0ByPriorityThenName() {
        KotlinTypeRef str = new KotlinTypeRef(n("String"), false);
        // Expected kind 0 order: enum entry, constructor, properties, functions, class, type
        // alias, then a plain Declaration. Within properties and functions, entries with a null
        // type come before those typed String whatever their names, so p precedes a, and b
        // precedes the typed a.
        assertSorts(0, Arrays.asList(cls(ENUM_ENTRY, "p.E.B"), new ConstructorDeclaration(),
                new PropertyDeclaration(n("p"), null), new PropertyDeclaration(n("a"), str),
                new FunctionDeclaration(n("a"), null), new FunctionDeclaration(n("b"), null),
                new FunctionDeclaration(n("a"), str), cls(CLASS, "p.K"), new TypeAliasDeclaration(n("T")),
                new Declaration(n("x"))));
    }

    @Test
    public void kind0EnumEntriesTieAndNullIsReported() {
        // Two entries of the same enum compare as 0, so enum entries keep their given order
        // instead of sorting by name.
        assertEquals(0, MemberComparator.INSTANCE.compare(cls(ENUM_ENTRY, "p.E.A"), cls(ENUM_ENTRY, "p.E.B")));
        int reports = DeclarationUtils.nullReports.size();
        assertThrows(NullPointerException.class, () -> MemberComparator.getSortPriority(null));
        // getSortPriority(null) throws, but first records 36 in DeclarationUtils.nullReports. The
        // size taken beforehand locates that new report.
        assertEquals(Integer.valueOf(36), DeclarationUtils.nullReports.get(reports));
    }

    @Test
    public void kind1NamesFromIndex4() {
        // Kind 1 compares from the fifth character on: the suffixes "A", "A1" and "Z" give the
        // order shown, and "abcdX" ties with "wxyzX".
        assertSorts(1, Arrays.asList("wxyzA", "qqqqA1", "abcdZ"));
        assertEquals(0, new MemberComparator(1).compare("abcdX", "wxyzX"));
    }

    @Test
    public void kinds2To6() throws Exception {
        // Kind 2 puts a.Z before b.A, so the leading segment outweighs the simple name; kind 3
        // orders times ascending.
        assertSorts(2, Arrays.asList(cls(CLASS, "a.Z"), cls(CLASS, "b.A")));
        assertSorts(3, Arrays.asList(new TimedEntry(1), new TimedEntry(9)));
        // Registers priority 5 for High in the static ClassPriorities table under its canonical
        // name. Low has no entry, and both kind 4 and kind 42 put High first.
        ClassPriorities.priorities.put(High.class.getCanonicalName(), 5);
        assertSorts(4, Arrays.asList(new High(), new Low()));
        assertSorts(42, Arrays.asList(new High(), new Low()));
        // Kind 5 orders Method objects, putting length before trim; kind 6 orders named elements
        // alphabetically.
        assertSorts(5, Arrays.asList(String.class.getMethod("length"), String.class.getMethod("trim")));
        assertSorts(6, Arrays.asList(new NamedElement("a"), new NamedElement("b")));
    }

    @Test
    public void kinds7To9() {
        AccessLevel in = new AccessLevel(new LevelMarker("internal", 1));
        // Kind 7 orders private before internal and puts a null marker last. Markers with the same
        // level 1 compare equal even though their names differ.
        assertSorts(7, Arrays.asList(new AccessLevel(new LevelMarker("private", 0)), in, new AccessLevel(null)));
        assertEquals(0, new MemberComparator(7).compare(in, new AccessLevel(new LevelMarker("protected", 1))));
        // Kinds 8 and 9 both put rank 3 ahead of rank 1, a descending order.
        assertSorts(8, Arrays.asList(new RankedItem(3), new RankedItem(1)));
        assertSorts(9, Arrays.asList(new RankedItem(3), new RankedItem(1)));
    }
}
