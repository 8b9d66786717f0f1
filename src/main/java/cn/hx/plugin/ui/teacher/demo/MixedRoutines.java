package cn.hx.plugin.ui.teacher.demo;

import java.util.Date;

public class MixedRoutines {
    void throwWrappedFirst() {
        try {
            // Control always jumps to the catch below; the method has no normal return path.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive RuntimeException; getCause returns the checked Exception with
            // message Failed.
            throw new RuntimeException(e);
        }
    }

    Date currentDateFirst() {
        // Captures the time at construction; a later getTime returns that fixed moment, not the
        // time of reading.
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
        Date d = new Date();
        return d;
    }

    void compareClockFirst() {
        // Baseline for both comparisons below, each of which reads the clock again.
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Shown when the first re-read is not below start and the second matches it, e.g.
            // start and both re-reads 4000 within one tick.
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

    void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoopFourth() {
        // The body is an empty block here, where others use a lone semicolon; both mean ten passes
        // doing nothing.
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDateThird() {
        Date d = new Date();
        return d;
    }

    Date currentDateFourth() {
        Date now = new Date();
        return now;
    }

    void throwWrappedFifth() {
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

    Date currentDateFifth() {
        Date date = new Date();
        return date;
    }

    void throwWrappedSixth() {
        try {
            // Thrown and caught in place, so the checked type never leaves the method.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoopFirst() {
        // Counter named x; bounds 0 to 9 give ten passes.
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
        for (int z = 0; z < 10; ++z) {
            ;
        }
    }

    void emptyLoopFifth() {
        // Ten more empty passes with i; returns once i reaches 10.
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }
}
