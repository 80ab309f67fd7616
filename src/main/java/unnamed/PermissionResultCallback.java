/*
 * Receives the outcome of a permission request as an untyped object.
 */
package unnamed;

public interface PermissionResultCallback {
    void onRequestPermissionsResult(Object result);
}
