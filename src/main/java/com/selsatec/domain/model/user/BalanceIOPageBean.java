/*
 * Binds the PageBean type parameter to BalanceIOEntity, adding no members of its own.
 */
package com.selsatec.domain.model.user;

import com.selsatec.domain.model.PageBean;

public class BalanceIOPageBean extends PageBean<BalanceIOEntity>
{
}
