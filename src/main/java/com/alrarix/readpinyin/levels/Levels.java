/*
 * Registers every level in a static array that CardAdapter indexes with a 1-based level number.
 */
package com.alrarix.readpinyin.levels;

public class Levels {

    public static Level[] levels = { new Level1() };
    public static Level LEVEL_1 = levels[0];

}
