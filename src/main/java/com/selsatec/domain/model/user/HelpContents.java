/*
 * Holds a help entry's title and body text, with getters only and no setters.
 */
package com.selsatec.domain.model.user;

/**
 * One help entry.
 */
public class HelpContents {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
