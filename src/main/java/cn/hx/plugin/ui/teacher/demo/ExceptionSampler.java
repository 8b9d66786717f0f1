package cn.hx.plugin.ui.teacher.demo;

import java.util.Date;

public class ExceptionSampler {
    public static void sayHelloFirst(String[] ss) {
        // Public static, so printing one Hello line needs no ExceptionSampler instance.
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedFirst() {
        try {
            // The throw is unconditional, so control always goes straight to the catch below with
            // message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's stack trace starts here and the cause keeps its own, so
            // printStackTrace shows both, the cause under a Caused by heading.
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
        // A new Date per call, so callers holding earlier results see them unchanged.
        Date date = new Date();
        return date;
    }

    void compareClockFirst() {
        final long start = System.currentTimeMillis();

        // The clock is re-read for this test and again for the next, so a tick landing between
        // them sends control to the else branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSecond() {
        Date date = new Date();
        return date;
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

    void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoopFirst() {
        // Ten empty passes, i from 0 to 9.
        for (int i = 0; i < 10; ++i) {
            ;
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

    void emptyLoopThird() {
        for (int i = 0; i < 10; ++i) {
            ;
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

    void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Like the other wrapping methods, this gives the caller a RuntimeException whose
            // cause has message Failed.
            throw new RuntimeException(e);
        }
    }

    Date currentDateThird() {
        Date d = new Date();
        return d;
    }

    void throwWrappedEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoopSecond() {
        // Exits once i reaches 10, with no side effect.
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }
}
