/*
 * render backticks a name unless it is special, or is a non-keyword made only of letters, digits
 * and underscores; renderFqName joins each segment's rendering with dots.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** Writes names as Kotlin source does: keywords and names with other characters in backticks. */
public final class NameRendering {
    static final Set<String> KEYWORDS = Set.of("as", "break", "class", "continue", "do", "else", "false", "for",
            "fun", "if", "in", "interface", "is", "null", "object", "package", "return", "super", "this", "throw",
            "true", "try", "typealias", "typeof", "val", "var", "when", "while");

    public static String render(SimpleName name) {
        String s = name.value;
        // A special name is returned as-is whatever it contains. Example: "class" gives `class`,
        // "my-var" gives `my-var`, and "foo_1" stays foo_1.
        boolean plain = name.isSpecial()
                || !KEYWORDS.contains(s) && s.chars().allMatch(c -> Character.isLetterOrDigit(c) || c == '_');
        return plain ? s : "`" + s + "`";
    }

    public static String renderFqName(List<SimpleName> segments) {
        return segments.stream().map(NameRendering::render).collect(Collectors.joining("."));
    }
}
