/*
 * Integer ids that DataBinderMapperImpl's InnerBrLookup turns back into property names.
 */
package com.garrifen.feature_vip;

public class BR {
  public static final int _all = 0;

  public static final int isSVIP = 1;

  public static final int nianKaCheck = 2;

  public static final int vm = 3;
}
