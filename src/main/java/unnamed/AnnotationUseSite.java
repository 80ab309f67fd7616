package unnamed;

/** Use-site targets, written lower-cased before the annotation: "@receiver:Ann". */
public enum AnnotationUseSite {
    FILE, PROPERTY, FIELD, GET, SET, RECEIVER, PARAM, SETPARAM, DELEGATE
}
