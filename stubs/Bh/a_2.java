package Bh;

import dagger.hilt.internal.GeneratedComponent;

/** Stands in for Hilt's GeneratedComponent marker under its R8 name Bh.a_2 (the app's component implements it). */
public interface a_2 extends GeneratedComponent {
}
