/*
 * Describes one level of flashcards as per-position words, characters, definitions, descriptions
 * and sound resources, plus a name.
 */
package com.alrarix.readpinyin.levels;

public interface Level {
    public String[] getWords();
    public String[] getChineseWords();
    public String[] getDefinitions();
    public String getDefinition(int pos);
    public String getDescription(int pos);
    public String getName();
    public int getSound(int pos);
}
