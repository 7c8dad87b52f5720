/*
 * Binds the PageBean type parameter to MessageListModel, adding no members of its own.
 */
package com.selsatec.domain.model.recommend;

import com.selsatec.domain.model.PageBean;
import com.selsatec.domain.model.message.MessageListModel;

public class RecommendMessagePageBean extends PageBean<MessageListModel>
{

}
