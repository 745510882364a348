/*
 * Stand-in for the maker's ad and statistics SDK (com.viterbi.basecore), which no registry
 * serves: it shows no ads and counts nothing; callbacks run at once.
 */
package com.viterbi.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB1 = "page_tab1";
    public static final String PAGE_TAB2 = "page_tab2";
}
