package cn.hx.plugin.ui.teacher.demo;

import java.util.Date;

public class DateReporter {
    /**
     * Static, so DateReporter.sayHelloFirst(args) works without an instance; each call emits one
     * Hello line on standard output.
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

    Date currentDateFirst() {
        // getTime on the result yields milliseconds since the epoch, on the same scale as
        // System.currentTimeMillis.
        Date date = new Date();
        return date;
    }

    Date currentDateSecond() {
        Date d = new Date();
        return d;
    }

    void compareClockFirst() {
        final long start = System.currentTimeMillis();

        // The first re-read decides this branch; it holds when the system clock has been adjusted
        // backwards after start was taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the first re-read is not below start and the second equals it, for
            // example start and both re-reads all 5000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Only the Exception thrown just above reaches this catch, so the wrapper always
            // carries it as cause and the method never returns normally.
            throw new RuntimeException(e);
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

    Date currentDateThird() {
        Date now = new Date();
        return now;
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

    Date currentDateFourth() {
        Date now = new Date();
        return now;
    }

    Date currentDateFifth() {
        Date date = new Date();
        return date;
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

    void emptyLoopFirst() {
        // Counter is named x here; the bounds still give ten passes, 0 through 9.
        for (int x = 0; x < 10; ++x) {
            ;
        }
    }

    void emptyLoopSecond() {
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void emptyLoopThird() {
        // Same ten passes with counter z; the loop leaves no result behind.
        for (int z = 0; z < 10; ++z) {
            ;
        }
    }

    void emptyLoopFourth() {
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }
}
