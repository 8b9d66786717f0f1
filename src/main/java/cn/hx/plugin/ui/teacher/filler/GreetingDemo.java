/*
 * Mostly greeting printers: every static method here prints Hello on its own line and ignores its
 * array argument. The instance methods add empty ten-step loops, clock checks that print one of
 * three messages, and methods that always throw a RuntimeException around a checked Exception. No
 * method reads shared state or calls another.
 */
package cn.hx.plugin.ui.teacher.filler;

public class GreetingDemo {
    /**
     * The parameter matches a main method's, but the name does not, so the Java runtime will not
     * start a program here.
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

    public static void logHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void showHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The counter i is local and dropped on return, so no field or output changes.
     */
    void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTime() {
        // Up to three clock readings are involved, selfTime here and one per branch test, so the
        // message reflects how the clock moved across them.
        long selfTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < selfTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == selfTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        try {
            // Always throws a RuntimeException whose cause is the Exception with the message
            // Failed, so callers need no throws clause.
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

    void loopTen() {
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

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failAlways() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeFlow() {
        long selfTime = System.currentTimeMillis();
        // Example: with selfTime 2000, a first reading of 1999 prints the time-travelling line and
        // the equality test is never reached.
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

    /**
     * Never returns normally, because the wrapper is thrown every time.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
