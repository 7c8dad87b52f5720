/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.selsatec.domain.model.user;

public class UserInfoEntity {
}
