package unnamed;

/** Base of pluggable extensions; each subclass is ranked by its canonical name in ClassPriorities. */
public class Extension {
}
