/*
 * Result categories; SearchResultAdapter picks its list and layout by this value.
 */
package com.selsatec.masterplus.view.business.search;

public enum  SearchSort{
    All,
    Person,
    Zen,
    Live,
    Message
}
