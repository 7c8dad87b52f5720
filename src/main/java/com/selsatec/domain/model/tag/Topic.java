/*
 * A single read-only name with no id, unlike Tag.
 */
package com.selsatec.domain.model.tag;

/**
 * A live topic.
 */
public class Topic {

    private String name;

    public String getName() {
        return name;
    }
}
