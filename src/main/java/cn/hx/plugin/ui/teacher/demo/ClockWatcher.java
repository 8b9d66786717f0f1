/*
 * Holds small routines that print a greeting, check whether the system clock has advanced, return
 * Date objects for now, throw a wrapped exception, or run an empty counting loop. No fields exist
 * and no method calls another, so calls share nothing and may come in any order; the greeting
 * methods are public static, the rest package-private instance methods.
 */
package cn.hx.plugin.ui.teacher.demo;

import java.util.Date;

public class ClockWatcher {
    /**
     * Writes Hello plus a line separator to System.out; only a method named main, not this
     * main-shaped one, can start the JVM.
     */
    public static void sayHelloFirst(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] ss) {
        System.out.println("Hello");
    }

    void compareClockFirst() {
        // start is read once, and each condition below reads the clock again, so the two tests
        // compare start with two different readings.
        final long start = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, so this branch is taken when the system time
        // has been set backwards between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFirst() {
        // Each call allocates a new mutable Date at millisecond precision, so setTime on one
        // result leaves earlier results unchanged.
        Date now = new Date();
        return now;
    }

    Date currentDateSecond() {
        Date date = new Date();
        return date;
    }

    void compareClockSecond() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockThird() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause, available through getCause, so callers
            // catch an unchecked RuntimeException and the method declares no throws clause.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockFourth() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThird() {
        Date d = new Date();
        return d;
    }

    void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockFifth() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSixth() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoopFirst() {
        // Ten passes, i from 0 to 9, with an empty statement as body; no state changes.
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void emptyLoopSecond() {
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void emptyLoopThird() {
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }
}
