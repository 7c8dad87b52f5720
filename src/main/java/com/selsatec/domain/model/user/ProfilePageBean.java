/*
 * Binds PageBean to ProfileModel and adds no members of its own.
 */
package com.selsatec.domain.model.user;

import com.selsatec.domain.model.PageBean;

public class ProfilePageBean extends PageBean<ProfileModel> {
}
