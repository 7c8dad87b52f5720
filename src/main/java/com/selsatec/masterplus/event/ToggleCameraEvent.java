/*
 * Empty class whose type alone carries the signal.
 */
package com.selsatec.masterplus.event;

public class ToggleCameraEvent {
}
