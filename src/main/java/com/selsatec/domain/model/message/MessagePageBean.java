package com.selsatec.domain.model.message;

import com.selsatec.domain.model.PageBean;

/**
 * Desc 消息列表分页
 *
 */

public class MessagePageBean extends PageBean<MessageModel> {
}
