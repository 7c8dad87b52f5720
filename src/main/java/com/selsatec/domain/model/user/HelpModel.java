/*
 * Groups help entries under a tag name; getHelpContents hands out the stored list itself, not a
 * copy.
 */
package com.selsatec.domain.model.user;

import java.util.List;

/**
 * One help topic with its entries.
 */
public class HelpModel {

    private String tagName;
    private List<HelpContents> helpContents;

    public String getTagName() {
        return tagName;
    }

    public List<HelpContents> getHelpContents() {
        return helpContents;
    }
}
