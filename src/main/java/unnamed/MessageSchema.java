package unnamed;

import java.io.IOException;
import java.util.Map;

// Writes a message's fields, by ascending number, through the writer as nested messages.
public final class MessageSchema {
    public void writeTo(MessageBase message, MessageWriter writer) throws IOException {
        for (Map.Entry<Integer, MessageBase> e : message.fields.entrySet()) {
            writer.writeMessage(e.getKey(), e.getValue(), this);
        }
    }
}
