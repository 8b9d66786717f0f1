/*
 * Bundles greeting printers, factories for the current Date, methods that always throw an
 * unchecked wrapper, empty counting loops, and clock checks that print which way time moved. No
 * fields are shared and no method calls another, so any call order is fine. All printed output
 * goes to standard output.
 */
package cn.hx.plugin.ui.teacher.filler;

import java.util.Date;

public class ClockDemo {
    /**
     * The array is never read, so a null or empty array still prints one Hello line.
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
     * Each call returns a new Date set to the clock reading, in milliseconds, at that moment.
     */
    Date now() {
        return new Date();
    }

    Date currentDate() {
        return new Date();
    }

    void throwFailure() {
        try {
            // The checked Exception is caught straight away and wrapped. The method therefore
            // always ends by throwing a RuntimeException whose cause carries the message Failed,
            // and callers need no throws clause.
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

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin() {
        // Runs ten times with i from 0 to 9 and an empty body, so no state outside the counter
        // changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTime() {
        long selfTime = System.currentTimeMillis();
        // Every test reads the clock afresh. With selfTime 1000, a reading of 1000 skips this
        // branch; if the next reading is 1001, the equality test fails and the forward message
        // prints.
        if (System.currentTimeMillis() < selfTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == selfTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void reportTimeFlow() {
        long selfTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < selfTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == selfTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * No value comes back and nothing is printed, so callers see only the time spent.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
