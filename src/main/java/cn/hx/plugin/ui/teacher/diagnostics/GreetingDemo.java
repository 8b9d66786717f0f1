/*
 * Offers static console greetings plus instance methods that read the clock, build Date values,
 * run empty loops and throw wrapped exceptions. The class holds no fields, so each method stands
 * alone, and calling one has no effect on any other. All four greeting methods print the same text
 * whatever their names.
 */
package cn.hx.plugin.ui.teacher.diagnostics;

import java.util.Date;

public class GreetingDemo {
    /**
     * Writes "Hello" and a newline; args is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints "Hello", the same text as printHello.
     */
    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Also prints "Hello".
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Also prints "Hello".
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date for the current millisecond, so callers never share an
     * instance between calls.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Ten empty iterations, i from 0 to 9, with no result.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception carrying the message
     * "Failed".
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one while keeping it as the
            // cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * The second read tests for a clock that moved back, the third for an unchanged clock; e.g.
     * start = 700 and a third read of 700 prints the still message.
     */
    void checkTimeDirection1() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as currentDate.
     */
    Date currentDateTime() {
        return new Date();
    }

    /**
     * Same three-way check as checkTimeDirection1, with its own baseline.
     */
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

    void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateStamp() {
        return new Date();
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

    /**
     * Same empty ten-step loop as idleLoop1.
     */
    void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeDirection5() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
