/*
 * The states a download task can be marked with.
 */
package com.zenmeria.base.download;

public enum DownState {
    START,
    DOWN,
    PAUSE,
    STOP,
    ERROR,
    FINISH
}
