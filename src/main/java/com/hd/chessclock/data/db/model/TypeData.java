/*
 * Ten constants: five names, then the same five again with a _2 suffix.
 */
package com.hd.chessclock.data.db.model;

public enum TypeData {
    TYPE_TOTAL_TIME,
    TYPE_DELAY_TIME,
    TYPE_MOVE_DELAY,
    TYPE_BONUS_TIME,
    TYPE_MOVE_BONUS,
    TYPE_TOTAL_TIME_2,
    TYPE_DELAY_TIME_2,
    TYPE_MOVE_DELAY_2,
    TYPE_BONUS_TIME_2,
    TYPE_MOVE_BONUS_2
}
