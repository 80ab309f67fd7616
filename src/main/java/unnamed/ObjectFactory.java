/*
 * Produces an object on each call to create.
 */
package unnamed;

public interface ObjectFactory {
    Object create();
}
