/*
 * Binds the PageBean type parameter to ProfileModel, adding no members of its own.
 */
package com.selsatec.domain.model.user;

import com.selsatec.domain.model.PageBean;

public class RecommendMasterPageBean extends PageBean<ProfileModel>
{
}
