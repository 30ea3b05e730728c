/*
 * Holds seven compile-time int constants, which Java inlines into any class that reads them.
 */
package com.google.android.gms.ads.u;

// Resource identifiers.
public final class a_2 {
	/**
	 * Values rise by exactly one from s1 through s7.
	 */
	public final static int s1 = 2131689576;
	public final static int s2 = 2131689577;
	public final static int s3 = 2131689578;
	public final static int s4 = 2131689579;
	public final static int s5 = 2131689580;
	public final static int s6 = 2131689581;
	public final static int s7 = 2131689582;
}
