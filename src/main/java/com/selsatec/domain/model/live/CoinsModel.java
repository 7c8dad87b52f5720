package com.selsatec.domain.model.live;

/**
 * The reply of sending a gift. The app reads nothing from it.
 */
public class CoinsModel {
}
