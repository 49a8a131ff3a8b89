package com.obredor.carconditiontreasure;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int item_meListenner = 2;

  public static final int item_relatedListenner = 3;

  public static final int item_sourceListenner = 4;

  public static final int mInfo = 5;

  public static final int mSameInfo = 6;

  public static final int mSimipic = 7;

  public static final int photoViewModel = 8;

  public static final int viewModel = 9;
}
