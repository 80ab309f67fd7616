/*
 * Holder exposing element class, size and content, released through recycle.
 */
package unnamed;

public interface Recyclable {
    Class getElementClass();

    int getSize();

    Object get();

    void recycle();
}
