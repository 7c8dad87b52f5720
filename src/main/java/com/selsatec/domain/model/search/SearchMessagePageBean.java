/*
 * Binds the PageBean type parameter to MessageListModel, adding no members of its own.
 */
package com.selsatec.domain.model.search;

import com.selsatec.domain.model.PageBean;
import com.selsatec.domain.model.message.MessageListModel;

public class SearchMessagePageBean extends PageBean<MessageListModel>
{
}
