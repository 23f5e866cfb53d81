/*
 * Integer ids for bindable property names, matched by the mapper's lookup table.
 */
package it.altebex.pocketboy;

public class BR {
  public static final int _all = 0;

  public static final int loading = 1;

  public static final int toolbarViewModel = 2;

  public static final int viewModel = 3;
}
