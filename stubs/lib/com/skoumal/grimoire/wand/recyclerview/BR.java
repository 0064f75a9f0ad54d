// Stands in for Grimoire (com.skoumal.grimoire, module wand-recyclerview): its BR class, with the ids the app's
// BR gives the same names (item = 7), as a library BR regenerated in the app's build has.
package com.skoumal.grimoire.wand.recyclerview;

public class BR {
  public static final int _all = 0;

  public static final int item = 7;
}
