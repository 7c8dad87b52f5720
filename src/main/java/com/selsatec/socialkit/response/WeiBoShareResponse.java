/*
 * Empty response type with no fields or methods.
 */
package com.selsatec.socialkit.response;

public class WeiBoShareResponse {
}
