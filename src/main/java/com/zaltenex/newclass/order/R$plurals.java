/*
 * Holds one compile-time constant id for a plurals resource; never instantiated.
 */
package com.zaltenex.newclass.order;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131689473;

  private R$plurals() {
  }
}
