/*
 * Binds the PageBean type parameter to LiveModel, adding no members of its own.
 */
package com.selsatec.domain.model.search;

import com.selsatec.domain.model.PageBean;
import com.selsatec.domain.model.live.LiveModel;

public class SearchLivePageBean extends PageBean<LiveModel>
{
}
