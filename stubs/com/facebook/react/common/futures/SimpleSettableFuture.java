// Stand-in for React Native's SimpleSettableFuture: a value set once, read by waiting.
package com.facebook.react.common.futures;

import java.util.concurrent.CountDownLatch;

/**
 * Unlike React Native's class, this stub is not a Future and cannot hold an exception.
 */
public final class SimpleSettableFuture<T> {
    private final CountDownLatch done = new CountDownLatch(1);
    private T result;

    public void set(T value) {
        synchronized (done) {
            if (done.getCount() == 0) {
                throw new IllegalStateException("Result has already been set");
            }
            result = value;
            done.countDown();
        }
    }

    public T get() throws InterruptedException {
        done.await();
        return result;
    }
}
