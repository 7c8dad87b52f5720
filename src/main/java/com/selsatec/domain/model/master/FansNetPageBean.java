package com.selsatec.domain.model.master;

import com.selsatec.domain.model.PageBean;

/**
 * Binds PageBean to FansModel items, adding no members of its own.
 */
public class FansNetPageBean extends PageBean<FansModel> {
}
