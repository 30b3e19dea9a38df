/*
 * Stand-in for the host platform's id generator: unique ids from a counter started at the clock.
 */
package kd.bos.id;

import java.util.concurrent.atomic.AtomicLong;

public class ID {

    private static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis() * 1000);

    public static String genStringId() {
        return String.valueOf(NEXT.incrementAndGet());
    }
}
