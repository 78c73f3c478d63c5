/*
 * Integer ids for bindable property names, mapped back to strings by DataBinderMapperImpl.
 */
package com.garrifen.feature_consult;

public class BR {
  public static final int _all = 0;

  public static final int isSVIP = 1;

  public static final int nianKaCheck = 2;

  public static final int vm = 3;
}
