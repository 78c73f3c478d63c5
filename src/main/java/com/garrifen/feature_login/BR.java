package com.garrifen.feature_login;

/**
 * Variable ids for data binding; _all (0) stands for every variable. The numbering is shared with
 * every feature module's BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int isSVIP = 1;

  public static final int nianKaCheck = 2;

  public static final int vm = 3;
}
