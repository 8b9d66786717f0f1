package cn.hx.plugin.ui.teacher.demo;

public class GreetingRunner {
    /**
     * Public and static: prints Hello with a line separator to System.out and returns nothing.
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
        // Last of the static printers; no instance or setup is required before calling it.
        System.out.println("Hello");
    }

    void throwWrappedFirst() {
        try {
            // Always ends by throwing; a caller needing to go on must catch RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause on the thrown wrapper returns the Exception with message Failed, and the
            // wrapper's own message is that cause's toString.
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

    void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockFirst() {
        // Takes one baseline reading; the two tests below each sample the clock anew rather than
        // reusing one value.
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            // Reached when the wall clock was moved back after start, since currentTimeMillis
            // tracks system time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Example: start 3000, re-reads 3000 then 3001; neither test holds, so this line
            // prints.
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

    void emptyLoopFirst() {
        for (int i = 0; i < 10; ++i) {
            // Counter i runs 0 through 9, then the loop exits with nothing changed.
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

    void emptyLoopFourth() {
        for (int i = 0; i < 10; ++i) {
            // Ten passes again; the empty statement is the whole body.
            ;
        }
    }
}
