/*
 * Extends ProfileModel with no fields or methods added, so it carries exactly a profile's data.
 */
package com.selsatec.domain.model.user;

public class Master extends ProfileModel
{
}
