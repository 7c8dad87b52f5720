/*
 * Binds the PageBean type parameter to ProfileModel, adding no members of its own.
 */
package com.selsatec.domain.model.recommend;

import com.selsatec.domain.model.PageBean;
import com.selsatec.domain.model.user.ProfileModel;

public class RecommendPersonPageBean extends PageBean<ProfileModel>
{

}
