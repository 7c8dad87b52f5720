package com.selsatec.masterplus.im.chat;

/**
 *
 * @desc status of Input: emoji, picture, text or none
 */

public enum InputStatus {
    /**
     * INPUT_PICTURE is the tools panel opened by the more button.
     */
    INPUT_EMOJI, INPUT_PICTURE, INPUT_TEXT, INPUT_NONE
}
