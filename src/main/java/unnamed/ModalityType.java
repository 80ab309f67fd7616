/*
 * Modality kinds; their declaration order fixes ordinal() and compareTo results.
 */
package unnamed;

public enum ModalityType {
    FINAL, SEALED, OPEN, ABSTRACT
}
