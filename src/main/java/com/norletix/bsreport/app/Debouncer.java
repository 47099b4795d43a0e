package com.norletix.bsreport.app;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs a task after a delay; a later call with the same key cancels and replaces the pending one. */
public class Debouncer {
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "Debouncer");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<Object, Future<?>> pending = new ConcurrentHashMap<>();

    public void debounce(Object key, Runnable task, long delay, TimeUnit unit) {
        Future<?> previous = pending.put(key, scheduler.schedule(task, delay, unit));
        if (previous != null) {
            previous.cancel(false);
        }
    }
}
