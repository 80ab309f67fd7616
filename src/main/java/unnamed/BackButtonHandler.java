package unnamed;

/** Handles a back press that JS did not consume; handed in by the host. */
public interface BackButtonHandler {
    void invokeDefaultOnBackPressed();
}
