package com.selsatec.domain.model.message;

/**
 * One system message. The app reads nothing from it yet.
 */
public class SystemMessageModel {
}
