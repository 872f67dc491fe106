// Stands in for the class AGP's data-binding compiler generates for the app package: the ids of the
// layout variables (sorted by name, 0 is "_all"), used by setVariable and notifyPropertyChanged.
package com.ralravio.tokyocatch;

/** Data-binding variable ids of the app's layouts. */
public class BR {
  public static final int _all = 0;

  public static final int crane = 1;

  public static final int shipment = 2;

  public static final int viewModel = 3;

  public static final int wonPrize = 4;

  public static final int wonPrizes = 5;
}
