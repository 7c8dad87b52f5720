package com.selsatec.domain.model.message;

import com.selsatec.domain.model.PageBean;

/**
 * Binds PageBean to SystemMessageModel items, adding no members of its own.
 */
public class SystemMsgPageBean extends PageBean<SystemMessageModel> {
}
