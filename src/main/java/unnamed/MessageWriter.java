/*
 * MessageSchema.writeTo calls this once per field, passing itself for the nested contents.
 */
package unnamed;

import java.io.IOException;

public interface MessageWriter {
    void writeMessage(int field, Object message, MessageSchema schema) throws IOException;
}
