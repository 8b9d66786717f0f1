/*
 * Offers greeting printers, current Date factories, clock checks, empty ten-step loops, and
 * several methods that always end in a RuntimeException wrapping a checked Exception. No fields
 * exist, so calls never affect each other.
 */
package cn.hx.plugin.ui.teacher.filler;

import java.util.Date;

public class FailureDemo {
    /**
     * Writes Hello once per call, whatever the array holds.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Reads the system clock at call time; the Date holds milliseconds since the epoch.
     */
    Date now() {
        return new Date();
    }

    Date currentDate() {
        return new Date();
    }

    void throwFailure() {
        try {
            // Throwing and catching in the same method turns the checked type into an unchecked
            // one, so the caller receives a RuntimeException with this Exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTime() {
        // The backwards branch can only run if the system clock is moved back after selfTime is
        // read.
        long selfTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < selfTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == selfTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAlways() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin() {
        // The loop bounds are fixed, so the cost does not depend on any input.
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate() {
        return new Date();
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, with no result and no output.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
