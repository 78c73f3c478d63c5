/*
 * Numbers the bindable property names that this module's mapper turns back into strings.
 */
package com.garrifen.feature_main;

public class BR {
  public static final int _all = 0;

  public static final int isSVIP = 1;

  public static final int nianKaCheck = 2;

  public static final int vm = 3;
}
