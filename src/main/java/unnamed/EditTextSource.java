/*
 * Each collect call emits the EditText's current text as a String and returns whatever the sink's
 * emit returns.
 */
package unnamed;

import android.widget.EditText;

public final class EditTextSource {
    public final EditText editText;

    public EditTextSource(EditText editText) {
        this.editText = editText;
    }

    public Object collect(FlowSink sink, ContinuationHandle continuation) {
        return sink.emit(editText.getText().toString(), continuation);
    }
}
