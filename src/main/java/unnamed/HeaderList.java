package unnamed;

// Header names and values in arrival order: name0, value0, name1, value1, ...
public final class HeaderList {
    public final String[] namesAndValues;

    public HeaderList(String... namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    public String name(int index) {
        return namesAndValues[index * 2];
    }

    // The last value of the header, its name compared ignoring case; null when absent.
    public String get(String name) {
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }
}
