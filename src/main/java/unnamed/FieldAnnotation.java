package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class whose fields are record fields. */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldAnnotation {
}
