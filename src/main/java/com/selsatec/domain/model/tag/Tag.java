/*
 * Serializable, so it can go through Java object serialization, unlike the LiveModel that holds
 * it.
 */
package com.selsatec.domain.model.tag;

import java.io.Serializable;

/**
 * A question or live tag.
 */
public class Tag implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
