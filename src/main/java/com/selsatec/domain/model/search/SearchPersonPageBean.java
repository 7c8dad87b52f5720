/*
 * Binds the PageBean type parameter to ProfileModel, adding no members of its own.
 */
package com.selsatec.domain.model.search;

import com.selsatec.domain.model.PageBean;
import com.selsatec.domain.model.user.ProfileModel;

public class SearchPersonPageBean extends PageBean<ProfileModel>
{
}
