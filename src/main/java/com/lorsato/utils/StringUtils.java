package com.lorsato.utils;

import java.math.BigDecimal;

/**
 * Texts of values.
 */
public class StringUtils {
    /** A price without trailing zeros: 899.0 gives "899", 99.50 gives "99.5". */
    public static String formatPrice(double price) {
        return BigDecimal.valueOf(price).stripTrailingZeros().toPlainString();
    }
}
