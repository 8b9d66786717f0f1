package cn.hx.plugin.ui.teacher.demo;

import java.util.Date;

public class GreetingPrinter {
    /**
     * Callable as GreetingPrinter.sayHelloFirst(...) from any package since it is public static;
     * each call adds exactly one line to System.out.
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

    public static void sayHelloSixth(String[] ss) {
        System.out.println("Hello");
    }

    void compareClockFirst() {
        // The single start reading anchors both comparisons; exactly one of the three messages
        // prints per call.
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed when the first re-read is not below start and the second equals it, e.g.
            // start and both re-reads all 2000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    void throwWrappedFirst() {
        try {
            // Thrown and caught locally, so the checked type never escapes and no throws clause is
            // needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see only RuntimeException; the original Exception with message Failed is its
            // cause.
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

    void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFirst() {
        // The returned Date is mutable and belongs to the caller once returned.
        Date now = new Date();
        return now;
    }

    Date currentDateSecond() {
        Date date = new Date();
        return date;
    }

    Date currentDateThird() {
        Date d = new Date();
        return d;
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

    Date currentDateFourth() {
        Date date = new Date();
        return date;
    }

    void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoopFirst() {
        // Ten passes of an empty body, leaving no state behind.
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
