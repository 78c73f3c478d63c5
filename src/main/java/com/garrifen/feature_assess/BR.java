/*
 * Integer ids 0 to 3 for bindable names, which DataBinderMapperImpl maps back to strings.
 */
package com.garrifen.feature_assess;

public class BR {
  public static final int _all = 0;

  public static final int isSVIP = 1;

  public static final int nianKaCheck = 2;

  public static final int vm = 3;
}
