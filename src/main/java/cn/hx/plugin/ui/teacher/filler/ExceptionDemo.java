/*
 * Collects static greeting printers, current-time Date factories, empty loops, clock comparisons
 * and a large set of methods that throw. Each throwing method raises a checked Exception inside
 * its own try block and converts it to a RuntimeException in the catch, so no caller has to
 * declare or catch a checked type. The methods keep no shared state.
 */
package cn.hx.plugin.ui.teacher.filler;

import java.util.Date;

public class ExceptionDemo {
    /**
     * ss may be null, because it is never dereferenced.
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

    void checkTime() {
        // With selfTime 500 and later readings of 501, the first test fails, the second fails, and
        // the forward message prints; readings still at 500 give the stood-still message.
        long selfTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < selfTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == selfTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date now() {
        return new Date();
    }

    void throwFailure() {
        try {
            // The new RuntimeException keeps the caught Exception as its cause, so a stack trace
            // shows both, the inner one with the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAlways() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        return new Date();
    }

    void checkClock() {
        long selfTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < selfTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == selfTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
        // Ten passes with i from 0 to 9, and nothing is read or written outside the loop.
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date on each call, so callers may change the result without affecting later
     * calls.
     */
    Date createDate() {
        return new Date();
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Like every catch-and-wrap method here, it cannot return normally.
     */
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTime() {
        long selfTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < selfTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == selfTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
