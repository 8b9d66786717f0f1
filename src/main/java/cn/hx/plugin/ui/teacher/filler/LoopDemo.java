/*
 * Centres on fixed-length empty loops, alongside greeting printers, current Date factories and
 * many copies of a clock check that prints whether time went back, stood still or moved forward.
 * No method here throws or stores state, and none calls another, so each can run alone in any
 * order.
 */
package cn.hx.plugin.ui.teacher.filler;

import java.util.Date;

public class LoopDemo {
    /**
     * Prints Hello regardless of the array, which may be null or empty.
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
     * Returns a fresh Date per call, so changing it does not affect later results.
     */
    Date now() {
        return new Date();
    }

    Date currentDate() {
        return new Date();
    }

    void checkTime() {
        // The first reading sets the baseline and the branch tests take new readings, so a clock
        // reset between them gives the time-travelling line.
        long selfTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < selfTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == selfTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    void spin() {
        // Ten iterations with i from 0 to 9, an empty body and no return value.
        for (int i = 0; i < 10; i++) {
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

    void loopTen() {
        for (int i = 0; i < 10; i++) {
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

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void verifyClock() {
        long selfTime = System.currentTimeMillis();
        // Equality holds only when the clock has not advanced past selfTime by the second fresh
        // reading; for example, selfTime 3000 with readings 3000 and 3000 prints Time stood still.
        if (System.currentTimeMillis() < selfTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == selfTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void inspectTime() {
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
     * The bound is fixed at ten, so the loop cannot run zero times or end early.
     */
    void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void observeClock() {
        // With selfTime 4000 and readings 4001 and 4002, both tests fail and the forward message
        // prints.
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
     * Returns after the counter reaches 10, without printing anything.
     */
    void iterate() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
