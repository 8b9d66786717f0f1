/*
 * Prints greetings, reports whether the wall clock moved between reads, builds Date values, runs
 * an empty loop, and raises unchecked exceptions that wrap checked ones. No fields exist, so the
 * methods share nothing and any call order gives the same behaviour. The clock checks print one
 * line per call, and the failure methods never return.
 */
package cn.hx.plugin.ui.teacher.diagnostics;

import java.util.Date;

public class TimeProbe {
    /**
     * Prints "Hello" and the line separator; args may be null since it is not used.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as sayHello1.
     */
    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current time on each call.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Compares separate later reads to a baseline; since currentTimeMillis follows system time, a
     * clock set back between reads leads to the backward message.
     */
    void checkTimeDirection1() {
        // Fixed baseline for both comparisons below.
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loops ten times, i from 0 to 9, doing nothing.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws; the caught checked Exception becomes the cause of the RuntimeException.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause's message "Failed" stays reachable via getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as currentDate.
     */
    Date currentDateTime() {
        return new Date();
    }

    void checkTimeDirection2() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection3() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateStamp() {
        return new Date();
    }

    void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock check as checkTimeDirection1.
     */
    void checkTimeDirection4() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateNow() {
        return new Date();
    }

    /**
     * Same wrap-and-throw as throwWrappedFailure.
     */
    void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
