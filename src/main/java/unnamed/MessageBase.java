package unnamed;

import java.util.TreeMap;

// A message: its sub-messages by field number.
public class MessageBase {
    public final TreeMap<Integer, MessageBase> fields = new TreeMap<>();
}
