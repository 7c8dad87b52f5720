package com.selsatec.domain.model.user;

/**
 * A like record. id is -1 when there is no like.
 */
public class LikeModel {

    private long id;
    private long targetId;
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
