/*
 * Mainly hands out Date objects stamped with the moment of each call, next to greeting printers,
 * clock-order checks, wrapped-exception throwers and an empty ten-pass loop. Nothing is stored in
 * fields and no method calls another, so each call stands alone and order does not matter.
 */
package cn.hx.plugin.ui.teacher.demo;

import java.util.Date;

public class DateProvider {
    public static void sayHelloFirst(String[] ss) {
        // Output goes through System.out, so a caller that swaps the stream with System.setOut
        // captures this Hello line instead of the console.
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

    void throwWrappedFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caller gets a RuntimeException whose getCause is the checked Exception carrying
            // the message Failed.
            throw new RuntimeException(e);
        }
    }

    void compareClockFirst() {
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Equality holds when both reads fall in the same clock tick, which is one millisecond
            // or coarser depending on the operating system.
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

    Date currentDateFirst() {
        // Two calls within one millisecond give distinct objects that still compare equal, since
        // Date.equals compares getTime values.
        Date date = new Date();
        return date;
    }

    void throwWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSecond() {
        Date now = new Date();
        return now;
    }

    Date currentDateThird() {
        Date date = new Date();
        return date;
    }

    Date currentDateFourth() {
        Date now = new Date();
        return now;
    }

    Date currentDateFifth() {
        Date d = new Date();
        return d;
    }

    Date currentDateSixth() {
        Date date = new Date();
        return date;
    }

    Date currentDateSeventh() {
        Date now = new Date();
        return now;
    }

    Date currentDateEighth() {
        // The value is fixed when the constructor runs, not when the caller later reads it.
        Date date = new Date();
        return date;
    }

    Date currentDateNinth() {
        Date d = new Date();
        return d;
    }

    void emptyLoopFirst() {
        // The counter lives only in the for statement, so nothing outlasts the call after its ten
        // passes.
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }
}
