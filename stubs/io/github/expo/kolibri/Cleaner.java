// Stand-in for the kolibri Cleaner: runs its cleanup action at most once.
package io.github.expo.kolibri;

public final class Cleaner {
    public final Runnable cleanup;
    public boolean cleaned;

    public Cleaner(Runnable cleanup) {
        this.cleanup = cleanup;
    }

    public static void a(Cleaner cleaner) {
        synchronized (cleaner) {
            if (cleaner.cleaned) {
                return;
            }
            cleaner.cleaned = true;
        }
        cleaner.cleanup.run();
    }
}
