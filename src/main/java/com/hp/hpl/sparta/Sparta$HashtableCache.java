/*
 * Hashtable subclass that adds no members of its own and implements interface e.
 */
package com.hp.hpl.sparta;

import android.support.v7.app.ActionBarActivity.c2.e;

import java.util.Hashtable;

public class Sparta$HashtableCache extends Hashtable implements e {
}
