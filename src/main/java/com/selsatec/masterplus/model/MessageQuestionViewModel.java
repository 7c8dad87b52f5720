/*
 * Declares MessageQuestionViewModel as a class with no declared members.
 */
package com.selsatec.masterplus.model;

public class MessageQuestionViewModel {
}
